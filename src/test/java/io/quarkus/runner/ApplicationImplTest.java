/*
 * Boots the real application once for all tests on a free loopback port, then checks values the
 * deploy steps left in security storage and STARTUP_CONTEXT and exercises the HTTP routes with the
 * JDK client.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.quarkus.qute.runtime.QuteRecorder.QuteContext;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.runtime.interceptor.DenyAllInterceptor;
import io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor;
import io.quarkus.security.runtime.interceptor.check.DenyAllCheck;
import io.quarkus.security.runtime.interceptor.check.RolesAllowedCheck;
import io.quarkus.security.spi.runtime.MethodDescription;
import io.smallrye.context.SmallRyeContextManagerProvider;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the application once, on a free port of 127.0.0.1, and checks what each start-up task
 * left behind and what the HTTP server answers.
 */
class ApplicationImplTest {

    static int port;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the OS pick a free port; the socket is closed again so the server can bind
        // it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Set before ApplicationImpl is created, because the HTTP config is read once into a
        // static field when first used.
        System.setProperty("quarkus.http.host", "127.0.0.1");
        System.setProperty("quarkus.http.port", String.valueOf(port));
        new ApplicationImpl().start(new String[0]);
    }

    @Test
    void securityChecksAreStoredPerInterceptorMethod() {
        // Security checks are keyed by class, method name and parameter types; the second key
        // names the constructor, which takes no parameters.
        assertInstanceOf(DenyAllCheck.class, SecurityCheckRecorder.getStorage().getSecurityCheck(new MethodDescription(
                DenyAllInterceptor.class.getName(), "intercept", new String[] { "javax.interceptor.InvocationContext" })));
        assertInstanceOf(RolesAllowedCheck.class, SecurityCheckRecorder.getStorage().getSecurityCheck(
                new MethodDescription(RolesAllowedInterceptor.class.getName(), "<init>", new String[0])));
    }

    @Test
    void quteContextHoldsTemplatesVariantsAndResolvers() {
        // The key holds a Supplier, and the QuteContext comes from calling it.
        QuteContext context = (QuteContext) ((Supplier<?>) ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey75")).get();
        assertEquals(List.of("index.html"), context.getTemplatePaths());
        assertEquals(Map.of("index", List.of("index.html")), context.getVariants());
        // Exact count, so adding or removing a resolver breaks this assertion.
        assertEquals(21, context.getResolverClasses().size());
    }

    @Test
    void contextPropagationRunsOnTheSharedExecutor() {
        // Same instance, not just an equal executor.
        assertSame(ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey40"),
                SmallRyeContextManagerProvider.getManager().getDefaultExecutorService());
        assertInstanceOf(Supplier.class, ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey46"));
    }

    @Test
    void unknownPathIsNotFound() throws Exception {
        assertEquals(404, get("/nothing").statusCode());
    }

    @Test
    void processDiagramIsServedAsSvg() throws Exception {
        HttpResponse<String> response = get("/svg/processes/test-process");
        assertEquals(200, response.statusCode());
        // The header must be exactly this, with no charset parameter appended.
        assertEquals("image/svg+xml", response.headers().firstValue("Content-Type").orElse(null));
        // Body must match the resource byte for byte, including its final newline.
        assertEquals("<svg xmlns=\"http://www.w3.org/2000/svg\"><circle r=\"1\"/></svg>\n", response.body());
    }

    @Test
    void processWithoutDiagramIsNotFound() throws Exception {
        // A missing resource makes the resource method throw NotFoundException, which surfaces as
        // 404.
        assertEquals(404, get("/svg/processes/no-such-process").statusCode());
    }

    static HttpResponse<String> get(String path) throws Exception {
        // Builds a new client per call; requests go to the loopback address the server was bound
        // to.
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path)).build(),
                HttpResponse.BodyHandlers.ofString());
    }
}

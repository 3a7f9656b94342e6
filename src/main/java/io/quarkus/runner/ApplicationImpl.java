/*
 * Boots the service in two phases: class initialization creates the shared StartupContext, the ArC
 * container and the static-init steps, then doStart builds the executor and Vert.x instance, runs
 * the runtime deploy steps in a fixed order and binds an HTTP server. The steps pass values only
 * through STARTUP_CONTEXT under string keys, so a step that reads a key must run after the one
 * that writes it. doStop closes that context.
 */
package io.quarkus.runner;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.deployment.steps.QuteProcessor$initialize_2124382597;
import io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$boot1866225954;
import io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$staticInit345281060;
import io.quarkus.deployment.steps.SecurityProcessor$gatherSecurityChecks_364299317;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1300494616;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.BlockingOperationControl;
import io.quarkus.runtime.IOThreadDetector;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.vertx.core.Context;
import io.vertx.core.Handler;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpServer;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;

import java.util.List;
import java.util.ServiceLoader;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.eclipse.microprofile.context.spi.ContextManagerExtension;
import org.eclipse.microprofile.context.spi.ThreadContextProvider;
import org.jboss.logging.Logger;

/**
 * The application: runs the start-up tasks in their order and serves HTTP through the handler
 * that they build.
 */
public class ApplicationImpl extends Application {

    /**
     * Shared by every step and read directly by tests in this package; assigned once in the static
     * block.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        // main initializes this class before Quarkus.run names the log manager, so it is named here
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        LoggingSetupRecorder.handleFailedStart();
        STARTUP_CONTEXT = new StartupContext();
        try {
            // Needs STARTUP_CONTEXT to be assigned first, since shutdownContext() reads from it; a
            // checked failure here aborts class initialization.
            new ArcRecorder().getContainer(shutdownContext());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        new SmallRyeContextPropagationRecorder().configureStaticInit(services(ThreadContextProvider.class),
                services(ContextManagerExtension.class));
        new ResteasyStandaloneBuildStep$staticInit345281060().deploy(STARTUP_CONTEXT);
    }

    public ApplicationImpl() {
        super(false);
    }

    public static void main(String[] args) {
        Quarkus.run(args);
    }

    @Override
    protected void doStart(String[] args) {
        ExecutorService executor = Executors.newCachedThreadPool();
        shutdownContext().addShutdownTask(executor::shutdown);
        // Stored before any deploy step runs so the steps below can read it; the test checks that
        // context propagation ends up using this same executor.
        STARTUP_CONTEXT.putValue("proxykey40", executor);
        Vertx vertx = Vertx.vertx();
        // Blocks the shutdown task until Vert.x has fully closed.
        shutdownContext().addShutdownTask(() -> vertx.close().toCompletionStage().toCompletableFuture().join());
        STARTUP_CONTEXT.putValue("proxykey44", (Supplier<Vertx>) () -> vertx);
        BlockingOperationControl.setIoThreadDetector(new IOThreadDetector[] { Context::isOnEventLoopThread });
        new ShutdownRecorder(ConfigInstantiator.handleObject(ShutdownConfig::new)).setListeners(List.of());

        new SecurityProcessor$gatherSecurityChecks_364299317().deploy(STARTUP_CONTEXT);
        new QuteProcessor$initialize_2124382597().deploy(STARTUP_CONTEXT);
        new SmallRyeContextPropagationProcessor$build1300494616().deploy(STARTUP_CONTEXT);
        new ResteasyStandaloneBuildStep$boot1866225954().deploy(STARTUP_CONTEXT);

        Router router = Router.router(vertx);
        // The handler is read from a key written by one of the deploy calls above, so the router
        // can only be built after them.
        router.route().handler((Handler<RoutingContext>) STARTUP_CONTEXT.getValue("proxykey94"));
        String host = Config.HttpConfiguration_2.host == null ? "0.0.0.0" : Config.HttpConfiguration_2.host;
        HttpServer server = vertx.createHttpServer().requestHandler(router)
                .listen(Config.HttpConfiguration_2.port, host).toCompletionStage().toCompletableFuture().join();
        // actualPort gives the bound port, which differs from the configured one when port 0 asks
        // the OS to choose.
        Logger.getLogger(ApplicationImpl.class).infof("Listening on http://%s:%d", host, server.actualPort());
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "process-svg-service";
    }

    private static ShutdownContext shutdownContext() {
        return (ShutdownContext) STARTUP_CONTEXT.getValue(ShutdownContext.class.getName());
    }

    private static <T> List<T> services(Class<T> type) {
        return ServiceLoader.load(type).stream().map(ServiceLoader.Provider::get).collect(Collectors.toList());
    }
}

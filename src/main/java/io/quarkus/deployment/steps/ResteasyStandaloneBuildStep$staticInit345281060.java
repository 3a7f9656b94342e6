/*
 * Builds and configures a QuarkusResteasyDeployment, then passes it to
 * ResteasyStandaloneRecorder.staticInit with root path "/". deploy_0 first creates the recorder
 * and the deployment, then one container per deployment property, each placed in a pair of slots.
 * It then applies every setter in a fixed sequence and hands the finished deployment to
 * staticInit. Most containers are empty; only the scanned resource class list and the provider
 * class list receive entries.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jboss.resteasy.spi.ResteasyDeployment;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        // The highest slot written is 41, so the length of 42 is the minimum that avoids
        // ArrayIndexOutOfBoundsException.
        deploy_0(startupContext, new Object[42]);
    }

    public void deploy_0(StartupContext startupContext, final Object[] returnValues) {
        // Built with an empty RuntimeValue, unlike the runtime boot step, which wraps the HTTP
        // configuration.
        returnValues[0] = new ResteasyStandaloneRecorder(new RuntimeValue<>());
        // Slot 40 holds the deployment that all setters below configure; it is later aliased to
        // slot 41 for staticInit.
        returnValues[40] = new QuarkusResteasyDeployment();
        {
            // Each block stores one container under an even slot and the same instance under the
            // next odd slot, and the setters read the odd slot. This empty map reaches
            // setLanguageExtensions through slot 3.
            HashMap map = new HashMap<>();
            returnValues[2] = map;
            returnValues[3] = map;
        }
        {
            // Empty list passed to setResourceClasses through slot 5.
            List list = new ArrayList<>();
            returnValues[4] = list;
            returnValues[5] = list;
        }
        {
            // Empty map passed to setConstructedDefaultContextObjects through slot 7.
            HashMap map = new HashMap<>();
            returnValues[6] = map;
            returnValues[7] = map;
        }
        {
            // Empty map passed to setDefaultContextObjects through slot 9.
            HashMap map = new HashMap<>();
            returnValues[8] = map;
            returnValues[9] = map;
        }
        {
            // Empty list passed to setResourceFactories through slot 11.
            List list = new ArrayList<>();
            returnValues[10] = list;
            returnValues[11] = list;
        }
        {
            // The only resource class listed in this step; slot 13 is passed to
            // setScannedResourceClasses. Capacity 1 matches the single entry.
            final List<String> list = new ArrayList<>(1);
            returnValues[12] = list;
            list.add("org.kie.kogito.svg.rest.ProcessSvgResource");
            returnValues[13] = list;
        }
        {
            // Empty list for setActualResourceClasses through slot 15.
            List list = new ArrayList<>();
            returnValues[14] = list;
            returnValues[15] = list;
        }
        {
            // Empty list for setJndiResources through slot 17.
            List list = new ArrayList<>();
            returnValues[16] = list;
            returnValues[17] = list;
        }
        {
            // Empty map for setScannedResourceClassesWithBuilder through slot 19.
            HashMap map = new HashMap<>();
            returnValues[18] = map;
            returnValues[19] = map;
        }
        {
            // Capacity 29 equals the 29 class names added, so the list never resizes. Slot 21 is
            // passed to setProviderClasses, and setRegisterBuiltin(false) is also applied, so
            // every provider, filter, feature and exception mapper the deployment is given by name
            // comes from this list.
            final List<String> list = new ArrayList<>(29);
            returnValues[20] = list;
            list.add("org.jboss.resteasy.plugins.providers.IIOImageProvider");
            list.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
            list.add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
            list.add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
            list.add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
            list.add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
            list.add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
            list.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
            list.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
            list.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
            list.add("org.jboss.resteasy.plugins.providers.FileProvider");
            list.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
            list.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
            list.add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
            list.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
            list.add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
            list.add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
            list.add("io.quarkus.resteasy.runtime.SecurityContextFilter");
            list.add("org.jboss.resteasy.plugins.providers.StringTextStar");
            list.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
            list.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
            list.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
            list.add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
            list.add("org.jboss.resteasy.plugins.providers.ReaderProvider");
            list.add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
            list.add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
            list.add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
            list.add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
            list.add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
            // Assigned only after the last add, but since slots 20 and 21 hold the same instance,
            // both see the full list.
            returnValues[21] = list;
        }
        {
            // Empty list for setResources through slot 23.
            List list = new ArrayList<>();
            returnValues[22] = list;
            returnValues[23] = list;
        }
        {
            // Empty list for setJndiComponentResources through slot 25.
            List list = new ArrayList<>();
            returnValues[24] = list;
            returnValues[25] = list;
        }
        {
            // Empty map for setMediaTypeMappings through slot 27.
            HashMap map = new HashMap<>();
            returnValues[26] = map;
            returnValues[27] = map;
        }
        {
            // Empty list for setUnwrappedExceptions through slot 29.
            List list = new ArrayList<>();
            returnValues[28] = list;
            returnValues[29] = list;
        }
        {
            // Empty list for setActualProviderClasses through slot 31.
            List list = new ArrayList<>();
            returnValues[30] = list;
            returnValues[31] = list;
        }
        {
            // Empty list for setScannedProviderClasses through slot 33.
            List list = new ArrayList<>();
            returnValues[32] = list;
            returnValues[33] = list;
        }
        {
            // Empty list for setScannedJndiComponentResources through slot 35.
            List list = new ArrayList<>();
            returnValues[34] = list;
            returnValues[35] = list;
        }
        {
            // A TreeMap rather than a HashMap, so any properties added later iterate in sorted key
            // order. Slot 37 goes to setProperties.
            TreeMap treeMap = new TreeMap<>();
            returnValues[36] = treeMap;
            returnValues[37] = treeMap;
        }
        {
            // Empty list for setProviders through slot 39.
            List list = new ArrayList<>();
            returnValues[38] = list;
            returnValues[39] = list;
        }
        ((QuarkusResteasyDeployment) returnValues[40]).setLanguageExtensions((Map) returnValues[3]);
        ((QuarkusResteasyDeployment) returnValues[40]).setResourceClasses((List) returnValues[5]);
        ((QuarkusResteasyDeployment) returnValues[40])
                .setConstructedDefaultContextObjects((Map) returnValues[7]);
        ((QuarkusResteasyDeployment) returnValues[40]).setWiderRequestMatching(false);
        ((QuarkusResteasyDeployment) returnValues[40]).setDefaultContextObjects((Map) returnValues[9]);
        ((QuarkusResteasyDeployment) returnValues[40]).setDeploymentSensitiveFactoryEnabled(false);
        ((QuarkusResteasyDeployment) returnValues[40]).setRegisterBuiltin(false);
        ((QuarkusResteasyDeployment) returnValues[40]).setResourceFactories((List) returnValues[11]);
        ((QuarkusResteasyDeployment) returnValues[40]).setUseContainerFormParams(false);
        ((QuarkusResteasyDeployment) returnValues[40]).setScannedResourceClasses((List) returnValues[13]);
        ((QuarkusResteasyDeployment) returnValues[40]).setActualResourceClasses((List) returnValues[15]);
        ((QuarkusResteasyDeployment) returnValues[40]).setJndiResources((List) returnValues[17]);
        ((QuarkusResteasyDeployment) returnValues[40]).setAsyncJobServiceMaxJobResults(100);
        ((QuarkusResteasyDeployment) returnValues[40]).setAsyncJobServiceThreadPoolSize(100);
        ((QuarkusResteasyDeployment) returnValues[40]).setAsyncJobServiceBasePath("/asynch/jobs");
        ((QuarkusResteasyDeployment) returnValues[40])
                .setScannedResourceClassesWithBuilder((Map) returnValues[19]);
        ((QuarkusResteasyDeployment) returnValues[40]).setAsyncJobServiceEnabled(false);
        ((QuarkusResteasyDeployment) returnValues[40]).setAddCharset(true);
        ((QuarkusResteasyDeployment) returnValues[40]).setProviderClasses((List) returnValues[21]);
        ((QuarkusResteasyDeployment) returnValues[40])
                .setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        ((QuarkusResteasyDeployment) returnValues[40]).setResources((List) returnValues[23]);
        ((QuarkusResteasyDeployment) returnValues[40]).setAsyncJobServiceMaxWait(300000L);
        ((QuarkusResteasyDeployment) returnValues[40]).setJndiComponentResources((List) returnValues[25]);
        ((QuarkusResteasyDeployment) returnValues[40]).setMediaTypeMappings((Map) returnValues[27]);
        ((QuarkusResteasyDeployment) returnValues[40])
                .setUnwrappedExceptions((List) returnValues[29]);
        ((QuarkusResteasyDeployment) returnValues[40])
                .setActualProviderClasses((List) returnValues[31]);
        ((QuarkusResteasyDeployment) returnValues[40])
                .setScannedProviderClasses((List) returnValues[33]);
        ((QuarkusResteasyDeployment) returnValues[40])
                .setScannedJndiComponentResources((List) returnValues[35]);
        ((QuarkusResteasyDeployment) returnValues[40]).setSecurityEnabled(false);
        ((QuarkusResteasyDeployment) returnValues[40]).setProperties((Map) returnValues[37]);
        ((QuarkusResteasyDeployment) returnValues[40]).setProviders((List) returnValues[39]);
        // Slot 41 refers to the same deployment object as slot 40, so staticInit receives it with
        // every setter already applied. These include the async job settings (max results 100,
        // pool size 100, base path "/asynch/jobs", max wait 300000L), although
        // setAsyncJobServiceEnabled(false) is also applied. Moving staticInit above any setter
        // would hand over a partly configured deployment.
        returnValues[41] = returnValues[40];
        ((ResteasyStandaloneRecorder) returnValues[0])
                .staticInit((ResteasyDeployment) returnValues[41], "/");
    }
}

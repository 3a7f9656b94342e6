/*
 * Creates the RESTEasy request handler for Vert.x and publishes it under "proxykey94", then calls
 * start with the shutdown context. Its inputs are a prepared config object and two values that
 * earlier tasks must already have stored, under "proxykey44" and "proxykey40".
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1866225954 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(startupContext, new Object[5]);
    }

    public void deploy_0(StartupContext startupContext, final Object[] returnValues) {
        // The HTTP configuration is taken from a static field and wrapped in a RuntimeValue before
        // it reaches the recorder's constructor.
        returnValues[4] = Config.HttpConfiguration_2;
        returnValues[0] = new ResteasyStandaloneRecorder(new RuntimeValue<>((HttpConfiguration) returnValues[4]));
        {
            ResteasyVertxConfig resteasyVertxConfig = new ResteasyVertxConfig();
            returnValues[2] = resteasyVertxConfig;
            // A fixed buffer size assigned straight to the field; this code does not read it from
            // configuration.
            resteasyVertxConfig.responseBufferSize = 8191;
            returnValues[3] = resteasyVertxConfig;
        }
        {
            // The handler is stored before start runs, and both calls go through the same recorder
            // held in slot 0.
            startupContext.putValue("proxykey94", ((ResteasyStandaloneRecorder) returnValues[0]).vertxRequestHandler(
                    (Supplier) startupContext.getValue("proxykey44"),
                    (Executor) startupContext.getValue("proxykey40"),
                    (ResteasyVertxConfig) returnValues[3]));
            ((ResteasyStandaloneRecorder) returnValues[0])
                    .start((ShutdownContext) startupContext
                            .getValue("io.quarkus.runtime.ShutdownContext"), false);
        }
    }
}

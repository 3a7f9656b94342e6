/*
 * Configures context propagation at startup from the executor stored under "proxykey40" and the
 * shutdown context. It then builds a managed executor on that same executor and stores it under
 * "proxykey46". configureRuntime runs before initializeManagedExecutor, and both read the one key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        // Slot 0 holds the recorder, so the array needs at least one element.
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, final Object[] returnValues) {
        returnValues[0] = new SmallRyeContextPropagationRecorder();
        {
            ((SmallRyeContextPropagationRecorder) returnValues[0])
                    .configureRuntime((ExecutorService) startupContext.getValue("proxykey40"),
                            (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
            // Stored under its own key so later tasks can look up the managed executor in the
            // shared StartupContext.
            startupContext.putValue("proxykey46",
                    ((SmallRyeContextPropagationRecorder) returnValues[0])
                            .initializeManagedExecutor((ExecutorService) startupContext
                                    .getValue("proxykey40")));
        }
    }
}

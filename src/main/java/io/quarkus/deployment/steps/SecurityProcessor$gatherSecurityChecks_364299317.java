/*
 * Registers the security checks for four interceptor classes with a SecurityCheckRecorder builder
 * and then builds the result. Each check is created twice, once by rolesAllowed, permitAll,
 * authenticated or denyAll, and stored under its own key. A builder is stored under "proxykey66",
 * and each addMethod call reads back both the builder and one check, which links a class, method
 * name and parameter types to that check. create runs last, after all eight methods are added.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks_364299317 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        // Slots up to 11 are written, so the array needs at least 12 elements.
        deploy_0(startupContext, new Object[12]);
    }

    public void deploy_0(StartupContext startupContext, final Object[] returnValues) {
        // Slot 0 holds the single recorder used for every call below.
        returnValues[0] = new SecurityCheckRecorder();
        {
            // A one-element roles array; the check built from it is stored under "proxykey57" and
            // later tied to the RolesAllowedInterceptor constructor.
            returnValues[2] = new String[] { "" };
            startupContext.putValue("proxykey57", ((SecurityCheckRecorder) returnValues[0])
                    .rolesAllowed((String[]) returnValues[2]));
            // A second, separate array with the same content; its check under "proxykey58" is tied
            // to RolesAllowedInterceptor.intercept, so the two methods do not share a check
            // instance.
            returnValues[3] = new String[] { "" };
            startupContext.putValue("proxykey58", ((SecurityCheckRecorder) returnValues[0])
                    .rolesAllowed((String[]) returnValues[3]));
            // The two permitAll checks go to different methods: "proxykey60" to intercept and
            // "proxykey59" to the constructor. The authenticated and denyAll pairs below are split
            // the same way.
            startupContext.putValue("proxykey59", ((SecurityCheckRecorder) returnValues[0]).permitAll());
            startupContext.putValue("proxykey60", ((SecurityCheckRecorder) returnValues[0]).permitAll());
            startupContext.putValue("proxykey61", ((SecurityCheckRecorder) returnValues[0]).authenticated());
            startupContext.putValue("proxykey62", ((SecurityCheckRecorder) returnValues[0]).authenticated());
            startupContext.putValue("proxykey63", ((SecurityCheckRecorder) returnValues[0]).denyAll());
            startupContext.putValue("proxykey64", ((SecurityCheckRecorder) returnValues[0]).denyAll());
            // This builder must be stored before the first addMethod, since each call fetches it
            // back by this key.
            startupContext.putValue("proxykey66", ((SecurityCheckRecorder) returnValues[0]).newBuilder());
            // Parameter types are given as class-name strings; this one-entry array describes
            // intercept's single InvocationContext parameter.
            returnValues[4] = new String[] { "javax.interceptor.InvocationContext" };
            ((SecurityCheckRecorder) returnValues[0])
                    .addMethod((RuntimeValue) startupContext.getValue("proxykey66"),
                            "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
                            "intercept", (String[]) returnValues[4],
                            (SecurityCheck) startupContext.getValue("proxykey58"));
            // "<init>" is the JVM name for a constructor, and the empty array means it takes no
            // parameters. Each call gets a fresh array instead of sharing one.
            returnValues[5] = new String[0];
            ((SecurityCheckRecorder) returnValues[0])
                    .addMethod((RuntimeValue) startupContext.getValue("proxykey66"),
                            "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor",
                            "<init>", (String[]) returnValues[5],
                            (SecurityCheck) startupContext.getValue("proxykey57"));
            // AuthenticatedInterceptor's constructor maps to "proxykey61" and its intercept,
            // below, to "proxykey62".
            returnValues[6] = new String[0];
            ((SecurityCheckRecorder) returnValues[0])
                    .addMethod((RuntimeValue) startupContext.getValue("proxykey66"),
                            "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                            "<init>", (String[]) returnValues[6],
                            (SecurityCheck) startupContext.getValue("proxykey61"));
            returnValues[7] = new String[] { "javax.interceptor.InvocationContext" };
            ((SecurityCheckRecorder) returnValues[0])
                    .addMethod((RuntimeValue) startupContext.getValue("proxykey66"),
                            "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor",
                            "intercept", (String[]) returnValues[7],
                            (SecurityCheck) startupContext.getValue("proxykey62"));
            returnValues[8] = new String[] { "javax.interceptor.InvocationContext" };
            ((SecurityCheckRecorder) returnValues[0])
                    .addMethod((RuntimeValue) startupContext.getValue("proxykey66"),
                            "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                            "intercept", (String[]) returnValues[8],
                            (SecurityCheck) startupContext.getValue("proxykey60"));
            // Constructor entry for PermitAllInterceptor, using the check under "proxykey59".
            returnValues[9] = new String[0];
            ((SecurityCheckRecorder) returnValues[0])
                    .addMethod((RuntimeValue) startupContext.getValue("proxykey66"),
                            "io.quarkus.security.runtime.interceptor.PermitAllInterceptor",
                            "<init>", (String[]) returnValues[9],
                            (SecurityCheck) startupContext.getValue("proxykey59"));
            returnValues[10] = new String[0];
            ((SecurityCheckRecorder) returnValues[0])
                    .addMethod((RuntimeValue) startupContext.getValue("proxykey66"),
                            "io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
                            "<init>", (String[]) returnValues[10],
                            (SecurityCheck) startupContext.getValue("proxykey63"));
            // DenyAllInterceptor.intercept uses "proxykey64"; after this last addMethod, create is
            // called on the same builder to finish it.
            returnValues[11] = new String[] { "javax.interceptor.InvocationContext" };
            ((SecurityCheckRecorder) returnValues[0])
                    .addMethod((RuntimeValue) startupContext.getValue("proxykey66"),
                            "io.quarkus.security.runtime.interceptor.DenyAllInterceptor",
                            "intercept", (String[]) returnValues[11],
                            (SecurityCheck) startupContext.getValue("proxykey64"));
            ((SecurityCheckRecorder) returnValues[0]).create((RuntimeValue) startupContext.getValue("proxykey66"));
        }
    }
}

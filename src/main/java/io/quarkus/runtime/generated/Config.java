package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

/**
 * The run-time configuration that the start-up tasks read, filled from the quarkus.http.* settings
 * with their declared defaults.
 */
public class Config {

    public static HttpConfiguration HttpConfiguration_2 = ConfigInstantiator.handleObject(HttpConfiguration::new);
}

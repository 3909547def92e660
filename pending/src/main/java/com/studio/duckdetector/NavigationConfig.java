/*
 * Exposes the shared RoutingConfig instance as the default routing configuration.
 */
package com.studio.duckdetector;

public abstract class NavigationConfig {

    public static final RoutingConfig defaultConfig =
            RoutingConfig.instance;
}

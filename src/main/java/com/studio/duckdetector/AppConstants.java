/*
 * Holds one shared config lambda, built once at class load on the beta channel.
 */
package com.studio.duckdetector;

public abstract class  AppConstants {
    public static final ComposableLambdaImpl defaultConfig;

    static {
        ConfigChannel beta = ConfigChannel.BETA;
        defaultConfig = new ComposableLambdaImpl(641200809,false,beta);
    }

}

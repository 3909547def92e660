package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable lambda that AppConstants hands to composableLambdaInstance (key 641200809). Its
 * body is not in the first commit under any name that it could be joined to, and nothing reads
 * AppConstants.defaultConfig, so it only gives the holder its block and draws nothing.
 */
public final class ConfigChannel implements Function2 {
    public static final ConfigChannel BETA = new ConfigChannel();

    private ConfigChannel() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Returns Unit without calling the composer, so this block emits no node and draws
        // nothing.
        return Unit.INSTANCE;
    }
}

/*
 * Holds a Payload from PayloadFactory.create(false), built anew for each instance.
 */
package com.studio.duckdetector;

public final class HanTestState implements StateHolder {

    public final Payload initialState = PayloadFactory.create(false);
}

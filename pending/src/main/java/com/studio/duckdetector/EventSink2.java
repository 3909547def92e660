/*
 * Single-method sink receiving an object, an argument list, an action and an int.
 */
package com.studio.duckdetector;

public interface EventSink2 {
    void dispatch(Object obj, ArgumentList argumentList, Action action, int criticalError);
}

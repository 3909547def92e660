/*
 * A final, empty subclass that inherits all its behavior from ConcurrentTaskQueue.
 */
package com.studio.duckdetector;

public final class ActivityScopeBase extends ConcurrentTaskQueue {

}

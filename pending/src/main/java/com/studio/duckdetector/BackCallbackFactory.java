/*
 * Implements StoreFactory: create ignores its request and options and returns a new CacheStore on
 * every call.
 */
package com.studio.duckdetector;

public final class BackCallbackFactory implements StoreFactory {
    @Override // com.studio.duckdetector.StoreFactory
    public final Store create(StoreRequest request, OptionMap options) {
        return new CacheStore();
    }
}

/*
 * Wraps a Handler2 key as a holder whose identity is that key. Equality and hashing go to the key
 * alone, so two wrappers of equal keys count as the same. Both withKey and applyKey put the key
 * into a KeyHandler's count field: withKey builds a new KeyHandler, and applyKey fills one it is
 * given.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

final class KeyWrapper extends AbstractHolder {

    public final Handler2 key;

    public KeyWrapper(Handler2 key2) {
        super();
        this.key = key2;
    }

    @Override
    public final BaseHandler withKey() {
        KeyHandler builder = new KeyHandler();
        builder.count = this.key;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        KeyWrapper _other;
        if (obj instanceof KeyWrapper) {
            _other = (KeyWrapper) obj;
        } else {
            _other = null;
        }

        KeyWrapper other = _other;
        if (other == null) {
            return false;
        }

        return Intrinsics.areEqual(this.key, other.key);
    }

    @Override
    public final int hashCode() {
        // The key must be non-null here, since it is dereferenced directly.
        return this.key.hashCode();
    }

    @Override
    public final void applyKey(BaseHandler builder) {
        ((KeyHandler)builder).count = this.key;
    }
}

/*
 * Holds one int and implements FontResolveInterceptor, with equality, hashing and the string form
 * all derived from that single value, so two instances built with the same number are
 * interchangeable as map or set keys.
 */
package com.studio.duckdetector;

public final class AndroidFontResolveInterceptor implements FontResolveInterceptor {
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int i) {
        this.fontWeightAdjustment = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidFontResolveInterceptor)) {
            return false;
        }
        // The class is final, so the instanceof check admits only this exact type, and the stored
        // int alone decides equality.
        return this.fontWeightAdjustment == ((AndroidFontResolveInterceptor) obj).fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so this stays consistent with equals.
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment=");
        return StringHelper.appendAndClose(sb, this.fontWeightAdjustment, ')');
    }
}

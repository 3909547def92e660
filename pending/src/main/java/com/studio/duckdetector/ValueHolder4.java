/*
 * Wraps one Delegate and hands it to DefaultValueProvider adapters, either a fresh one it creates
 * or one passed in; two holders are equal exactly when their delegates are equal.
 */
package com.studio.duckdetector;

final class ValueHolder4 extends AbstractHolder {
    public final Delegate value;

    public ValueHolder4(Delegate value) {
        this.value = value;
    }

    @Override
    public final BaseAdapter attestationCertIndices() {
        DefaultValueProvider obj = new DefaultValueProvider();
        obj.holder = this.value;
        return obj;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        ValueHolder4 holder = (ValueHolder4) (obj instanceof ValueHolder4 ? obj : null);
        if (holder == null || !this.value.equals(holder.value)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // For a delegate hash h the result is 31*h + 1237, since Boolean.hashCode(false) is 1237.
        int hashCode = (this.value.hashCode() * 31);
        return Boolean.hashCode(false) + hashCode;
    }

    @Override
    public final void setValue(BaseAdapter baseAdapter) {
        ((DefaultValueProvider) baseAdapter).holder = this.value;
    }
}

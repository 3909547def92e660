/*
 * Returns one half of the source's entry pair, chosen by type: 0 gives first and 1 gives second.
 */
package com.studio.duckdetector;

public final class SwitchValueProvider implements ValueSupplier2 {
    public final int type;
    public final ValueHolder source;

    public SwitchValueProvider(ValueHolder source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object getItem() {
        switch (this.type) {
            case 0 -> {
                return source.entry.first; }
            case 1 -> {
                return source.entry.second; } }
        // Any other type falls back to first.
        return source.entry.first;
    }
}

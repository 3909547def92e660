/*
 * Holds one Transformer, compares wrappers by its identity, and in visit gives it to a WrapperType
 * builder, enabling it on a looked-up parent entry if allowed.
 */
package com.studio.duckdetector;

final class TargetWrapper extends AbstractHolder {
    public final Transformer target;

    public TargetWrapper(final Transformer target) {
        this.target = target;
    }

    @Override
    public final BaseAdapter createWrapper() {
        return new WrapperType(this.target);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof TargetWrapper))
            return false;

        Transformer another = ((TargetWrapper) obj).target;
        // Reference comparison: distinct but equal transformers make unequal wrappers, and
        // identical targets still share one hashCode.
        return target == another;
    }

    @Override
    public final int hashCode() {
        return this.target.hashCode();
    }

    @Override
    public final void visit(BaseAdapter builderLink) {
        final WrapperType builder = (WrapperType) builderLink;
        // Set before the enabled check, so the builder keeps it even on early return.
        Transformer node = builder.transformer = this.target;
        BuilderState state = builder.state;
        if (!state.enabled)
            return;

        TransferCurve link = TransferCurve.lookup(builder, 2);
        AbstractKeyedEntry parent = link.entry;
        if (parent != null) {
            parent.setEnabled(node, true);
        }
    }
}

/*
 * Builds a node's content from a registry value and the state's value, then emits or reuses the
 * node and runs the nested content inside it when the change mask calls for a pass, and otherwise
 * hands control to onMismatch. The state, composer and key feed the decoded content, and
 * layoutNode runs last, after the node's dispatched settings are applied.
 */
package com.studio.duckdetector;

/**
 * Emits a node tagged "Container" and runs the wrapped content inside it.
 */
public final class ContainerContentLambda implements BinaryFunction {

    public final ValueSetter state;

    public final ProbeResult composer;

    public final Handler2 key;

    public final ArgumentList layoutNode;

    public ContainerContentLambda(
        final ValueSetter state, final ProbeResult composer, final Handler2 key, final ArgumentList layoutNode
    ) {
        this.state = state;
        this.composer = composer;
        this.key = key;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke(final Object $this$Composable, final Object it) {
        final NodeComposer rowScope = (NodeComposer) $this$Composable;
        // The mask's low two bits drive the skip check: for $changed = 2, matches gets 0 and
        // false; for 3, it gets 1 and true.
        final int $changed = ((Number) it).intValue();
        // Skips the body when nothing changed since the last pass
        if (rowScope.matches($changed & 1, ($changed & 3) != 2)) {
            final CborValue contentValue = ValueRegistry.find(Flags.flag01, "Container");
            final FieldReader getChecked = new FieldReader(this.state, ValueSetter.class, "value", "getValue()Ljava/lang/Object;", 0);

            final Cache decoded = CacheFactory.of(this.composer);
            final float flag = Constants.flag01;
            final CborValue decodedContent = Decoder.decode(contentValue, new ValueParser(getChecked, this.key, decoded, 5));
            final Options composerKey = OptionFactory.create(Context.composer, true);
            // Long.hashCode folds the 64-bit seed to int as seed ^ (seed >>> 32), so seed 1L gives
            // 1.
            final int scopeKey = Long.hashCode(rowScope.seed);
            final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap command = rowScope.curve();
            final CborValue boxedScope = Encoder.encode(rowScope, decodedContent);
            // Calling getClass() throws NullPointerException here if the field is null, before any
            // node is touched.
            Sentinel.attestationCertIndex.getClass();
            
            final CertIndex uiData = Holder.attestationCertIndex;
            rowScope.resetState();
            
            // An active scope inserts a fresh node; otherwise the existing node is reused.
            if (rowScope.active) {
                rowScope.insertNode(uiData);
            } else {
                rowScope.reuseNode();
            }
            
            Dispatcher.dispatch(rowScope, Holder.key, composerKey);
            Dispatcher.dispatch(rowScope, Holder.composer, command);
            
            final NodeUpdate state = Holder.layoutNode;
            // The key is recorded only for an active scope or when the token no longer validates
            // against scopeKey.
            if (rowScope.active || !Validator.isValid(rowScope.token(), scopeKey)) {
                Recorder.record(scopeKey, rowScope, scopeKey, state);
            }
            
            Dispatcher.dispatch(rowScope, Holder.state, boxedScope);
            // Nested content receives a change mask of 0.
            final Integer layoutNodeIndex = 0;
            this.layoutNode.invoke(rowScope, layoutNodeIndex);
            rowScope.setActive(true);
        } else {
            rowScope.onMismatch();
        }
        return UnitValue.VALUE;
    }

}

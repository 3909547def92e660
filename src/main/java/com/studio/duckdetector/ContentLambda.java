package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument function whose behaviour is picked by type: 0 and 1 delegate to Recorder.record and
 * Recorder.log, while 2 and every other value run one build sequence that differs only in icon
 * and colours. Every branch returns Unit.INSTANCE.
 */
public final class ContentLambda implements Function2
{
    public final String name;
    public final int type;
    public final boolean error;

    public ContentLambda(final String name, final int type, final boolean error) {
        this.name = name;
        this.type = type;
        this.error = error;
    }

    /**
     * Sets the same fields as the first constructor in a different parameter order; the third
     * argument is never read.
     */
    public ContentLambda(final String name, final boolean error, final int ignored, final int type) {
        this.type = type;
        this.name = name;
        this.error = error;
    }

    @Override
    public final Object invoke(final Object f, final Object f2) {
        switch (this.type) {
            default: {
                final Composer composer = (Composer)f;
                final int intValue = (Integer)f2;
                final String name = this.name;
                // Bit 0 of the second argument, and whether its low two bits differ from 2, decide
                // whether to build; when shouldExecute rejects them, only skipToGroupEnd runs and nothing is
                // emitted.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    final float floatValue = 6;
                    final UiModifier paddedModifier = Paddings.padding(BaseModifier.INSTANCE, 10, floatValue);
                    final LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, Callback2.CenterVertically, composer, 48);
                    final long compoundKeyHash = composer.compoundKeyHash;
                    // Long.hashCode folds the 64 bits into 32; for example 0x100000002 gives 1 ^ 2
                    // = 3.
                    final int hashCode = Long.hashCode(compoundKeyHash);
                    final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
                    final UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    // Throws NullPointerException here, before startReusableNode touches the composer, if
                    // the constant is null.
                    NodeOps.INSTANCE.getClass();
                    final NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                    // startReusableNode must precede the inserting branch and the NodeUpdater calls, and end(true)
                    // below closes this sequence.
                    composer.startReusableNode();
                    // create the node while inserting, reuse the existing one otherwise
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap);
                    NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                    final boolean error = this.error;
                    // error chooses between the alternate error and normal colours; the same
                    // choice is made again below for the builder value.
                    // The strong red/green here and the plain pair in body 2 are chosen: the first commit holds no values.
                    IconViews.icon(DefaultConfigSource.create(), null, SizeModifiers.size(BaseModifier.INSTANCE, 14), error ? StatusColors.alertStrong : StatusColors.hardwareStrong, composer, 432, 0);
                    final UiModifier spacerModifier = SizeModifiers.width(BaseModifier.INSTANCE, floatValue);
                    Spacers.spacer(composer, spacerModifier);
                    // bodySmall (here and in body 2) is chosen: the first commit does not say which style it reads.
                    final TextStyle textStyle = ((Typography)composer.consume(ThemeLocals.typography)).bodySmall;
                    final long textColor = error ? StatusColors.alertStrong : StatusColors.hardwareStrong;
                    final FontWeight fontWeight = FontWeight.MEDIUM;
                    Texts.text(name, null, textColor, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572864, 0, 131002);
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer)f;
                ((Integer)f2).getClass();
                // The Integer cast above runs only for its effect: a null or non-Integer second
                // argument throws before anything is recorded.
                Recorder.record(this.name, this.error, composer, Composer.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer)f;
                ((Integer)f2).getClass();
                Recorder.log(this.name, this.error, composer, Composer.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer)f;
                final int intValue = (Integer)f2;
                final String name2 = this.name;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    final float floatValue2 = 6;
                    final UiModifier paddedModifier2 = Paddings.padding(BaseModifier.INSTANCE, 10, floatValue2);
                    final LayoutPolicy rowPolicy2 = RowLayout.measurePolicy(Arrangements.START, Callback2.CenterVertically, composer, 48);
                    final long compoundKeyHash2 = composer.compoundKeyHash;
                    final int hashCode2 = Long.hashCode(compoundKeyHash2);
                    final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap2 = composer.getCurrentCompositionLocalMap();
                    final UiModifier materialized2 = ModifierMaterializer.materialize(composer, paddedModifier2);
                    NodeOps.INSTANCE.getClass();
                    final NodeFactory nodeFactory2 = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    // create the node while inserting, reuse the existing one otherwise
                    if (composer.inserting) {
                        composer.createNode(nodeFactory2);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy2);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap2);
                    NodeUpdater.setKeyHash(composer, hashCode2, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized2);
                    final boolean error2 = this.error;
                    // Differs from the default branch only in ConfigSource and the non-alternate
                    // colours.
                    IconViews.icon(ConfigSource.create(), null, SizeModifiers.size(BaseModifier.INSTANCE, 14), error2 ? StatusColors.alert : StatusColors.hardware, composer, 432, 0);
                    final UiModifier spacerModifier2 = SizeModifiers.width(BaseModifier.INSTANCE, floatValue2);
                    Spacers.spacer(composer, spacerModifier2);
                    final TextStyle textStyle2 = ((Typography)composer.consume(ThemeLocals.typography)).bodySmall;
                    final long textColor2 = error2 ? StatusColors.alert : StatusColors.hardware;
                    final FontWeight fontWeight2 = FontWeight.MEDIUM;
                    Texts.text(name2, null, textColor2, 0L, null, fontWeight2, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 1572864, 0, 131002);
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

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
    public final boolean errorMessage;

    public ContentLambda(final String name, final int type, final boolean errorMessage) {
        this.name = name;
        this.type = type;
        this.errorMessage = errorMessage;
    }

    /**
     * Sets the same fields as the first constructor in a different parameter order; the third
     * argument is never read.
     */
    public ContentLambda(final String name, final boolean errorMessage, final int ignored, final int type) {
        this.type = type;
        this.name = name;
        this.errorMessage = errorMessage;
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
                    final UiModifier closestAuthenticatedClockTimeSource = Paddings.padding(BaseModifier.INSTANCE, 10, floatValue);
                    final LayoutPolicy resolve = RowLayout.measurePolicy(Arrangements.START, Callback2.CenterVertically, composer, 48);
                    final long data = composer.compoundKeyHash;
                    // Long.hashCode folds the 64 bits into 32; for example 0x100000002 gives 1 ^ 2
                    // = 3.
                    final int hashCode = Long.hashCode(data);
                    final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap curve = composer.getCurrentCompositionLocalMap();
                    final UiModifier open = ModifierMaterializer.materialize(composer, closestAuthenticatedClockTimeSource);
                    // Throws NullPointerException here, before startReusableNode touches the composer, if
                    // the constant is null.
                    NodeOps.INSTANCE.getClass();
                    final NodeFactory attestationCertIndex = NodeOps.CONSTRUCTOR;
                    // startReusableNode must precede the inserting branch and the NodeUpdater calls, and end(true)
                    // below closes this sequence.
                    composer.startReusableNode();
                    // create the node while inserting, reuse the existing one otherwise
                    if (composer.inserting) {
                        composer.createNode(attestationCertIndex);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, resolve);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, curve);
                    NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, open);
                    final boolean errorMessage = this.errorMessage;
                    // errorMessage chooses between the alternate error and normal colours; the same
                    // choice is made again below for the builder value.
                    // The strong red/green here and the plain pair in body 2 are chosen: the first commit holds no values.
                    IconViews.icon(DefaultConfigSource.create(), null, SizeModifiers.size(BaseModifier.INSTANCE, 14), errorMessage ? StatusColors.alertStrong : StatusColors.hardwareStrong, composer, 432, 0);
                    final UiModifier process = SizeModifiers.width(BaseModifier.INSTANCE, floatValue);
                    Spacers.spacer(composer, process);
                    // bodySmall (here and in body 2) is chosen: the first commit does not say which style it reads.
                    final TextStyle counterB = ((Typography)composer.consume(ThemeLocals.typography)).bodySmall;
                    final long value = errorMessage ? StatusColors.alertStrong : StatusColors.hardwareStrong;
                    final FontWeight context = FontWeight.MEDIUM;
                    Texts.text(name, null, value, 0L, null, context, 0L, null, 0L, 0, false, 0, 0, counterB, composer, 1572864, 0, 131002);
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
                Recorder.record(this.name, this.errorMessage, composer, Composer.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer)f;
                ((Integer)f2).getClass();
                Recorder.log(this.name, this.errorMessage, composer, Composer.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer)f;
                final int intValue = (Integer)f2;
                final String name2 = this.name;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    final float floatValue2 = 6;
                    final UiModifier closestAuthenticatedClockTimeSource2 = Paddings.padding(BaseModifier.INSTANCE, 10, floatValue2);
                    final LayoutPolicy resolve2 = RowLayout.measurePolicy(Arrangements.START, Callback2.CenterVertically, composer, 48);
                    final long data2 = composer.compoundKeyHash;
                    final int hashCode2 = Long.hashCode(data2);
                    final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap curve2 = composer.getCurrentCompositionLocalMap();
                    final UiModifier open2 = ModifierMaterializer.materialize(composer, closestAuthenticatedClockTimeSource2);
                    NodeOps.INSTANCE.getClass();
                    final NodeFactory attestationCertIndex2 = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    // create the node while inserting, reuse the existing one otherwise
                    if (composer.inserting) {
                        composer.createNode(attestationCertIndex2);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, resolve2);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, curve2);
                    NodeUpdater.setKeyHash(composer, hashCode2, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, open2);
                    final boolean errorMessage2 = this.errorMessage;
                    // Differs from the default branch only in ConfigSource and the non-alternate
                    // colours.
                    IconViews.icon(ConfigSource.create(), null, SizeModifiers.size(BaseModifier.INSTANCE, 14), errorMessage2 ? StatusColors.alert : StatusColors.hardware, composer, 432, 0);
                    final UiModifier process2 = SizeModifiers.width(BaseModifier.INSTANCE, floatValue2);
                    Spacers.spacer(composer, process2);
                    final TextStyle counterB2 = ((Typography)composer.consume(ThemeLocals.typography)).bodySmall;
                    final long value2 = errorMessage2 ? StatusColors.alert : StatusColors.hardware;
                    final FontWeight context2 = FontWeight.MEDIUM;
                    Texts.text(name2, null, value2, 0L, null, context2, 0L, null, 0L, 0, false, 0, 0, counterB2, composer, 1572864, 0, 131002);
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

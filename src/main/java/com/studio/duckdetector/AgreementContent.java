package com.studio.duckdetector;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AgreementContent implements Function2 {
    public final boolean isExpanded;
    public final Function0 modifier;
    public final boolean enabled;
    public final Property theme;
    public final Property typography;
    public final boolean visible;
    public final int flags;
    public final boolean dismissed;
    public final int index;
    public final ValueSetter callback;

    public AgreementContent(boolean isExpanded, Function0 modifier, boolean enabled, Property theme, Property typography, boolean visible, int flags, boolean dismissed, int index, ValueSetter callback) {
        this.isExpanded = isExpanded;
        this.modifier = modifier;
        this.enabled = enabled;
        this.theme = theme;
        this.typography = typography;
        this.visible = visible;
        this.flags = flags;
        this.dismissed = dismissed;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer flagsVar = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Skips the body only when bit 0 of the changed mask is clear and bits 0-1 equal 2,
        // meaning nothing changed; otherwise the whole column is rebuilt.
        if (flagsVar.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            BaseModifier probeBuilder = BaseModifier.INSTANCE;
            UiModifier paddedModifier = Paddings.padding(SizeModifiers.fillMaxWidth(probeBuilder, 1.0f), 24, 20);
            VerticalArrangement arrangement = Arrangements.TOP;
            LayoutPolicy measurePolicy = ColumnLayout.measurePolicy(arrangement, Callback2.Start, flagsVar, 48);
            // The composite key hash is taken from the composer's seed before any node is emitted,
            // so it reflects this call site's position.
            int hashCode = Long.hashCode(flagsVar.compoundKeyHash);
            PersistentCompositionLocalHashMap settings = flagsVar.getCurrentCompositionLocalMap();
            UiModifier create = ModifierMaterializer.materialize(flagsVar, paddedModifier);
            NodeFactory payload3 = NodeOps.CONSTRUCTOR;
            // Emit the column node and apply its measure policy, locals and modifier.
            flagsVar.startReusableNode();
            // A ready composer creates the node from the constructor; otherwise the existing node
            // is reused and only updated below.
            if (flagsVar.inserting) {
                flagsVar.createNode(payload3);
            } else {
                flagsVar.useNode();
            }
            // Measure policy, locals, key hash, post-update and modifier are applied in that
            // order, all before any child is emitted.
            NodeUpdater.set(flagsVar, NodeOps.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(flagsVar, NodeOps.SET_LOCALS, settings);
            NodeUpdater.setKeyHash(flagsVar, hashCode, NodeOps.SET_KEY_HASH);
            NodeUpdater.init(flagsVar, NodeOps.ON_DEACTIVATED);
            NodeUpdater.set(flagsVar, NodeOps.SET_MODIFIER, create);
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(probeBuilder, 1.0f);
            float cornerRadius = 16;
            // Only the bottom is padded, by the same 16 used for the card and button corners, so
            // the card and toggle sit 16 apart.
            UiModifier cardModifier = Paddings.padding(fullWidth, 0.0f, 0.0f, 0.0f, cornerRadius, 7);
            ObjectWrapper telemetry = ThemeLocals.colors;
            ButtonColors cardColors = ButtonDefaults.cardColors(((ColorScheme) flagsVar.consume(telemetry)).surface, flagsVar);
            Cards.card(cardModifier, Shapes.rounded(cornerRadius), cardColors, null, ComposableLambdas.remember(-516075871, new DetectorState3(enabled, this.theme, typography, visible, flags, dismissed, index, callback), flagsVar), flagsVar, 196614, 24);
            UiModifier toggleModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(probeBuilder, 1.0f), 60);
            ButtonDefaults toggleDefaults = ButtonDefaults.INSTANCE;
            ButtonColors toggleColors = ButtonDefaults.buttonColors(((ColorScheme) flagsVar.consume(telemetry)).primary, ((ColorScheme) flagsVar.consume(telemetry)).surfaceVariant, flagsVar, 10);
            CornerShape toggleShape = Shapes.rounded(cornerRadius);
            boolean expanded = this.isExpanded;
            float spacing = 8;
            // The toggle is raised to 4 while expanded and flat at 0 otherwise.
            float[] toggleElevation = ButtonDefaults.elevation(expanded ? (float) 4 : 0, spacing, 28);
            boolean changed = flagsVar.changed(expanded);
            Function0 options = modifier;
            // Both checks run with a non-short-circuit OR so each records its input in the slot
            // table even when the first already reports a change.
            boolean invalid = changed | flagsVar.changedInstance(options);
            Object onToggle = flagsVar.rememberedValue();
            // Recreate the click action only when its inputs changed.
            if (invalid || onToggle == Composer.EMPTY) {
                onToggle = new StateResolver(expanded, options, 0);
                flagsVar.updateRememberedValue(onToggle);
            }
            Buttons.button((Function0) onToggle, toggleModifier, expanded, toggleShape, toggleColors, toggleElevation, null, null, ComposableLambdas.remember(-5928033, new ToggleLabel(expanded), flagsVar), flagsVar, 805306416, 448);
            String acknowledgement = StringResources.spacedString(probeBuilder, spacing, flagsVar, R.string.agreement_acknowledgement, flagsVar);
            TextStyle bodyStyle = ((Typography) flagsVar.consume(ThemeLocals.typography)).bodySmall;
            Texts.text(acknowledgement, null, ((ColorScheme) flagsVar.consume(telemetry)).onSurfaceVariant, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, flagsVar, 0, 0, 130042);
            // Closes the column node opened by reset; every path through the if-branch must reach
            // it to keep groups balanced.
            flagsVar.end(true);
        } else {
            // Nothing changed, so the previous output is kept and this call only reports the skip.
            flagsVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

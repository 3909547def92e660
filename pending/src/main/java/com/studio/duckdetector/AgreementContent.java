package com.studio.duckdetector;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

public final class AgreementContent implements BinaryFunction {
    public final boolean isExpanded;
    public final Options modifier;
    public final boolean enabled;
    public final Clock theme;
    public final Property typography;
    public final boolean visible;
    public final int flags;
    public final boolean dismissed;
    public final int index;
    public final ValueSetter callback;

    public AgreementContent(boolean isExpanded, Options modifier, boolean enabled, Clock theme, Property typography, boolean visible, int flags, boolean dismissed, int index, ValueSetter callback) {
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
        Action flagsVar = (Action) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Skips the body only when bit 0 of the changed mask is clear and bits 0-1 equal 2,
        // meaning nothing changed; otherwise the whole column is rebuilt.
        if (flagsVar.checkFlags(intValue & 1, (intValue & 3) != 2)) {
            ProbeBuilder probeBuilder = ProbeBuilder.flag01;
            ProbeHandle2 paddedModifier = Paddings.padding(Sizing.fillWidth(probeBuilder, 1.0f), 24, 20);
            VerticalArrangement arrangement = Arrangements.top;
            LayoutPolicy measurePolicy = ColumnLayouts.columnPolicy(Alignments.start, arrangement, flagsVar, 48);
            // The composite key hash is taken from the composer's seed before any node is emitted,
            // so it reflects this call site's position.
            int hashCode = Long.hashCode(flagsVar.seed);
            PersistentCompositionLocalHashMap settings = flagsVar.getSettings();
            ProbeHandle2 create = ModifierMaterializer.materialize(flagsVar, paddedModifier);
            Payload3 payload3 = UiNodes.constructor;
            // Emit the column node and apply its measure policy, locals and modifier.
            flagsVar.reset();
            // A ready composer creates the node from the constructor; otherwise the existing node
            // is reused and only updated below.
            if (flagsVar.isReady) {
                flagsVar.setPending(payload3);
            } else {
                flagsVar.clearPending();
            }
            // Measure policy, locals, key hash, post-update and modifier are applied in that
            // order, all before any child is emitted.
            NodeUpdater.set(flagsVar, UiNodes.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(flagsVar, UiNodes.setLocals, settings);
            NodeUpdater.updateKeyHash(flagsVar, hashCode, UiNodes.setCompositeKeyHash);
            NodeUpdater.run(flagsVar, UiNodes.postUpdate);
            NodeUpdater.set(flagsVar, UiNodes.setModifier, create);
            ProbeHandle2 fullWidth = Sizing.fillWidth(probeBuilder, 1.0f);
            float cornerRadius = 16;
            // Only the bottom is padded, by the same 16 used for the card and button corners, so
            // the card and toggle sit 16 apart.
            ProbeHandle2 cardModifier = Paddings.paddingOnly(fullWidth, 0.0f, 0.0f, 0.0f, cornerRadius, 7);
            ThemeKey telemetry = ThemeKeys.palette;
            SurfaceColors cardColors = CardStyles.colors(((AppColors) flagsVar.current(telemetry)).surface, flagsVar);
            Cards.card(cardModifier, Corners.rounded(cornerRadius), cardColors, null, ComposableLambdas.remember(-516075871, new AgreementDetails(enabled, this.theme, typography, visible, flags, dismissed, index, callback), flagsVar), flagsVar, 196614, 24);
            ProbeHandle2 toggleModifier = Sizing.height(Sizing.fillWidth(probeBuilder, 1.0f), 60);
            ToggleStyle toggleDefaults = ToggleDefaults.DEFAULT;
            ToggleColors toggleColors = ToggleDefaults.colors(((AppColors) flagsVar.current(telemetry)).accent, ((AppColors) flagsVar.current(telemetry)).muted, flagsVar, 10);
            CornerShape toggleShape = Corners.rounded(cornerRadius);
            boolean expanded = this.isExpanded;
            float spacing = 8;
            // The toggle is raised to 4 while expanded and flat at 0 otherwise.
            ToggleElevation toggleElevation = ToggleDefaults.elevation(expanded ? (float) 4 : 0, spacing, 28);
            boolean changed = flagsVar.changed(expanded);
            Options options = modifier;
            // Both checks run with a non-short-circuit OR so each records its input in the slot
            // table even when the first already reports a change.
            boolean invalid = changed | flagsVar.changedInstance(options);
            Object onToggle = flagsVar.getPendingValue();
            // Recreate the click action only when its inputs changed.
            if (invalid || onToggle == ComposerSlots.EMPTY) {
                onToggle = new ToggleAction(expanded, options, 0);
                flagsVar.setPendingValue(onToggle);
            }
            Buttons.button((Options) onToggle, toggleModifier, expanded, toggleShape, toggleColors, toggleElevation, null, null, ComposableLambdas.remember(-5928033, new ToggleLabel(expanded), flagsVar), flagsVar, 805306416, 448);
            String acknowledgement = LayoutHelpers.spacedString(probeBuilder, spacing, flagsVar, R.string.agreement_acknowledgement, flagsVar);
            TextSpec bodyStyle = ((TypeScale) flagsVar.current(TypeScaleKeys.typeScale)).body;
            Texts.text(acknowledgement, null, ((AppColors) flagsVar.current(telemetry)).text, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, flagsVar, 0, 0, 130042);
            // Closes the column node opened by reset; every path through the if-branch must reach
            // it to keep groups balanced.
            flagsVar.end(true);
        } else {
            // Nothing changed, so the previous output is kept and this call only reports the skip.
            flagsVar.reportInvalid();
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Draws a collapsible card: a header row with a leading icon, a title and subtitle block that
 * fills the spare width, a toggle button and a chevron whose rotation and label follow an expanded
 * flag, then a summary row and a details section that animates in and out. Every value comes from
 * the fields captured at construction, and invoke reads them each time it runs. Nodes are emitted
 * through the Payload3 argument, so the order of node starts, setter calls and ends must stay as
 * written. When the payload reports the call can be skipped, nothing is emitted and it jumps to
 * the end of its group.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class ExpandableCardLambda implements SuspendFunction3 {

    public final ArrayList items;
    /**
     * Used as the tint of the leading icon and passed on to the summary row and the details
     * lambda.
     */
    public final long anchor;
    public final CardSummary modifier;
    public final boolean enabled;
    public final IconAsset state;
    /**
     * Only used to build the remembered toggle callback.
     */
    public final ValueState typography;
    /**
     * Holds a Boolean expanded flag that picks the chevron label and shows or hides the details.
     */
    public final ValueState palette;
    /**
     * Its numeric value is the chevron's rotation, read on every invoke.
     */
    public final AnimatedState slots;
    /**
     * Only handed to the details lambda; the header title comes from modifier.title.
     */
    public final String title;

    public ExpandableCardLambda(
                ArrayList items,
            long anchor, CardSummary modifier,
            boolean enabled, IconAsset state, ValueState typography, ValueState palette, AnimatedState slots, String title) {
        this.items = items;
        this.anchor = anchor;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.typography = typography;
        this.palette = palette;
        this.slots = slots;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        InvokeState state = (InvokeState) obj;
        Payload3 payload = (Payload3) obj2;
        int n = (Integer) obj3;
        // The run check uses the low bit of n, and whether bits 0 and 4 differ from "only bit 4
        // set". For n=16 the second argument is false and the first is 0; for n=17 it is true and
        // 1.
        if (payload.shouldRun(n & 1, (n & 17) != 16)) {
            ProbeBuilder probe = ProbeBuilder.DEFAULT;
            ScanSettings scanSettings = Styles.transform(probe, 1f);
            // Kept as a variable because the same 14 is passed to closeHeader later.
            float padding = (float) 14;
            scanSettings = Spacing.measure(scanSettings, 16, (padding));
            HorizontalArrangement horizontalStart = Arrangements.horizontalStart;
            VerticalAlignment topAlignment = Alignments.top;
            LayoutPolicy rowPolicy = ScanSettingsFactory.build(horizontalStart, topAlignment, payload, 0);
            // Long.hashCode folds the 64-bit compound key into an int by xor-ing its high and low
            // halves.
            int keyHash = Long.hashCode(payload.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = payload.currentLocalMap();
            ScanSettings rowModifier = ModifierMaterializer.materialize(payload, scanSettings);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            // Each node follows the same sequence: start, create or reuse, then set measure
            // policy, local map, key hash and modifier. This block opens the outer row.
            payload.startReusableNode();
            // Inserting means there is no existing node at this position, so one is built from the
            // factory; otherwise the existing node is reused.
            if (payload.inserting) {
                payload.createNode(factory);
            } else {
                payload.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(payload, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = NodeOps.SET_LOCAL_MAP;
            NodeUpdater.set(payload, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(payload, keyHashValue, setKeyHash);
            KeyHashAction applyKeyHash = NodeOps.APPLY_KEY_HASH;
            NodeUpdater.applyKeyHash(payload, applyKeyHash);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(payload, setModifier, rowModifier);

            ScanSettings columnBase = Styles.transform(probe, 1.0F);
            HorizontalAlignment startAlignment = Alignments.start;
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.build(Arrangements.verticalTop, startAlignment, payload, 48);
            int columnKeyHash = Long.hashCode(payload.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocalMap = payload.currentLocalMap();
            ScanSettings columnModifier = ModifierMaterializer.materialize(payload, columnBase);
            // Opens the column nested inside the outer row.
            payload.startReusableNode();
            if (payload.inserting) {
                payload.createNode(factory);
            } else {
                payload.useNode();
            }
            NodeUpdater.set(payload, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(payload, setLocalMap, columnLocalMap);
            // Does the same key-hash set and apply as the two separate calls made for the outer
            // row.
            CompositeKeyHashes.update(columnKeyHash, payload, setKeyHash, payload, applyKeyHash);
            NodeUpdater.set(payload, setModifier, columnModifier);

            ScanSettings iconModifier = Styles.size(probe, 28);
            IconAsset icon = this.state;
            long tint = this.anchor;
            IconRenderer.render(icon, null, iconModifier, tint, payload, 432, 0);
            SpacerRenderer.render(payload, Styles.width(probe, 12));
            // The weight must be positive; the constant 1.0F always passes.
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // The text row takes its width from this weight instead of a fixed size, so it fills
            // the space between the icon and the buttons.
            WeightModifier weight = new WeightModifier(1.0F, true);
            LayoutPolicy textRowPolicy = ScanSettingsFactory.build(horizontalStart, topAlignment, payload, 0);
            int textRowKeyHash = Long.hashCode(payload.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap textRowLocalMap = payload.currentLocalMap();
            ScanSettings textRowModifier = ModifierMaterializer.materialize(payload, weight);
            // Opens the weighted text row holding the title and subtitle.
            payload.startReusableNode();
            if (payload.inserting) {
                payload.createNode(factory);
            } else {
                payload.useNode();
            }
            NodeUpdater.set(payload, setMeasurePolicy, textRowPolicy);
            NodeUpdater.set(payload, setLocalMap, textRowLocalMap);
            CompositeKeyHashes.update(textRowKeyHash, payload, setKeyHash, payload, applyKeyHash);
            NodeUpdater.set(payload, setModifier, textRowModifier);

            CardSummary summary = this.modifier;
            String titleText = summary.title;
            LocalKey typographyKey = ThemeLocals.TYPOGRAPHY;
            TextStyleSpec titleStyle = ((TypeScale) payload.consume(typographyKey)).heading;
            FontWeightValue titleWeight = FontWeightValue.STRONG;
            LocalKey colorKey = ColorLocals.COLOR_SCHEME;
            TextRenderer.render(titleText,
                    null,
                    ((ColorPalette) payload.consume(colorKey)).primaryText,
                    0L, null,
                    titleWeight,
                    0L, null, 0L, 0, false, 0, 0,
                    titleStyle,
                    payload, 1572864, 0, 131002);
            SpacerRenderer.render(payload, Styles.height(probe, 2));
            String subtitleText = summary.subtitle;
            TextStyleSpec captionStyle = ((TypeScale) payload.consume(typographyKey)).caption;
            TextRenderer.render(subtitleText,
                    null,
                    ((ColorPalette) payload.consume(colorKey)).secondaryText,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, payload, 0, 0, 131066);
            // Closes the text row opened above, before the toggle button is placed beside it.
            payload.end(true);

            // the toggle callback is created once and kept in the slot table
            Object remembered = payload.rememberedValue();
            // EMPTY means nothing has been stored in this slot yet, so the callback is built only
            // on the first pass and read back afterwards.
            if (remembered == ComposerSlots.EMPTY) {
                remembered = new CardAction(typography, 11);
                payload.updateRememberedValue(remembered);
            }
            Callback onToggle = (Callback) remembered;
            ScanSettings buttonModifier = Styles.size(probe, 32);
            CardWidgets.button(1572918, CardSingletons.toggleIcon, payload, onToggle, null, buttonModifier, null, false);
            // Both labels are resolved on every pass so either one can be picked without a second
            // lookup.
            String collapseLabel = CardHelpers.resolveString(probe, 4, payload, R.string.collapse, payload);
            String expandLabel = StringResources.get(R.string.expand, payload);
            IconAsset chevron = DetectorIcons.chevron();
            ValueState expandedState = this.palette;
            // The label reads "collapse" when the flag is true and "expand" when it is false, so
            // it names the action the toggle will perform.
            IconRenderer.render(chevron,
                    ((Boolean) expandedState.getValue())
                    .booleanValue() ? collapseLabel : expandLabel,
                    Transforms.rotate(Styles.size(probe, 24),
                    ((Number) slots.getValue())
                    .floatValue()),
                    ((ColorPalette) payload.consume(colorKey)).secondaryText,
                    payload, 0, 0);
            // Ends the header with the same padding value given to the outer row's modifier.
            CardHelpers.closeHeader(payload, true, probe, padding, payload);
            int count = summary.count;
            ArrayList itemList = this.items;
            boolean isEnabled = this.enabled;
            // Shown whether or not the card is expanded, because it sits outside the animated
            // section.
            CardContent.summaryRow(itemList, tint, count, isEnabled, payload, 0);
            // expanded details slide and fade in/out with the expanded state
            CardWidgets.expandable((Boolean) expandedState.getValue(),
                    null,
                    Transitions.expandIn(AnimationSpecs.spring(0.75F, 200.0F, null, 4), 14)
                    .plus(Transitions.fadeIn(AnimationSpecs.tween(200, 0, null, 6), 2)),
                    Transitions.shrinkOut(AnimationSpecs.spring(1.0F, 400.0F, null, 4), 14)
                    .plus(Transitions.fadeOut(AnimationSpecs.tween(150, 0, null, 6), 2)), null,
                    CardContent.rememberLambda(-300741536,
                    new ExpandedContentLambda(summary, title, itemList, isEnabled, tint), payload), payload, 1600518, 18);
            // Closes the group that began with the outer row, after the details section has been
            // added.
            payload.end(true);
        } else {
            // Skipping keeps the output from the previous pass, and the method still returns the
            // unit result.
            payload.skipToGroupEnd();
        }
        // Both branches end here, so the caller always gets the same unit object.
        return UnitResult.INSTANCE;
    }
}

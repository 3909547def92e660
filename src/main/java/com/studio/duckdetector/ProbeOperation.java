/*
 * Draws one status-card row through the Composer passed to invoke, with every value it shows taken
 * from five final fields fixed at construction. Each card is a padded full-width outer row
 * containing an inner row (the status icon, a 12-wide spacer and a title/subtitle column),
 * followed by a circular count badge that appears only when detected. The two branches differ in
 * their string resources, icon size, whether the icon sits in a tinted circular box, the middle
 * ResumableTask argument and the replace-group keys. Nodes must be closed in reverse order of
 * opening: each startReusableNode needs an end(true) and each startReplaceGroup needs an
 * end(false), or the composer's slot structure goes out of step.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws one of two status cards. variant 0 gives the tampering card and any other value gives the
 * hook framework card. detected picks the detected or clear look, accentColor is the accent color,
 * highCount picks the detected subtitle, and count feeds the badge.
 */
public final class ProbeOperation implements Function2 {
    /**
     * Final, so the switch in invoke takes the same branch on every call for a given instance.
     */
    public final int variant;
    public final boolean detected;
    /**
     * Used as the icon tint and title color, and at 15% alpha as the badge fill; in the tampering
     * card it also fills the icon box.
     */
    public final long accentColor;
    /**
     * Only its comparison with zero matters, and only on the detected path; a clear card never
     * reads it.
     */
    public final int highCount;
    /**
     * Read only when detected, where it goes unchanged into the badge's ResumableTask; a clear
     * card ignores it.
     */
    public final int count;

    /**
     * The parameter order differs from the field order: variant comes last here, so callers pass
     * detected, accentColor, highCount, count and then variant.
     */
    public ProbeOperation(boolean detected, long accentColor, int highCount, int count, int variant) {
        this.variant = variant;
        this.detected = detected;
        this.accentColor = accentColor;
        this.highCount = highCount;
        this.count = count;
    }

    /**
     * The first argument must be a Composer and the second a boxed Integer bitmask, since both are
     * cast directly and any other type throws ClassCastException; every path returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 is matched. Every other variant, negative ones included, falls to the default card.
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            // Worked gate: changed = 6 passes 0 and false to shouldExecute (6 & 1 is 0, 6 & 3 is
            // 2), while changed = 7 passes 1 and true (7 & 3 is 3).
            case 0:
                {
                    // Tampering status card
                    int changed = (Integer) changedArg;
                    // Bit 0 and the low two bits of changedArg decide whether the card is emitted.
                    // When shouldExecute refuses, only skipToGroupEnd() runs and no node is opened, so nothing
                    // needs closing.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The outer row's modifier fills the available width and carries a padding
                        // of 16; the hook card rebuilds exactly the same modifier.
                        UiModifier rowModifier = Paddings.padding(SizeModifiers.FILL_MAX_WIDTH, 16, 0.0F, 2);
                        VerticalAlignment centerVertically = Callback2.CenterVertically;
                        // SPACE_BETWEEN spreads the outer row's children apart, so the inner row
                        // sits at the start and the badge, when present, at the far end.
                        LayoutPolicy outerLayoutPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN,
                                centerVertically,
                                composer, 54);
                        // The key hash is taken from compoundKeyHash before the node is
                        // started. It is then written to the node along with the locals.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        // The current composition locals and the materialized modifier are
                        // captured before the node starts and written into it further down.
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap outerLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier outerMaterialized = ModifierMaterializer.materialize(composer,
                                rowModifier);
                        // This single factory creates all four nodes in this branch: the outer
                        // row, the inner row, the icon box and the text column.
                        NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                        // Every node follows the same steps: start, then createNode or useNode
                        // depending on inserting, then measure policy, locals, key hash and
                        // modifier. The nested nodes below repeat this order, so keep it the same
                        // in all of them.
                        composer.startReusableNode();
                        // When inserting, a fresh node is built from the factory; otherwise the
                        // node already in this slot is reused, so the setters below only update
                        // it.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                outerLayoutPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer,
                                setLocals, outerLocals);
                        // The int key hash is boxed here because NodeUpdater.setKeyHash takes it
                        // as an Integer.
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        // The outer row sets the key hash and runs keyHashUpdate as two separate
                        // calls. The nested nodes do both through KeyHashUpdater.update.
                        NodeUpdater.setKeyHash(composer,
                                integer,
                                setKeyHash);
                        // Although the local is named keyHashUpdate, it holds
                        // NodeOps.ON_DEACTIVATED, and this same callback is handed to each
                        // KeyHashUpdater.update call below.
                        NodeCallback keyHashUpdate = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer,
                                keyHashUpdate);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer,
                                setModifier,
                                outerMaterialized);
                        // The inner row uses START arrangement, so the icon, spacer and column
                        // pack together from the left edge, whereas the outer row spreads its
                        // children apart.
                        LayoutPolicy innerLayoutPolicy = RowLayout.measurePolicy(Arrangements.START,
                                centerVertically,
                                composer, 48);
                        // Each node reads compoundKeyHash anew just before its own start instead
                        // of reusing the outer row's value.
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap innerLocals = composer.getCurrentCompositionLocalMap();
                        // This shared base modifier is the starting point for the inner row, the
                        // icon box size, the spacer width, the icon size and the column modifiers.
                        BaseModifier companion = BaseModifier.INSTANCE;
                        UiModifier innerMaterialized = ModifierMaterializer.materialize(composer,
                                companion);
                        // This inner row is nested in the outer row and stays open until the
                        // second end(true) after the texts.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                innerLayoutPolicy);
                        NodeUpdater.set(composer,
                                setLocals, innerLocals);
                        KeyHashUpdater.update(hashCode1,
                                composer,
                                setKeyHash,
                                composer,
                                keyHashUpdate);
                        NodeUpdater.set(composer,
                                setModifier,
                                innerMaterialized);
                        // Round icon badge tinted with the accent color
                        UiModifier iconBoxSize = SizeModifiers.size(companion,
                                40);
                        CornerShape circle = Shapes.CIRCLE;
                        UiModifier clipped = Backgrounds.clip(iconBoxSize,
                                circle);
                        long color = this.accentColor;
                        UiModifier iconBox = Backgrounds.background(clipped,
                                Colors.withAlpha(0.15F,
                                color),
                                Shapes.RECTANGLE);
                        // The box centers its single child, which keeps the 24-wide icon in the
                        // middle of the 40-wide circle.
                        LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Callback2.Center,
                                false);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap boxLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier boxMaterialized = ModifierMaterializer.materialize(composer,
                                iconBox);
                        // This box holds only the icon and is closed by the end(true) right after the
                        // icon. The hook card has no box, so its end(true) count differs.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                boxPolicy);
                        NodeUpdater.set(composer,
                                setLocals, boxLocals);
                        KeyHashUpdater.update(hashCode2,
                                composer,
                                setKeyHash,
                                composer,
                                keyHashUpdate);
                        NodeUpdater.set(composer,
                                setModifier,
                                boxMaterialized);
                        // Copying the field once makes the icon, title, subtitle and badge
                        // decisions all read the same value.
                        boolean isDetected = detected;
                        // Shows the error icon when detected and the check-circle icon otherwise,
                        // at size 24 and tinted with the accent color.
                        IconViews.icon(isDetected
                                ? StatusIcons.error()
                                : StatusIcons.checkCircle(),
                                null,
                                SizeModifiers.size(companion,
                                24),
                                color,
                                composer, 432, 0);
                        composer.end(true);
                        // All five strings are looked up on every pass, whatever detected is; the
                        // title and subtitle choices below each use one pair of them.
                        String detectedTitle = StringResources.stringResource(R.string.tampering_detected,
                                composer);
                        String clearTitle = StringResources.stringResource(R.string.intact,
                                composer);
                        String activeSubtitle = StringResources.stringResource(R.string.audit_log_forgery_active,
                                composer);
                        String suspiciousSubtitle = StringResources.stringResource(R.string.suspicious_activity,
                                composer);
                        String clearSubtitle = StringResources.stringResource(R.string.no_tampering_detected,
                                composer);
                        // Adds a 12-wide horizontal gap between the icon box and the text column.
                        Spacers.spacer(composer,
                                SizeModifiers.width(companion,
                                12));
                        // The column stacks the title above the subtitle, both aligned to its
                        // start edge.
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Callback2.Start,
                                composer, 0);
                        int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier columnMaterialized = ModifierMaterializer.materialize(composer,
                                companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                columnPolicy);
                        NodeUpdater.set(composer,
                                setLocals, columnLocals);
                        KeyHashUpdater.update(hashCode3,
                                composer,
                                setKeyHash,
                                composer,
                                keyHashUpdate);
                        NodeUpdater.set(composer,
                                setModifier,
                                columnMaterialized);
                        // The detected title pairs with the error icon and the clear title with
                        // the check-circle icon, both driven by the same isDetected.
                        String title = isDetected ? detectedTitle : clearTitle;
                        ObjectWrapper typographyLocal = ThemeLocals.typography;
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleMedium;
                        // The title is bold, uses titleMedium from the theme typography local and
                        // is colored with the accent color.
                        Texts.text(title,
                                null,
                                color,
                                0L, null,
                                FontWeight.BOLD,
                                0L, null, 0L, 0, false, 0, 0,
                                titleStyle,
                                composer, 1572864, 0, 131002);
                        // Detected with highCount above 0 shows audit_log_forgery_active, and detected
                        // with highCount 0 or less shows suspicious_activity. Not detected always shows
                        // no_tampering_detected, whatever highCount is.
                        String subtitle = isDetected
                                ? this.highCount
                                > 0 ? activeSubtitle : suspiciousSubtitle : clearSubtitle;
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
                        // The subtitle uses bodyMedium and the theme's onSurfaceVariant color
                        // rather than the accent color, which sets it apart from the title.
                        Texts.text(subtitle,
                                null,
                                ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurfaceVariant,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        // The first end(true) closes the column and the second closes the inner row.
                        // The outer row stays open for the badge.
                        composer.end(true);
                        composer.end(true);
                        // Each branch sets its own code before ending with end(false), so the
                        // badge and no-badge groups stay apart. Reusing one code in both branches
                        // would mix them up.
                        if (isDetected) {
                            // The badge content comes from ComposableLambdas.remember under a
                            // fixed key and wraps ResumableTask(count, 0, color); the hook card
                            // passes 2 as the middle argument instead.
                            composer.startReplaceGroup(1100877916);
                            // The circular badge shows count only when detected, using the same
                            // 15% alpha tint as the icon background.
                            Surfaces.surface(null,
                                    circle,
                                    Colors.withAlpha(0.15F,
                                    color),
                                    0L, 0.0F, 0.0F, null,
                                    ComposableLambdas.remember(-1963279815,
                                    new ResumableTask(this.count,
                                    0,
                                    color),
                                    composer), composer, 12582912, 121);
                            // Closes the badge replace group; end(false) pairs with
                            // startReplaceGroup, whereas end(true) pairs with the node starts.
                            composer.end(false);
                        } else {
                            // When not detected this group is opened and closed with nothing
                            // inside, so the slot still holds a group under its own key.
                            composer.startReplaceGroup(1101495839);
                            composer.end(false);
                        }
                        // Closes the outer row that was opened first; at this point every
                        // startReusableNode in this branch has its matching end(true).
                        composer.end(true);
                    } else {
                        // Skipping emits nothing new and leaves whatever this group produced on an
                        // earlier pass in place.
                        composer.skipToGroupEnd();
                    }
                    // Both the emit path and the skip path return the same done value.
                    return Unit.INSTANCE;
                }
            // The hook framework card handles every variant other than 0.
            default:
                {
                    // Hook framework status card
                    int changed = (Integer) changedArg;
                    // Same gate as the tampering card: when shouldExecute refuses, skipToGroupEnd() runs and
                    // nothing is emitted.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Uses the same outer row modifier, SPACE_BETWEEN arrangement and
                        // measure-policy arguments as the tampering card.
                        UiModifier rowModifier = Paddings.padding(SizeModifiers.FILL_MAX_WIDTH,
                                16, 0.0F, 2);
                        VerticalAlignment centerVertically = Callback2.CenterVertically;
                        LayoutPolicy outerLayoutPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN,
                                centerVertically,
                                composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap outerLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier outerMaterialized = ModifierMaterializer.materialize(composer,
                                rowModifier);
                        // In this branch the factory serves three nodes: the outer row, the inner
                        // row and the text column.
                        NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                outerLayoutPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer,
                                setLocals, outerLocals);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer,
                                integer,
                                setKeyHash);
                        // As in the other branch, this holds NodeOps.ON_DEACTIVATED despite its
                        // name, and it is reused by both KeyHashUpdater.update calls below.
                        NodeCallback keyHashUpdate = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer,
                                keyHashUpdate);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer,
                                setModifier,
                                outerMaterialized);
                        LayoutPolicy innerLayoutPolicy = RowLayout.measurePolicy(Arrangements.START,
                                centerVertically,
                                composer, 48);
                        // The inner row reads its own key hash just before it starts, in the same
                        // way as each node in the tampering card.
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap innerLocals = composer.getCurrentCompositionLocalMap();
                        BaseModifier companion = BaseModifier.INSTANCE;
                        UiModifier innerMaterialized = ModifierMaterializer.materialize(composer,
                                companion);
                        // Inner row, closed by the second of the two end(true) calls after the texts.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                innerLayoutPolicy);
                        NodeUpdater.set(composer,
                                setLocals, innerLocals);
                        KeyHashUpdater.update(hashCode1,
                                composer,
                                setKeyHash,
                                composer,
                                keyHashUpdate);
                        NodeUpdater.set(composer,
                                setModifier,
                                innerMaterialized);
                        // Copied once so the icon, title, subtitle and badge all agree on the
                        // detected state.
                        boolean isDetected = detected;
                        // No box here. The 28-wide icon goes straight into the inner row, so there
                        // is no end(true) after it.
                        VectorIcon statusImage = isDetected
                                ? StatusIcons.error()
                                : StatusIcons.checkCircle();
                        // The icon is 28 wide here, compared with 24 inside the 40-wide box of the
                        // tampering card.
                        UiModifier iconSize = SizeModifiers.size(companion,
                                28);
                        long color = this.accentColor;
                        // The icon is the inner row's first direct child, with no node of its own
                        // to close afterwards.
                        IconViews.icon(statusImage,
                                null, iconSize,
                                color,
                                composer, 432, 0);
                        // As in the tampering card, all five strings are resolved on every pass
                        // and only two of them are shown.
                        String detectedTitle = StringResources.stringResource(R.string.xposed_detected,
                                composer);
                        String clearTitle = StringResources.stringResource(R.string.clean,
                                composer);
                        String activeSubtitle = StringResources.stringResource(R.string.hook_framework_active,
                                composer);
                        String suspiciousSubtitle = StringResources.stringResource(R.string.suspicious_indicators,
                                composer);
                        String clearSubtitle = StringResources.stringResource(R.string.no_hooking_detected,
                                composer);
                        // Adds the same 12-wide gap, here placed directly after the bare icon.
                        Spacers.spacer(composer,
                                SizeModifiers.width(companion,
                                12));
                        // The text column uses the same TOP arrangement and Start alignment as in
                        // the tampering card.
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Callback2.Start,
                                composer, 0);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier columnMaterialized = ModifierMaterializer.materialize(composer,
                                companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                columnPolicy);
                        NodeUpdater.set(composer,
                                setLocals, columnLocals);
                        KeyHashUpdater.update(hashCode2,
                                composer,
                                setKeyHash,
                                composer,
                                keyHashUpdate);
                        NodeUpdater.set(composer,
                                setModifier,
                                columnMaterialized);
                        // Same choice as isDetected ? detectedTitle : clearTitle, written the other way round.
                        String title = !isDetected ? clearTitle : detectedTitle;
                        ObjectWrapper typographyLocal = ThemeLocals.typography;
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleMedium;
                        // The title is bold in titleMedium with the accent color, matching the
                        // tampering card's title styling.
                        Texts.text(title,
                                null,
                                color,
                                0L, null,
                                FontWeight.BOLD,
                                0L, null, 0L, 0, false, 0, 0,
                                titleStyle,
                                composer, 1572864, 0, 131002);
                        // Detected with highCount above 0 shows hook_framework_active, and detected
                        // with highCount 0 or less shows suspicious_indicators. Not detected shows
                        // no_hooking_detected.
                        String subtitle = isDetected
                                ? this.highCount
                                > 0 ? activeSubtitle : suspiciousSubtitle : clearSubtitle;
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
                        // The subtitle is drawn in bodyMedium with onSurfaceVariant, exactly as in
                        // the tampering card.
                        Texts.text(subtitle,
                                null,
                                ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurfaceVariant,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        // With no icon box, these two end(true) calls close the column and then the inner
                        // row.
                        composer.end(true);
                        composer.end(true);
                        // Worked case: detected with count 5 adds a badge wrapping
                        // ResumableTask(5, 2, color); not detected leaves only an empty group.
                        if (isDetected) {
                            // This group key differs from both of the tampering card's badge keys
                            // and from the else branch here, so each badge group stays distinct.
                            composer.startReplaceGroup(-535673460);
                            // Shapes.CIRCLE is passed directly because this branch never stores
                            // the circle shape in a local.
                            Surfaces.surface(null,
                                    Shapes.CIRCLE,
                                    Colors.withAlpha(0.15F,
                                    color),
                                    0L, 0.0F, 0.0F, null,
                                    ComposableLambdas.remember(-1497991639,
                                    new ResumableTask(this.count,
                                    2,
                                    color),
                                    composer), composer, 12582912, 121);
                            // Closes the badge replace group that was opened with
                            // startReplaceGroup.
                            composer.end(false);
                        } else {
                            // An empty placeholder group under its own key, used when the hook
                            // framework is not detected.
                            composer.startReplaceGroup(-535055537);
                            composer.end(false);
                        }
                        // Closes the outer row; together with the two earlier end(true) calls this
                        // matches the three startReusableNode calls in this branch.
                        composer.end(true);
                    } else {
                        // Leaves the earlier output of this group unchanged and emits no new node.
                        composer.skipToGroupEnd();
                    }
                    // Returns the same Unit value as the tampering branch, whether the card was
                    // emitted or skipped.
                    return Unit.INSTANCE;
                }
        }
    }
}

package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The property analysis's summary card body (DuckCheckScreen): the verdict's icon, title and
 * count line, and a badge with the number of findings.
 */
public final class ScanRunner implements Function2 {
    public final int totalCount;
    public final long tint;
    public final int status;
    public final int criticalCount;
    public final int warningCount;
    public final boolean hasCritical;

    public ScanRunner(int totalCount, long tint, int status, int criticalCount, int warningCount, boolean hasCritical) {
        this.totalCount = totalCount;
        this.tint = tint;
        this.status = status;
        this.criticalCount = criticalCount;
        this.warningCount = warningCount;
        this.hasCritical = hasCritical;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int flags = (Integer) p1;
        // Bit 0 of flags is passed as the first argument. When the low two bits equal exactly 2
        // the second argument is false, and if the check fails the whole body is skipped through
        // markUnsupported.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Header row: status icon, title/subtitle column and optional badge
            UiModifier rowModifier = Paddings.padding(SizeModifiers.FILL_MAX_WIDTH, 16, 0.0F, 2);
            VerticalAlignment rowAlignment = Callback2.CenterVertically;
            LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN, rowAlignment, composer, 54);
            // The key hash comes from composer.compoundKeyHash at the moment each node is opened, so
            // every node reads it just before its own start.
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = composer.getCurrentCompositionLocalMap();
            UiModifier rowNodeModifier = ModifierMaterializer.materialize(composer, rowModifier);
            NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
            // markBusy must come before the node is started or marked invalid. After that, the
            // measure policy, locals, key hash and modifier are set in the same order for every
            // row and column node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, rowLocals);
            Integer rowKey = rowKeyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer, rowKey, setKeyHash);
            NodeCallback keyHashUpdate = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(composer, keyHashUpdate);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, rowNodeModifier);

            // Inner row: icon, spacer and text column
            LayoutPolicy iconRowPolicy = RowLayout.measurePolicy(Arrangements.START, rowAlignment, composer, 48);
            int iconRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap iconRowLocals = composer.getCurrentCompositionLocalMap();
            BaseModifier plainModifier = BaseModifier.INSTANCE;
            UiModifier iconRowNodeModifier = ModifierMaterializer.materialize(composer, plainModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, iconRowPolicy);
            NodeUpdater.set(composer, setLocals, iconRowLocals);
            KeyHashUpdater.update(iconRowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            NodeUpdater.set(composer, setModifier, iconRowNodeModifier);
            int state = this.status;
            int statusIndex = StatusMapping.toIndex(state);
            VectorIcon icon;
            // StatusMapping.toIndex(status) must yield 0, 1 or 2 (0 selects the OK icon, 1 the
            // modified icon, 2 the issues icon); any other index calls Failures.noMatch() and
            // returns null instead of NoResult.INSTANCE.
            if (statusIndex != 0) {
                if (statusIndex != 1) {
                    if (statusIndex != 2) {
                        ThrowHelper.throwNoWhenBranchMatched();
                        return null;
                    }
                    icon = StatusIcons.error();
                } else {
                    icon = StatusIcons.warning();
                }
            } else {
                icon = StatusIcons.checkCircle();
            }
            UiModifier iconModifier = SizeModifiers.size(plainModifier, 28);
            // tint colours the icon and title, and, with alpha 0.15, the badge background.
            long tint = this.tint;
            IconViews.icon(icon, null, iconModifier, tint, composer, 432, 0);

            String okTitle = StringResources.stringResource(R.string.properties_ok, composer);
            String modifiedTitle = StringResources.stringResource(R.string.modified, composer);
            String title = StringResources.stringResource(R.string.issues_found, composer);
            String subtitle = StringResources.stringResource(R.string.all_security_properties_normal, composer);
            // All three count strings are formatted on every pass, even though at most one becomes
            // the subtitle.
            Object[] criticalArgs = new Object[1];
            Object[] bothArgs = new Object[2];
            int critical = this.criticalCount;
            bothArgs[0] = critical;
            int warnings = this.warningCount;
            bothArgs[1] = warnings;
            // The format arguments are ordered as critical count first, warnings second.
            String bothText = StringResources.format(R.string.critical_and_warnings_format, bothArgs, composer);
            criticalArgs[0] = critical;
            String criticalText = StringResources.format(R.string.critical_issues_format, criticalArgs, composer);
            String warningsText = StringResources.format(R.string.warnings_detected_format, new Object[]{warnings}, composer);
            // This 12-wide spacer sits between the 28-sized icon and the text column.
            Spacers.spacer(composer, SizeModifiers.width(plainModifier, 12));

            // Text column
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
            UiModifier columnNodeModifier = ModifierMaterializer.materialize(composer, plainModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            KeyHashUpdater.update(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            NodeUpdater.set(composer, setModifier, columnNodeModifier);
            int titleIndex = StatusMapping.toIndex(state);
            // The same index picks the title. Index 2 leaves title holding the issues-found text
            // it was initialised with, so that default must stay in place. An unmatched index
            // again returns null.
            if (titleIndex != 0) {
                if (titleIndex != 1) {
                    if (titleIndex != 2) {
                        ThrowHelper.throwNoWhenBranchMatched();
                        return null;
                    }
                } else {
                    title = modifiedTitle;
                }
            } else {
                title = okTitle;
            }
            ObjectWrapper typeScaleKey = ThemeLocals.typography;
            TextStyle titleStyle = ((Typography) composer.consume(typeScaleKey)).titleMedium;
            Texts.text(title, null, tint, 0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            // The raw state, not the mapped index, is compared here. For state 1 the subtitle
            // keeps the all-normal text. Any other state chooses by hasCritical and warningCount:
            // with critical 2 and warnings 3 and hasCritical true, the combined format is used.
            // With hasCritical true and warnings 0, only the critical text is used; otherwise the
            // warnings text is used.
            if (state != 1) {
                boolean hasCritical = this.hasCritical;
                subtitle = hasCritical && warnings > 0 ? bothText : hasCritical ? criticalText : warningsText;
            }
            TextStyle captionStyle = ((Typography) composer.consume(typeScaleKey)).bodySmall;
            Texts.text(subtitle, null, ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            // These two flush(true) calls close the text column and then the inner row, in reverse
            // of the order they were opened. The final flush(true) closes the header row.
            composer.end(true);
            composer.end(true);

            // Badge shown only for a positive count
            int badgeCount = this.totalCount;
            // A zero or negative totalCount opens an empty group instead of the badge. Each branch
            // starts a group with its own key before its matching flush(false), so both branches
            // leave the group nesting balanced.
            if (badgeCount > 0) {
                composer.startReplaceGroup(-104725124);
                Surfaces.surface(null, Shapes.rounded(12), Colors.withAlpha(0.15F, tint), 0L, 0.0F, 0.0F, null,
                        ComposableLambdas.remember(-1411467403, new ResumableTask(badgeCount, 4, tint), composer),
                        composer, 12582912, 121);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-104114889);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

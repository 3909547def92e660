/*
 * Draws one expandable detection card into a UI composer and picks one of two layouts by the state
 * number fixed at construction. Both layouts build the same header: a padded full-width column
 * holding a row with an accent-tinted icon, a weighted title-and-summary column and a rotating
 * expand arrow. State 0 reads the two payload fields as lists and shows an item summary. Any other
 * state reads them as a report and its actions and shows summary, findings, verdict and extra-info
 * blocks. Both then animate a details block in or out from the expandedState toggle, and every
 * node start on the shared composer must stay paired with its end in the order written.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * A three-argument callable whose single invoke renders the card. All inputs are captured in final
 * fields, so each call draws from the same captured state objects.
 */
public final class DetectionResult2 implements Function3 {
    /**
     * Selects the branch in invoke: exactly 0 gives the list layout, and every other value,
     * negative ones included, gives the report layout.
     */
    public final int state;
    /**
     * Typed Object because its meaning depends on state: a List of items when state is 0,
     * otherwise a DetectionReport.
     */
    public final Object leftList;
    /**
     * Passed unchanged to every body block and to the details content, so one flag governs detail
     * output across the whole card.
     */
    public final boolean showDetails;
    /**
     * Used as the header icon tint and, in state 0, also handed to the item summary and details
     * content.
     */
    public final long accentColor;
    /**
     * Typed Object for the same reason as leftList: a List of detail items when state is 0,
     * otherwise a ReportActions.
     */
    public final Object rightList;
    public final VectorImage icon;
    public final SectionInfo section;
    /**
     * Read as a Boolean; it chooses the arrow label and drives whether the animated details block
     * is visible.
     */
    public final ToggleState expandedState;
    /**
     * Read as a Number and converted to float for the arrow rotation.
     */
    public final ToggleState arrowRotation;

    /**
     * Stores its arguments without checks. The casts happen only inside invoke, so a state that
     * does not match the payload types fails there with a ClassCastException, not here.
     */
    public DetectionResult2(int state, Object leftList, boolean showDetails, long accentColor, Object rightList,
            VectorImage icon, SectionInfo section, ToggleState expandedState, ToggleState arrowRotation) {
        this.state = state;
        this.leftList = leftList;
        this.showDetails = showDetails;
        this.accentColor = accentColor;
        this.rightList = rightList;
        this.icon = icon;
        this.section = section;
        this.expandedState = expandedState;
        this.arrowRotation = arrowRotation;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.state) {
            case 0:
                {
                    // The unchecked casts assume state 0 was built with two lists.
                    List items = (List) leftList;
                    List detailItems = (List) rightList;
                    ContentScope scope = (ContentScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // The low bit of changed and whether bits 0 and 4 together equal exactly 16
                    // decide if the body runs. For example, changed = 16 gives 0 and false, and
                    // changed = 17 gives 1 and true. When the body does not run, the else branch
                    // skips to the group end.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                        // Full width is applied before the padding, so the 16 horizontal and 14
                        // vertical insets sit inside the full-width bounds.
                        UiModifier fullWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        // Kept in a variable because the same 14 is passed again when the header
                        // row is closed.
                        float verticalPadding = 14;
                        UiModifier padded = PaddingModifiers.padding(fullWidth, 16, verticalPadding);
                        VerticalArrangement top = Arrangements.TOP;
                        HorizontalAlignment start = Alignments.START;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        // Long.hashCode folds the 64-bit key into an int as the high half XOR the
                        // low half; for example, a key of 0x1_0000_0002 gives 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.currentLocalMap();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, padded);
                        UiNodeCompanion.INSTANCE.getClass();
                        NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        // While inserting, the composer builds a new node from the factory;
                        // otherwise it reuses the node already in place at this position.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        // The setters run in a fixed order: measure policy, locals, key hash, then
                        // the deactivation hook, and finally the modifier. The nested nodes below
                        // repeat this order, with the key hash and hook combined in a single
                        // helper call.
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        NodeUpdater.applyKeyHash(composer, boxedKeyHash, setKeyHash);
                        NodeInitializer onDeactivated = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer, onDeactivated);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, columnModifier);
                        // Header row: leading icon, title column and expand arrow.
                        UiModifier rowWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        // Children of the row are laid out from the start and centred vertically,
                        // so the 28-size icon, the text column and the 24-size arrow line up on a
                        // common midline.
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocalMap = composer.currentLocalMap();
                        UiModifier rowModifier = ModifierMaterializer.materialize(composer, rowWidth);
                        // Second node start; it is nested inside the outer column and is closed by
                        // endNodeWithSpacer further down.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, rowLocalMap);
                        ComposeHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, onDeactivated);
                        NodeUpdater.set(composer, setModifier, rowModifier);
                        UiModifier iconModifier = SizeModifiers.size(baseModifier, 28);
                        VectorImage icon = this.icon;
                        long tint = this.accentColor;
                        // The icon has no content label and is tinted with the card's accent
                        // colour.
                        IconRenderer.render(icon, null, iconModifier, tint, composer, 432, 0);
                        Spacers.spacer(composer, SizeModifiers.width(baseModifier, 12));
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        // A weight of 1.0 with the fill flag true lets the text column take
                        // whatever row width the icon, spacer and arrow leave.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnMeasurePolicy textColumnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap textLocalMap = composer.currentLocalMap();
                        UiModifier textModifier = ModifierMaterializer.materialize(composer, weight);
                        // Third node start, for the title-and-summary column; composer.end(true)
                        // below closes it before the arrow is added to the row.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, textColumnPolicy);
                        NodeUpdater.set(composer, setLocals, textLocalMap);
                        ComposeHelpers.updateKeyHash(textKeyHash, composer, setKeyHash, composer, onDeactivated);
                        NodeUpdater.set(composer, setModifier, textModifier);
                        // In this branch the title comes from the custom_rom string resource, not
                        // from section.title as in the other branch.
                        String title = StringResources.get(R.string.custom_rom, composer);
                        LocalKey typographyLocal = TypographyHolder.LOCAL;
                        TextAppearance titleStyle = ((TextStyles) composer.consume(typographyLocal)).title;
                        TextWeight titleWeight = TextWeight.TITLE;
                        LocalKey colorsLocal = ColorSchemeHolder.LOCAL;
                        TextElement.render(title, null, ((Palette) composer.consume(colorsLocal)).primaryText,
                                0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 1572864, 0, 131002);
                        Spacers.spacer(composer, SizeModifiers.height(baseModifier, 2));
                        SectionInfo section = this.section;
                        String summaryText = section.summary;
                        TextAppearance bodyStyle = ((TextStyles) composer.consume(typographyLocal)).body;
                        // Unlike the default branch, this summary call passes non-zero values in
                        // several trailing parameter slots and uses different flag integers, so
                        // the two cards do not render the summary identically.
                        TextElement.render(summaryText, null, ((Palette) composer.consume(colorsLocal)).secondaryText,
                                0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 110586);
                        // Closes the text column, so the arrow that follows becomes a sibling in
                        // the row rather than a child of the column.
                        composer.end(true);
                        VectorImage arrow = ExpandIcon.vector();
                        ToggleState expanded = this.expandedState;
                        int groupKey;
                        int labelRes;
                        // Each branch sets a distinct group key together with its label, so the
                        // string lookup in groupedString sits in a group that is specific to the
                        // expanded or collapsed case.
                        if ((Boolean) expanded.getValue()) {
                            groupKey = -220165329;
                            labelRes = R.string.collapse;
                        } else {
                            groupKey = -220164083;
                            labelRes = R.string.expand;
                        }
                        // The arrow is labelled with the action the next tap would perform:
                        // collapse while expanded, expand while collapsed. It is rotated by the
                        // current arrowRotation value.
                        IconRenderer.render(arrow,
                                ComposeHelpers.groupedString(composer, groupKey, labelRes, composer, false),
                                DrawModifiers.rotate(SizeModifiers.size(baseModifier, 24),
                                        ((Number) this.arrowRotation.getValue()).floatValue()),
                                ((Palette) composer.consume(colorsLocal)).secondaryText,
                                composer, 0, 0);
                        // Closes the header row and passes the same vertical padding value used
                        // for the outer column.
                        NodeClosers.endNodeWithSpacer(composer, true, baseModifier, verticalPadding, composer);
                        // Only the count of detail items goes to the summary. For example, 5
                        // detail items with section.limit 3 passes 5 and 3 along with the items
                        // list.
                        int size = detailItems.size();
                        int limit = section.limit;
                        boolean details = showDetails;
                        ItemSummary.render(items, size, tint, limit, details, composer, 0);
                        // Details are only shown while the card is expanded.
                        AnimatedReveal.show((Boolean) expanded.getValue(), null,
                                Transitions.expandVertically(AnimationSpecs.spring(0.75F, 200.0F, null, 4), 14)
                                        .plus(Transitions.fadeIn(AnimationSpecs.tween(200, 0, null, 6), 2)),
                                Transitions.shrinkVertically(AnimationSpecs.spring(1.0F, 400.0F, null, 4), 14)
                                        .plus(Transitions.fadeOut(AnimationSpecs.tween(150, 0, null, 6), 2)),
                                null,
                                LambdaFactory.remember(-1545846950,
                                        new SectionDetailsContent(section, detailItems, tint, details), composer),
                                composer, 1600518, 18);
                        // Closes the outer column opened at the start of this branch, which
                        // balances the three node starts against three ends.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // In this branch leftList and rightList must hold a DetectionReport and a
                    // ReportActions; any other type fails the cast.
                    DetectionReport report = (DetectionReport) leftList;
                    ReportActions actions = (ReportActions) rightList;
                    ContentScope scope = (ContentScope) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // The same change-flag test as in state 0 decides between drawing and skipping
                    // to the group end.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                        UiModifier fullWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        float verticalPadding = 14;
                        UiModifier padded = PaddingModifiers.padding(fullWidth, 16, verticalPadding);
                        VerticalArrangement top = Arrangements.TOP;
                        HorizontalAlignment start = Alignments.START;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.currentLocalMap();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, padded);
                        UiNodeCompanion.INSTANCE.getClass();
                        NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        NodeUpdater.applyKeyHash(composer, boxedKeyHash, setKeyHash);
                        NodeInitializer onDeactivated = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer, onDeactivated);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, columnModifier);
                        // Header row: leading icon, title column and expand arrow.
                        UiModifier rowWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocalMap = composer.currentLocalMap();
                        UiModifier rowModifier = ModifierMaterializer.materialize(composer, rowWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, rowLocalMap);
                        ComposeHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, onDeactivated);
                        NodeUpdater.set(composer, setModifier, rowModifier);
                        UiModifier iconModifier = SizeModifiers.size(baseModifier, 28);
                        IconRenderer.render(this.icon, null, iconModifier, this.accentColor, composer, 432, 0);
                        Spacers.spacer(composer, SizeModifiers.width(baseModifier, 12));
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnMeasurePolicy textColumnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap textLocalMap = composer.currentLocalMap();
                        UiModifier textModifier = ModifierMaterializer.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, textColumnPolicy);
                        NodeUpdater.set(composer, setLocals, textLocalMap);
                        ComposeHelpers.updateKeyHash(textKeyHash, composer, setKeyHash, composer, onDeactivated);
                        NodeUpdater.set(composer, setModifier, textModifier);
                        SectionInfo section = this.section;
                        // Here the title is taken from the section itself rather than from a
                        // string resource.
                        String titleText = section.title;
                        LocalKey typographyLocal = TypographyHolder.LOCAL;
                        TextAppearance titleStyle = ((TextStyles) composer.consume(typographyLocal)).title;
                        TextWeight titleWeight = TextWeight.TITLE;
                        LocalKey colorsLocal = ColorSchemeHolder.LOCAL;
                        TextElement.render(titleText, null, ((Palette) composer.consume(colorsLocal)).primaryText,
                                0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 1572864, 0, 131002);
                        Spacers.spacer(composer, SizeModifiers.height(baseModifier, 2));
                        String summaryText = section.summary;
                        TextAppearance bodyStyle = ((TextStyles) composer.consume(typographyLocal)).body;
                        // The summary is drawn with zeros in the trailing parameter slots, which
                        // differs from the state 0 call.
                        TextElement.render(summaryText, null, ((Palette) composer.consume(colorsLocal)).secondaryText,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        composer.end(true);
                        // Both labels are looked up on every pass and only then chosen by the
                        // toggle, so the sequence of resource calls does not change with the
                        // expanded state.
                        String collapseLabel = StringResources.get(R.string.collapse, composer);
                        String expandLabel = StringResources.get(R.string.expand, composer);
                        VectorImage arrow = ExpandIcon.vector();
                        ToggleState expanded = this.expandedState;
                        IconRenderer.render(arrow,
                                ((Boolean) expanded.getValue()).booleanValue() ? collapseLabel : expandLabel,
                                DrawModifiers.rotate(SizeModifiers.size(baseModifier, 24),
                                        ((Number) this.arrowRotation.getValue()).floatValue()),
                                ((Palette) composer.consume(colorsLocal)).secondaryText,
                                composer, 0, 0);
                        // Closes the header row in the same way as state 0; the report blocks that
                        // follow go into the outer column.
                        NodeClosers.endNodeWithSpacer(composer, true, baseModifier, verticalPadding, composer);
                        ReportSummary summary = report.summary;
                        ExtraInfo extraInfo = report.extraInfo;
                        Verdict verdict = report.verdict;
                        Findings findings = report.findings;
                        boolean found = report.found;
                        boolean confirmed = report.confirmed;
                        boolean flagged = report.flagged;
                        boolean suspicious = report.suspicious;
                        boolean details = showDetails;
                        // The summary block is always drawn and receives the report's four boolean
                        // flags along with the details flag.
                        ReportBlocks.summary(summary, found, confirmed, flagged, suspicious, details, composer, 0);
                        // Each optional block opens a replace group with its own key, even when it
                        // draws nothing, and closes it with end(false), so each branch keeps a
                        // distinct group.
                        if (!findings.hasPrimary && !findings.hasSecondary) {
                            // Neither primary nor secondary findings exist, so the group is left
                            // empty.
                            composer.startReplaceGroup(1721012702);
                            composer.end(false);
                        } else {
                            // A findings block with a 10-size spacer above it appears when at
                            // least one of the two findings flags is set.
                            composer.startReplaceGroup(1720808970);
                            Spacers.spacer(composer, SizeModifiers.height(baseModifier, 10));
                            ReportBlocks.findings(findings, details, composer, 0);
                            composer.end(false);
                        }
                        // The verdict block appears only when the status equals "DETECTED"
                        // exactly. The comparison is null-safe, so a null status falls into the
                        // empty branch.
                        if (Intrinsics.areEqual(verdict.status, "DETECTED")) {
                            composer.startReplaceGroup(1721164850);
                            Spacers.spacer(composer, SizeModifiers.height(baseModifier, 10));
                            ReportBlocks.verdict(verdict, details, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1721391646);
                            composer.end(false);
                        }
                        // Extra info is drawn only when its present flag is set, again preceded by
                        // a 10-size spacer.
                        if (extraInfo.present) {
                            composer.startReplaceGroup(1721534060);
                            Spacers.spacer(composer, SizeModifiers.height(baseModifier, 10));
                            ReportBlocks.extraInfo(extraInfo, details, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1721766622);
                            composer.end(false);
                        }
                        // Details are only shown while the card is expanded.
                        AnimatedReveal.show((Boolean) expanded.getValue(), null,
                                Transitions.expandVertically(AnimationSpecs.spring(0.75F, 200.0F, null, 4), 14)
                                        .plus(Transitions.fadeIn(AnimationSpecs.tween(200, 0, null, 6), 2)),
                                Transitions.shrinkVertically(AnimationSpecs.spring(1.0F, 400.0F, null, 4), 14)
                                        .plus(Transitions.fadeOut(AnimationSpecs.tween(150, 0, null, 6), 2)),
                                null,
                                LambdaFactory.remember(697187660,
                                        new ContentLambda(7, report, actions, details), composer),
                                composer, 1600518, 18);
                        // Closes the outer report column and balances the three node starts in
                        // this branch.
                        composer.end(true);
                    } else {
                        // When the change flags call for no redraw, none of the nodes above are
                        // touched.
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}

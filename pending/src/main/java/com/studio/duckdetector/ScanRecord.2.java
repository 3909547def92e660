package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ScanRecord implements BinaryFunction {
    public final int kind;
    public final ArrayList values;
    public final String label;
    public final long key;
    public final boolean tracked;

    /**
     * Draws one severity card: a header row with an icon chosen from the title, the title itself
     * and a tinted surface, followed by one row per entry of {@link #values}.
     */
    @Override
    public final Object invoke(Object composerObject,
            Object flagsObject) {
        // The kind picks the card variant. 0 shows IssueItem rows with "Critical"/"Moderate"
        // titles, 1 shows FindingItem rows with "Critical Findings"/"Moderate Findings" titles,
        // and any other value shows DetailItem rows. Every values element must be of the type its
        // branch casts to, or the cast in the loop throws ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int intValue = (Integer) flagsObject;
                    // Content is emitted only when shouldRender allows it, given bit 0 of the
                    // flags and whether the low two bits differ from 2. Otherwise the whole group
                    // is skipped, so the branches must keep emitting the same group structure.
                    if (composer.shouldRender(intValue
                            & 1, (intValue & 3) != 2)) {
                        ModifierRoot modifier = ModifierRoot.INSTANCE;
                        UiModifier filled = SizeModifiers.fillWidth(modifier,
                                1.0F);
                        float padding = 12;
                        UiModifier padded = PaddingModifiers.padding(filled,
                                padding);
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Alignments.START,
                                composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer,
                                padded);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                        composer.startNode();
                        // On first composition a new node is built from the factory. On
                        // recomposition the existing node is reused, so the setters below must run
                        // in both cases.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        // The measure policy, locals, key hash, deferred callback and modifier are
                        // applied in this fixed order. The outer column and the inner row repeat
                        // the same sequence.
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                columnPolicy);
                        NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer,
                                setLocals, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer,
                                boxedKeyHash,
                                setKeyHash);
                        NodeCallback onDeferred = UiNodeSetters.ON_DEFERRED;
                        NodeUpdater.applyDeferred(composer,
                                onDeferred);
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer,
                                setModifier,
                                materialized);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        // Only the bottom edge gets the 12 padding, which separates the header row
                        // from the item list.
                        UiModifier rowModifier = PaddingModifiers.paddingEdges(modifier,
                                0.0F, 0.0F, 0.0F, padding, 7);
                        RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START,
                                centerVertically,
                                composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKey);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo rowLocals = composer.currentLocals();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer,
                                rowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                rowPolicy);
                        NodeUpdater.set(composer,
                                setLocals, rowLocals);
                        KeyHashApplier.apply(rowKeyHash,
                                composer,
                                setKeyHash,
                                composer,
                                onDeferred);
                        NodeUpdater.set(composer,
                                setModifier,
                                rowMaterialized);
                        String title = this.label;
                        // The icon is chosen by exact, case-sensitive title match. Any other
                        // title, including a variant's own label spelled differently, falls back
                        // to the default icon.
                        IconImage icon = Intrinsics.areEqual(title,
                                "Critical")
                                ? CriticalIcon.get()
                                : Intrinsics.areEqual(title,
                                "Moderate")
                                ? SectionWidgets.moderateIcon()
                                : UiHelpers.defaultIcon();
                        UiModifier iconModifier = SizeModifiers.size(modifier,
                                18);
                        // This one color value tints the icon, the title text and the badge
                        // background, so all three change together.
                        long color = this.key;
                        IconViews.icon(icon,
                                null, iconModifier,
                                color,
                                composer, 432, 0);
                        float spacing = 8;
                        Spacers.spacer(composer,
                                SizeModifiers.width(modifier,
                                spacing));
                        TextStyling style = ((TypeScale) composer.consume(TypographyLocals.LOCAL)).titleStyle;
                        TextViews.text(title,
                                null,
                                color,
                                0L, null,
                                FontWeights.EMPHASIS,
                                0L, null, 0L, 0, false, 0, 0,
                                style,
                                composer, 1572864, 0, 131002);
                        // The weight is the constant 1.0, so this check never fails. Any new
                        // weight passed here must stay above zero.
                        if (!(1.0F > 0.0)) {
                            ArgumentChecks.fail("invalid weight; must be greater than zero");
                        }
                        // The weighted spacer takes the remaining row width and pushes the badge
                        // to the end of the row.
                        Spacers.spacer(composer,
                                new WeightModifier(1.0F,
                                true));
                        ArrayList list;
                        // The badge surface uses the card color at 15% alpha. Its content is built
                        // from the same values list that the loop below iterates.
                        Surfaces.surface(null,
                                SurfaceShapes.DEFAULT,
                                Tints.withAlpha(0.15F,
                                color),
                                0L, 0.0F, 0.0F, null,
                                UiHelpers.composableLambda(-917071349,
                                new BadgeContent(list = values,
                                color,
                                5), composer), composer, 12582912, 121);
                        // The loop runs count times, using the count returned by beginList. For an
                        // empty list it renders no rows and no spacers, only the header.
                        int count = ListGroups.beginList(793332209,
                                composer, list, true);
                        int next = 0;
                        int index = 0;
                        while (next < count) {
                            Object element = list.get(next);
                            next++;
                            int following = index + 1;
                            // A negative index can only come from int overflow after
                            // Integer.MAX_VALUE items. Iteration stops with an error there instead
                            // of wrapping.
                            if (index < 0) {
                                CollectionErrors.indexOverflow();
                                throw null;
                            }
                            IssueItem item = (IssueItem) element;
                            // The row action is cached in the composer slot. It is rebuilt only
                            // when the item changes or when no value has been stored yet, so an
                            // unchanged item keeps the same action instance across recompositions.
                            boolean changed = composer.changed(item);
                            Object remembered = composer.rememberedValue();
                            if (changed
                                    || remembered
                                    == ComposerSlots.EMPTY) {
                                remembered = new ItemAction(10,
                                        item,
                                        itemHandler);
                                composer.updateRememberedValue(remembered);
                            }
                            Action action = (Action) remembered;
                            IssueRows.issueRow(item,
                                    color,
                                    this.tracked,
                                    action, composer, 0);
                            // A spacer goes between items but not after the last one. For example,
                            // 3 items give 2 gaps of 8. Both branches open and close a group so
                            // the slot layout stays consistent.
                            if (index < list.size() - 1) {
                                composer.startGroup(-2012895390);
                                Spacers.spacer(composer,
                                        SizeModifiers.height(modifier,
                                        spacing));
                                composer.end(false);
                            } else {
                                composer.startGroup(-2012818510);
                                composer.end(false);
                            }
                            index = following;
                        }
                        // end(false) closes the list group opened by beginList, and end(true) then
                        // closes the node group. Reordering these calls would unbalance the
                        // composer's groups.
                        composer.end(false);
                        composer.end(true);
                    } else {
                        // When rendering is not allowed, the previously composed content is kept
                        // unchanged.
                        composer.skipToGroupEnd();
                    }
                    return VoidResult.INSTANCE;
                }
            case 1:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int intValue = (Integer) flagsObject;
                    if (composer.shouldRender(intValue
                            & 1, (intValue & 3) != 2)) {
                        ModifierRoot modifier = ModifierRoot.INSTANCE;
                        UiModifier filled = SizeModifiers.fillWidth(modifier,
                                1.0F);
                        float padding = 12;
                        UiModifier padded = PaddingModifiers.padding(filled,
                                padding);
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Alignments.START,
                                composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer,
                                padded);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                columnPolicy);
                        NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer,
                                setLocals, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer,
                                boxedKeyHash,
                                setKeyHash);
                        NodeCallback onDeferred = UiNodeSetters.ON_DEFERRED;
                        NodeUpdater.applyDeferred(composer,
                                onDeferred);
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer,
                                setModifier,
                                materialized);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        UiModifier rowModifier = PaddingModifiers.paddingEdges(modifier,
                                0.0F, 0.0F, 0.0F, padding, 7);
                        RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START,
                                centerVertically,
                                composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKey);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo rowLocals = composer.currentLocals();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer,
                                rowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                rowPolicy);
                        NodeUpdater.set(composer,
                                setLocals, rowLocals);
                        KeyHashApplier.apply(rowKeyHash,
                                composer,
                                setKeyHash,
                                composer,
                                onDeferred);
                        NodeUpdater.set(composer,
                                setModifier,
                                rowMaterialized);
                        String title = this.label;
                        // This variant matches the longer "... Findings" titles. A bare "Critical"
                        // or "Moderate" title here gets the default icon.
                        IconImage icon = Intrinsics.areEqual(title,
                                "Critical Findings")
                                ? CriticalIcon.get()
                                : Intrinsics.areEqual(title,
                                "Moderate Findings")
                                ? SectionWidgets.moderateIcon()
                                : UiHelpers.defaultIcon();
                        UiModifier iconModifier = SizeModifiers.size(modifier,
                                18);
                        long color = this.key;
                        IconViews.icon(icon,
                                null, iconModifier,
                                color,
                                composer, 432, 0);
                        float spacing = 8;
                        Spacers.spacer(composer,
                                SizeModifiers.width(modifier,
                                spacing));
                        TextStyling style = ((TypeScale) composer.consume(TypographyLocals.LOCAL)).titleStyle;
                        TextViews.text(title,
                                null,
                                color,
                                0L, null,
                                FontWeights.EMPHASIS,
                                0L, null, 0L, 0, false, 0, 0,
                                style,
                                composer, 1572864, 0, 131002);
                        if (!(1.0F > 0.0)) {
                            ArgumentChecks.fail("invalid weight; must be greater than zero");
                        }
                        Spacers.spacer(composer,
                                new WeightModifier(1.0F,
                                true));
                        ArrayList list;
                        Surfaces.surface(null,
                                SurfaceShapes.DEFAULT,
                                Tints.withAlpha(0.15F,
                                color),
                                0L, 0.0F, 0.0F, null,
                                UiHelpers.composableLambda(439452633,
                                new BadgeContent(list = values,
                                color,
                                6), composer), composer, 12582912, 121);
                        int count = ListGroups.beginList(-449340235,
                                composer, list, true);
                        int next = 0;
                        int index = 0;
                        while (next < count) {
                            Object element = list.get(next);
                            next++;
                            int following = index + 1;
                            // A negative index can only come from int overflow, and iteration
                            // stops with an error there.
                            if (index < 0) {
                                CollectionErrors.indexOverflow();
                                throw null;
                            }
                            FindingItem item = (FindingItem) element;
                            // The action is rebuilt only when the item changes or the slot is
                            // still empty.
                            boolean changed = composer.changed(item);
                            Object remembered = composer.rememberedValue();
                            if (changed
                                    || remembered
                                    == ComposerSlots.EMPTY) {
                                remembered = new ItemAction(11,
                                        item,
                                        itemHandler);
                                composer.updateRememberedValue(remembered);
                            }
                            Action action = (Action) remembered;
                            FindingRows.findingRow(item,
                                    color,
                                    this.tracked,
                                    action, composer, 0);
                            // A spacer goes between items, not after the last one. Both branches
                            // keep a group so the structure matches across recompositions.
                            if (index < list.size() - 1) {
                                composer.startGroup(1179408929);
                                Spacers.spacer(composer,
                                        SizeModifiers.height(modifier,
                                        spacing));
                                composer.end(false);
                            } else {
                                composer.startGroup(1179485809);
                                composer.end(false);
                            }
                            index = following;
                        }
                        // This closes the list group and then the node group, in that order.
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return VoidResult.INSTANCE;
                }
            default:
                {
                    UiComposer composer = (UiComposer) composerObject;
                    int intValue = (Integer) flagsObject;
                    if (composer.shouldRender(intValue
                            & 1, (intValue & 3) != 2)) {
                        ModifierRoot modifier = ModifierRoot.INSTANCE;
                        UiModifier filled = SizeModifiers.fillWidth(modifier,
                                1.0F);
                        float padding = 12;
                        UiModifier padded = PaddingModifiers.padding(filled,
                                padding);
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Alignments.START,
                                composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer,
                                padded);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                columnPolicy);
                        NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                        NodeUpdater.set(composer,
                                setLocals, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer,
                                boxedKeyHash,
                                setKeyHash);
                        NodeCallback onDeferred = UiNodeSetters.ON_DEFERRED;
                        NodeUpdater.applyDeferred(composer,
                                onDeferred);
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer,
                                setModifier,
                                materialized);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        UiModifier rowModifier = PaddingModifiers.paddingEdges(modifier,
                                0.0F, 0.0F, 0.0F, padding, 7);
                        RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START,
                                centerVertically,
                                composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKey);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo rowLocals = composer.currentLocals();
                        UiModifier rowMaterialized = ModifierMaterializer.materialize(composer,
                                rowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                rowPolicy);
                        NodeUpdater.set(composer,
                                setLocals, rowLocals);
                        KeyHashApplier.apply(rowKeyHash,
                                composer,
                                setKeyHash,
                                composer,
                                onDeferred);
                        NodeUpdater.set(composer,
                                setModifier,
                                rowMaterialized);
                        String title = this.label;
                        IconImage icon = Intrinsics.areEqual(title,
                                "Critical")
                                ? CriticalIcon.get()
                                : Intrinsics.areEqual(title,
                                "Moderate")
                                ? SectionWidgets.moderateIcon()
                                : UiHelpers.defaultIcon();
                        UiModifier iconModifier = SizeModifiers.size(modifier,
                                18);
                        long color = this.key;
                        IconViews.icon(icon,
                                null, iconModifier,
                                color,
                                composer, 432, 0);
                        float spacing = 8;
                        Spacers.spacer(composer,
                                SizeModifiers.width(modifier,
                                spacing));
                        TextStyling style = ((TypeScale) composer.consume(TypographyLocals.LOCAL)).titleStyle;
                        TextViews.text(title,
                                null,
                                color,
                                0L, null,
                                FontWeights.EMPHASIS,
                                0L, null, 0L, 0, false, 0, 0,
                                style,
                                composer, 1572864, 0, 131002);
                        if (!(1.0F > 0.0)) {
                            ArgumentChecks.fail("invalid weight; must be greater than zero");
                        }
                        Spacers.spacer(composer,
                                new WeightModifier(1.0F,
                                true));
                        ArrayList list;
                        Surfaces.surface(null,
                                SurfaceShapes.DEFAULT,
                                Tints.withAlpha(0.15F,
                                color),
                                0L, 0.0F, 0.0F, null,
                                UiHelpers.composableLambda(1974763887,
                                new BadgeContent(list = values,
                                color,
                                11), composer), composer, 12582912, 121);
                        int count = ListGroups.beginList(1911455436,
                                composer, list, true);
                        int next = 0;
                        int index = 0;
                        while (next < count) {
                            Object element = list.get(next);
                            next++;
                            int following = index + 1;
                            // A negative index can only come from int overflow, and iteration
                            // stops with an error there.
                            if (index < 0) {
                                CollectionErrors.indexOverflow();
                                throw null;
                            }
                            DetailItem item = (DetailItem) element;
                            // The cached action is reused unless the item changed or nothing has
                            // been remembered yet.
                            boolean changed = composer.changed(item);
                            Object remembered = composer.rememberedValue();
                            if (changed
                                    || remembered
                                    == ComposerSlots.EMPTY) {
                                remembered = new ItemAction(21,
                                        item,
                                        itemHandler);
                                composer.updateRememberedValue(remembered);
                            }
                            Action action = (Action) remembered;
                            SectionWidgets.detailRow(item,
                                    color,
                                    this.tracked,
                                    action, composer, 0);
                            // A spacer goes between items, not after the last one. For example, 2
                            // items give 1 gap. The empty group in the else branch keeps the slot
                            // layout stable.
                            if (index < list.size() - 1) {
                                composer.startGroup(893171451);
                                Spacers.spacer(composer,
                                        SizeModifiers.height(modifier,
                                        spacing));
                                composer.end(false);
                            } else {
                                composer.startGroup(893248331);
                                composer.end(false);
                            }
                            index = following;
                        }
                        // This closes the list group and then the node group, in that order.
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return VoidResult.INSTANCE;
                }
        }
    }
}

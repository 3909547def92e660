/*
 * Draws one severity card as a Compose-style composable. The card is a padded column holding a
 * header row (icon, title, weighted gap, circular count badge), then one FindingRow per element of
 * the stored list, with an 8-unit gap between rows. The kind field picks one of three
 * near-identical branches, which differ only in the finding type each element is cast to, the
 * title strings that select the icon, and the variant numbers passed to the badge lambda and the
 * per-row ItemAction. Each row's tap action is remembered per item in the composer's slots and
 * wraps the shared itemHandler.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable list item; fields are final but the values list is stored by reference, so later
 * changes by the caller show through.
 * It is the body of a severity card: the severity's title (label) in its colour (color) with a count
 * badge, then one finding row per value, each handing its finding to itemHandler on a tap while
 * enabled. Nothing in the first commit builds the card; FindingCard builds one per severity.
 */
public final class ScanRecord implements Function2 {
    /**
     * Selects which branch invoke runs. Only 0 and 1 are matched exactly; any other int, negative
     * ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Read afresh on every composition. Its size feeds the badge and the list group, and each
     * element is cast in the chosen branch's loop, so a null list throws as soon as size() is
     * called.
     */
    public final ArrayList values;
    /**
     * Shown as the card title and also compared by exact, case-sensitive equality to choose the
     * header icon. A null label matches neither title and gets the info icon.
     */
    public final String label;
    /**
     * A packed colour value passed unchanged to the icon, the title, every FindingRow and the
     * badge, which uses it at 0.15 alpha.
     */
    public final long color;
    /**
     * Passed as is to every FindingRow. The header row and the badge do not read it.
     */
    public final boolean enabled;
    /**
     * Never called here. It is captured into each row's remembered ItemAction together with that
     * row's item.
     */
    public final Function1 itemHandler;

    /**
     * Only assigns. Nothing is validated or copied, so a kind that does not fit the element type
     * only fails later, when invoke runs and casts.
     */
    public ScanRecord(ArrayList values, String label, long color, boolean enabled, Function1 itemHandler, int kind) {
        this.kind = kind;
        this.values = values;
        this.label = label;
        this.color = color;
        this.enabled = enabled;
        this.itemHandler = itemHandler;
    }

    /**
     * Draws one severity card: a header row with an icon chosen from the title, the title itself
     * and a tinted surface, followed by one row per entry of {@link #values}.
     */
    @Override
    public final Object invoke(Object composerObject,
            Object flagsObject) {
        // The kind picks the card variant. 0 shows MemoryIntegrityFinding rows with "Critical"/"Moderate"
        // titles, 1 shows ReportData rows with "Critical Findings"/"Moderate Findings" titles,
        // and any other value shows ZygiskFinding rows. Every values element must be of the type its
        // branch casts to, or the cast in the loop throws ClassCastException.
        // The finding type of each kind is a guess in DetectorTask's order: the first commit does not say.
        switch (this.kind) {
            // Kind 0: elements are cast to MemoryIntegrityFinding, the icon titles are "Critical"
            // and "Moderate", and the badge and row action use variants 5 and 10.
            case 0:
                {
                    // Function2 receives both arguments as Object. A non-Composer first argument
                    // or a non-Integer second one throws ClassCastException, and a null flags
                    // object throws when it is unboxed.
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    // Content is emitted only when shouldExecute allows it, given bit 0 of the
                    // flags and whether the low two bits differ from 2. Otherwise the whole group
                    // is skipped, so the branches must keep emitting the same group structure.
                    if (composer.shouldExecute(intValue
                            & 1, (intValue & 3) != 2)) {
                        // Every modifier chain below starts from this empty modifier.
                        BaseModifier modifier = BaseModifier.INSTANCE;
                        // Width is filled first and padding applied after, so the 12-unit inset
                        // sits inside the full-width box rather than widening it.
                        UiModifier filled = SizeModifiers.fillMaxWidth(modifier,
                                1.0F);
                        float padding = 12;
                        UiModifier padded = Paddings.padding(filled,
                                padding);
                        // The outer column stacks the header row and then the finding rows from
                        // the top, all aligned to the start edge.
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Callback2.Start,
                                composer, 0);
                        // The key hash and the composition locals are read before the column node
                        // starts, so they describe the column's own position in the tree.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer,
                                padded);
                        NodeOps.INSTANCE.getClass();
                        NodeFactory factory = NodeOps.CONSTRUCTOR;
                        // On the first composition createNode builds a fresh node from the
                        // factory. On recomposition useNode reuses the node already in that slot,
                        // so both paths must be reached at the same point in the sequence.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        // The measure policy, locals, key hash and modifier are pushed onto the
                        // current node through these setters. The deactivation callback is
                        // registered before the modifier is set.
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                columnPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer,
                                setLocals, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer,
                                boxedKeyHash,
                                setKeyHash);
                        NodeCallback onDeferred = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer,
                                onDeferred);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer,
                                setModifier,
                                materialized);
                        // Vertical centring gives the 18-unit icon, the title text and the badge a
                        // shared centreline, even though they differ in height.
                        VerticalAlignment centerVertically = Callback2.CenterVertically;
                        // Only the fourth edge value is set, to the same 12 units as the card
                        // padding. The other edges stay at zero.
                        UiModifier rowModifier = Paddings.padding(modifier,
                                0.0F, 0.0F, 0.0F, padding, 7);
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START,
                                centerVertically,
                                composer, 48);
                        // Read a second time for the row node, which is nested inside the column.
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = composer.getCurrentCompositionLocalMap();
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
                        // Combines, for the row, the key-hash write and the deactivation
                        // registration that the column did in two separate calls.
                        KeyHashUpdater.update(rowKeyHash,
                                composer,
                                setKeyHash,
                                composer,
                                onDeferred);
                        NodeUpdater.set(composer,
                                setModifier,
                                rowMaterialized);
                        String title = this.label;
                        // Exact match only. A kind 0 card titled "Critical" gets the error icon,
                        // "Moderate" gets the warning icon, and "Critical Findings" falls through
                        // to the info icon.
                        VectorIcon icon = Intrinsics.areEqual(title,
                                "Critical")
                                ? StatusIcons.error()
                                : Intrinsics.areEqual(title,
                                "Moderate")
                                ? StatusIcons.warning()
                                : FindingIcons.info();
                        // The icon is drawn in an 18-unit square, tinted with the card colour,
                        // with a null content description.
                        UiModifier iconModifier = SizeModifiers.size(modifier,
                                18);
                        long color = this.color;
                        IconViews.icon(icon,
                                null, iconModifier,
                                color,
                                composer, 432, 0);
                        // The same 8 units serve as the horizontal gap after the icon and, inside
                        // the loop, as the vertical gap between finding rows.
                        float spacing = 8;
                        Spacers.spacer(composer,
                                SizeModifiers.width(modifier,
                                spacing));
                        // titleSmall is taken from the theme typography read through the
                        // composition local. The MEDIUM font weight and the card colour are
                        // applied on top of it.
                        TextStyle style = ((Typography) composer.consume(ThemeLocals.typography)).titleSmall;
                        Texts.text(title,
                                null,
                                color,
                                0L, null,
                                FontWeight.MEDIUM,
                                0L, null, 0L, 0, false, 0, 0,
                                style,
                                composer, 1572864, 0, 131002);
                        if (!(1.0F > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // The weighted, filling spacer takes all the width left after the icon and
                        // title, which pushes the badge to the row's end edge.
                        Spacers.spacer(composer,
                                new WeightModifier(1.0F,
                                true));
                        ArrayList list;
                        // The badge is a circle filled with the card colour at 15% alpha. Its
                        // content lambda is remembered under a fixed key and is built from the
                        // list size read here, so the badge reflects values.size() at this
                        // composition.
                        Surfaces.surface(null,
                                Shapes.CIRCLE,
                                Colors.withAlpha(0.15F,
                                color),
                                0L, 0.0F, 0.0F, null,
                                ComposableLambdas.remember(-917071349,
                                new ResumableTask((list = values).size(),
                                5,
                                color), composer), composer, 12582912, 121);
                        // beginList opens a keyed group over the list and returns how many
                        // elements to walk. The loop then reads elements by position rather than
                        // by iterator.
                        int count = ListGroups.beginList(793332209,
                                composer, list, true);
                        int next = 0;
                        int index = 0;
                        // next drives list access and index mirrors it. index is used only for the
                        // overflow guard and for the last-row test.
                        while (next < count) {
                            Object element = list.get(next);
                            next++;
                            int following = index + 1;
                            // index can only turn negative after counting past Integer.MAX_VALUE.
                            // The helper throws before any out-of-range element is cast.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Every element of a kind 0 list must be a MemoryIntegrityFinding, or
                            // this cast throws and stops the card mid-composition.
                            MemoryIntegrityFinding item = (MemoryIntegrityFinding) element;
                            boolean changed = composer.changed(item);
                            Object remembered = composer.rememberedValue();
                            // The action stored in this slot is reused unless composer.changed
                            // reports a different item or the slot is still empty. A new
                            // itemHandler passed alongside an unchanged item therefore keeps the
                            // action built earlier.
                            if (changed
                                    || remembered
                                    == Composer.EMPTY) {
                                remembered = new ItemAction(10,
                                        item,
                                        itemHandler);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 action = (Function0) remembered;
                            // Each row gets its item, the card colour, the enabled flag and its
                            // remembered no-argument action.
                            FindingRow.render(item,
                                    color,
                                    this.enabled,
                                    action, composer, 0);
                            // A gap is added after every row except the last. With three values,
                            // gaps follow rows 0 and 1 and none follows row 2. list.size() is read
                            // again here, while count came from beginList.
                            if (index < list.size() - 1) {
                                // The two outcomes use different group keys, so the composer can
                                // tell a row with a trailing gap from one without. The else branch
                                // opens an empty group to keep the slot structure parallel.
                                composer.startReplaceGroup(-2012895390);
                                Spacers.spacer(composer,
                                        SizeModifiers.height(modifier,
                                        spacing));
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-2012818510);
                                composer.end(false);
                            }
                            index = following;
                        }
                        // These two calls balance the groups and nodes opened above. Adding a
                        // start or end anywhere in the branch without its partner would unbalance
                        // the composer.
                        composer.end(false);
                        composer.end(true);
                    } else {
                        // On a skipped pass the composer keeps what it emitted before, so changed
                        // fields only show up on a pass that executes.
                        composer.skipToGroupEnd();
                    }
                    // Both the executing and the skipping path return Unit, since Function2 must
                    // return an Object.
                    return Unit.INSTANCE;
                }
            // Kind 1: elements are cast to ReportData, the icon titles carry the "Findings"
            // suffix, and the badge and row action use variants 6 and 11. The layout is the same
            // as kind 0.
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    // The same flag test as kind 0, so these flags decide whether a kind 1 card
                    // executes or skips.
                    if (composer.shouldExecute(intValue
                            & 1, (intValue & 3) != 2)) {
                        BaseModifier modifier = BaseModifier.INSTANCE;
                        UiModifier filled = SizeModifiers.fillMaxWidth(modifier,
                                1.0F);
                        float padding = 12;
                        UiModifier padded = Paddings.padding(filled,
                                padding);
                        // Column, padding, key hash and locals follow the same order as kind 0.
                        // The node start and setter sequence must not be reordered, because the
                        // composer matches slots by position.
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Callback2.Start,
                                composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer,
                                padded);
                        NodeOps.INSTANCE.getClass();
                        NodeFactory factory = NodeOps.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                columnPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer,
                                setLocals, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer,
                                boxedKeyHash,
                                setKeyHash);
                        NodeCallback onDeferred = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer,
                                onDeferred);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer,
                                setModifier,
                                materialized);
                        VerticalAlignment centerVertically = Callback2.CenterVertically;
                        // The row modifier again sets only the fourth edge, to 12 units.
                        UiModifier rowModifier = Paddings.padding(modifier,
                                0.0F, 0.0F, 0.0F, padding, 7);
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START,
                                centerVertically,
                                composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = composer.getCurrentCompositionLocalMap();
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
                        KeyHashUpdater.update(rowKeyHash,
                                composer,
                                setKeyHash,
                                composer,
                                onDeferred);
                        NodeUpdater.set(composer,
                                setModifier,
                                rowMaterialized);
                        String title = this.label;
                        // With these titles, a kind 1 card labelled plain "Critical" gets the info
                        // icon, because "Critical" does not equal "Critical Findings".
                        VectorIcon icon = Intrinsics.areEqual(title,
                                "Critical Findings")
                                ? StatusIcons.error()
                                : Intrinsics.areEqual(title,
                                "Moderate Findings")
                                ? StatusIcons.warning()
                                : FindingIcons.info();
                        UiModifier iconModifier = SizeModifiers.size(modifier,
                                18);
                        long color = this.color;
                        IconViews.icon(icon,
                                null, iconModifier,
                                color,
                                composer, 432, 0);
                        float spacing = 8;
                        Spacers.spacer(composer,
                                SizeModifiers.width(modifier,
                                spacing));
                        TextStyle style = ((Typography) composer.consume(ThemeLocals.typography)).titleSmall;
                        Texts.text(title,
                                null,
                                color,
                                0L, null,
                                FontWeight.MEDIUM,
                                0L, null, 0L, 0, false, 0, 0,
                                style,
                                composer, 1572864, 0, 131002);
                        if (!(1.0F > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        Spacers.spacer(composer,
                                new WeightModifier(1.0F,
                                true));
                        ArrayList list;
                        // The remember key and the badge variant 6 differ from kind 0, so the
                        // badge lambdas of the two kinds occupy separate slots.
                        Surfaces.surface(null,
                                Shapes.CIRCLE,
                                Colors.withAlpha(0.15F,
                                color),
                                0L, 0.0F, 0.0F, null,
                                ComposableLambdas.remember(439452633,
                                new ResumableTask((list = values).size(),
                                6,
                                color), composer), composer, 12582912, 121);
                        // The list group key also differs from the other branches, keeping each
                        // kind's row groups apart.
                        int count = ListGroups.beginList(-449340235,
                                composer, list, true);
                        int next = 0;
                        int index = 0;
                        while (next < count) {
                            Object element = list.get(next);
                            next++;
                            int following = index + 1;
                            // The same overflow guard as in kind 0.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // A kind 1 list must hold only ReportData elements, or this cast
                            // throws ClassCastException.
                            ReportData item = (ReportData) element;
                            boolean changed = composer.changed(item);
                            Object remembered = composer.rememberedValue();
                            // Reuse rule as in kind 0: the action is rebuilt only when the item
                            // changes or the slot is empty. Variant 11 is passed to ItemAction
                            // here.
                            if (changed
                                    || remembered
                                    == Composer.EMPTY) {
                                remembered = new ItemAction(11,
                                        item,
                                        itemHandler);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 action = (Function0) remembered;
                            FindingRow.render(item,
                                    color,
                                    this.enabled,
                                    action, composer, 0);
                            // Same last-row test. For a single-element list, index 0 is not below
                            // 0, so no gap is drawn.
                            if (index < list.size() - 1) {
                                composer.startReplaceGroup(1179408929);
                                Spacers.spacer(composer,
                                        SizeModifiers.height(modifier,
                                        spacing));
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1179485809);
                                composer.end(false);
                            }
                            index = following;
                        }
                        // These calls close the groups and nodes opened above, matching kind 0.
                        composer.end(false);
                        composer.end(true);
                    } else {
                        // The skip path leaves the previous kind 1 output in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Every kind other than 0 and 1 lands here: elements are cast to ZygiskFinding, the
            // titles are plain "Critical" and "Moderate", and the badge and row action use
            // variants 11 and 21.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) flagsObject;
                    // The same flag test decides whether this branch runs or skips.
                    if (composer.shouldExecute(intValue
                            & 1, (intValue & 3) != 2)) {
                        BaseModifier modifier = BaseModifier.INSTANCE;
                        UiModifier filled = SizeModifiers.fillMaxWidth(modifier,
                                1.0F);
                        float padding = 12;
                        UiModifier padded = Paddings.padding(filled,
                                padding);
                        // The column and row nodes are built in the same order as in the other
                        // branches, so the composer finds them at matching positions.
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Callback2.Start,
                                composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer,
                                padded);
                        NodeOps.INSTANCE.getClass();
                        NodeFactory factory = NodeOps.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                columnPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer,
                                setLocals, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer,
                                boxedKeyHash,
                                setKeyHash);
                        NodeCallback onDeferred = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer,
                                onDeferred);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer,
                                setModifier,
                                materialized);
                        VerticalAlignment centerVertically = Callback2.CenterVertically;
                        UiModifier rowModifier = Paddings.padding(modifier,
                                0.0F, 0.0F, 0.0F, padding, 7);
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START,
                                centerVertically,
                                composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = composer.getCurrentCompositionLocalMap();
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
                        KeyHashUpdater.update(rowKeyHash,
                                composer,
                                setKeyHash,
                                composer,
                                onDeferred);
                        NodeUpdater.set(composer,
                                setModifier,
                                rowMaterialized);
                        String title = this.label;
                        // Uses the kind 0 titles, so here "Moderate" selects the warning icon and
                        // any other label shows the info icon.
                        VectorIcon icon = Intrinsics.areEqual(title,
                                "Critical")
                                ? StatusIcons.error()
                                : Intrinsics.areEqual(title,
                                "Moderate")
                                ? StatusIcons.warning()
                                : FindingIcons.info();
                        UiModifier iconModifier = SizeModifiers.size(modifier,
                                18);
                        long color = this.color;
                        IconViews.icon(icon,
                                null, iconModifier,
                                color,
                                composer, 432, 0);
                        float spacing = 8;
                        Spacers.spacer(composer,
                                SizeModifiers.width(modifier,
                                spacing));
                        TextStyle style = ((Typography) composer.consume(ThemeLocals.typography)).titleSmall;
                        Texts.text(title,
                                null,
                                color,
                                0L, null,
                                FontWeight.MEDIUM,
                                0L, null, 0L, 0, false, 0, 0,
                                style,
                                composer, 1572864, 0, 131002);
                        if (!(1.0F > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        Spacers.spacer(composer,
                                new WeightModifier(1.0F,
                                true));
                        ArrayList list;
                        // The badge lambda is remembered under this branch's own key and receives
                        // the list size and variant 11.
                        Surfaces.surface(null,
                                Shapes.CIRCLE,
                                Colors.withAlpha(0.15F,
                                color),
                                0L, 0.0F, 0.0F, null,
                                ComposableLambdas.remember(1974763887,
                                new ResumableTask((list = values).size(),
                                11,
                                color), composer), composer, 12582912, 121);
                        // This branch's own list group key separates its row slots from those of
                        // kinds 0 and 1.
                        int count = ListGroups.beginList(1911455436,
                                composer, list, true);
                        int next = 0;
                        int index = 0;
                        while (next < count) {
                            Object element = list.get(next);
                            next++;
                            int following = index + 1;
                            // The same index-overflow guard, hit only past Integer.MAX_VALUE
                            // elements.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Each element must be a ZygiskFinding. Any other kind value that is
                            // not 0 or 1 also expects this type.
                            ZygiskFinding item = (ZygiskFinding) element;
                            boolean changed = composer.changed(item);
                            Object remembered = composer.rememberedValue();
                            if (changed
                                    || remembered
                                    == Composer.EMPTY) {
                                // Variant 21 is used here. The action is rebuilt only when the
                                // item changes or the slot is empty.
                                remembered = new ItemAction(21,
                                        item,
                                        itemHandler);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 action = (Function0) remembered;
                            FindingRow.render(item,
                                    color,
                                    this.enabled,
                                    action, composer, 0);
                            // A gap follows every row but the last, exactly as in the other
                            // branches.
                            if (index < list.size() - 1) {
                                composer.startReplaceGroup(893171451);
                                Spacers.spacer(composer,
                                        SizeModifiers.height(modifier,
                                        spacing));
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(893248331);
                                composer.end(false);
                            }
                            index = following;
                        }
                        // These calls close the list group and the nodes opened by this branch.
                        composer.end(false);
                        composer.end(true);
                    } else {
                        // A skipped pass keeps this branch's earlier output.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

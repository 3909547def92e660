/*
 * Draws one of two Compose bodies from a single Function2 whose invoke gets the Composer and a
 * boxed change mask; kind picks which body runs. Both bodies skip their whole group when
 * shouldExecute returns false. Otherwise they open each layout node by creating or reusing it,
 * then push its measure policy, composition locals, key hash and modifier before emitting
 * children. The summary body reads a ParsedZygiskContent from content, and detected picks its
 * icon, title and whether a tinted findings surface follows. The list body reads an ArrayList from
 * content and passes detected to every row.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * Two composable bodies in one lambda class, chosen by kind: 0 the Zygisk summary (the verdict's
 * icon, title and the first three flagged sources, then a tinted panel with the findings); any
 * other kind the "Detected Properties" list (a header, then one row per property with gaps
 * between). No card of the first commit builds either body; the System Properties card shows the list.
 * Every field is final and set once in each constructor, so an instance never changes after
 * construction. All three constructors fill the same four fields.
 */
public final class DetectionState2
    implements Function2 {
    public final int kind;
    /**
     * Used unchanged as the tint for icons and title text, and scaled to 0.15 alpha for the
     * findings surface background.
     */
    public final long color;
    /**
     * Typed only at use: cast to ParsedZygiskContent when kind is 0 and to ArrayList otherwise, so
     * a mismatched kind and content throws ClassCastException on first composition.
     */
    public final Object content;
    /**
     * Picks the warning or check icon and the title in the summary, and is forwarded to every
     * property row in the list.
     */
    public final boolean detected;

    public DetectionState2(Object content, long color, boolean detected, int kind) {
        this.kind = kind;
        this.content = content;
        this.color = color;
        this.detected = detected;
    }

    // The fourth argument is accepted but not stored.
    public DetectionState2(Object content, long color, boolean detected, int userId, int kind) {
        this.kind = kind;
        this.content = content;
        this.color = color;
        this.detected = detected;
    }

    /**
     * Takes detected first, unlike the other two, so the argument order must be checked at each
     * call site.
     */
    public DetectionState2(boolean detected, Object content, long color, int kind) {
        this.kind = kind;
        this.detected = detected;
        this.content = content;
        this.color = color;
    }

    /**
     * Called on each composition of this lambda; obj must be the Composer and obj2 a boxed Integer
     * change mask, since both bodies cast them without checks.
     */
    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The first commit names no kind at a call site; 0 is taken for the summary.
        return kind == 0 ? processEntry(obj, obj2) : processStep(obj, obj2);
    }

    /**
     * Nests three nodes: an outer row, an inner row holding icon, spacer and text column, and then
     * an optional findings surface inside the outer row.
     */
    private final Object processEntry(final Object obj,
                                      final Object obj2) {
        final ParsedZygiskContent detectionState = (ParsedZygiskContent) this.content;
        final Composer composer = (Composer) obj;
        final int changed = (Integer) obj2;
        
        // The second argument is true unless the low two bits equal 2; for example changed 2 gives
        // false, while 0 or 3 give true. When shouldExecute is false, skipToGroupEnd passes over
        // the whole group so the composition stays aligned.
        if (composer.shouldExecute((changed & 1),
            (changed & 3) != 2)) {
            
            // Outer row: status icon, spacer and text column
            final UiModifier rowModifier = Paddings.padding(BaseModifier.INSTANCE,
                16, 0.0F, 2);
            final VerticalAlignment verticalAlignment = Callback2.CenterVertically;
            final LayoutPolicy outerPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN,
                verticalAlignment,
                composer, 54);
            // The key hash is read before the node starts, so the node is tagged with the
            // composer's current position.
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap outerLocals = composer.getCurrentCompositionLocalMap();
            final UiModifier outerMaterialized = ModifierMaterializer.materialize(composer,
                rowModifier);
            final NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            
            // Inserting means this position is being composed for the first time, so a node is
            // built from the factory; otherwise the existing node is reused and only updated by
            // the setters below.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each node gets its setters in the same order: measure policy, locals, key hash,
            // modifier. The nested nodes do the key hash step through KeyHashUpdater.update, given
            // the same setter and callback.
            final NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer,
                setPolicy,
                outerPolicy);
            final NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer,
                setLocals,
                outerLocals);
            Integer integer = hashCode;
            final NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer,
                integer,
                setKeyHash);
            final NodeCallback keyHashCallback = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(composer,
                keyHashCallback);
            final NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer,
                setModifier,
                outerMaterialized);
            
            // Inner row
            final LayoutPolicy innerPolicy = RowLayout.measurePolicy(Arrangements.START,
                verticalAlignment,
                composer, 48);
            final int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap innerLocals = composer.getCurrentCompositionLocalMap();
            final BaseModifier modifier = BaseModifier.INSTANCE;
            final UiModifier innerModifier = ModifierMaterializer.materialize(composer,
                modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer,
                setPolicy,
                innerPolicy);
            NodeUpdater.set(composer,
                setLocals,
                innerLocals);
            KeyHashUpdater.update(hashCode1,
                composer,
                setKeyHash,
                composer,
                keyHashCallback);
            NodeUpdater.set(composer,
                setModifier,
                innerModifier);
            
            final boolean isDetected = detected;
            // The icon is chosen only from detected, not from which flags are set.
            final VectorIcon icon = isDetected
                ? StatusIcons.warning()
                : StatusIcons.checkCircle();
            final UiModifier iconModifier = SizeModifiers.size(modifier,
                28);
            final long color = this.color;
            IconViews.icon(icon,
                null, iconModifier,
                color,
                composer, 432, 0);
            final String detectedText = StringResources.stringResource(R.string.injection_detected,
                composer);
            final String cleanText = StringResources.stringResource(R.string.clean,
                composer);
            String summaryText = StringResources.stringResource(R.string.no_zygote_injection,
                composer);
            // Puts a 12-unit horizontal gap between the icon and the text column.
            Spacers.spacer(composer,
                SizeModifiers.width(modifier,
                    12));
            
            // Text column
            final LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                Callback2.Start,
                composer, 0);
            final int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
            final UiModifier columnModifier = ModifierMaterializer.materialize(composer,
                modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer,
                setPolicy,
                columnPolicy);
            NodeUpdater.set(composer,
                setLocals,
                columnLocals);
            KeyHashUpdater.update(hashCode2,
                composer,
                setKeyHash,
                composer,
                keyHashCallback);
            NodeUpdater.set(composer,
                setModifier,
                columnModifier);
            
            // The title shows the detected text or the clean text, and it is drawn bold in the
            // shared tint.
            final String titleText = !isDetected ? cleanText : detectedText;
            final ObjectWrapper typographyKey = ThemeLocals.typography;
            final TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).titleMedium;
            Texts.text(titleText,
                null,
                color,
                0L, null,
                FontWeight.BOLD,
                0L, null, 0L, 0, false, 0, 0,
                titleStyle,
                composer, 1572864, 0, 131002);
            if (isDetected) {
                // Lists at most three detection sources, then a count of the rest
                StringBuilder builder = new StringBuilder();
                // The order of these checks decides which sources make the first three shown.
                ArrayList list = new ArrayList<>();
                if (detectionState.solistAnomaly) {
                    list.add("SoList");
                }
                if (detectionState.vmapAnomaly) {
                    list.add("VMap");
                }
                if (detectionState.atexitAnomaly) {
                    list.add("Atexit");
                }
                if (detectionState.smapsAnomaly) {
                    list.add("Smaps");
                }
                if (detectionState.moduleCounter) {
                    list.add("Module");
                }
                if (detectionState.heapEntropyDetected) {
                    list.add("Heap");
                }
                // With limit -1, joinToString keeps every taken element, so its "..." marker never
                // appears and the overflow is shown by the count below instead. For example, flags
                // SoList, VMap, Smaps and Heap give "SoList, VMap, Smaps" and then " +1".
                builder.append(CollectionsKt.joinToString(CollectionsKt.take(
                    list, 3), ", ", "", "", -1, "...", null));
                if (list.size() > 3) {
                    builder.append(" +" + (list.size() - 3));
                }
                // If detected is true but no flag is set, the list is empty and the summary
                // becomes an empty string in place of the no-injection text.
                summaryText = builder.toString();
            }
            final TextStyle summaryStyle = ((Typography) composer.consume(typographyKey)).bodySmall;
            Texts.text(summaryText,
                null,
                ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurfaceVariant,
                0L, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
            // Closes the text column and then the inner row; the surface below is still emitted
            // inside the outer row.
            composer.end(true);
            composer.end(true);
            // The findings surface appears only when the result is detected and the findings list
            // is not empty.
            if (isDetected && !detectionState.findings.isEmpty()) {
                // Both branches open and close a replace group with a different fixed key, so the
                // composer can tell which branch ran on the last pass.
                composer.startReplaceGroup(-1289469609);
                // Rounded 8-unit surface whose background is the tint at 0.15 alpha; its body is a
                // remembered lambda that renders the same parsed content in the same color.
                Surfaces.surface(null,
                    Shapes.rounded(8),
                    Colors.withAlpha(0.15F,
                        color),
                    0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(2100690126,
                        new ZygiskFindingsContent(detectionState,
                            color,
                            16), composer), composer, 12582912, 121);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1288836310);
                composer.end(false);
            }
            // Closes the outer row node opened at the start of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a padded full-width column with a header row of icon and title, followed by one
     * property row per item.
     */
    private final Object processStep(Object composerArg, Object changedArg) {
        ArrayList items = (ArrayList) this.content;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed
                & 1, (changed & 3) != 2)) {
            BaseModifier modifierRoot = BaseModifier.INSTANCE;
            // The column fills the full width and has 12 units of padding on every side.
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(modifierRoot,
                    1.0F);
            float padding = 12;
            UiModifier padded = Paddings.padding(fullWidth,
                    padding);
            // Outer column node
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                    Callback2.Start,
                    composer, 0);
            // The same create-or-reuse and setter sequence as the summary body opens the outer
            // column node.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer,
                    padded);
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
                    columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer,
                    setLocals, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer,
                    keyHash,
                    setKeyHash);
            NodeCallback initializer = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(composer,
                    initializer);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer,
                    setModifier,
                    columnModifier);
            // Header row: icon and title
            VerticalAlignment centerVertically = Callback2.CenterVertically;
            // The header row is padded only on one edge, by the same 12 units, which keeps it
            // apart from the rows below.
            UiModifier headerPadding = Paddings.padding(modifierRoot,
                    0.0F, 0.0F, 0.0F, padding, 7);
            LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START,
                    centerVertically,
                    composer, 48);
            int rowHashCode = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier rowModifier = ModifierMaterializer.materialize(composer,
                    headerPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer,
                    setMeasurePolicy,
                    rowPolicy);
            NodeUpdater.set(composer,
                    setLocals, rowLocalMap);
            KeyHashUpdater.update(rowHashCode,
                    composer,
                    setKeyHash,
                    composer,
                    initializer);
            NodeUpdater.set(composer,
                    setModifier,
                    rowModifier);
            // An 18-unit descriptor icon drawn in the tint, followed by the semi-bold title in the
            // same tint.
            VectorIcon icon = CardIcons.descriptorIcon();
            UiModifier iconSize = SizeModifiers.size(modifierRoot,
                    18);
            long tint = this.color;
            IconViews.icon(icon,
                    null, iconSize,
                    tint,
                    composer, 432, 0);
            float spacing = 8;
            // The title resource is fetched along with the 8-unit spacing, which is reused below
            // as the gap between rows.
            String title = StringResources.widthSpacedString(modifierRoot,
                    spacing, composer, R.string.detected_properties, composer);
            TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.typography)).titleSmall;
            Texts.text(title,
                    null,
                    tint,
                    0L, null,
                    FontWeight.SEMI_BOLD,
                    0L, null, 0L, 0, false, 0, 0,
                    titleStyle,
                    composer, 1572864, 0, 131002);
            // Returns the item count used as the loop bound; the list comes from content, which
            // must be an ArrayList of PropertyItem or the casts fail.
            int count = ListGroups.beginList(-282849832,
                    composer,
                    items,
                    true);
            // One row per item, with a spacer between consecutive rows
            int i = 0;
            // i drives the loop over count, while index tracks the position used for overflow and
            // last-row checks; the two advance together.
            int index = 0;
            while (i < count) {
                Object item = items.get(i);
                i++;
                int nextIndex = index + 1;
                // index can only be negative after an int overflow; throwIndexOverflow raises the
                // error and the throw that follows stops the loop from going on.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Every row gets the same detected flag from this instance, not a value from its
                // own item.
                PropertyRows.propertyRow((SecurityPropItem) item,
                        detected,
                        composer, 0);
                // A spacer follows every row except the last; for example, with 3 items, spacers
                // come after index 0 and 1 but not after index 2. The comparison uses
                // items.size(), not count.
                if (index < items.size()
                        - 1) {
                    // Both branches use their own replace group key, so adding or removing a
                    // spacer does not shift the composition of the rows.
                    composer.startReplaceGroup(-294598308);
                    Spacers.spacer(composer,
                            SizeModifiers.height(modifierRoot,
                            spacing));
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-294521428);
                    composer.end(false);
                }
                index = nextIndex;
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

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
    public final long color;
    public final Object config;
    public final boolean detected;

    public DetectionState2(Object opts, long timestamp, boolean enabled, int flags) {
        this.kind = flags;
        this.config = opts;
        this.color = timestamp;
        this.detected = enabled;
    }

    // The fourth argument is accepted but not stored.
    public DetectionState2(Object opts, long timestamp, boolean enabled, int userId, int flags) {
        this.kind = flags;
        this.config = opts;
        this.color = timestamp;
        this.detected = enabled;
    }

    /**
     * Takes enabled first, unlike the other two, so the argument order must be checked at each
     * call site.
     */
    public DetectionState2(boolean enabled, Object opts, long timestamp, int flags) {
        this.kind = flags;
        this.detected = enabled;
        this.config = opts;
        this.color = timestamp;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The first commit names no kind at a call site; 0 is taken for the summary.
        return kind == 0 ? processEntry(obj, obj2) : processStep(obj, obj2);
    }

    private final Object processEntry(final Object obj,
                                      final Object obj2) {
        final ParsedZygiskContent detectionState = (ParsedZygiskContent) this.config;
        final Composer action = (Composer) obj;
        final int intValue = (Integer) obj2;
        
        // Content is emitted only when the flags check passes on the low bit and on whether the
        // low two bits differ from 2; otherwise the whole body is skipped.
        if (action.shouldExecute((intValue & 1),
            (intValue & 3) != 2)) {
            
            // Outer row: status icon, spacer and text column
            final UiModifier threadInfo = Paddings.padding(BaseModifier.INSTANCE,
                16, 0.0F, 2);
            final VerticalAlignment verticalAlignment = Callback2.CenterVertically;
            final LayoutPolicy filterMatch = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN,
                verticalAlignment,
                action, 54);
            // The key hash is read before the node begins, so it reflects the position before this
            // node is opened.
            final int hashCode = Long.hashCode(action.compoundKeyHash);
            final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap peekProbe = action.getCurrentCompositionLocalMap();
            final UiModifier fdProbe = ModifierMaterializer.materialize(action,
                threadInfo);
            final NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
            // Each node follows the same sequence: begin the node, create it when ready or reset
            // it, then write policy, locals, key hash and modifier. The three nodes below repeat
            // it, and the closing finish calls must match them.
            action.startReusableNode();
            
            if (action.inserting) {
                action.createNode(nodeFactory);
            } else {
                action.useNode();
            }
            final NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(action,
                setPolicy,
                filterMatch);
            final NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(action,
                setLocals,
                peekProbe);
            Integer integer = hashCode;
            final NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(action,
                integer,
                setKeyHash);
            final NodeCallback keyHashCallback = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(action,
                keyHashCallback);
            final NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(action,
                setModifier,
                fdProbe);
            
            // Inner row
            final LayoutPolicy inputProbe = RowLayout.measurePolicy(Arrangements.START,
                verticalAlignment,
                action, 48);
            final int hashCode1 = Long.hashCode(action.compoundKeyHash);
            final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap errorRef = action.getCurrentCompositionLocalMap();
            final BaseModifier baseProbe = BaseModifier.INSTANCE;
            final UiModifier innerModifier = ModifierMaterializer.materialize(action,
                baseProbe);
            action.startReusableNode();
            if (action.inserting) {
                action.createNode(nodeFactory);
            } else {
                action.useNode();
            }
            NodeUpdater.set(action,
                setPolicy,
                inputProbe);
            NodeUpdater.set(action,
                setLocals,
                errorRef);
            // Same key hash write and callback as the outer row, bundled into one call.
            KeyHashUpdater.update(hashCode1,
                action,
                setKeyHash,
                action,
                keyHashCallback);
            NodeUpdater.set(action,
                setModifier,
                innerModifier);
            
            final boolean isDetected = detected;
            final VectorIcon icon = isDetected
                ? StatusIcons.warning()
                : StatusIcons.checkCircle();
            // The icon is 28 units square, with a 12-unit gap before the text column.
            final UiModifier iconModifier = SizeModifiers.size(baseProbe,
                28);
            final long color = this.color;
            IconViews.icon(icon,
                null, iconModifier,
                color,
                action, 432, 0);
            final String detectedText = StringResources.stringResource(R.string.injection_detected,
                action);
            final String cleanText = StringResources.stringResource(R.string.clean,
                action);
            String summaryText = StringResources.stringResource(R.string.no_zygote_injection,
                action);
            Spacers.spacer(action,
                SizeModifiers.width(baseProbe,
                    12));
            
            // Text column
            final LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                Callback2.Start,
                action, 0);
            final int hashCode2 = Long.hashCode(action.compoundKeyHash);
            final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = action.getCurrentCompositionLocalMap();
            final UiModifier columnModifier = ModifierMaterializer.materialize(action,
                baseProbe);
            action.startReusableNode();
            if (action.inserting) {
                action.createNode(nodeFactory);
            } else {
                action.useNode();
            }
            NodeUpdater.set(action,
                setPolicy,
                columnPolicy);
            NodeUpdater.set(action,
                setLocals,
                columnLocals);
            KeyHashUpdater.update(hashCode2,
                action,
                setKeyHash,
                action,
                keyHashCallback);
            NodeUpdater.set(action,
                setModifier,
                columnModifier);
            
            // The title and icon both follow the single detected flag, so they always agree.
            final String titleText = !isDetected ? cleanText : detectedText;
            final ObjectWrapper typographyKey = ThemeLocals.typography;
            final TextStyle titleStyle = ((Typography) action.consume(typographyKey)).titleMedium;
            Texts.text(titleText,
                null,
                color,
                0L, null,
                FontWeight.BOLD,
                0L, null, 0L, 0, false, 0, 0,
                titleStyle,
                action, 1572864, 0, 131002);
            // When nothing is detected the summary keeps the no-injection text resolved earlier;
            // it is replaced only in the detected branch.
            if (isDetected) {
                // Lists at most three detection sources, then a count of the rest
                StringBuilder builder = new StringBuilder();
                // Names are added in a fixed order, so which three are shown depends on this order
                // and not on how severe each source is.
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
                // Only the first three source names are joined with ", "; with five sources set,
                // the summary reads the first three names followed by " +2".
                builder.append(CollectionsKt.joinToString(CollectionsKt.take(
                    list, 3), ", ", "", "", -1, "...", null));
                if (list.size() > 3) {
                    builder.append(" +" + (list.size() - 3));
                }
                summaryText = builder.toString();
            }
            final TextStyle summaryStyle = ((Typography) action.consume(typographyKey)).bodySmall;
            Texts.text(summaryText,
                null,
                ((ColorScheme) action.consume(ThemeLocals.colors)).onSurfaceVariant,
                0L, null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, action, 0, 0, 131066);
            // These two finish calls close the text column and the inner row; the outer row closes
            // after the findings group.
            action.end(true);
            action.end(true);
            // The findings panel is only drawn when the state is detected and at least one finding
            // exists; otherwise an empty group with a different key is opened and closed, so both
            // branches leave the same group structure.
            if (isDetected && !detectionState.findings.isEmpty()) {
                action.startReplaceGroup(-1289469609);
                Surfaces.surface(null,
                    Shapes.rounded(8),
                    Colors.withAlpha(0.15F,
                        color),
                    0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(2100690126,
                        new ZygiskFindingsContent(detectionState,
                            color,
                            16), action), action, 12582912, 121);
                action.end(false);
            } else {
                action.startReplaceGroup(-1288836310);
                action.end(false);
            }
            // Closes the outer row opened first, after the optional findings panel inside it.
            action.end(true);
        } else {
            action.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object processStep(Object state, Object input) {
        ArrayList items = (ArrayList) this.config;
        Composer cborValue = (Composer) state;
        int changed = (Integer) input;
        // Bit 0 of the changed mask is passed through, and the second argument is true unless the
        // low two bits equal exactly 2; when this returns false the whole body is skipped.
        if (cborValue.shouldExecute(changed
                & 1, (changed & 3) != 2)) {
            BaseModifier modifierRoot = BaseModifier.INSTANCE;
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(modifierRoot,
                    1.0F);
            float padding = 12;
            UiModifier padded = Paddings.padding(fullWidth,
                    padding);
            // Outer column node
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                    Callback2.Start,
                    cborValue, 0);
            // The key hash is taken from the timestamp before the node starts, so the value set on
            // the node reflects that moment.
            int hashCode = Long.hashCode(cborValue.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = cborValue.getCurrentCompositionLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(cborValue,
                    padded);
            NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
            cborValue.startReusableNode();
            // When enabled a fresh node is built from the factory; otherwise the existing node at
            // this position is reused. Both paths must precede the setters below, which write onto
            // the current node.
            if (cborValue.inserting) {
                cborValue.createNode(nodeFactory);
            } else {
                cborValue.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(cborValue,
                    setMeasurePolicy,
                    columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(cborValue,
                    setLocals, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(cborValue,
                    keyHash,
                    setKeyHash);
            NodeCallback initializer = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(cborValue,
                    initializer);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(cborValue,
                    setModifier,
                    columnModifier);
            // Header row: icon and title
            VerticalAlignment centerVertically = Callback2.CenterVertically;
            // Only the bottom edge gets the 12-unit padding, separating the header from the list.
            UiModifier headerPadding = Paddings.padding(modifierRoot,
                    0.0F, 0.0F, 0.0F, padding, 7);
            // The row is centred vertically so the 18-unit icon and the title line up.
            LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START,
                    centerVertically,
                    cborValue, 48);
            int rowHashCode = Long.hashCode(cborValue.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocalMap = cborValue.getCurrentCompositionLocalMap();
            UiModifier rowModifier = ModifierMaterializer.materialize(cborValue,
                    headerPadding);
            cborValue.startReusableNode();
            if (cborValue.inserting) {
                cborValue.createNode(nodeFactory);
            } else {
                cborValue.useNode();
            }
            NodeUpdater.set(cborValue,
                    setMeasurePolicy,
                    rowPolicy);
            NodeUpdater.set(cborValue,
                    setLocals, rowLocalMap);
            KeyHashUpdater.update(rowHashCode,
                    cborValue,
                    setKeyHash,
                    cborValue,
                    initializer);
            NodeUpdater.set(cborValue,
                    setModifier,
                    rowModifier);
            VectorIcon icon = CardIcons.descriptorIcon();
            UiModifier iconSize = SizeModifiers.size(modifierRoot,
                    18);
            // The same color tints both the icon and the title text.
            long tint = this.color;
            IconViews.icon(icon,
                    null, iconSize,
                    tint,
                    cborValue, 432, 0);
            float spacing = 8;
            String title = StringResources.widthSpacedString(modifierRoot,
                    spacing, cborValue, R.string.detected_properties, cborValue);
            TextStyle titleStyle = ((Typography) cborValue.consume(ThemeLocals.typography)).titleSmall;
            Texts.text(title,
                    null,
                    tint,
                    0L, null,
                    FontWeight.SEMI_BOLD,
                    0L, null, 0L, 0, false, 0, 0,
                    titleStyle,
                    cborValue, 1572864, 0, 131002);
            // Returns the item count used as the loop bound; the list comes from config, which
            // must be an ArrayList of PropertyItem or the casts fail.
            int count = ListGroups.beginList(-282849832,
                    cborValue,
                    items,
                    true);
            // One row per item, with a spacer between consecutive rows
            int i = 0;
            int index = 0;
            while (i < count) {
                Object item = items.get(i);
                i++;
                int nextIndex = index + 1;
                // The index counts up with i, so going negative means int overflow; it is rejected
                // before the row is emitted.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PropertyRows.propertyRow((SecurityPropItem) item,
                        detected,
                        cborValue, 0);
                // Only rows before the last get a spacer, so n items produce n-1 gaps; with one
                // item no spacer group is emitted.
                if (index < items.size()
                        - 1) {
                    cborValue.startReplaceGroup(-294598308);
                    Spacers.spacer(cborValue,
                            SizeModifiers.height(modifierRoot,
                            spacing));
                    cborValue.end(false);
                } else {
                    cborValue.startReplaceGroup(-294521428);
                    cborValue.end(false);
                }
                index = nextIndex;
            }
            // Closes the list group opened by beginList, then the outer group; the false and true
            // flags must stay in this order.
            cborValue.end(false);
            cborValue.end(true);
        } else {
            // Nothing changed, so the previously emitted content is kept as is.
            cborValue.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

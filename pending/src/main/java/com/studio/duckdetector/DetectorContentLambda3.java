package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Composable body for a detector panel; switchId 0 draws the inner column, any other value draws
 * the outer surface that re-enters this class with switchId 0.
 */
public final class DetectorContentLambda3 implements BinaryFunction {
    // Selects which composable body invoke renders.
    public final int switchId;
    public final long key;
    public final Options state;
    public final ArrayList items;
    public final boolean animated;
    public final boolean showIcon;
    public final boolean showLabel;
    public final ValueSetter options;
    public DetectorContentLambda3(long key,
                Options state,
                ArrayList items,
                boolean animated,
                boolean showIcon,
                boolean showLabel,
                ValueSetter options,
                int switchId
        ){
        super();
        this.switchId= switchId;
        this.key= key;
        this.state= state;
        this.items= items;
        this.animated= animated;
        this.showIcon= showIcon;
        this.showLabel= showLabel;
        this.options= options;
    }
    @Override
    public final Object invoke(Object input,
                Object value) {
        // Only 0 is matched explicitly, so every other switchId falls to the default branch.
        switch (this.switchId) {
    
            case 0:
            {
                Payload3 payload= (Payload3) input;
                int intValue= (int) value;
                // Bit 0 of the change mask says whether anything changed; when the low two bits
                // equal 2, nothing did and the body may be skipped.
                if (payload.shouldExecute(intValue
                        & 1, (intValue & 3) != 2)) 
                {
                    EmptyModifier modifier= Modifiers.empty;
                    Arrangement arrangement= Arrangements.top;
                    HorizontalAlignment alignment= Alignments.start;
                    LayoutPolicy columnPolicy= ColumnLayouts.columnPolicy(arrangement,
                            alignment,
                            payload, 0);
                    // The key hash is read before the node starts so the node records the position
                    // it is emitted at.
                    int hashCode = Long.hashCode(payload.compoundKeyHash);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo localMap= payload.getCurrentCompositionLocalMap();
                    UiModifier materialized= ModifierMaterializer.materialize(payload,
                             modifier);
                    NodeCompanionHolder.companion.getClass();
                    NodeFactory nodeFactory = NodeSetters.nodeFactory;
                    // Every startReusableNode here is closed by one of the two end(true) calls at
                    // the end of the branch, inner node first; the order must be kept.
                    payload.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and only its properties are updated below.
                    if (payload.inserting) 
                    {
                        payload.createNode(nodeFactory);
                    } 
                    else 
                    {
                        payload.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    Updater.set(payload,
                            setMeasurePolicy,
                         columnPolicy);
                    NodeSetter setCompositionLocals = NodeSetters.setCompositionLocals;
                    Updater.set(payload,
                            setCompositionLocals, localMap);
                    Integer keyHash = hashCode;
                    NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    Updater.applyKeyHash(payload,
                            keyHash,
                            setCompositeKeyHash);
                    NodeHook updateHook = NodeSetters.updateHook;
                    Updater.runHook(payload,
                            updateHook);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    Updater.set(payload,
                            setModifier,
                            materialized);
                    long surfaceColor = ((ColorPalette) payload.consume(ColorLocals.localPalette)).surfaceColor;
                    float f = 32;
                    ArrayList itemList;
                    // itemList is bound inside the argument list and reused by the row loop, so
                    // the summary and the rows always see the same list.
                    Surfaces.surface(null,
                            Shapes.roundedPair(f,
                            f),
                            surfaceColor,
                            0L, 0.0F, 0.0F, null,
                            LambdaFactory.composableLambda(1478536445,
                            new DetectorSummaryLambda(key,
                            this.state,
                            itemList = this.items,
                            this.animated,
                            showIcon),
                            payload), payload, 12582912, 121);
                    // Inlined weight check; the weight is the constant 1.0F.
                    if (!(1.0F > 0.0)) {
                        Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The weight is applied before verticalScroll, so the scrolling column takes
                    // the space left below the summary surface.
                    UiModifier weighted = Scrolling.verticalScroll(new WeightElement(1.0F,
                            true),
                            Scrolling.rememberScrollState(payload),
                            true);
                    float f1 = 16;
                    // Both padding values are 16, so the rows are inset equally on both axes.
                    UiModifier padded = Paddings.padding(weighted,
                            f1, f1);
                    LayoutPolicy innerPolicy = ColumnLayouts.columnPolicy(arrangement,
                            alignment,
                            payload, 0);
                    int hashCode1 = Long.hashCode(payload.compoundKeyHash);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo innerLocalMap = payload.getCurrentCompositionLocalMap();
                    UiModifier innerMaterialized = ModifierMaterializer.materialize(payload,
                            padded);
                    payload.startReusableNode();
                    if (payload.inserting) 
                    {
                        payload.createNode(nodeFactory);
                    } 
                    else 
                    {
                        payload.useNode();
                    }
                    Updater.set(payload,
                            setMeasurePolicy,
                            innerPolicy);
                    Updater.set(payload,
                            setCompositionLocals, innerLocalMap);
                    KeyHashUpdates.update(hashCode1,
                            payload,
                            setCompositeKeyHash,
                            payload,
                            updateHook);
                    Updater.set(payload,
                            setModifier,
                            innerMaterialized);
                    // This replace group wraps the whole row loop; it is closed by the end(false)
                    // after the loop.
                    payload.startReplaceGroup(985573466);
                    int size = itemList.size();
                    int i = 0;
                    int i1 = 0;
                    // i1 drives the iteration and i is the index passed to rows; both advance once
                    // per element, so they stay equal.
                    while (i1 < size) {
                        Object element = itemList.get(i1);
                        i1++;
                        int i2 = i + 1;
                        // Guards the index counter against int overflow; throwIndexOverflow is
                        // expected to throw, and the following throw only ends the path.
                        if (i < 0) {
                            ListChecks.throwIndexOverflow();
                            throw null;
                        }
                        DetectorItem item = (DetectorItem) element;
                        ValueSetter selection = options;
                        // A null selection means no row is selected; otherwise only the row whose
                        // index equals the stored value is selected.
                        Integer selectedIndex = (Integer) selection.getValue();
                        boolean z;
                        if (selectedIndex == null || selectedIndex.intValue() != i) {
                            z = false;
                        } else {
                            z = true;
                        }
                        int rowCount = itemList.size();
                        // Non-short-circuit OR so both changed checks run and keep the composer's
                        // slot sequence the same on every pass.
                        boolean invalid = payload.changed(z)
                                | payload.changedInt(i);
                        Object remembered = payload.rememberedValue();
                        // The selection lambda is rebuilt only when the selected flag or the index
                        // changes, or on first composition; otherwise the remembered instance is
                        // reused.
                        if (invalid || remembered
                                == ComposerSentinels.empty) {
                            remembered = new SelectItemLambda(z,
                                    i, selection);
                            payload.updateRememberedValue(remembered);
                        }
                        Options onSelect = (Options) remembered;
                        boolean showLabel = this.showLabel;
                        DetectorRows.row(item,
                                i, rowCount, z, onSelect,
                                showLabel,
                                payload, 0);
                        // A divider goes between rows only, none after the last; with 3 items,
                        // dividers follow indices 0 and 1.
                        if (i < itemList.size()
                                - 1) {
                            payload.startReplaceGroup(1458039267);
                            DetectorRows.divider(showLabel,
                                    payload, 0);
                            payload.end(false);
                        } else {
                            // An empty group with its own key keeps the group structure aligned
                            // when a row moves between having and not having a divider.
                            payload.startReplaceGroup(1458132484);
                            payload.end(false);
                        }
                        i = i2;
                    }
                    payload.end(false);
                    // The 8-unit spacer is the last child of the scrolling column, after the rows.
                    Spacers.spacer(payload,
                            Modifiers.height(ModifierRoot.instance,
                            8));
                    // The first end(true) closes the scrolling column node, the second the outer
                    // column node.
                    payload.end(true);
                    payload.end(true);
                } 
                else 
                {
                    payload.skipToGroupEnd();
                }
                return UnitResult.instance;
            }
            default:
            {
                Payload3 payload= (Payload3) input;
                int intValue= (int) value;
                if (payload.shouldExecute(intValue
                        & 1, (intValue & 3) != 2)) 
                {
                    // The surface fills 95% of the width and 90% of the height and hosts a fresh
                    // instance of this class with switchId 0, copying every captured field.
                    Surfaces.surface(Modifiers.fillMaxHeight(Modifiers.fillMaxWidth(ModifierRoot.instance,
                                                                                       0.95F),
                                                                   0.9F), Shapes.rounded(32),
                                      ((ColorPalette) payload.consume(ColorLocals.localPalette)).containerColor,
                                      0L,
                6,
                0.0F,
                null,
                LambdaFactory.composableLambda(-369172564,
                                                                    new DetectorContentLambda3(key,
                                                                              this.state,
                                                                              this.items,
                                                                              this.animated,
                                                                              showIcon,
                                                                              this.showLabel,
                                                                              options,
                                                                              0),
                                                                    payload),
                                                                    payload,
                12607494,
                104);
                }
                else
                {
                    payload.skipToGroupEnd();
                }
                return UnitResult.instance;
            }
        }
    }
}

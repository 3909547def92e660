package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for a detector panel; switchId 0 draws the inner column, any other value draws
 * the outer surface that re-enters this class with switchId 0.
 */
public final class DetectorContentLambda3 implements Function2 {
    // Selects which composable body invoke renders.
    public final int switchId;
    public final long key;
    public final Function0 state;
    public final ArrayList items;
    public final boolean animated;
    public final boolean showIcon;
    public final boolean showLabel;
    public final ValueSetter options;
    public DetectorContentLambda3(long key,
                Function0 state,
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
                Composer payload= (Composer) input;
                int intValue= (int) value;
                // Bit 0 of the change mask says whether anything changed; when the low two bits
                // equal 2, nothing did and the body may be skipped.
                if (payload.shouldExecute(intValue
                        & 1, (intValue & 3) != 2)) 
                {
                    BaseModifier modifier= BaseModifier.INSTANCE;
                    VerticalArrangement arrangement= Arrangements.TOP;
                    HorizontalAlignment alignment= Callback2.Start;
                    LayoutPolicy columnPolicy= ColumnLayout.measurePolicy(arrangement,
                            alignment,
                            payload, 0);
                    // The key hash is read before the node starts so the node records the position
                    // it is emitted at.
                    int hashCode = Long.hashCode(payload.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap= payload.getCurrentCompositionLocalMap();
                    UiModifier materialized= ModifierMaterializer.materialize(payload,
                             modifier);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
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
                    NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(payload,
                            setMeasurePolicy,
                         columnPolicy);
                    NodeSetter setCompositionLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(payload,
                            setCompositionLocals, localMap);
                    Integer keyHash = hashCode;
                    NodeSetter setCompositeKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(payload,
                            keyHash,
                            setCompositeKeyHash);
                    NodeCallback updateHook = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(payload,
                            updateHook);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(payload,
                            setModifier,
                            materialized);
                    long surfaceColor = ((ColorScheme) payload.consume(ThemeLocals.colors)).surface;
                    float f = 32;
                    ArrayList itemList;
                    // itemList is bound inside the argument list and reused by the row loop, so
                    // the summary and the rows always see the same list.
                    Surfaces.surface(null,
                            Shapes.rounded(f,
                            f),
                            surfaceColor,
                            0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(1478536445,
                            new CertificateReportLambda(key,
                            this.state,
                            itemList = this.items,
                            this.animated,
                            showIcon),
                            payload), payload, 12582912, 121);
                    // Inlined weight check; the weight is the constant 1.0F.
                    if (!(1.0F > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // The weight is applied before verticalScroll, so the scrolling column takes
                    // the space left below the summary surface.
                    UiModifier weighted = Scrolling.verticalScroll(new WeightModifier(1.0F,
                            true),
                            Scrolling.rememberScrollState(payload),
                            true);
                    float f1 = 16;
                    // Both padding values are 16, so the rows are inset equally on both axes.
                    UiModifier padded = Paddings.padding(weighted,
                            f1, f1);
                    LayoutPolicy innerPolicy = ColumnLayout.measurePolicy(arrangement,
                            alignment,
                            payload, 0);
                    int hashCode1 = Long.hashCode(payload.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap innerLocalMap = payload.getCurrentCompositionLocalMap();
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
                    NodeUpdater.set(payload,
                            setMeasurePolicy,
                            innerPolicy);
                    NodeUpdater.set(payload,
                            setCompositionLocals, innerLocalMap);
                    KeyHashUpdater.update(hashCode1,
                            payload,
                            setCompositeKeyHash,
                            payload,
                            updateHook);
                    NodeUpdater.set(payload,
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
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        CertificateData item = (CertificateData) element;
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
                                | payload.changed(i);
                        Object remembered = payload.rememberedValue();
                        // The selection lambda is rebuilt only when the selected flag or the index
                        // changes, or on first composition; otherwise the remembered instance is
                        // reused.
                        if (invalid || remembered
                                == Composer.EMPTY) {
                            remembered = new SelectItemLambda(z,
                                    i, selection);
                            payload.updateRememberedValue(remembered);
                        }
                        Function0 onSelect = (Function0) remembered;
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
                            SizeModifiers.height(BaseModifier.INSTANCE,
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
                return Unit.INSTANCE;
            }
            default:
            {
                Composer payload= (Composer) input;
                int intValue= (int) value;
                if (payload.shouldExecute(intValue
                        & 1, (intValue & 3) != 2)) 
                {
                    // The surface fills 95% of the width and 90% of the height and hosts a fresh
                    // instance of this class with switchId 0, copying every captured field.
                    Surfaces.surface(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE,
                                                                                       0.95F),
                                                                   0.9F), Shapes.rounded(32),
                                      ((ColorScheme) payload.consume(ThemeLocals.colors)).primaryContainer,
                                      0L,
                6,
                0.0F,
                null,
                ComposableLambdas.remember(-369172564,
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
                return Unit.INSTANCE;
            }
        }
    }
}

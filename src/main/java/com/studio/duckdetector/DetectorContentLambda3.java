/*
 * Renders a certificate detector panel with the Compose runtime through a single Function2 whose
 * switchId picks the body. The default branch draws an outer rounded surface at 95% of the width
 * and 90% of the height, and fills it with a new instance using switchId 0 that carries every
 * stored value. Branch 0 builds a column with a summary surface drawn by CertificateReportLambda.
 * Below it sits a weighted, scrollable, padded column of certificate rows separated by dividers.
 * All rows share selectionState, which holds the selected index or null, and each row's select
 * callback is remembered against its selected flag and its index.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The same class serves as both the outer and the inner composable body. A default-branch instance
 * therefore constructs a switchId 0 instance with the same fields whenever its body runs.
 */
public final class DetectorContentLambda3 implements Function2 {
    // Selects which composable body invoke renders.
    public final int switchId;
    /**
     * Read only by branch 0, which hands it to the summary lambda. The default branch just
     * forwards it.
     */
    public final long color;
    public final Function0 onToggle;
    /**
     * Branch 0 reads this by size and index, so it must be non-null there. The constructor stores
     * the reference as given, and the summary and the rows share it.
     */
    public final ArrayList certificates;
    /**
     * This flag and testChain reach only the summary lambda, not the rows.
     */
    public final boolean trusted;
    public final boolean testChain;
    /**
     * Passed to every row and every divider.
     */
    public final boolean dark;
    /**
     * Its value is read as an Integer index of the selected row. A null value means no row is
     * selected.
     */
    public final ValueSetter selectionState;
    public DetectorContentLambda3(long color,
                Function0 onToggle,
                ArrayList certificates,
                boolean trusted,
                boolean testChain,
                boolean dark,
                ValueSetter selectionState,
                int switchId
        ){
        super();
        this.switchId= switchId;
        this.color= color;
        this.onToggle= onToggle;
        this.certificates= certificates;
        this.trusted= trusted;
        this.testChain= testChain;
        this.dark= dark;
        this.selectionState= selectionState;
    }
    @Override
    public final Object invoke(Object composerArg,
                Object changedArg) {
        // Any switchId other than 0 falls to the default branch.
        switch (this.switchId) {
    
            case 0:
            {
                Composer composer= (Composer) composerArg;
                int changed= (int) changedArg;
                // The body runs unless shouldExecute declines. For example, changed = 2 makes
                // (changed & 3) != 2 false, which can send control to skipToGroupEnd, reusing the
                // previous output.
                if (composer.shouldExecute(changed
                        & 1, (changed & 3) != 2)) 
                {
                    BaseModifier modifier= BaseModifier.INSTANCE;
                    VerticalArrangement arrangement= Arrangements.TOP;
                    HorizontalAlignment alignment= Callback2.Start;
                    LayoutPolicy columnPolicy= ColumnLayout.measurePolicy(arrangement,
                            alignment,
                            composer, 0);
                    // The 64-bit compound key is folded to an int before the node starts, so the
                    // hash reflects the position of the outer column.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap= composer.getCurrentCompositionLocalMap();
                    UiModifier materialized= ModifierMaterializer.materialize(composer,
                             modifier);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                    // On first composition a new layout node is created. On recomposition the
                    // existing node is reused, and the setters below update only its properties.
                    composer.startReusableNode();
                    if (composer.inserting) 
                    {
                        composer.createNode(nodeFactory);
                    } 
                    else 
                    {
                        composer.useNode();
                    }
                    // The node receives its measure policy, composition locals, key hash,
                    // deactivation hook and modifier in that order. The inner column repeats this
                    // sequence.
                    NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer,
                            setMeasurePolicy,
                         columnPolicy);
                    NodeSetter setCompositionLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(composer,
                            setCompositionLocals, localMap);
                    Integer keyHash = hashCode;
                    NodeSetter setCompositeKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer,
                            keyHash,
                            setCompositeKeyHash);
                    NodeCallback updateHook = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(composer,
                            updateHook);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(composer,
                            setModifier,
                            materialized);
                    // The summary surface takes the theme's surface color and a corner radius of
                    // 32 on both shape arguments.
                    long surfaceColor = ((ColorScheme) composer.consume(ThemeLocals.colors)).surface;
                    float cornerRadius = 32;
                    ArrayList certificateList;
                    // certificateList is bound inside the argument list and reused by the row loop, so
                    // the summary and the rows always see the same list.
                    Surfaces.surface(null,
                            Shapes.rounded(cornerRadius,
                            cornerRadius),
                            surfaceColor,
                            0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(1478536445,
                            new CertificateReportLambda(color,
                            this.onToggle,
                            certificateList = this.certificates,
                            this.trusted,
                            testChain),
                            composer), composer, 12582912, 121);
                    // Inlined weight check; the weight is the constant 1.0F.
                    if (!(1.0F > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // The weight lets the row list take the height left under the summary.
                    // verticalScroll with a remembered scroll state keeps the scroll position
                    // across recompositions.
                    UiModifier weighted = Scrolling.verticalScroll(new WeightModifier(1.0F,
                            true),
                            Scrolling.rememberScrollState(composer),
                            true);
                    float padding = 16;
                    UiModifier padded = Paddings.padding(weighted,
                            padding, padding);
                    LayoutPolicy innerPolicy = ColumnLayout.measurePolicy(arrangement,
                            alignment,
                            composer, 0);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                    UiModifier innerMaterialized = ModifierMaterializer.materialize(composer,
                            padded);
                    composer.startReusableNode();
                    if (composer.inserting) 
                    {
                        composer.createNode(nodeFactory);
                    } 
                    else 
                    {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer,
                            setMeasurePolicy,
                            innerPolicy);
                    NodeUpdater.set(composer,
                            setCompositionLocals, innerLocalMap);
                    // Sets the inner node's key hash and deactivation hook in one call, using the
                    // hash captured for this node.
                    KeyHashUpdater.update(hashCode1,
                            composer,
                            setCompositeKeyHash,
                            composer,
                            updateHook);
                    NodeUpdater.set(composer,
                            setModifier,
                            innerMaterialized);
                    // Wraps the whole row loop in one replace group, which closes at the
                    // end(false) after the loop.
                    composer.startReplaceGroup(985573466);
                    int size = certificateList.size();
                    int i = 0;
                    int i1 = 0;
                    // i1 walks the list, while i is the logical row index passed to the row, the
                    // selection check and the divider test. Both advance once per element, so they
                    // stay equal.
                    while (i1 < size) {
                        Object element = certificateList.get(i1);
                        i1++;
                        int nextIndex = i + 1;
                        // i can only be negative after an int overflow wraps past
                        // Integer.MAX_VALUE. The throw after the call ends the path for the
                        // compiler.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        CertificateData item = (CertificateData) element;
                        ValueSetter selection = selectionState;
                        Integer selectedIndex = (Integer) selection.getValue();
                        boolean selected;
                        // For example, a stored value of 2 marks only the row with i = 2 as
                        // selected. A null value leaves every row unselected.
                        if (selectedIndex == null || selectedIndex.intValue() != i) {
                            selected = false;
                        } else {
                            selected = true;
                        }
                        int rowCount = certificateList.size();
                        // The bitwise OR makes both changed calls run every time, so the composer
                        // sees the same sequence of slot reads. The callback is rebuilt when
                        // either value differs or nothing is remembered yet.
                        boolean invalid = composer.changed(selected)
                                | composer.changed(i);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered
                                == Composer.EMPTY) {
                            remembered = new SelectItemLambda(selected,
                                    i, selection);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onSelect = (Function0) remembered;
                        boolean dark = this.dark;
                        DetectorRows.row(item,
                                i, rowCount, selected, onSelect,
                                dark,
                                composer, 0);
                        // A divider follows every row except the last. With three certificates,
                        // dividers appear after rows 0 and 1 only. Each branch opens its own keyed
                        // replace group, so the composer tracks the divider and no-divider cases
                        // as distinct groups.
                        if (i < certificateList.size()
                                - 1) {
                            composer.startReplaceGroup(1458039267);
                            DetectorRows.divider(dark,
                                    composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1458132484);
                            composer.end(false);
                        }
                        i = nextIndex;
                    }
                    composer.end(false);
                    // This spacer of height 8 is emitted after the loop group closes, so it sits
                    // at the bottom of the inner scrolling column.
                    Spacers.spacer(composer,
                            SizeModifiers.height(BaseModifier.INSTANCE,
                            8));
                    // These two end(true) calls close the inner column node and then the outer
                    // column node, matching the two startReusableNode calls.
                    composer.end(true);
                    composer.end(true);
                } 
                else 
                {
                    // Skipped composition leaves the previous column and rows in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
            {
                Composer composer= (Composer) composerArg;
                int changed= (int) changedArg;
                if (composer.shouldExecute(changed
                        & 1, (changed & 3) != 2)) 
                {
                    // The content is a switchId 0 instance registered under a fixed key through
                    // ComposableLambdas.remember. The surface uses the theme's primaryContainer
                    // color and a corner radius of 32.
                    Surfaces.surface(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE,
                                                                                       0.95F),
                                                                   0.9F), Shapes.rounded(32),
                                      ((ColorScheme) composer.consume(ThemeLocals.colors)).primaryContainer,
                                      0L,
                6,
                0.0F,
                null,
                ComposableLambdas.remember(-369172564,
                                                                    new DetectorContentLambda3(color,
                                                                              this.onToggle,
                                                                              this.certificates,
                                                                              this.trusted,
                                                                              testChain,
                                                                              this.dark,
                                                                              selectionState,
                                                                              0),
                                                                    composer),
                                                                    composer,
                12607494,
                104);
                }
                else
                {
                    // When the body is skipped, the outer surface and its content keep their
                    // previous output.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

package com.studio.duckdetector;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

/**
 * Draws one of two bodies, picked by variant. Variant 0 lays out the dialog content. Any other
 * value wraps that content in a rounded surface by building a variant 0 handler from the same
 * fields.
 */
public final class ProbeHandler implements Function2 {
    public final ScrollState defaultProvider;
    public final DetectorData detectorData;

    public final boolean active;
    public final Context context;
    public final DetectorResult lambdaWrapper;
    public final Function0 options;
    public final int variant;

    public ProbeHandler(ScrollState defaultProvider, boolean active, DetectorResult lambdaWrapper, Function0 options,
            DetectorData detectorData, Context context, int variant) {
        this.variant = variant;
        this.defaultProvider = defaultProvider;
        this.active = active;
        this.lambdaWrapper = lambdaWrapper;
        this.options = options;
        this.detectorData = detectorData;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer probeResult = (Composer) obj;
        switch (variant) {
            case 0:
                {
                    int intValue = (Integer) obj2;
                    if (probeResult.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // outer column
                        UiModifier fullWidth = SizeModifiers.FILL_MAX_WIDTH;
                        VerticalArrangement top = Arrangements.TOP;
                        HorizontalAlignment start = Callback2.Start;
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, probeResult, 0);
                        // The key hash is read before currentLocals and materialize on purpose:
                        // every node below takes its hash at the same point in the sequence.
                        int hashCode = Long.hashCode(probeResult.compoundKeyHash);
                        PersistentCompositionLocalHashMap locals = probeResult.getCurrentCompositionLocalMap();
                        UiModifier columnModifier = ModifierMaterializer.materialize(probeResult, fullWidth);
                        NodeFactory constructor = NodeOps.CONSTRUCTOR;
                        // Each layout node follows the same order: start the reusable node, create
                        // it when inserting or reuse it otherwise, then set the measure policy,
                        // locals, key hash and modifier. The node stays open until a matching
                        // end(true), so the children emitted after this call become its content.
                        probeResult.startReusableNode();
                        if (probeResult.inserting) {
                            probeResult.createNode(constructor);
                        } else {
                            probeResult.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(probeResult, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(probeResult, setLocals, locals);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(probeResult, integer, setKeyHash);
                        NodeCallback keyHashUpdate = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(probeResult, keyHashUpdate);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(probeResult, setModifier, columnModifier);

                        // header row
                        BaseModifier emptyModifier = BaseModifier.INSTANCE;
                        UiModifier fullWidthModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                        // f is the header's horizontal padding and later the body's padding on all
                        // sides. f1 is the header's vertical padding and the gap before the full
                        // details text. Changing either one moves both places.
                        float f = 24;
                        float f1 = 20;
                        UiModifier headerModifier = Paddings.padding(fullWidthModifier, f, f1);
                        VerticalAlignment centerVertically = Callback2.CenterVertically;
                        LayoutPolicy headerPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically,
                                probeResult, 48);
                        int hashCode1 = Long.hashCode(probeResult.compoundKeyHash);
                        PersistentCompositionLocalHashMap headerLocals = probeResult.getCurrentCompositionLocalMap();
                        UiModifier headerMaterialized = ModifierMaterializer.materialize(probeResult, headerModifier);
                        probeResult.startReusableNode();
                        if (probeResult.inserting) {
                            probeResult.createNode(constructor);
                        } else {
                            probeResult.useNode();
                        }
                        NodeUpdater.set(probeResult, setMeasurePolicy, headerPolicy);
                        NodeUpdater.set(probeResult, setLocals, headerLocals);
                        KeyHashUpdater.update(hashCode1, probeResult, setKeyHash, probeResult,
                                keyHashUpdate);
                        NodeUpdater.set(probeResult, setModifier, headerMaterialized);
                        float f2 = 8;
                        CornerShape smallShape = Shapes.rounded(f2);
                        // active only chooses the badge colour and is passed into the badge
                        // content lambda.
                        boolean isActive = this.active;
                        DetectorResult contentWrapper;
                        Surfaces.surface(null, smallShape, isActive ? StatusColors.alert : StatusColors.hardware,
                                0L, 0.0F, 0.0F, null,
                                ComposableLambdas.remember(950096667,
                                        new SurfaceContentLambda(contentWrapper = this.lambdaWrapper, isActive, 2),
                                        probeResult),
                                probeResult, 12582912, 121);
                        float f3 = 12;
                        Spacers.spacer(probeResult, SizeModifiers.width(emptyModifier, f3));
                        String title = contentWrapper.name;
                        TextStyle titleStyle = Theme.typography(probeResult).titleMedium;
                        FontWeight weight = FontWeight.BOLD;
                        long titleColor = Theme.colors(probeResult).onSurface;
                        // The weight is 1.0, so this check passes. A zero or negative weight would
                        // throw IllegalArgumentException here and again before the body column.
                        double d = 1.0F;
                        if (!(d > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // The weight modifier lets the title take the row's leftover width,
                        // pushing the icon button to the end.
                        Texts.text(title, new WeightModifier(1.0F, true), titleColor, 0L, null, weight, 0L, null, 0L,
                                2, false, 1, 0, titleStyle, probeResult, 1572864, 24960, 110520);
                        UiModifier iconModifier = SizeModifiers.size(emptyModifier, 40);
                        Object iconContent = SharedContent.ICON_CONTENT;
                        // The same options object drives the header icon button and the outlined
                        // secondary button.
                        Function0 clickOptions = this.options;
                        IconButtons.iconButton(clickOptions, iconModifier, false, null, null, iconContent, probeResult, 1572912, 28);
                        // Closes the header row opened above; the divider that follows belongs to
                        // the outer column.
                        probeResult.end(true);

                        long dividerColor = Theme.colors(probeResult).outlineVariant;
                        // A thickness of half a unit keeps the divider thinner than one full unit.
                        float f4 = (float) 0.5;
                        Dividers.divider(null, f4, dividerColor, probeResult, 48, 1);

                        // body column
                        if (!(d > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // The weighted body makes the middle section take the space left between
                        // the header and the button row.
                        UiModifier bodyModifier = Paddings.padding(
                                Scrolling.verticalScroll(new WeightModifier(1.0F, true), defaultProvider, true), f);
                        LayoutPolicy bodyPolicy = ColumnLayout.measurePolicy(top, start, probeResult, 0);
                        int hashCode2 = Long.hashCode(probeResult.compoundKeyHash);
                        PersistentCompositionLocalHashMap bodyLocals = probeResult.getCurrentCompositionLocalMap();
                        UiModifier bodyMaterialized = ModifierMaterializer.materialize(probeResult, bodyModifier);
                        probeResult.startReusableNode();
                        if (probeResult.inserting) {
                            probeResult.createNode(constructor);
                        } else {
                            probeResult.useNode();
                        }
                        NodeUpdater.set(probeResult, setMeasurePolicy, bodyPolicy);
                        NodeUpdater.set(probeResult, setLocals, bodyLocals);
                        KeyHashUpdater.update(hashCode2, probeResult, setKeyHash, probeResult,
                                keyHashUpdate);
                        NodeUpdater.set(probeResult, setModifier, bodyMaterialized);
                        String s = StringResources.stringResource(R.string.detection_methods, probeResult);
                        TextStyle bodyStyle = Theme.typography(probeResult).bodyMedium;
                        Texts.text(s, null, Theme.colors(probeResult).onSurfaceVariant, 0L, null, weight, 0L, null, 0L, 0,
                                false, 0, 0, bodyStyle, probeResult, 1572864, 0, 131002);
                        Spacers.spacer(probeResult, SizeModifiers.height(emptyModifier, f2));
                        DetectorResult cardWrapper;
                        Surfaces.surface(null, Shapes.rounded(f3), Theme.colors(probeResult).surfaceVariant, 0L, 0.0F,
                                0.0F, null,
                                ComposableLambdas.remember(50143981,
                                        new CardContentLambda(cardWrapper = contentWrapper, 2), probeResult),
                                probeResult, 12582912, 121);
                        String s1 = StringResources.spacedString(emptyModifier, f1, probeResult,
                                R.string.full_details, probeResult);
                        TextStyle bodyStyle1 = Theme.typography(probeResult).bodyMedium;
                        Texts.text(s1, null, Theme.colors(probeResult).onSurfaceVariant, 0L, null, weight, 0L, null, 0L, 0,
                                false, 0, 0, bodyStyle1, probeResult, 1572864, 0, 131002);
                        Spacers.spacer(probeResult, SizeModifiers.height(emptyModifier, f2));
                        DetectorResult detailsWrapper;
                        Surfaces.surface(null, Shapes.rounded(f3), Theme.colors(probeResult).surfaceVariant, 0L, 0.0F,
                                0.0F, null,
                                ComposableLambdas.remember(-1313506332,
                                        new CardContentLambda(detailsWrapper = cardWrapper, 0), probeResult),
                                probeResult, 12582912, 121);
                        // Closes the body column. Each end(true) must pair with one
                        // startReusableNode, or later nodes attach to the wrong parent.
                        probeResult.end(true);
                        Dividers.divider(null, f4, Theme.colors(probeResult).outlineVariant, probeResult, 48, 1);

                        // button row
                        UiModifier buttonRowModifier = Paddings.padding(
                                SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 16);
                        LayoutPolicy buttonRowPolicy = RowLayout.measurePolicy(Arrangements.END,
                                centerVertically, probeResult, 54);
                        int hashCode3 = Long.hashCode(probeResult.compoundKeyHash);
                        PersistentCompositionLocalHashMap buttonRowLocals = probeResult.getCurrentCompositionLocalMap();
                        UiModifier buttonRowMaterialized = ModifierMaterializer.materialize(probeResult,
                                buttonRowModifier);
                        probeResult.startReusableNode();
                        if (probeResult.inserting) {
                            probeResult.createNode(constructor);
                        } else {
                            probeResult.useNode();
                        }
                        NodeUpdater.set(probeResult, setMeasurePolicy, buttonRowPolicy);
                        NodeUpdater.set(probeResult, setLocals, buttonRowLocals);
                        KeyHashUpdater.update(hashCode3, probeResult, setKeyHash, probeResult,
                                keyHashUpdate);
                        NodeUpdater.set(probeResult, setModifier, buttonRowMaterialized);
                        // Each input is checked separately and the results are joined with a
                        // non-short-circuit OR, so every changed or changedInstance call always
                        // runs.
                        boolean changed = probeResult.changed(detailsWrapper);
                        DetectorData detectorData = this.detectorData;
                        boolean z = changed | probeResult.changedInstance(detectorData);
                        Context context = this.context;
                        boolean z1 = z | probeResult.changedInstance(context);
                        Object remembered = probeResult.rememberedValue();
                        // recreate the click action when its inputs changed
                        if (z1 || remembered == Composer.EMPTY) {
                            remembered = new ButtonAction(detectorData, context, detailsWrapper, 4);
                            probeResult.updateRememberedValue(remembered);
                        }
                        Buttons.button((Function0) remembered, null, false, Shapes.rounded(f3), null, null, null,
                                SharedContent.PRIMARY_BUTTON_CONTENT, probeResult, 805306368, 502);
                        Spacers.spacer(probeResult, SizeModifiers.width(emptyModifier, f3));
                        Buttons.outlinedButton(clickOptions, null, false, Shapes.rounded(f3), null, null, null, null,
                                SharedContent.SECONDARY_BUTTON_CONTENT, probeResult, 805306368, 502);
                        // The first end(true) closes the button row and the second closes the
                        // outer column opened at the top.
                        probeResult.end(true);
                        probeResult.end(true);
                    } else {
                        probeResult.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int intValue = (Integer) obj2;
                    if (probeResult.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The surface covers 92% of the available width and 60% of the height,
                        // with corners rounded to 28. Its colour comes from the THEME_COLORS
                        // local.
                        Surfaces.surface(
                                SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 0.92F),
                                        0.6F),
                                Shapes.rounded(28),
                                ((ColorScheme) probeResult.consume(ThemeLocals.colors)).surface,
                                0L, 0.0F, 0.0F, null,
                                ComposableLambdas.remember(105531110,
                                        new ProbeHandler(defaultProvider, this.active, this.lambdaWrapper,
                                                this.options, this.detectorData, this.context, 0),
                                        probeResult),
                                probeResult, 12582918, 120);
                    } else {
                        probeResult.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Draws a result dialog as a Compose content lambda whose variant field picks one of two bodies.
 * Any variant other than 0 draws a rounded surface and puts a new variant 0 instance inside it,
 * passing on the same scroll state, flag, result, dismiss callback, data and context. Variant 0
 * lays out a column: a header row, a divider, a scrollable body with two cards, another divider,
 * and a button row. Each layout node opened with startReusableNode is closed by a matching
 * composer.end(true), innermost first. The header icon button and the outlined button share one
 * onDismiss callback.
 */
package com.studio.duckdetector;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

/**
 * Implements Function2 over (Composer, changed flags) and returns Unit.INSTANCE from both
 * branches. The seven fields are final and set once in the constructor.
 */
public final class ProbeHandler implements Function2 {
    /**
     * The body column's verticalScroll reads this state. The surface variant hands the same object
     * to the inner instance, so the scroll position is held outside this handler.
     */
    public final ScrollState scrollState;
    public final DetectorData detectorData;

    public final boolean detected;
    public final Context context;
    public final DetectorResult result;
    public final Function0 onDismiss;
    /**
     * A value of 0 selects the dialog content; the default branch handles every other value and
     * builds a variant 0 instance itself.
     */
    public final int variant;

    public ProbeHandler(ScrollState scrollState, boolean detected, DetectorResult result, Function0 onDismiss,
            DetectorData detectorData, Context context, int variant) {
        this.variant = variant;
        this.scrollState = scrollState;
        this.detected = detected;
        this.result = result;
        this.onDismiss = onDismiss;
        this.detectorData = detectorData;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                {
                    int changed = (Integer) obj2;
                    // The second argument is false only when the low two bits of changed equal 2.
                    // When shouldExecute returns false, the else branch skips the whole group with
                    // skipToGroupEnd.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // outer column
                        UiModifier fullWidth = SizeModifiers.FILL_MAX_WIDTH;
                        VerticalArrangement top = Arrangements.TOP;
                        HorizontalAlignment start = Callback2.Start;
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        // Long.hashCode folds the 64-bit key into an int as high bits XOR low
                        // bits. For example, a compoundKeyHash of 0x1_00000002 gives 3.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, fullWidth);
                        NodeFactory constructor = NodeOps.CONSTRUCTOR;
                        // Opens the outer column node; composer.end(true) at the bottom of this
                        // branch closes it after the button row is closed.
                        composer.startReusableNode();
                        // On first composition a new node is built with the shared constructor; on
                        // later passes the existing node is reused, and the setters below only
                        // update it.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        // The measure policy, composition locals, key hash and modifier are
                        // written to the node in this order; each nested node below repeats the
                        // same sequence.
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, locals);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer, integer, setKeyHash);
                        NodeCallback keyHashUpdate = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer, keyHashUpdate);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, columnModifier);

                        // header row
                        BaseModifier emptyModifier = BaseModifier.INSTANCE;
                        // A fraction of 1.0 fills the whole available width.
                        UiModifier fullWidthModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                        // padding is the header's horizontal padding and later the body's padding on all
                        // sides. verticalPadding is the header's vertical padding and the gap before the full
                        // details text. Changing either one moves both places.
                        float padding = 24;
                        float verticalPadding = 20;
                        UiModifier headerModifier = Paddings.padding(fullWidthModifier, padding, verticalPadding);
                        VerticalAlignment centerVertically = Callback2.CenterVertically;
                        LayoutPolicy headerPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically,
                                composer, 48);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalHashMap headerLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
                        // Opens the header row node, which composer.end(true) closes after the
                        // dismiss icon button.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
                        NodeUpdater.set(composer, setLocals, headerLocals);
                        // Does for hashCode1 what the separate setKeyHash and init calls did for
                        // the column.
                        KeyHashUpdater.update(hashCode1, composer, setKeyHash, composer,
                                keyHashUpdate);
                        NodeUpdater.set(composer, setModifier, headerMaterialized);
                        float smallSpacing = 8;
                        // smallSpacing is both the badge corner radius and the height of the gaps
                        // below the two section titles, so changing it moves all three.
                        CornerShape smallShape = Shapes.rounded(smallSpacing);
                        // detected only chooses the badge colour and is passed into the badge
                        // content lambda.
                        boolean detected = this.detected;
                        DetectorResult headerResult;
                        // headerResult is assigned inside the argument list and is then reused as
                        // the title source and as methodsResult. SurfaceContentLambda receives the
                        // result, the detected flag and variant 2, and is remembered under a fixed
                        // key.
                        Surfaces.surface(null, smallShape, detected ? StatusColors.alert : StatusColors.hardware,
                                0L, 0.0F, 0.0F, null,
                                ComposableLambdas.remember(950096667,
                                        new SurfaceContentLambda(headerResult = this.result, detected, 2),
                                        composer),
                                composer, 12582912, 121);
                        // spacing is the gap after the badge, the corner radius of both cards and
                        // both buttons, and the gap between the two buttons.
                        float spacing = 12;
                        Spacers.spacer(composer, SizeModifiers.width(emptyModifier, spacing));
                        String title = headerResult.name;
                        TextStyle titleStyle = Theme.typography(composer).titleMedium;
                        FontWeight weight = FontWeight.BOLD;
                        long titleColor = Theme.colors(composer).onSurface;
                        // The weight 1.0 is checked to be positive before a WeightModifier with
                        // that weight is built. The body column's weight runs through the same
                        // check below.
                        double d = 1.0F;
                        if (!(d > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // Weight 1.0 with fill true gives the title all the row width the badge
                        // and icon button leave over, which keeps the icon at the row's end.
                        Texts.text(title, new WeightModifier(1.0F, true), titleColor, 0L, null, weight, 0L, null, 0L,
                                2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110520);
                        // The icon button is 40 units square.
                        UiModifier iconModifier = SizeModifiers.size(emptyModifier, 40);
                        Object iconContent = SharedContent.ICON_CONTENT;
                        // The same onDismiss object drives the header icon button and the outlined
                        // secondary button.
                        Function0 onDismiss = this.onDismiss;
                        IconButtons.iconButton(onDismiss, iconModifier, false, null, null, iconContent, composer, 1572912, 28);
                        // Closes the header row node.
                        composer.end(true);

                        long dividerColor = Theme.colors(composer).outlineVariant;
                        // The same 0.5 thickness is used again for the divider below the body.
                        float dividerThickness = (float) 0.5;
                        Dividers.divider(null, dividerThickness, dividerColor, composer, 48, 1);

                        // body column
                        if (!(d > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // Weight 1.0 gives the body all the column height the header, dividers and
                        // button row leave over. verticalScroll uses the shared scrollState, and
                        // the padding of 24 is applied on every side.
                        UiModifier bodyModifier = Paddings.padding(
                                Scrolling.verticalScroll(new WeightModifier(1.0F, true), scrollState, true), padding);
                        LayoutPolicy bodyPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalHashMap bodyLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier bodyMaterialized = ModifierMaterializer.materialize(composer, bodyModifier);
                        // Opens the body column node, which composer.end(true) closes after the
                        // second card.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, bodyPolicy);
                        NodeUpdater.set(composer, setLocals, bodyLocals);
                        KeyHashUpdater.update(hashCode2, composer, setKeyHash, composer,
                                keyHashUpdate);
                        NodeUpdater.set(composer, setModifier, bodyMaterialized);
                        String methodsTitle = StringResources.stringResource(R.string.detection_methods, composer);
                        TextStyle bodyStyle = Theme.typography(composer).bodyMedium;
                        // Section titles use bodyMedium in bold with the onSurfaceVariant colour;
                        // the full details title below uses the same style.
                        Texts.text(methodsTitle, null, Theme.colors(composer).onSurfaceVariant, 0L, null, weight, 0L, null, 0L, 0,
                                false, 0, 0, bodyStyle, composer, 1572864, 0, 131002);
                        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, smallSpacing));
                        DetectorResult methodsResult;
                        // The first card draws CardContentLambda variant 2. methodsResult,
                        // headerResult and detailsResult all point to the same result object, so
                        // both cards render one result.
                        Surfaces.surface(null, Shapes.rounded(spacing), Theme.colors(composer).surfaceVariant, 0L, 0.0F,
                                0.0F, null,
                                ComposableLambdas.remember(50143981,
                                        new CardContentLambda(methodsResult = headerResult, 2), composer),
                                composer, 12582912, 121);
                        String detailsTitle = StringResources.spacedString(emptyModifier, verticalPadding, composer,
                                R.string.full_details, composer);
                        TextStyle bodyStyle1 = Theme.typography(composer).bodyMedium;
                        Texts.text(detailsTitle, null, Theme.colors(composer).onSurfaceVariant, 0L, null, weight, 0L, null, 0L, 0,
                                false, 0, 0, bodyStyle1, composer, 1572864, 0, 131002);
                        Spacers.spacer(composer, SizeModifiers.height(emptyModifier, smallSpacing));
                        DetectorResult detailsResult;
                        // The second card draws the same result through CardContentLambda variant
                        // 0, under its own remember key.
                        Surfaces.surface(null, Shapes.rounded(spacing), Theme.colors(composer).surfaceVariant, 0L, 0.0F,
                                0.0F, null,
                                ComposableLambdas.remember(-1313506332,
                                        new CardContentLambda(detailsResult = methodsResult, 0), composer),
                                composer, 12582912, 121);
                        // Closes the body column node.
                        composer.end(true);
                        Dividers.divider(null, dividerThickness, Theme.colors(composer).outlineVariant, composer, 48, 1);

                        // button row
                        UiModifier buttonRowModifier = Paddings.padding(
                                SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 16);
                        LayoutPolicy buttonRowPolicy = RowLayout.measurePolicy(Arrangements.END,
                                centerVertically, composer, 54);
                        int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                        PersistentCompositionLocalHashMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier buttonRowMaterialized = ModifierMaterializer.materialize(composer,
                                buttonRowModifier);
                        // Opens the button row node, which the first composer.end(true) after the
                        // outlined button closes.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, buttonRowPolicy);
                        NodeUpdater.set(composer, setLocals, buttonRowLocals);
                        KeyHashUpdater.update(hashCode3, composer, setKeyHash, composer,
                                keyHashUpdate);
                        NodeUpdater.set(composer, setModifier, buttonRowMaterialized);
                        // changed compares the result by value, while changedInstance compares
                        // detectorData and context by identity. The non-short-circuit | makes all
                        // three checks run on every pass, even when an earlier one already reports
                        // a change.
                        boolean resultChanged = composer.changed(detailsResult);
                        DetectorData detectorData = this.detectorData;
                        boolean inputsChanged = resultChanged | composer.changedInstance(detectorData);
                        Context context = this.context;
                        boolean invalid = inputsChanged | composer.changedInstance(context);
                        Object remembered = composer.rememberedValue();
                        // recreate the click action when its inputs changed
                        if (invalid || remembered == Composer.EMPTY) {
                            remembered = new ButtonAction(detectorData, context, detailsResult, 4);
                            composer.updateRememberedValue(remembered);
                        }
                        // The primary button runs the remembered action; its content comes from
                        // SharedContent.
                        Buttons.button((Function0) remembered, null, false, Shapes.rounded(spacing), null, null, null,
                                SharedContent.PRIMARY_BUTTON_CONTENT, composer, 805306368, 502);
                        Spacers.spacer(composer, SizeModifiers.width(emptyModifier, spacing));
                        // Dismissing here calls the same onDismiss as the header icon button.
                        Buttons.outlinedButton(onDismiss, null, false, Shapes.rounded(spacing), null, null, null, null,
                                SharedContent.SECONDARY_BUTTON_CONTENT, composer, 805306368, 502);
                        // Closes the button row; the next end(true) closes the outer column opened
                        // at the top.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The surface fills 92% of the available width and 60% of the available
                        // height. On a 400 by 800 area that is 368 by 480, with corners rounded at
                        // 28.
                        Surfaces.surface(
                                SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 0.92F),
                                        0.6F),
                                Shapes.rounded(28),
                                ((ColorScheme) composer.consume(ThemeLocals.colors)).surface,
                                0L, 0.0F, 0.0F, null,
                                ComposableLambdas.remember(105531110,
                                        new ProbeHandler(scrollState, this.detected, this.result,
                                                this.onDismiss, this.detectorData, this.context, 0),
                                        composer),
                                composer, 12582918, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Draws one of two parts of a welcome screen into the given composer, and `type` picks which one.
 * Type 0 draws a scrolling column that is centered across its width. It holds a subtitle, a card
 * and a hint text. The card's content is a second WelcomeStep built with type 1. Any other type
 * draws a padded column of three tip cards. Each card shows the current Boolean from one of the
 * three ValueSetters and gets a remembered action bound to that same setter, so the intro and its
 * nested list share those three state holders. Each branch either runs the node protocol
 * (startReusableNode, create or reuse the node, set its properties, emit children, end(true)) or
 * skips the whole group.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each instance is a two-argument callback that expects a Composer and an Integer holding the
 * changed bits, and it returns Unit.
 */
public final class WelcomeStep implements Function2 {
    /**
     * 0 selects the intro column. Every other value selects the tip list, and the intro builds its
     * inner instance with 1.
     */
    public final int type;
    /**
     * Supplies the checked value of the first tip card and is handed to that card's toggle. The
     * intro passes all three setters unchanged to the nested instance it creates.
     */
    public final ValueSetter firstChecked;
    public final ValueSetter secondChecked;
    public final ValueSetter thirdChecked;

    /**
     * The constructor stores its arguments without checks. A null setter only fails later, when
     * the tip branch calls getValue on it.
     */
    public WelcomeStep(ValueSetter firstChecked, ValueSetter secondChecked, ValueSetter thirdChecked, int type) {
        this.type = type;
        this.firstChecked = firstChecked;
        this.secondChecked = secondChecked;
        this.thirdChecked = thirdChecked;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        // This starting modifier is the base that every size and padding modifier in both branches
        // is chained onto.
        BaseModifier base = BaseModifier.INSTANCE;
        ValueSetter thirdChecked = this.thirdChecked;
        ValueSetter secondChecked = this.secondChecked;
        ValueSetter firstChecked = this.firstChecked;
        boolean defaultFlag = false;
        // type 0 renders the intro column, any other value the list of tips
        switch (type) {
            case 0: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // defaultFlag is always false here, so the second argument is just whether the low
                // two bits of changed differ from 2, the same test the default branch makes. When
                // shouldExecute returns false, the whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                    // The width fraction 1.0F fills the full width, and the scroll modifier is
                    // wrapped around that, using a scroll state obtained through the composer.
                    UiModifier modifier = Scrolling.verticalScroll(SizeModifiers.fillMaxWidth(base, 1.0F),
                            Scrolling.rememberScrollState(composer), true);
                    HorizontalAlignment alignment = Callback2.CenterHorizontally;
                    // Children are stacked from the top and centered horizontally, which is why
                    // both texts use the same TextAlign value.
                    LayoutPolicy policy = ColumnLayout.measurePolicy(Arrangements.TOP, alignment, composer, 48);
                    // Long.hashCode folds the 64-bit key into an int by XOR-ing its upper and
                    // lower halves, so a key of 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
                    // The local map and the materialized modifier are read before the node is
                    // started, and the setters below then apply them to that node.
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    // Calling getClass() throws NullPointerException here if the constructor field
                    // is null, before any node has been started.
                    NodeOps.CONSTRUCTOR.getClass();
                    NodeFactory nodeConstructor = NodeOps.CONSTRUCTOR;
                    // Starting the reusable node, then either creating it or reusing the existing
                    // one, must come before the setters below and be matched by end(true).
                    // Inserting is true only the first time this group is composed, so later
                    // passes reuse the node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // These setters target the node that was just created or reused, so they must
                    // stay between the create/use step and end(true).
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap);
                    NodeUpdater.setKeyHash(composer, keyHash, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                    String subtitle = StringResources.stringResource(R.string.welcome_info_subtitle, composer);
                    ObjectWrapper typographyKey = ThemeLocals.typography;
                    // The typography and color scheme are read through composer.consume, so this
                    // group reads the theme values that the composer currently provides.
                    TextStyle subtitleStyle = ((Typography) composer.consume(typographyKey)).bodyLarge;
                    ObjectWrapper colorKey = ThemeLocals.colors;
                    Texts.text(subtitle,
                            null,
                            ((ColorScheme) composer.consume(colorKey)).onSurfaceVariant,
                            0L, null, null, 0L,
                            new TextAlign(3),
                            0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 130042);
                    // A 16-unit gap separates the subtitle from the card.
                    Spacers.spacer(composer, SizeModifiers.height(base, 16));
                    // The card fills the full width, using the theme's medium shape and the
                    // surfaceVariant color. Its body is a new WelcomeStep with type 1 and the same
                    // three setters, so the card shows the tip list drawn by the default branch
                    // below.
                    Surfaces.surface(SizeModifiers.fillMaxWidth(base, 1.0F),
                            ((ShapeSet) composer.consume(ThemeLocals.shapes)).medium,
                            ((ColorScheme) composer.consume(colorKey)).surfaceVariant,
                            0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(951298126,
                                    new WelcomeStep(firstChecked, secondChecked, thirdChecked, 1), composer),
                            composer, 12582918, 120);
                    // The hint text is fetched through a helper that first puts a 12-unit spacer
                    // below the card, unlike the plain resource lookups used elsewhere.
                    String hint = StringResources.spacedString(base, 12, composer, R.string.welcome_check_hint, composer);
                    TextStyle hintStyle = ((Typography) composer.consume(typographyKey)).bodySmall;
                    long hintColor = ((ColorScheme) composer.consume(colorKey)).onSurfaceVariant;
                    // Unlike the subtitle, the hint gets an explicit full-width modifier and uses
                    // bodySmall with onSurfaceVariant.
                    Texts.text(hint,
                            SizeModifiers.fillMaxWidth(base, 1.0F),
                            hintColor,
                            0L, null, null, 0L,
                            new TextAlign(3),
                            0L, 0, false, 0, 0,
                            hintStyle,
                            composer, 48, 0, 130040);
                    // This closes the node opened by startReusableNode, after all three children
                    // have been emitted into it.
                    composer.end(true);
                } else {
                    // When shouldExecute returns false, none of the intro content is emitted in
                    // this pass.
                    composer.skipToGroupEnd();
                }
                // Both branches return the shared Unit instance, because the function result
                // is not a value.
                return unit;
            }
            default: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // The test matches the one in case 0. For example, changed = 2 has low bits 2,
                // which gives false as the second argument, while changed = 3 gives true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Each card is inset by 12 units of padding, and the cards are spaced 8 apart,
                    // aligned to the start edge.
                    UiModifier modifier = Paddings.padding(base, 12);
                    LayoutPolicy policy = ColumnLayout.measurePolicy(Arrangements.spacedBy(8), Callback2.Start,
                            composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeOps.CONSTRUCTOR.getClass();
                    NodeFactory nodeConstructor = NodeOps.CONSTRUCTOR;
                    // This follows the same node protocol as the intro branch: start, then create
                    // or reuse, then the setters, matched by the end(true) after the third card.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap);
                    NodeUpdater.setKeyHash(composer, keyHash, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                    // icon vectors are built once and cached
                    VectorIcon helpIcon = Painter.primaryIcon;
                    if (helpIcon == null) {
                        VectorBuilder builder = new VectorBuilder("AutoMirrored.Rounded.HelpOutline",
                                24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = VectorBuilder.NON_ZERO;
                        SolidFill brush = new SolidFill(Colors.BLACK);
                        // The first two closed subpaths trace circles of radius 10 and 8 around
                        // (12, 12). They run in opposite directions, so under non-zero filling the
                        // inner circle leaves a ring.
                        PathBuilder path = PathHelpers.startAt(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        path.moveTo(12.0F, 20.0F);
                        path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                        path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                        path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                        path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                        path.close();
                        // This is a 2 by 2 square spanning (11, 16) to (13, 18), below the curved
                        // mark traced next.
                        path.moveTo(11.0F, 16.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.close();
                        // The last closed subpath traces the curved mark above the square, made
                        // entirely of relative curves starting from (12.61, 6.04).
                        path.moveTo(12.61F, 6.04F);
                        path.curveToRelative(-2.06F, -0.3F, -3.88F, 0.97F, -4.43F, 2.79F);
                        path.curveToRelative(-0.18F, 0.58F, 0.26F, 1.17F, 0.87F, 1.17F);
                        path.horizontalLineToRelative(0.2F);
                        path.curveToRelative(0.41F, 0.0F, 0.74F, -0.29F, 0.88F, -0.67F);
                        path.curveToRelative(0.32F, -0.89F, 1.27F, -1.5F, 2.3F, -1.28F);
                        path.curveToRelative(0.95F, 0.2F, 1.65F, 1.13F, 1.57F, 2.1F);
                        path.curveToRelative(-0.1F, 1.34F, -1.62F, 1.63F, -2.45F, 2.88F);
                        path.curveToRelative(0.0F, 0.01F, -0.01F, 0.01F, -0.01F, 0.02F);
                        path.curveToRelative(-0.01F, 0.02F, -0.02F, 0.03F, -0.03F, 0.05F);
                        path.curveToRelative(-0.09F, 0.15F, -0.18F, 0.32F, -0.25F, 0.5F);
                        path.curveToRelative(-0.01F, 0.03F, -0.03F, 0.05F, -0.04F, 0.08F);
                        path.curveToRelative(-0.01F, 0.02F, -0.01F, 0.04F, -0.02F, 0.07F);
                        path.curveToRelative(-0.12F, 0.34F, -0.2F, 0.75F, -0.2F, 1.25F);
                        path.horizontalLineToRelative(2.0F);
                        path.curveToRelative(0.0F, -0.42F, 0.11F, -0.77F, 0.28F, -1.07F);
                        path.curveToRelative(0.02F, -0.03F, 0.03F, -0.06F, 0.05F, -0.09F);
                        path.curveToRelative(0.08F, -0.14F, 0.18F, -0.27F, 0.28F, -0.39F);
                        path.curveToRelative(0.01F, -0.01F, 0.02F, -0.03F, 0.03F, -0.04F);
                        path.curveToRelative(0.1F, -0.12F, 0.21F, -0.23F, 0.33F, -0.34F);
                        path.curveToRelative(0.96F, -0.91F, 2.26F, -1.65F, 1.99F, -3.56F);
                        path.curveToRelative(-0.24F, -1.74F, -1.61F, -3.21F, -3.35F, -3.47F);
                        path.close();
                        // All subpath nodes are added together with one solid black brush, and
                        // build() turns them into the icon.
                        VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush);
                        helpIcon = builder.build();
                        // Storing the built icon in the static field is what makes the null check
                        // above skip the build from then on.
                        Painter.primaryIcon = helpIcon;
                    }
                    String tip1Title = StringResources.stringResource(R.string.welcome_tip1_title, composer);
                    String tip1Desc = StringResources.stringResource(R.string.welcome_tip1_desc, composer);
                    ObjectWrapper colorKey = ThemeLocals.colors;
                    long tip1Color = ((ColorScheme) composer.consume(colorKey)).primary;
                    // The setter must hold a Boolean. A value of another type fails at the cast,
                    // and a null value fails when it is unboxed.
                    boolean tip1Checked = (Boolean) firstChecked.getValue();
                    // Remembered slots are read in sequence with no keys, so the three tips must
                    // keep this order on every pass for each one to get back its own action.
                    Object tip1Action = composer.rememberedValue();
                    Object empty = Composer.EMPTY;
                    // Composer.EMPTY marks a slot that has never been written. The toggle is
                    // created once and reused on later recompositions instead of allocating a new
                    // click action each pass.
                    if (tip1Action == empty) {
                        // The toggle wraps the same setter that tip1Checked was read from, so the
                        // card's action and its displayed state refer to one holder.
                        tip1Action = new StateToggle(firstChecked, 10);
                        composer.updateRememberedValue(tip1Action);
                    }
                    // Each card receives its icon, title, description, accent color, current
                    // checked value and remembered action, and all three cards use the same flag
                    // argument.
                    Painter.detectionCard(helpIcon,
                            tip1Title, tip1Desc,
                            tip1Color,
                            tip1Checked,
                            (Function1) tip1Action,
                            composer, 196608);
                    // Unlike the first and third icons, this one comes from a Painter method
                    // instead of a null-checked field built here.
                    VectorIcon tip2Icon = Painter.secondTipIcon();
                    String tip2Title = StringResources.stringResource(R.string.welcome_tip2_title, composer);
                    String tip2Desc = StringResources.stringResource(R.string.welcome_tip2_desc, composer);
                    // The accent colors step through the theme's primary, secondary and tertiary
                    // colors, one per tip.
                    long tip2Color = ((ColorScheme) composer.consume(colorKey)).secondary;
                    boolean tip2Checked = (Boolean) secondChecked.getValue();
                    Object tip2Action = composer.rememberedValue();
                    if (tip2Action == empty) {
                        // The second tip's toggle is bound to secondChecked, following the same
                        // remember-once pattern as the first.
                        tip2Action = new StateToggle(secondChecked, 11);
                        composer.updateRememberedValue(tip2Action);
                    }
                    Painter.detectionCard(tip2Icon,
                            tip2Title, tip2Desc,
                            tip2Color,
                            tip2Checked,
                            (Function1) tip2Action,
                            composer, 196608);
                    // This cache is separate from the first icon's and follows the same
                    // null-check, build and store pattern on the tertiaryIcon field.
                    VectorIcon tip3Icon = Painter.tertiaryIcon;
                    if (tip3Icon == null) {
                        VectorBuilder builder = new VectorBuilder("Rounded.QuestionAnswer",
                                24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorBuilder.NON_ZERO;
                        SolidFill brush = new SolidFill(Colors.BLACK);
                        // This path starts from an empty builder and an explicit moveTo to (20,
                        // 6), while the first icon starts from PathHelpers.startAt.
                        PathBuilder path = new PathBuilder(0);
                        path.moveTo(20.0F, 6.0F);
                        path.horizontalLineToRelative(-1.0F);
                        path.verticalLineToRelative(8.0F);
                        path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                        path.lineTo(6.0F, 15.0F);
                        path.verticalLineToRelative(1.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.lineToRelative(4.0F, 4.0F);
                        path.lineTo(22.0F, 8.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        PathHelpers.addSegment(path, 17.0F, 11.0F, 17.0F, 4.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.lineTo(4.0F, 2.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(13.0F);
                        path.lineToRelative(4.0F, -4.0F);
                        path.horizontalLineToRelative(9.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.close();
                        VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush);
                        tip3Icon = builder.build();
                        Painter.tertiaryIcon = tip3Icon;
                    }
                    // The third tip's texts are looked up through the composer the same way as the
                    // first two.
                    String tip3Title = StringResources.stringResource(R.string.welcome_tip3_title, composer);
                    String tip3Desc = StringResources.stringResource(R.string.welcome_tip3_desc, composer);
                    long tip3Color = ((ColorScheme) composer.consume(colorKey)).tertiary;
                    boolean tip3Checked = (Boolean) thirdChecked.getValue();
                    Object tip3Action = composer.rememberedValue();
                    if (tip3Action == empty) {
                        // The third tip's toggle is bound to thirdChecked, so each setter has
                        // exactly one remembered action in this column.
                        tip3Action = new StateToggle(thirdChecked, 12);
                        composer.updateRememberedValue(tip3Action);
                    }
                    Painter.detectionCard(tip3Icon,
                            tip3Title, tip3Desc,
                            tip3Color,
                            tip3Checked,
                            (Function1) tip3Action,
                            composer, 196608);
                    // This closes the padded column that was started before the first card.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                // Both outcomes of the skip test end here with the shared Unit instance.
                return unit;
            }
        }
    }
}

/*
 * Implements one two-argument function object whose behavior is picked by the integer index given
 * at construction, and invoke dispatches on it. Indexes 0 to 9 draw pieces of a screen through a
 * Composer: each checks whether it must run, then either emits icons, text and layout nodes or
 * skips its group. Indexes 14, 15 and 19 call other composable functions. Indexes 10 to 13 and 24
 * combine or fold coroutine context elements. Index 16 writes a final state into a state flow, and
 * the rest turn values into saveable lists or maps. The only static field written here is the
 * cached brush icon.
 */
package com.studio.duckdetector;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Two-argument lambda whose body is selected by {@link #index}.
 */
public final class SwitchLambda implements Function2 {

    /**
     * Chooses the branch that invoke runs; it is fixed once the object is built, so one instance
     * always behaves the same way.
     */
    public final int index;

    /**
     * Stores the selector directly; any int is accepted, and values outside 0 to 28 fall to the
     * default branch.
     */
    public SwitchLambda(int index) {
        this.index = index;
    }

    /**
     * Keeps only the second argument as the selector; the first is accepted and ignored, so
     * SwitchLambda(5, 2) runs branch 2.
     */
    public SwitchLambda(int index, int index1) {
        super();
        this.index = index1;
    }

    /**
     * Casts both arguments to the types that the chosen branch expects, so a caller must pass
     * matching types or the cast throws ClassCastException; composable branches return Unit and
     * the others return a computed value.
     */
    @Override
    public final Object invoke(Object obj, Object obj1) {
        int index = this.index;
        // Never reassigned, so the save branches that return map return null when nothing was
        // saved.
        Map map = null;
        // Base modifier that every UI branch starts its size, padding and clip chains from.
        BaseModifier modifier = BaseModifier.INSTANCE;
        // Always false, so "cond ? true : defaultFlag" equals cond; branches written with and
        // without it pass the same value to shouldExecute.
        boolean defaultFlag = false;
        Unit unit = Unit.INSTANCE;
        // Each case returns on its own, so no branch falls through into the next.
        switch (index) {
            // Draws a 28-unit icon tinted with the theme's primary color.
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj1;
                    // The first argument is the low bit of changed; the second is false only when
                    // the low two bits equal 2. For changed = 2 that gives (0, false), and for
                    // changed = 3 it gives (1, true). When shouldExecute returns false, the else
                    // path skips the rest of this group.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        VectorIcon icon = MaterialIcons.creditsIcon();
                        // Reads the color scheme from the current composition locals on each run,
                        // so a theme change gives a new tint on the next recomposition.
                        long tint = ((ColorScheme) composer.consume(ThemeLocals.colors)).primary;
                        IconViews.icon(icon, null, SizeModifiers.size(modifier, 28), tint, composer, 432, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows a bold title from a string resource in the theme's large title style.
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        String s = StringResources.stringResource(R.string.special_thanks, composer);
                        TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.typography)).titleLarge;
                        Texts.text(s, null, 0L, 0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 1572864, 0, 131006);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Builds a vertically scrolling column that holds a list of credit entries separated
            // by fixed spacers.
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The scroll state comes from rememberScrollState, so the composer keeps
                        // the same state object across recompositions and the scroll position is
                        // kept.
                        UiModifier scrollable = Scrolling.verticalScroll(modifier,
                                Scrolling.rememberScrollState(composer), true);
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Callback2.Start, composer, 0);
                        // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32));
                        // for v = 1L << 32 that gives 1.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
                        // Materializes the modifier chain against this composer before the node is
                        // opened, so the node gets the finished modifier.
                        UiModifier materialized = ModifierMaterializer.materialize(composer, scrollable);
                        // The getClass call throws NullPointerException if the singleton is null,
                        // before any node is started.
                        NodeOps.INSTANCE.getClass();
                        NodeFactory constructor = NodeOps.CONSTRUCTOR;
                        // Opens the node group; the composer.end(true) after the children closes
                        // it, and the two calls must pair or later siblings end up inside this
                        // node.
                        composer.startReusableNode();
                        // On first insertion a new node is built from the factory; on
                        // recomposition the node already in this slot is reused, and the setters
                        // below update whichever one is current.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Sets the measure policy, locals, key hash, init callback and modifier on
                        // the node before any child is emitted, so children are measured under
                        // this column's policy.
                        NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
                        NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap);
                        NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
                        NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                        NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                        // One spacer height reused between every pair of entries, so changing it
                        // changes all gaps at once.
                        float f = 10;
                        Spacers.spacer(composer, SizeModifiers.height(modifier, f));
                        // The brush icon is built once and cached.
                        VectorIcon brushIcon = MaterialIcons.brushIcon;
                        // Only the first run finds null and builds the vector; later runs skip to
                        // the credit entries with the stored icon.
                        if (brushIcon == null) {
                            // Declares a 24 by 24 viewport and default size; the path coordinates
                            // below are in that space.
                            VectorBuilder builder = new VectorBuilder("Rounded.Brush",
                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            SolidFill brush = new SolidFill(Colors.BLACK);
                            // The first subpath is a closed curve starting at (7, 14); moveTo then
                            // starts a second closed outline, and both are added as one path.
                            PathBuilder path = PathHelpers.startAt(7.0F, 14.0F);
                            path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                            path.curveToRelative(0.0F, 1.31F, -1.16F, 2.0F, -2.0F, 2.0F);
                            path.curveToRelative(0.92F, 1.22F, 2.49F, 2.0F, 4.0F, 2.0F);
                            path.curveToRelative(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                            path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                            path.close();
                            path.moveTo(20.71F, 4.63F);
                            path.lineToRelative(-1.34F, -1.34F);
                            path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                            path.lineTo(9.0F, 12.25F);
                            path.lineTo(11.75F, 15.0F);
                            path.lineToRelative(8.96F, -8.96F);
                            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                            path.close();
                            // Adds the collected path nodes with a solid black fill; the path must
                            // be closed before this, since later path calls would not reach the
                            // builder.
                            VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, brush);
                            brushIcon = builder.build();
                            // Stores the built icon in the static field so the null check above
                            // finds it on the next composition.
                            MaterialIcons.brushIcon = brushIcon;
                        }
                        // Each entry passes a drawable, an icon and two labels; the same icon
                        // helpers are reused for several entries, and a 10-unit spacer separates
                        // each pair.
                        CreditsList.creditEntry(R.drawable.yukonga, 432, composer, brushIcon, "BlueHeron", "UI");
                        Spacers.spacer(composer, SizeModifiers.height(modifier, f));
                        CreditsList.creditEntry(R.drawable.vvb2060, 432, composer, MaterialIcons.securityIcon(),
                                "RiverStone", "KeyAttestation");
                        Spacers.spacer(composer, SizeModifiers.height(modifier, f));
                        CreditsList.creditEntry(R.drawable.alexliudev233, 432, composer, MaterialIcons.codeIcon(),
                                "MapleCoder", "Code");
                        Spacers.spacer(composer, SizeModifiers.height(modifier, f));
                        CreditsList.creditEntry(R.drawable.baka, 432, composer, MaterialIcons.securityIcon(),
                                "\u6a58\u5b50\u6c7d\u6c34", "TEE");
                        Spacers.spacer(composer, SizeModifiers.height(modifier, f));
                        CreditsList.creditEntry(R.drawable.lsposed, 432, composer, MaterialIcons.codeIcon(),
                                "All LSPosed Devs", "Code");
                        Spacers.spacer(composer, SizeModifiers.height(modifier, f));
                        CreditsList.creditEntry(R.drawable.momu, 432, composer, MaterialIcons.securityIcon(),
                                "_Quill", "Protect");
                        // Closes the column node opened above; it runs only on the drawing path,
                        // since the skip path never opened it.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Builds a padded full-width row holding a weighted column with a caption and a fixed
            // version label.
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Fills the width first and pads after, so the 16-unit padding sits inside
                        // the full width.
                        UiModifier padded = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16);
                        VerticalAlignment centerVertically = Callback2.CenterVertically;
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically,
                                composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        NodeOps.INSTANCE.getClass();
                        NodeFactory constructor = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The setters and init callback are kept in locals because the inner
                        // column reuses them.
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, localMap);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer, integer, setKeyHash);
                        NodeCallback initNode = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer, initNode);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, materialized);
                        // The weight must be above zero; with the constant 1.0 this check passes
                        // and illegalArgument is not reached.
                        if (!(1.0F > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // The weight of 1.0 with the flag set lets the column take the row's space
                        // left after other children.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Callback2.Start, composer, 0);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap1 = composer.getCurrentCompositionLocalMap();
                        // The inner column is materialized from the weight modifier alone, so it
                        // gets no padding of its own.
                        UiModifier materialized1 = ModifierMaterializer.materialize(composer, weight);
                        // Opens a second node nested in the row, using the same node factory as
                        // the outer row.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocals, localMap1);
                        // Applies the key hash and init callback to the inner column with the same
                        // setter and callback the row used, in one call instead of two.
                        KeyHashUpdater.update(hashCode1, composer, setKeyHash, composer, initNode);
                        NodeUpdater.set(composer, setModifier, materialized1);
                        String s = StringResources.stringResource(R.string.current_version, composer);
                        ObjectWrapper typographyLocal = ThemeLocals.typography;
                        TextStyle captionStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                        ObjectWrapper colorsLocal = ThemeLocals.colors;
                        Texts.text(s, null, ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                        // A 2-unit gap between caption and value inside the column.
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 2));
                        TextStyle valueStyle = ((Typography) composer.consume(typographyLocal)).bodyLarge;
                        FontWeight valueWeight = FontWeight.SEMI_BOLD;
                        // The value string is passed literally rather than through a resource, so
                        // it does not change with the locale.
                        Texts.text("1.9.15-beta (105)", null,
                                ((ColorScheme) composer.consume(colorsLocal)).onSurface, 0L, null, valueWeight,
                                0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 1572864, 0, 131002);
                        // The first end closes the inner column and the second closes the row; the
                        // order matches the two opens, and dropping either leaves a node open.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Draws a small padded row with a server icon and a text label in the muted surface
            // color.
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        // The value 4 serves both as the vertical padding and as the spacing
                        // between row children.
                        float f = 4;
                        UiModifier padded = Paddings.padding(modifier, 8, f);
                        VerticalAlignment centerVertically = Callback2.CenterVertically;
                        // spacedBy(4) puts 4 units between the icon and the text without an
                        // explicit spacer.
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(f), centerVertically,
                                composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        NodeOps.INSTANCE.getClass();
                        NodeFactory constructor = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                        NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap);
                        NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
                        NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                        NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                        VectorIcon icon = MaterialIcons.serverIcon();
                        UiModifier iconSize = SizeModifiers.size(modifier, 12);
                        ObjectWrapper colorsLocal = ThemeLocals.colors;
                        IconViews.icon(icon, null, iconSize,
                                ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant, composer, 432, 0);
                        String s = StringResources.stringResource(R.string.google_server, composer);
                        TextStyle bodyStyle = ((Typography) composer.consume(ThemeLocals.typography)).bodyMedium;
                        Texts.text(s, null, ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Builds a top-aligned row with an error-colored icon, a gap and a column holding a
            // bold title and a body text.
            case 5:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        UiModifier padded = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12);
                        // Top alignment keeps the icon level with the first line of the column
                        // when the body wraps to many lines.
                        VerticalAlignment top = Callback2.Top;
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, top, composer, 48);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        NodeOps.INSTANCE.getClass();
                        NodeFactory constructor = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, localMap);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer, integer, setKeyHash);
                        NodeCallback initNode = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer, initNode);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, materialized);
                        VectorIcon icon = MaterialIcons.disclaimerIcon();
                        UiModifier iconSize = SizeModifiers.size(modifier, 18);
                        ObjectWrapper colorsLocal = ThemeLocals.colors;
                        IconViews.icon(icon, null, iconSize, ((ColorScheme) composer.consume(colorsLocal)).error,
                                composer, 432, 0);
                        // A 10-unit horizontal gap between the icon and the text column.
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 10));
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Callback2.Start, composer, 0);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap1 = composer.getCurrentCompositionLocalMap();
                        // The inner column gets the plain base modifier, so it adds no size or
                        // padding of its own.
                        UiModifier materialized1 = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocals, localMap1);
                        // Same combined key-hash and init step used for the nested column in
                        // branch 3, with the row's setter and callback.
                        KeyHashUpdater.update(hashCode1, composer, setKeyHash, composer, initNode);
                        NodeUpdater.set(composer, setModifier, materialized1);
                        String s = StringResources.stringResource(R.string.tricky_store_disclaimer_title, composer);
                        ObjectWrapper typographyLocal = ThemeLocals.typography;
                        TextStyle subtitleStyle = ((Typography) composer.consume(typographyLocal)).bodyLarge;
                        FontWeight emphasisWeight = FontWeight.SEMI_BOLD;
                        Texts.text(s, null, ((ColorScheme) composer.consume(colorsLocal)).onSurface,
                                0L, null, emphasisWeight, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer,
                                1572864, 0, 131002);
                        String s1 = StringResources.spacedString(modifier, 4, composer,
                                R.string.tricky_store_disclaimer_content, composer);
                        TextStyle captionStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                        // The ninth argument is 16 sp here and zero in the other text calls, and
                        // the trailing flags change with it.
                        Texts.text(s1, null, ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant,
                                0L, null, null, 0L, null, TextUnits.sp(16), 0, false, 0, 0, captionStyle,
                                composer, 0, 48, 129018);
                        // The first end closes the text column and the second closes the row,
                        // matching the two opens.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Draws a 22-unit close icon whose content description comes from a string resource,
            // and passes 0L for the tint.
            case 6:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        IconViews.icon(MaterialIcons.closeIcon(),
                                StringResources.stringResource(R.string.close, composer),
                                SizeModifiers.size(modifier, 22), 0L, composer, 384, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Draws a 64-unit circle filled with the primary container color and holding a
            // centered 36-unit icon.
            case 7:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The clip comes before the background in the chain, so the background is
                        // drawn inside the circle; reversing them would paint a square.
                        UiModifier clipped = Backgrounds.clip(SizeModifiers.size(modifier, 64), Shapes.CIRCLE);
                        ObjectWrapper colorsLocal = ThemeLocals.colors;
                        // The background uses a rectangle shape because the clip before it already
                        // gives the circle outline.
                        UiModifier background = Backgrounds.background(clipped,
                                ((ColorScheme) composer.consume(colorsLocal)).primaryContainer,
                                Shapes.RECTANGLE);
                        // A box policy that centers its single child; here that is the icon.
                        LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Callback2.Center, false);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, background);
                        NodeOps.INSTANCE.getClass();
                        NodeFactory constructor = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy);
                        NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap);
                        NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
                        NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                        NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                        IconViews.icon(MaterialIcons.duckIcon(), null, SizeModifiers.size(modifier, 36),
                                ((ColorScheme) composer.consume(colorsLocal)).primary, composer, 432, 0);
                        // Closes the box node; the icon above is its only child.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same pattern as branch 1 with a different resource: a bold large title.
            case 8:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        String s = StringResources.stringResource(R.string.update_available, composer);
                        TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.typography)).titleLarge;
                        Texts.text(s, null, 0L, 0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 1572864, 0, 131006);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Bold large title that fills the width, with an explicit text alignment.
            case 9:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
                        String s = StringResources.stringResource(R.string.welcome_info_title, composer);
                        TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.typography)).titleLarge;
                        FontWeight titleWeight = FontWeight.BOLD;
                        Texts.text(s, SizeModifiers.fillMaxWidth(modifier, 1.0F), 0L, 0L, null, titleWeight,
                                0L, new TextAlign(3), 0L, 0, false, 0, 0, titleStyle, composer,
                                1572912, 0, 129980);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Example: with context A + B where B is the interceptor, adding C gives (A + C) + B;
            // if the context holds only the interceptor B, the result is C + B.
            case 10:
                {
                    // Adds the element to the context, keeping the interceptor as the last element.
                    CoroutineContext context = (CoroutineContext) obj;
                    CoroutineContext.Element element = (CoroutineContext.Element) obj1;
                    CoroutineContext result = element;
                    // Removing the element's own key first means an element with the same key is
                    // replaced, not duplicated.
                    CoroutineContext removed = context.minusKey(element.getKey());
                    EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                    // If nothing is left after removal, the element alone is the result.
                    if (removed != empty) {
                        ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                        ContinuationInterceptor interceptor = removed.get(interceptorKey);
                        // With no interceptor present, the element is appended at the end.
                        if (interceptor == null) {
                            result = new CombinedContext(removed, element);
                        } else {
                            CoroutineContext left = removed.minusKey(interceptorKey);
                            // When the interceptor was the only remaining element, the result is
                            // the new element followed by the interceptor.
                            if (left == empty) {
                                result = new CombinedContext(result, interceptor);
                            } else {
                                // Otherwise the other elements come first, then the new element,
                                // and the interceptor goes last.
                                result = new CombinedContext(new CombinedContext(left, element),
                                        interceptor);
                            }
                        }
                    }
                    return result;
                }
            // Branches 11 and 12 both delegate to CoroutineContext.plus and return the combined
            // context.
            case 11:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj1);
            case 12:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj1);
            // Returns the flag unchanged and ignores the element.
            case 13:
                {
                    Boolean flag = (Boolean) obj;
                    // The result is discarded; the call only throws NullPointerException if the
                    // flag is null.
                    flag.booleanValue();
                    CoroutineContext.Element element = (CoroutineContext.Element) obj1;
                    return flag;
                }
            // The Integer argument is only checked for null; the call passes updateChangedFlags(1)
            // in place of the incoming flags.
            case 14:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj1).getClass();
                    UnidentifiedComposables.screenContent(Composer.updateChangedFlags(1), composer);
                    return unit;
                }
            // Same shape as branch 14, calling a different composable.
            case 15:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj1).getClass();
                    UnidentifiedComposables.screenParts(Composer.updateChangedFlags(1), composer);
                    return unit;
                }
            // Publishes a final state with the error that ended the work, so readers of the state
            // flow see it.
            case 16:
                {
                    DataStoreCore core = (DataStoreCore) obj;
                    Throwable e = (Throwable) obj1;
                    MutableStateFlow stateHolder = core.stateHolder;
                    // A null error is replaced with a CancellationException, so the final state
                    // always carries a non-null throwable.
                    Throwable e1 = e == null
                            ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                            : e;
                    stateHolder.setValue(new FinalState(e1, false));
                    return unit;
                }
            // Saves two int values from the range state as a two-element list, the first position
            // then the second.
            case 17:
                {
                    SaveScope scope = (SaveScope) obj;
                    Integer[] integers = new Integer[2];
                    RangeState state = (RangeState) obj1;
                    // Both positions must be IntHolderParcelable or the cast throws
                    // ClassCastException.
                    integers[0] = ((IntHolderParcelable) state.positions.first).getIntValue();
                    integers[1] = ((IntHolderParcelable) state.positions.second).getIntValue();
                    return CollectionsKt.listOf(integers);
                }
            // Saves a registry and returns its map, or null when the registry saved nothing.
            case 18:
                {
                    SaveScope scope = (SaveScope) obj;
                    Map saved = ((StateRegistry) obj1).performSave();
                    return !saved.isEmpty() ? saved : map;
                }
            // Same shape as branch 14, calling a third composable.
            case 19:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj1).getClass();
                    UnidentifiedComposables.paddedContent(Composer.updateChangedFlags(1), composer);
                    return unit;
                }
            // Branches 20 to 23 forward the index to one IndexedProvider getter each; a null index
            // throws NullPointerException when it is unboxed.
            case 20:
                return ((IndexedProvider) obj).keyAt((Integer) obj1);
            case 21:
                return ((IndexedProvider) obj).typeAt((Integer) obj1);
            case 22:
                return ((IndexedProvider) obj).valueAt((Integer) obj1);
            case 23:
                return ((IndexedProvider) obj).spanAt((Integer) obj1);
            // Adds one for each element and ignores the element, so starting from 0 and passing
            // three elements in turn gives 3.
            case 24:
                {
                    int count = (Integer) obj;
                    CoroutineContext.Element element = (CoroutineContext.Element) obj1;
                    return count + 1;
                }
            // Saves every child registry into the holder's map in place and returns that map, or
            // null if it ends up empty.
            case 25:
                {
                    SaveScope scope = (SaveScope) obj;
                    MapWrapper holder = (MapWrapper) obj1;
                    // The map is changed in place, so keys from earlier saves that now save
                    // nothing are removed here.
                    Map savedStates = holder.savedStates;
                    ScatterTable registries = holder.registries;
                    Object[] keys = registries.keys;
                    Object[] values = registries.values;
                    long[] metadata = registries.metadata;
                    // With metadata of length 1, lastGroup is -1 and no group is visited; with
                    // length 3, groups 0 and 1 are.
                    int lastGroup = metadata.length - 2;
                    // Walks the occupied slots of the table, eight slots per metadata word.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // The mask and the comparison value are the same bit pattern written
                            // in hex and decimal. They are equal only when every byte has its top
                            // bit set and its lowest bit clear; then no byte is below 128 and the
                            // group is skipped whole.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // For group < lastGroup, group - lastGroup is negative, its
                                // inverse is non-negative and the shift gives 0, so groupSize is
                                // 8; at group == lastGroup the inverse of 0 is -1, the shift gives
                                // 1 and groupSize is 7.
                                int groupSize = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < groupSize; slot++) {
                                    // Only a low byte below 128, with its top bit clear, marks a
                                    // slot whose entry is saved.
                                    if ((0xffL & word) < 128L) {
                                        // Eight slots per group, so group 2, slot 3 maps to index
                                        // 19.
                                        int entryIndex = (group << 3) + slot;
                                        Object key = keys[entryIndex];
                                        // Each value must be a RegistryEntry, or the cast throws
                                        // ClassCastException.
                                        Map saved = ((RegistryEntry) values[entryIndex]).performSave();
                                        // An empty save removes the key rather than storing an
                                        // empty map.
                                        if (saved.isEmpty()) {
                                            savedStates.remove(key);
                                        } else {
                                            savedStates.put(key, saved);
                                        }
                                    }
                                    // Moves the next slot's byte into the low eight bits; the sign
                                    // bits shifted in stay above the byte that is read.
                                    word >>= 8;
                                }
                                // Only the last group has a size other than 8, so this ends the
                                // walk after the last group is processed.
                                if (groupSize != 8) {
                                    break;
                                }
                            }
                            // Also ends the walk when the last group was skipped by the mask test.
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // An empty result turns into null, the same as branch 18.
                    return !savedStates.isEmpty() ? savedStates : map;
                }
            // Returns the value as it is, with no conversion.
            case 26:
                {
                    SaveScope scope = (SaveScope) obj;
                    return obj1;
                }
            // Stores the first value as it is and the second through the default saver, as a
            // two-element list.
            case 27:
                {
                    Object[] os = new Object[2];
                    SaveScope scope = (SaveScope) obj;
                    SavedPair pair = (SavedPair) obj1;
                    os[0] = pair.first;
                    os[1] = SaverSupport.save(pair.second, SaverSupport.DEFAULT_SAVER, scope);
                    return CollectionsKt.listOf(os);
                }
            // Unwraps the holder and returns its stored value.
            case 28:
                {
                    SaveScope scope = (SaveScope) obj;
                    return ((SavedValueHolder) obj1).value;
                }
            // Any index other than 0 to 28, negatives included, lands here.
            default:
                {
                    // Saves the two floats in order as a two-element list; obj must still be a
                    // SaveScope or the cast throws ClassCastException, even though scope is
                    // unused.
                    SaveScope scope = (SaveScope) obj;
                    Float[] fs = new Float[2];
                    FloatPairValue pair = (FloatPairValue) obj1;
                    fs[0] = pair.first;
                    fs[1] = pair.second;
                    return CollectionsKt.listOf(fs);
                }
        }
    }
}

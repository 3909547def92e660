/*
 * Draws the result of a ROM check with Jetpack Compose, in one of two ways fixed by the
 * constructor used. The four-argument constructor makes invoke build a status row itself: an icon
 * and a title-and-summary column, plus a tinted surface listing the detected methods when the ROM
 * is not stock. The five-argument constructor makes invoke hand the same fields to
 * RomStatusCard.show. Both branches expect a Composer as the first argument and a boxed Integer as
 * the second. Every node opened in the row branch must be closed in reverse order before invoke
 * returns.
 */
package com.studio.duckdetector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument composable body whose fields feed one of two layouts chosen by variant; invoke
 * always returns Unit.INSTANCE.
 */
public final class RomCheckLambda implements Function2 {
    // Selects which body invoke runs: 0 draws the ROM status row, 1 draws the ROM status card
    public final int variant;
    /**
     * When true, selects the stock icon, title and summary and suppresses the method list; when
     * false, selects the fallback icon, the custom-ROM strings and, if items is non-empty, the
     * method list.
     */
    public final boolean stockRom;
    /**
     * Detected methods: variant 0 lists them under the summary, variant 1 passes them on and
     * relies on this being an ArrayList.
     */
    public final List items;
    /**
     * Tint shared by the icon and the title text, and the base of the list surface's background at
     * alpha 0.15.
     */
    public final long color;
    /**
     * Formatted into the custom-ROM summary in variant 0 and passed unchanged to the card in
     * variant 1.
     */
    public final int count;

    /**
     * Builds a variant 1 instance for the card path; taking an ArrayList here is what makes the
     * cast in the default branch hold.
     */
    public RomCheckLambda(ArrayList items, long l, int count, boolean stockRom, int changed) {
        variant = 1;
        this.items = items;
        color = l;
        this.count = count;
        this.stockRom = stockRom;
    }

    /**
     * Builds a variant 0 instance that draws the row inline.
     */
    public RomCheckLambda(boolean stockRom, List items, long l, int count) {
        variant = 0;
        this.stockRom = stockRom;
        this.items = items;
        color = l;
        this.count = count;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only 0 selects the inline row; both constructors set 0 or 1, so every other instance
        // takes the default branch.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    int n = (Integer) object2;
                    // Decides from the low bits of the changed-flags int whether to run the body
                    // or skip the group. The second argument is false only when the low two bits
                    // are 2: for example, n = 2 or 6 gives false, while n = 3 gives true.
                    if (composer.shouldExecute(n & 1, (n & 3) != 2)) {
                        // Outer row holding the status icon and the text column
                        UiModifier rowModifier = Paddings.padding(SizeModifiers.FILL_MAX_WIDTH, 16, 0.0F, 2);
                        VerticalAlignment verticalAlignment = Callback2.CenterVertically;
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN,
                                verticalAlignment,
                                composer, 54);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
                        UiModifier materializedModifier = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeOps.INSTANCE.getClass();
                        NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                        // Each of the three nodes (outer row, inner row, column) follows the same
                        // order: start a reusable node, create it when inserting or reuse the
                        // existing one, then write the measure policy, locals, key hash and
                        // modifier.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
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
                        NodeCallback initCallback = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer, initCallback);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, materializedModifier);
                        // The inner row packs the icon and text to the start, while the outer row
                        // spreads its children with space between them.
                        LayoutPolicy innerRowPolicy = RowLayout.measurePolicy(Arrangements.START,
                                verticalAlignment,
                                composer, 48);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap1 = composer.getCurrentCompositionLocalMap();
                        BaseModifier modifierBase = BaseModifier.INSTANCE;
                        UiModifier innerModifier = ModifierMaterializer.materialize(composer, modifierBase);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, innerRowPolicy);
                        NodeUpdater.set(composer, setLocals, localMap1);
                        KeyHashUpdater.update(hashCode1,
                                composer,
                                setKeyHash,
                                composer,
                                initCallback);
                        NodeUpdater.set(composer, setModifier, innerModifier);
                        // Read once so that the icon, title, summary and method-list decisions all
                        // follow the same value.
                        boolean stockRom = this.stockRom;
                        VectorIcon icon;
                        if (stockRom) {
                            icon = CardIcons.stockRomIcon();
                        } else {
                            // Held in a static field on CardIcons, so only the first non-stock
                            // render builds the vector; later renders reuse the cached icon.
                            icon = CardIcons.buildCircleIcon;
                            // Builds the fallback icon once and caches it
                            if (icon == null) {
                                VectorBuilder builder = new VectorBuilder("Rounded.BuildCircle",
                                        24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                SolidFill fill = new SolidFill(Colors.BLACK);
                                PathBuilder path = PathHelpers.startAt(12.0F, 2.0F);
                                path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                                path.curveToRelative(0.0F, 5.52F, 4.48F, 10.0F, 10.0F, 10.0F);
                                path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                                path.curveTo(22.0F, 6.48F, 17.52F, 2.0F, 12.0F, 2.0F);
                                path.close();
                                path.moveTo(16.54F, 15.85F);
                                path.lineToRelative(-0.69F, 0.69F);
                                path.curveToRelative(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                                path.lineToRelative(-3.05F, -3.05F);
                                path.curveToRelative(-1.22F, 0.43F, -2.64F, 0.17F, -3.62F, -0.81F);
                                path.curveToRelative(-1.11F, -1.11F, -1.3F, -2.79F, -0.59F, -4.1F);
                                path.lineToRelative(2.35F, 2.35F);
                                path.lineToRelative(1.41F, -1.41F);
                                path.lineTo(8.58F, 7.17F);
                                path.curveToRelative(1.32F, -0.71F, 2.99F, -0.52F, 4.1F, 0.59F);
                                path.curveToRelative(0.98F, 0.98F, 1.24F, 2.4F, 0.81F, 3.62F);
                                path.lineToRelative(3.05F, 3.05F);
                                path.curveTo(16.93F, 14.82F, 16.93F, 15.46F, 16.54F, 15.85F);
                                path.close();
                                // The path is appended as one filled shape to a 24 by 24 viewport
                                // and then built into the icon.
                                VectorBuilder.addPath(builder, (ArrayList) path.nodes, 1, fill);
                                icon = builder.build();
                                CardIcons.buildCircleIcon = icon;
                            }
                        }
                        // The icon is drawn at size 28 in the shared tint, followed by a 12-wide
                        // gap before the text column.
                        UiModifier iconModifier = SizeModifiers.size(modifierBase, 28);
                        long l = color;
                        IconViews.icon(icon, null, iconModifier, l, composer, 432, 0);
                        Spacers.spacer(composer, SizeModifiers.width(modifierBase, 12));
                        // Column with the title and the summary line
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Callback2.Start,
                                composer, 0);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap2 = composer.getCurrentCompositionLocalMap();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifierBase);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocals, localMap2);
                        KeyHashUpdater.update(hashCode2,
                                composer,
                                setKeyHash,
                                composer,
                                initCallback);
                        NodeUpdater.set(composer, setModifier, columnModifier);
                        int i;
                        int i1;
                        // The group key and the string resource are chosen together, so each
                        // branch reads its string under its own group key.
                        if (stockRom) {
                            i = -209981646;
                            i1 = R.string.stock_rom;
                        } else {
                            i = -209978180;
                            i1 = R.string.custom_rom_detected;
                        }
                        String s = StringGroups.stringResource(composer, i, i1, composer, false);
                        ObjectWrapper typographyLocal = ThemeLocals.typography;
                        // The title uses the titleMedium style from the current theme, in bold and
                        // in the shared tint.
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleMedium;
                        Texts.text(s,
                                null, l, 0L, null,
                                FontWeight.BOLD,
                                0L, null, 0L, 0, false, 0, 0,
                                titleStyle,
                                composer, 1572864, 0, 131002);
                        String s1;
                        if (stockRom) {
                            // The stock summary is a fixed string, while the modified summary
                            // formats count into the text, e.g. a count of 3 fills the
                            // placeholder with 3.
                            s1 = StringGroups.stringResource(composer, -209965604, R.string.no_custom_rom_found, composer, false);
                        } else {
                            // Formatting runs inside its own replace group, which must be ended
                            // right after the string is produced.
                            composer.startReplaceGroup(-209961817);
                            s1 = StringResources.format(R.string.rom_methods_found,
                                    new Object[]{this.count},
                                    composer);
                            composer.end(false);
                        }
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
                        // The summary uses bodyMedium in the theme's onSurfaceVariant color rather
                        // than the shared tint.
                        Texts.text(s1,
                                null,
                                ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurfaceVariant,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        // The first end closes the column and the second closes the inner row; the
                        // outer row stays open so the method list can be added under it.
                        composer.end(true);
                        composer.end(true);
                        Collection methods;
                        // Lists the detected methods only for a modified ROM
                        if (!stockRom
                                && !(methods = this.items)
                                .isEmpty()) {
                            // The list sits in a surface with 8-rounded corners whose content
                            // lambda is remembered under a fixed key and receives the methods and
                            // the tint.
                            composer.startReplaceGroup(-555306507);
                            Surfaces.surface(null,
                                    Shapes.rounded(8),
                                    Colors.withAlpha(0.15F,
                                    l), 0L, 0.0F, 0.0F, null,
                                    ComposableLambdas.remember(-158154956,
                                    new MethodListLambda(methods,
                                    l, 2), composer), composer, 12582912, 121);
                            composer.end(false);
                        } else {
                            // An empty replace group with a different key is still opened and
                            // ended, so both branches leave a group at this position.
                            composer.startReplaceGroup(-554688584);
                            composer.end(false);
                        }
                        composer.end(true);
                    } else {
                        // On a skip, nothing is emitted and the earlier output for this group is
                        // kept.
                        composer.skipToGroupEnd();
                    }
                    // Returned on both the draw path and the skip path, matching Function2's Unit
                    // result.
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Casts to ArrayList, which holds for variant 1 instances because their
                    // constructor only takes an ArrayList.
                    ArrayList list = (ArrayList) this.items;
                    Composer composer = (Composer) object;
                    ((Integer) object2).getClass();
                    // Flags for the card are computed from the constant 1 instead of being
                    // forwarded from object2.
                    int changed = Composer.updateChangedFlags(1);
                    // All drawing for this variant happens inside the card function, which
                    // receives the same four fields in a different order.
                    RomStatusCard.show(list,
                            color,
                            this.count,
                            this.stockRom,
                            composer,
                            changed);
                    return Unit.INSTANCE;
                }
        }
    }
}

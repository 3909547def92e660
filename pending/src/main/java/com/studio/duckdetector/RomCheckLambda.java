package com.studio.duckdetector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Two-argument composable body whose fields feed one of two layouts chosen by variant; invoke
 * always returns Randomizer.INSTANCE.
 */
public final class RomCheckLambda implements BinaryFunction {
    // Selects which body invoke runs: 0 draws the ROM status row, 1 draws the ROM status card
    public final int variant;
    public final boolean LambdaWrapper;
    public final List items;
    public final long attestationCertIndices;
    public final int errorMessage;

    /**
     * Card constructor: fixes variant to 1, and the trailing int argument is never stored.
     */
    public RomCheckLambda(ArrayList items, long l, int errorMessage, boolean LambdaWrapper, int i) {
        variant = 1;
        this.items = items;
        attestationCertIndices = l;
        this.errorMessage = errorMessage;
        this.LambdaWrapper = LambdaWrapper;
    }

    /**
     * Row constructor: fixes variant to 0; the boolean selects stock versus modified ROM output.
     */
    public RomCheckLambda(boolean bl, List lista, long l, int n) {
        variant = 0;
        this.LambdaWrapper = bl;
        this.items = lista;
        attestationCertIndices = l;
        this.errorMessage = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0:
                {
                    Objects objects = (Objects) object;
                    int n = (Integer) object2;
                    // The low bit of the changed flags and whether bits 0-1 differ from 2 decide
                    // if the body runs; otherwise the group is skipped so earlier output is kept.
                    if (objects.shouldExecute(n & 1, (n & 3) != 2)) {
                        // Outer row holding the status icon and the text column
                        UiModifier rowModifier = PaddingModifiers.padding(SizeModifiers.FILL_MAX_WIDTH, 16, 0.0F, 2);
                        VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.ROW_SPACING,
                                verticalAlignment,
                                objects, 54);
                        // The key hash is read before the node starts so the node records the
                        // position it was composed at.
                        int hashCode = Long.hashCode(objects.compoundKeyHash);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo localMap = objects.currentCompositionLocalMap();
                        UiModifier materializedModifier = ComposedModifiers.materialize(objects, rowModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory nodeFactory = UiNodeSetters.CONSTRUCTOR;
                        // Each layout node is either created on first composition or reused on
                        // recomposition; the setters below must follow in this order for both
                        // paths.
                        objects.startReusableNode();
                        if (objects.inserting) {
                            objects.createNode(nodeFactory);
                        } else {
                            objects.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(objects, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
                        NodeUpdater.set(objects, setLocals, localMap);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
                        NodeUpdater.setCompositeKeyHash(objects, integer, setKeyHash);
                        NodeCallback initCallback = UiNodeSetters.INIT_CALLBACK;
                        NodeUpdater.runCallback(objects, initCallback);
                        NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                        NodeUpdater.set(objects, setModifier, materializedModifier);
                        RowMeasurePolicy innerRowPolicy = RowLayout.rowMeasurePolicy(Arrangements.ICON_TEXT_SPACING,
                                verticalAlignment,
                                objects, 48);
                        int hashCode1 = Long.hashCode(objects.compoundKeyHash);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo localMap1 = objects.currentCompositionLocalMap();
                        EmptyModifier modifierBase = EmptyModifier.INSTANCE;
                        UiModifier innerModifier = ComposedModifiers.materialize(objects, modifierBase);
                        objects.startReusableNode();
                        if (objects.inserting) {
                            objects.createNode(nodeFactory);
                        } else {
                            objects.useNode();
                        }
                        NodeUpdater.set(objects, setMeasurePolicy, innerRowPolicy);
                        NodeUpdater.set(objects, setLocals, localMap1);
                        ComposeSupport.updateKeyHash(hashCode1,
                                objects,
                                setKeyHash,
                                objects,
                                initCallback);
                        NodeUpdater.set(objects, setModifier, innerModifier);
                        // The same flag chooses the icon, the title, the summary and whether the
                        // method list appears, so all four stay consistent.
                        boolean stockRom = this.LambdaWrapper;
                        IconImage icon;
                        if (stockRom) {
                            icon = StockRomIcon.get();
                        } else {
                            // The vector is built at most once per process and shared by every
                            // later row through the static cache.
                            icon = BuildCircleIcon.cached;
                            // Builds the fallback icon once and caches it
                            if (icon == null) {
                                // A 24 by 24 viewport on a 24 by 24 canvas draws the path at one
                                // unit per dp before the size modifier scales it.
                                IconBuilder builder = new IconBuilder("Rounded.BuildCircle",
                                        24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                SolidFill fill = new SolidFill(ColorUtils.DEFAULT_COLOR);
                                PathBuilder path = PathBuilders.startAt(12.0F, 2.0F);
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
                                IconBuilder.addPath(builder, (ArrayList) path.nodes, 1, fill);
                                icon = builder.build();
                                BuildCircleIcon.cached = icon;
                            }
                        }
                        UiModifier iconModifier = SizeModifiers.size(modifierBase, 28);
                        // The same color value tints the icon, the title and the list background,
                        // so one field themes the whole row.
                        long l = attestationCertIndices;
                        IconWidget.render(icon, null, iconModifier, l, objects, 432, 0);
                        // A 12 dp gap separates the 28 dp icon from the text column.
                        SpacerWidget.render(objects, SizeModifiers.width(modifierBase, 12));
                        // Column with the title and the summary line
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.COLUMN_TOP,
                                Alignments.START,
                                objects, 0);
                        int hashCode2 = Long.hashCode(objects.compoundKeyHash);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo localMap2 = objects.currentCompositionLocalMap();
                        UiModifier columnModifier = ComposedModifiers.materialize(objects, modifierBase);
                        objects.startReusableNode();
                        if (objects.inserting) {
                            objects.createNode(nodeFactory);
                        } else {
                            objects.useNode();
                        }
                        NodeUpdater.set(objects, setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(objects, setLocals, localMap2);
                        ComposeSupport.updateKeyHash(hashCode2,
                                objects,
                                setKeyHash,
                                objects,
                                initCallback);
                        NodeUpdater.set(objects, setModifier, columnModifier);
                        int i;
                        int i1;
                        // Each branch passes its own group key with its string so switching
                        // between stock and modified ROM replaces the text group rather than
                        // reusing it.
                        if (stockRom) {
                            i = -209981646;
                            i1 = R.string.stock_rom;
                        } else {
                            i = -209978180;
                            i1 = R.string.custom_rom_detected;
                        }
                        // The title resolves to the stock-ROM or custom-ROM string based on the
                        // flag.
                        String s = ComposeSupport.stringResource(objects, i, i1, objects, false);
                        CompositionLocalKey typographyLocal = TypographyLocal.KEY;
                        TextStyle titleStyle = ((Typography) objects.consume(typographyLocal)).titleStyle;
                        TextWidget.render(s,
                                null, l, 0L, null,
                                FontWeights.TITLE,
                                0L, null, 0L, 0, false, 0, 0,
                                titleStyle,
                                objects, 1572864, 0, 131002);
                        String s1;
                        if (stockRom) {
                            // The stock summary is a fixed string, while the modified summary
                            // formats errorMessage into the text, e.g. a count of 3 fills the
                            // placeholder with 3.
                            s1 = ComposeSupport.stringResource(objects, -209965604, R.string.no_custom_rom_found, objects, false);
                        } else {
                            // Formatting is wrapped in a replace group so its remembered state is
                            // dropped when the branch flips.
                            objects.startReplaceGroup(-209961817);
                            s1 = StringResources.format(R.string.rom_methods_found,
                                    new Object[]{this.errorMessage},
                                    objects);
                            objects.endGroup(false);
                        }
                        TextStyle bodyStyle = ((Typography) objects.consume(typographyLocal)).bodyStyle;
                        TextWidget.render(s1,
                                null,
                                ((ColorPalette) objects.consume(ColorPaletteLocal.KEY)).mutedTextColor,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, objects, 0, 0, 131066);
                        // The first end closes the text column and the second closes the icon and
                        // text row, matching the two nodes opened above.
                        objects.endGroup(true);
                        objects.endGroup(true);
                        Collection methods;
                        // Lists the detected methods only for a modified ROM
                        if (!stockRom
                                && !(methods = this.items)
                                .isEmpty()) {
                            // Group keys differ between the shown and empty branches so
                            // composition never mixes the surface with the empty placeholder.
                            objects.startReplaceGroup(-555306507);
                            SurfaceWidget.render(null,
                                    SurfaceShapes.ROUNDED,
                                    ColorUtils.withAlpha(0.15F,
                                    l), 0L, 0.0F, 0.0F, null,
                                    ComposableLambdas.remember(-158154956,
                                    new MethodListLambda(methods,
                                    l, 2), objects), objects, 12582912, 121);
                            objects.endGroup(false);
                        } else {
                            // An empty group keeps the slot structure the same shape in both
                            // branches.
                            objects.startReplaceGroup(-554688584);
                            objects.endGroup(false);
                        }
                        // Closes the outer row opened at the start of the body.
                        objects.endGroup(true);
                    } else {
                        objects.skipToGroupEnd();
                    }
                    return Randomizer.INSTANCE;
                }
            default:
                {
                    // The card path casts the list to ArrayList, so only the card constructor's
                    // list type is valid here.
                    ArrayList list = (ArrayList) this.items;
                    Objects objects = (Objects) object;
                    ((Integer) object2).getClass();
                    // Forces flag value 1 so the card treats its inputs as changed on every call
                    // from this lambda.
                    int changed = ChangedFlags.update(1);
                    ComposableLambdas.romStatusCard(list,
                            attestationCertIndices,
                            this.errorMessage,
                            this.LambdaWrapper,
                            objects,
                            changed);
                    return Randomizer.INSTANCE;
                }
        }
    }
}

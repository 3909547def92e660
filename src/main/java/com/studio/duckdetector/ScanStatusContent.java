/*
 * Renders a status card for a scan screen as a composable lambda. The card is a padded, full-width
 * column holding a header row (icon and title) and, below it, a 56-unit-tall rounded surface whose
 * inner content comes from a SpoofScanTask. The type field, fixed by whichever constructor ran,
 * picks the branch in invoke: 0 gives the application-scan header with a lazily built icon that is
 * cached in a static field, and any other value gives the integrity-spoof header. The composer
 * calls invoke with itself and a change bitmask, and every path returns Unit.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements Kotlin's Function2 so an instance can be passed where a two-argument content lambda
 * is expected. All fields are final and set once in a constructor.
 */
public final class ScanStatusContent implements Function2 {
    /**
     * Branch selector for invoke: 0 from the first constructor, 1 from the second. The default
     * branch handles every value other than 0.
     */
    public final int type;
    /**
     * Only used as the surface background, drawn at half alpha.
     */
    public final long containerColor;
    /**
     * flag, count and color are only forwarded to the SpoofScanTask built for the surface content.
     */
    public final boolean flag;
    public final int count;
    public final long color;

    /**
     * Sets type 0. Here count comes before color, the reverse of the other constructor, so Java
     * picks the constructor from the argument types alone.
     */
    public ScanStatusContent(long containerColor, boolean flag, int count, long color) {
        this.type = 0;
        this.containerColor = containerColor;
        this.flag = flag;
        this.count = count;
        this.color = color;
    }

    /**
     * Copies the fields into locals, then builds the column, the row and the surface in a strict
     * start/end order on the composer passed as the first argument.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        int count = this.count;
        long color = this.color;
        boolean flag = this.flag;
        long containerColor = this.containerColor;
        switch (type) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The second argument is false only when the low two bits of changed equal 2. For
                // example, changed = 2 gives false, and changed = 3 gives true with a first
                // argument of 1. When the call returns false, the whole group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    UiModifier columnModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12);
                    LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
                    // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)). A
                    // key of 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    // Opens the column node. On the first composition (inserting) a node is
                    // created from the factory, and on later passes the existing node is reused.
                    // The matching close is the second composer.end(true) below.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The node is filled in a fixed order: measure policy, composition locals, key
                    // hash with the deactivation callback, and the modifier last.
                    NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(composer, setLocals, localMap);
                    Integer integer = keyHash;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer, integer, setKeyHash);
                    NodeCallback nodeCallback = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(composer, nodeCallback);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(composer, setModifier, materialized);
                    VerticalAlignment verticalAlignment = Callback2.CenterVertically;
                    float f = 10;
                    // Only the fourth padding value is nonzero, f = 10. The same f is reused below
                    // as the surface's corner radius.
                    UiModifier rowModifier = Paddings.padding(modifier, 0.0F, 0.0F, 0.0F, f, 7);
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, verticalAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    // Opened before the column ends, so the row becomes the column's first child.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, setLocals, rowLocalMap);
                    // For the row, the key hash and the deactivation callback are applied in one
                    // call, not as the separate set and init calls used for the column.
                    KeyHashUpdater.update(rowKeyHash, composer, setKeyHash, composer, nodeCallback);
                    NodeUpdater.set(composer, setModifier, rowMaterialized);
                    // Reads the static cache. Once it is filled, later invocations skip all of the
                    // path building below.
                    VectorIcon icon = DeviceIcons.appShortcutIcon;
                    // Build the shortcut icon on first use and cache it
                    if (icon == null) {
                        VectorBuilder builder = new VectorBuilder("Rounded.AppShortcut",
                                24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        long black;
                        // black is assigned inside the first fill, and fills two to four reuse it,
                        // so all four paths share one color.
                        SolidFill fill1 = new SolidFill(black = Colors.BLACK);
                        PathBuilder path1 = new PathBuilder(0);
                        // Relative commands move from the current point. Tracing from (17,18): H7
                        // gives (7,18), V6 gives (7,6), h10 gives (17,6), v1 gives (17,7), h2
                        // gives (19,7), and V3 gives (19,3).
                        path1.moveTo(17.0F, 18.0F);
                        path1.horizontalLineTo(7.0F);
                        path1.verticalLineTo(6.0F);
                        path1.horizontalLineToRelative(10.0F);
                        path1.verticalLineToRelative(1.0F);
                        path1.horizontalLineToRelative(2.0F);
                        path1.verticalLineTo(3.0F);
                        path1.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path1.horizontalLineTo(7.0F);
                        path1.curveTo(5.9F, 1.0F, 5.0F, 1.9F, 5.0F, 3.0F);
                        path1.verticalLineToRelative(18.0F);
                        path1.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path1.horizontalLineToRelative(10.0F);
                        path1.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path1.verticalLineToRelative(-4.0F);
                        path1.horizontalLineToRelative(-2.0F);
                        path1.verticalLineTo(18.0F);
                        path1.close();
                        // Each path's node list is added with its own fill before the next path
                        // starts, so the paths keep their drawing order.
                        VectorBuilder.addPath(builder, (ArrayList) path1.nodes, 0, fill1);
                        SolidFill fill2 = new SolidFill(black);
                        // The helper takes a start point and a second pair of values. path2
                        // returns to (20.38, 9.62) with lineTo before close, ending where it
                        // began.
                        PathBuilder path2 = PathHelpers.startWithLine(20.38F, 9.62F, 0.4F, 0.87F);
                        path2.curveToRelative(0.09F, 0.2F, 0.37F, 0.2F, 0.46F, 0.0F);
                        path2.lineToRelative(0.4F, -0.87F);
                        path2.lineToRelative(0.87F, -0.4F);
                        path2.curveToRelative(0.2F, -0.09F, 0.2F, -0.37F, 0.0F, -0.46F);
                        path2.lineToRelative(-0.87F, -0.4F);
                        path2.lineToRelative(-0.4F, -0.87F);
                        path2.curveToRelative(-0.09F, -0.2F, -0.37F, -0.2F, -0.46F, 0.0F);
                        path2.lineToRelative(-0.4F, 0.87F);
                        path2.lineToRelative(-0.87F, 0.4F);
                        path2.curveToRelative(-0.2F, 0.09F, -0.2F, 0.37F, 0.0F, 0.46F);
                        path2.lineTo(20.38F, 9.62F);
                        path2.close();
                        VectorBuilder.addPath(builder, (ArrayList) path2.nodes, 0, fill2);
                        SolidFill fill3 = new SolidFill(black);
                        // path3 is built the same way as path2, and its last curveTo ends at
                        // (15.54, 9.0), its start point.
                        PathBuilder path3 = PathHelpers.startWithLine(15.54F, 9.0F, -0.79F, 1.75F);
                        path3.lineTo(13.0F, 11.54F);
                        path3.curveToRelative(-0.39F, 0.18F, -0.39F, 0.73F, 0.0F, 0.91F);
                        path3.lineToRelative(1.75F, 0.79F);
                        path3.lineTo(15.54F, 15.0F);
                        path3.curveToRelative(0.18F, 0.39F, 0.73F, 0.39F, 0.91F, 0.0F);
                        path3.lineToRelative(0.79F, -1.75F);
                        path3.lineTo(19.0F, 12.46F);
                        path3.curveToRelative(0.39F, -0.18F, 0.39F, -0.73F, 0.0F, -0.91F);
                        path3.lineToRelative(-1.75F, -0.79F);
                        path3.lineTo(16.46F, 9.0F);
                        path3.curveTo(16.28F, 8.61F, 15.72F, 8.61F, 15.54F, 9.0F);
                        path3.close();
                        VectorBuilder.addPath(builder, (ArrayList) path3.nodes, 0, fill3);
                        SolidFill fill4 = new SolidFill(black);
                        // path4 follows the same start-then-close pattern, and its final curveTo
                        // lands back on (20.77, 13.5).
                        PathBuilder path4 = PathHelpers.startWithLine(20.77F, 13.5F, -0.4F, 0.87F);
                        path4.lineToRelative(-0.87F, 0.4F);
                        path4.curveToRelative(-0.2F, 0.09F, -0.2F, 0.37F, 0.0F, 0.46F);
                        path4.lineToRelative(0.87F, 0.4F);
                        path4.lineToRelative(0.4F, 0.87F);
                        path4.curveToRelative(0.09F, 0.2F, 0.37F, 0.2F, 0.46F, 0.0F);
                        path4.lineToRelative(0.4F, -0.87F);
                        path4.lineToRelative(0.87F, -0.4F);
                        path4.curveToRelative(0.2F, -0.09F, 0.2F, -0.37F, 0.0F, -0.46F);
                        path4.lineToRelative(-0.87F, -0.4F);
                        path4.lineToRelative(-0.4F, -0.87F);
                        path4.curveTo(21.14F, 13.31F, 20.86F, 13.31F, 20.77F, 13.5F);
                        path4.close();
                        VectorBuilder.addPath(builder, (ArrayList) path4.nodes, 0, fill4);
                        // The cache is written only after build completes, so the static field
                        // never holds a partly built icon.
                        icon = builder.build();
                        DeviceIcons.appShortcutIcon = icon;
                    }
                    // Icon drawn at 18 units, tinted with the theme's primary color and given a
                    // null content description.
                    UiModifier iconModifier = SizeModifiers.size(modifier, 18);
                    ObjectWrapper colorSchemeLocal = ThemeLocals.colors;
                    IconViews.icon(icon, null, iconModifier,
                            ((ColorScheme) composer.consume(colorSchemeLocal)).primary,
                            composer, 432, 0);
                    // The call takes the base modifier, 8, the composer and the application-scan
                    // string resource, and it returns the title text.
                    String title = StringResources.widthSpacedString(modifier, 8, composer, R.string.application_scan, composer);
                    // The title uses the theme's titleSmall style. The MEDIUM weight is passed
                    // separately next to the style, and the text is colored with onSurface.
                    TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.typography)).titleSmall;
                    FontWeight fontWeight = FontWeight.MEDIUM;
                    Texts.text(title, null,
                            ((ColorScheme) composer.consume(colorSchemeLocal)).onSurface,
                            0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                            composer, 1572864, 0, 131002);
                    // Closes the row. It must come before the surface is emitted, or the surface
                    // would be placed inside the row and not under it in the column.
                    composer.end(true);
                    // Full width, 56 tall, corners rounded by f, and containerColor at 0.5 alpha.
                    // The content lambda is a SpoofScanTask built from flag, count and color in
                    // that order.
                    Surfaces.surface(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56),
                            Shapes.rounded(f),
                            Colors.withAlpha(0.5F, containerColor), 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(-1299998121,
                                    new SpoofScanTask(flag, count, color),
                                    composer), composer, 12582918, 120);
                    // Closes the column opened earlier, balancing the first startReusableNode.
                    composer.end(true);
                } else {
                    // Taken when shouldExecute is false. It skips the whole group, so the
                    // composer's end calls stay balanced without any nodes being emitted.
                    composer.skipToGroupEnd();
                }
                // Unit is the result on both the emitting path and the skipping path.
                return unit;
            }
            // Runs for type 1 and any other nonzero value. The layout matches case 0 step for
            // step, and only the icon, the title resource, the remember key and the SpoofScanTask
            // argument order differ.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    UiModifier columnModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12);
                    LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(composer, setLocals, localMap);
                    Integer integer = keyHash;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer, integer, setKeyHash);
                    NodeCallback nodeCallback = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(composer, nodeCallback);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(composer, setModifier, materialized);
                    VerticalAlignment verticalAlignment = Callback2.CenterVertically;
                    float f = 10;
                    UiModifier rowModifier = Paddings.padding(modifier, 0.0F, 0.0F, 0.0F, f, 7);
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, verticalAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, setLocals, rowLocalMap);
                    KeyHashUpdater.update(rowKeyHash, composer, setKeyHash, composer, nodeCallback);
                    NodeUpdater.set(composer, setModifier, rowMaterialized);
                    // This branch gets its icon from MaterialIcons.securityIcon() instead of building a cached
                    // vector inline.
                    VectorIcon icon = MaterialIcons.securityIcon();
                    UiModifier iconModifier = SizeModifiers.size(modifier, 18);
                    ObjectWrapper colorSchemeLocal = ThemeLocals.colors;
                    IconViews.icon(icon, null, iconModifier,
                            ((ColorScheme) composer.consume(colorSchemeLocal)).primary,
                            composer, 432, 0);
                    // Same title call as case 0, but with the integrity-spoof status string
                    // resource.
                    String title = StringResources.widthSpacedString(modifier, 8, composer, R.string.integrity_spoof_status, composer);
                    TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.typography)).titleSmall;
                    FontWeight fontWeight = FontWeight.MEDIUM;
                    Texts.text(title, null,
                            ((ColorScheme) composer.consume(colorSchemeLocal)).onSurface,
                            0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                            composer, 1572864, 0, 131002);
                    composer.end(true);
                    // Same surface geometry and half-alpha background as case 0, but under a
                    // different remember key.
                    Surfaces.surface(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56),
                            Shapes.rounded(f),
                            Colors.withAlpha(0.5F, containerColor), 0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(1769977235,
                                    new SpoofScanTask(flag, color, count),
                                    composer), composer, 12582918, 120);
                    // Ends the column, the last of the two nested groups opened in this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the type 1 variant (spoof status). The parameter order long color, int count is what
     * separates it from the type 0 constructor.
     */
    public ScanStatusContent(long containerColor, boolean flag, long color, int count) {
        // Any nonzero type goes to the default branch of invoke, so 1 is handled there.
        this.type = 1;
        this.containerColor = containerColor;
        this.flag = flag;
        this.color = color;
        this.count = count;
    }
}

/*
 * Draws one of two Compose column bodies from a single Function3 object, where the integer variant
 * chosen at construction decides the layout when the composition invokes it with a column scope, a
 * Composer and a changed-bits Integer. Variant 0 draws a card: a padded column holding a row of a
 * tinted, rounded 40-size icon box next to a semi-bold title, and then a smaller value text below.
 * Every other variant draws the device sheet: four section headers with rows filled from
 * android.os.Build fields and the captured strings, using vector icons that are built once and
 * kept in static fields of DeviceInfoRows. Both branches emit nodes in the same order: start a
 * reusable node, create or reuse it, push the measure policy, composition locals, key hash and
 * modifier, emit the children, then end the node.
 */
package com.studio.duckdetector;

import android.os.Build;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Implements the raw Function3 interface, so invoke takes and returns Object and each argument is
 * cast inside the chosen branch. A scope or composer of the wrong type fails with
 * ClassCastException, and a null changed argument fails with NullPointerException when it is
 * unboxed to int.
 */
public final class DeviceInfoLambda
        implements Function3 {
    /**
     * Selects the branch in invoke: 0 draws the icon card, and any other value, negative ones
     * included, falls to the default branch that draws the device information sections.
     */
    public final int variant;
    /**
     * Text whose role depends on the variant: it is the body line under the title on the card, and
     * the kernel row value on the device sheet.
     */
    public final String value;
    /**
     * Second text whose role depends on the variant: it is the card title in variant 0 and the
     * build time row value in every other variant.
     */
    public final String titleOrBuildTime;
    /**
     * Payload held as Object and cast on entry to each branch: it must be a VectorIcon for variant
     * 0 and a String of supported ABIs for any other variant, or invoke throws ClassCastException.
     */
    public final Object capturedValue;

    /**
     * Parameters arrive as value, titleOrBuildTime, capturedValue, variant, which is not the order
     * the fields are declared in, so callers must pass the variant last. Nothing is checked here,
     * so a payload of the wrong type only fails later, when invoke runs.
     */
    public DeviceInfoLambda(String value, String titleOrBuildTime, Object capturedValue, int variant) {
        this.variant = variant;
        this.value = value;
        this.titleOrBuildTime = titleOrBuildTime;
        this.capturedValue = capturedValue;
    }

    /**
     * Called by the composition with the ColumnScope, the Composer and the changed bits. It always
     * returns Unit.INSTANCE, and all of its output comes from side effects on the composer.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object capturedValue = this.capturedValue;
        // Only the value 0 has its own case, and every other value lands in default. A new layout
        // must get a case placed before default, or its variant will draw the device sheet.
        switch (variant) {
            case 0:
                {
                    // Icon card: tinted icon box, title next to it, value text below
                    VectorIcon icon = (VectorIcon) capturedValue;
                    // These casts run before any node is emitted, so a caller that passes the
                    // wrong argument types fails before the composer's node stack is touched.
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The body runs only when shouldExecute returns true. Its second argument is
                    // false exactly when the 0x11 bits of changed equal 16. For example, changed =
                    // 16 gives 16 & 0x11 = 16, so the argument is false, while changed = 17 gives
                    // 17 and changed = 0 gives 0, both true. When shouldExecute returns false, the
                    // else branch calls skipToGroupEnd instead of emitting nodes again.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        BaseModifier modifier = BaseModifier.INSTANCE;
                        // The outer column is padded by 20 on a plain modifier. Unlike the device
                        // branch, this card does not fill the available width.
                        UiModifier paddedModifier = Paddings.padding(modifier, 20);
                        // The column stacks its children from the top and aligns them to the start
                        // edge.
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start,
                                composer, 0);
                        // Long.hashCode folds the 64-bit compound key into an int by XORing its
                        // high and low halves. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                        // The folded value is pushed onto the node through SET_KEY_HASH.
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
                        // The locals map and the materialized modifier are both computed before
                        // startReusableNode. They are applied to the node only after it has been
                        // created or reused.
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                        NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                        // Each node follows this pattern: startReusableNode opens it, createNode
                        // builds a fresh node while the composer is inserting, and useNode takes
                        // the existing one during recomposition. Every start in this branch is
                        // matched by a later composer.end(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters are applied in a fixed order: measure policy, locals, key
                        // hash, the ON_DEACTIVATED init hook, then the modifier. The setter and
                        // callback objects fetched here are reused for the row and box nodes
                        // below.
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, columnLocals);
                        Integer keyHash = columnKeyHash;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer, keyHash, setKeyHash);
                        NodeCallback nodeCheck = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer, nodeCheck);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, columnModifier);
                        VerticalAlignment centerVertically = Callback2.CenterVertically;
                        // The row places the icon box and the title side by side, starting at the
                        // start edge and centered vertically within the row.
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer,
                                48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = composer.getCurrentCompositionLocalMap();
                        // The row uses the bare modifier, so it adds no padding or size of its own
                        // inside the padded column.
                        UiModifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        // The nested row and box nodes call KeyHashUpdater.update instead of the
                        // separate setKeyHash and init calls used on the outer column. It is given
                        // the same SET_KEY_HASH setter and ON_DEACTIVATED callback.
                        KeyHashUpdater.update(rowKeyHash, composer, setKeyHash, composer, nodeCheck);
                        NodeUpdater.set(composer, setModifier, rowModifier);
                        // The icon box is 40 square and clipped to 12-rounded corners. The
                        // half-alpha primaryContainer background is chained after the clip, so the
                        // fill is drawn inside the rounded outline.
                        UiModifier clippedModifier = Backgrounds.clip(SizeModifiers.size(modifier, 40),
                                Shapes.rounded(12));
                        // The theme color scheme is read from the composition local with
                        // composer.consume each time a color is needed, rather than being held in
                        // one local.
                        ObjectWrapper colorSchemeKey = ThemeLocals.colors;
                        UiModifier iconBoxModifier = Backgrounds.background(clippedModifier,
                                Colors.withAlpha(0.5F,
                                        ((ColorScheme) composer.consume(colorSchemeKey)).primaryContainer),
                                Shapes.RECTANGLE);
                        // The box centers its only child, the icon, and the false argument is
                        // passed to its measure policy.
                        LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Callback2.Center, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap boxLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier boxModifier = ModifierMaterializer.materialize(composer, iconBoxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                        NodeUpdater.set(composer, setLocals, boxLocals);
                        KeyHashUpdater.update(boxKeyHash, composer, setKeyHash, composer, nodeCheck);
                        NodeUpdater.set(composer, setModifier, boxModifier);
                        // The icon is drawn at 22 inside the 40 box, tinted onPrimaryContainer,
                        // with a null second argument.
                        IconViews.icon(icon, null, SizeModifiers.size(modifier, 22),
                                ((ColorScheme) composer.consume(colorSchemeKey)).onPrimaryContainer, composer, 432, 0);
                        // Closes the box node. The end at 114 closes the row, and the end at 127
                        // closes the outer column, matching the three starts in reverse order.
                        composer.end(true);
                        // Leaves a 14-wide gap between the icon box and the title inside the row.
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 14));
                        ObjectWrapper typographyKey = ThemeLocals.typography;
                        TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).titleSmall;
                        FontWeight semiBold = FontWeight.SEMI_BOLD;
                        long titleColor = ((ColorScheme) composer.consume(colorSchemeKey)).onSurface;
                        // In this branch titleOrBuildTime holds the card title, drawn semi-bold in
                        // onSurface.
                        Texts.text(this.titleOrBuildTime, null, titleColor, 0L, null, semiBold, 0L, null, 0L, 0,
                                false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                        // Closing the row here makes the following spacer and value text stack in
                        // the column below the row, not beside the title.
                        composer.end(true);
                        // Leaves 16 of vertical space between the title row and the value text.
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 16));
                        TextStyle valueStyle = ((Typography) composer.consume(typographyKey)).labelSmall;
                        long valueColor = ((ColorScheme) composer.consume(colorSchemeKey)).onSurfaceVariant;
                        long fontSize = ((Typography) composer.consume(typographyKey)).labelSmall.fontSize;
                        // checkArithmetic is run on the packed labelSmall size before its value is
                        // scaled. With a size value of 11, for example, the line height value
                        // becomes 11 × 1.3 = 14.3, packed with the same unit bits as the font
                        // size.
                        TextUnits.checkArithmetic(fontSize);
                        // Line height is 1.3 times the font size, keeping the unit type bits
                        long lineHeight = TextUnits.pack((float) (TextUnits.value(fontSize) * 1.3),
                                0xff00000000L & fontSize);
                        // In this branch value holds the card's value text, drawn
                        // below the title.
                        Texts.text(value, null, valueColor, 0L, null, null, 0L, null,
                                lineHeight, 0, false, 0, 0, valueStyle, composer, 0, 0, 129018);
                        composer.end(true);
                    } else {
                        // Reached when shouldExecute returns false. The group is skipped instead
                        // of emitting the column, row and box again.
                        composer.skipToGroupEnd();
                    }
                    // The card branch returns here, so control never falls through into the device
                    // sheet code.
                    return unit;
                }
            default:
                {
                    // Device information sections
                    String supportedAbis = (String) capturedValue;
                    // The same casts as the card branch, except that the payload is read as the
                    // supported ABIs string instead of an icon.
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The same skip test as the card branch, applied to this branch's changed
                    // bits.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        BaseModifier modifier = BaseModifier.INSTANCE;
                        // Unlike the card, this column first fills the full width (fraction 1.0)
                        // and then applies the padding of 20.
                        UiModifier paddedModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 20);
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start,
                                composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
                        UiModifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                        NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The outer column node gets the same sequence of setters as the card's
                        // column, using the NodeOps constants directly.
                        NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
                        NodeUpdater.set(composer, NodeOps.SET_LOCALS, columnLocals);
                        NodeUpdater.setKeyHash(composer, columnKeyHash, NodeOps.SET_KEY_HASH);
                        NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                        NodeUpdater.set(composer, NodeOps.SET_MODIFIER, columnModifier);
                        // The first section title comes straight from stringResource. Sections two
                        // to four get their titles from spacedString, which also receives the
                        // shared 16 spacing.
                        String basicInfoTitle = StringResources.stringResource(R.string.basic_info, composer);
                        DeviceInfoRows.sectionHeader(0, composer, DeviceIcons.basicInfoIcon(), basicInfoTitle);
                        // The device row joins the manufacturer and the model with one space. For
                        // example, manufacturer "abc" and model "def" give "abc def".
                        DeviceInfoRows.infoRow(DeviceIcons.deviceIcon(),
                                StringResources.stringResource(R.string.device, composer),
                                StringBuilders.of(Build.MANUFACTURER, " ", Build.MODEL).toString(), false, composer, 0, 8);
                        VectorIcon brandIcon = DeviceIcons.brandIcon();
                        String brandLabel = StringResources.stringResource(R.string.brand, composer);
                        String brand = Build.BRAND;
                        // Upper-cases only the first character of Build.BRAND, using Locale.ROOT
                        // so the result does not depend on the device locale. For example, "xyz"
                        // becomes "Xyz". An empty brand is passed through unchanged, which avoids
                        // calling charAt(0) on an empty string. A first character such as ß
                        // becomes two letters under String.toUpperCase.
                        DeviceInfoRows.infoRow(brandIcon, brandLabel,
                                brand.length() > 0
                                ? String.valueOf(brand.charAt(0)).toUpperCase(Locale.ROOT) + brand.substring(1) : brand,
                                false, composer, 0, 8);
                        DeviceInfoRows.infoRow(DeviceIcons.productIcon(),
                                StringResources.stringResource(R.string.product, composer), Build.PRODUCT, false, composer, 0,
                                8);
                        // Device code is the last row of the basic section. It is called with
                        // true, 3072, 0 instead of false, 0, 8, and the same pairing appears on
                        // build tags and supported ABIs, the final row of each section that has
                        // rows.
                        DeviceInfoRows.infoRow(DeviceIcons.deviceCodeIcon(),
                                StringResources.stringResource(R.string.device_code, composer), Build.DEVICE, true, composer,
                                3072, 0);
                        // Spacing of 16 passed to every spacedString call that heads the system,
                        // build and fingerprint sections.
                        float sectionSpacing = 16;
                        // The system section title is resolved here, before its header is emitted
                        // with the system info icon.
                        String systemInfoTitle = StringResources.spacedString(modifier, sectionSpacing, composer,
                                R.string.system_info, composer);
                        DeviceInfoRows.sectionHeader(0, composer, DeviceIcons.systemInfoIcon(), systemInfoTitle);
                        // The version row fills a formatted resource with two arguments:
                        // Build.VERSION.RELEASE as a string and SDK_INT boxed as an Integer.
                        DeviceInfoRows.infoRow(DeviceIcons.androidIcon(),
                                StringResources.stringResource(R.string.android_version, composer),
                                StringResources.format(R.string.android_version_format,
                                        new Object[]{Build.VERSION.RELEASE, Build.VERSION.SDK_INT}, composer),
                                false, composer, 0, 8);
                        // The security patch row shows Build.VERSION.SECURITY_PATCH exactly as the
                        // platform reports it, with no formatting.
                        DeviceInfoRows.infoRow(DeviceIcons.securityPatchIcon(),
                                StringResources.stringResource(R.string.security_patch, composer),
                                Build.VERSION.SECURITY_PATCH, false, composer, 0, 8);
                        // In this branch value holds the kernel text shown in
                        // this row.
                        DeviceInfoRows.infoRow(DeviceIcons.kernelIcon(),
                                StringResources.stringResource(R.string.kernel, composer), value, false,
                                composer, 0, 8);
                        // Build.TYPE is the platform build variant string, such as user, userdebug
                        // or eng, and is shown without change.
                        DeviceInfoRows.infoRow(DeviceIcons.buildTypeIcon(),
                                StringResources.stringResource(R.string.build_type, composer), Build.TYPE, false, composer, 0,
                                8);
                        // Vector icons are built on first use and cached in static fields
                        VectorIcon labelIcon = DeviceInfoRows.labelIcon;
                        // Only the first composition that reaches this line builds the icon. Later
                        // compositions find the field set and reuse the same instance.
                        if (labelIcon == null) {
                            // Each builder uses a 24 by 24 size and viewport. The true argument is
                            // passed only for this label icon, while the construction, numbers,
                            // dashboard and architecture builders pass false.
                            VectorBuilder builder = new VectorBuilder("AutoMirrored.Rounded.Label",
                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                            int fillType = VectorBuilder.NON_ZERO;
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            // The path starts at a fixed point and is extended with absolute and
                            // relative line and curve segments. close() ends the contour before
                            // the node list is passed to addPath.
                            PathBuilder path = PathHelpers.startAt(17.63F, 5.84F);
                            path.curveTo(17.27F, 5.33F, 16.67F, 5.0F, 16.0F, 5.0F);
                            path.lineTo(5.0F, 5.01F);
                            path.curveTo(3.9F, 5.01F, 3.0F, 5.9F, 3.0F, 7.0F);
                            path.verticalLineToRelative(10.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 1.99F, 2.0F, 1.99F);
                            path.lineTo(16.0F, 19.0F);
                            path.curveToRelative(0.67F, 0.0F, 1.27F, -0.33F, 1.63F, -0.84F);
                            path.lineToRelative(3.96F, -5.58F);
                            path.curveToRelative(0.25F, -0.35F, 0.25F, -0.81F, 0.0F, -1.16F);
                            path.lineToRelative(-3.96F, -5.58F);
                            path.close();
                            // The path's node list is added with a solid black fill and a literal
                            // 0 argument. build() then freezes the builder into a VectorIcon.
                            VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                            labelIcon = builder.build();
                            // Storing the icon in the static field shares it with every later
                            // composition in the process, whichever lambda instance draws it.
                            DeviceInfoRows.labelIcon = labelIcon;
                        }
                        // Build tags is the last row of the system section, so it gets the true,
                        // 3072, 0 arguments.
                        DeviceInfoRows.infoRow(labelIcon, StringResources.stringResource(R.string.build_tags, composer),
                                Build.TAGS, true, composer, 3072, 0);
                        // The build section title is resolved before the construction icon is
                        // built, so both are ready when the header is emitted below.
                        String buildInfoTitle = StringResources.spacedString(modifier, sectionSpacing, composer,
                                R.string.build_info, composer);
                        VectorIcon constructionIcon = DeviceInfoRows.constructionIcon;
                        // This icon is built from two subpaths in one builder. The first is
                        // assembled from explicit node objects and the second through PathBuilder,
                        // and both are filled with the same black value held in the black local.
                        if (constructionIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Rounded.Construction",
                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorBuilder.NON_ZERO;
                            long black;
                            SolidFill firstFill = new SolidFill(black = Colors.BLACK);
                            // 32 is only the initial capacity of the list, which ends up holding
                            // seven nodes.
                            ArrayList list = new ArrayList<>(32);
                            list.add(new MoveNode(20.99F, 17.99F));
                            list.add(new RelativeLineNode(-4.94F, -4.94F));
                            list.add(new RelativeLineNode(-2.12F, 2.12F));
                            list.add(new RelativeLineNode(4.94F, 4.94F));
                            list.add(new RelativeCurveNode(0.59F, 0.59F, 1.54F, 0.59F, 2.12F, 0.0F));
                            list.add(new CurveNode(21.57F, 19.52F, 21.57F, 18.57F, 20.99F, 17.99F));
                            list.add(CloseNode.INSTANCE);
                            // The first subpath is added as its own path, so the PathBuilder
                            // contour below becomes a separate path with its own fill object.
                            VectorBuilder.addPath(builder, list, 0, firstFill);
                            SolidFill secondFill = new SolidFill(black);
                            PathBuilder path = PathHelpers.startAt(17.65F, 10.0F);
                            path.curveToRelative(1.93F, 0.0F, 3.5F, -1.57F, 3.5F, -3.5F);
                            path.curveToRelative(0.0F, -0.58F, -0.16F, -1.12F, -0.41F, -1.6F);
                            path.lineToRelative(-2.7F, 2.7F);
                            path.lineToRelative(-1.49F, -1.49F);
                            path.lineToRelative(2.7F, -2.7F);
                            path.curveTo(18.77F, 3.16F, 18.23F, 3.0F, 17.65F, 3.0F);
                            path.curveToRelative(-1.93F, 0.0F, -3.5F, 1.57F, -3.5F, 3.5F);
                            path.curveToRelative(0.0F, 0.41F, 0.08F, 0.8F, 0.21F, 1.16F);
                            path.lineToRelative(-1.85F, 1.85F);
                            path.lineToRelative(-1.78F, -1.78F);
                            path.lineToRelative(0.0F, 0.0F);
                            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                            path.lineToRelative(-0.71F, -0.71F);
                            path.lineToRelative(2.12F, -2.12F);
                            path.curveToRelative(-1.17F, -1.17F, -3.07F, -1.17F, -4.24F, 0.0F);
                            path.lineTo(5.08F, 6.32F);
                            path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                            path.lineToRelative(0.71F, 0.71F);
                            path.horizontalLineTo(3.25F);
                            path.curveToRelative(-0.19F, 0.0F, -0.37F, 0.07F, -0.5F, 0.21F);
                            path.curveToRelative(-0.28F, 0.28F, -0.28F, 0.72F, 0.0F, 1.0F);
                            path.lineToRelative(2.54F, 2.54F);
                            path.curveToRelative(0.28F, 0.28F, 0.72F, 0.28F, 1.0F, 0.0F);
                            path.curveToRelative(0.13F, -0.13F, 0.21F, -0.31F, 0.21F, -0.5F);
                            path.verticalLineTo(9.15F);
                            path.lineTo(7.2F, 9.85F);
                            path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                            path.lineToRelative(1.78F, 1.78F);
                            path.lineToRelative(-6.35F, 6.35F);
                            path.curveToRelative(-0.59F, 0.59F, -0.59F, 1.54F, 0.0F, 2.12F);
                            path.verticalLineToRelative(0.0F);
                            path.curveToRelative(0.59F, 0.59F, 1.54F, 0.59F, 2.12F, 0.0F);
                            path.lineTo(16.48F, 9.79F);
                            path.curveTo(16.85F, 9.92F, 17.24F, 10.0F, 17.65F, 10.0F);
                            path.close();
                            // The second subpath is added to the same builder, so the finished
                            // icon draws both paths in the order they were added.
                            VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, secondFill);
                            constructionIcon = builder.build();
                            DeviceInfoRows.constructionIcon = constructionIcon;
                        }
                        // The build section header is emitted only after the cache check, so the
                        // construction icon is never null here.
                        DeviceInfoRows.sectionHeader(0, composer, constructionIcon, buildInfoTitle);
                        VectorIcon numbersIcon = DeviceInfoRows.numbersIcon;
                        // The same build-once pattern as the label icon. All contours of this icon
                        // live in one PathBuilder and are added with a single addPath call.
                        if (numbersIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Rounded.Numbers",
                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorBuilder.NON_ZERO;
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            PathBuilder path = PathHelpers.startWithLine(20.68F, 9.27F, 0.01F, -0.06F);
                            path.curveTo(20.85F, 8.59F, 20.39F, 8.0F, 19.76F, 8.0F);
                            path.horizontalLineTo(17.0F);
                            path.lineToRelative(0.7F, -2.79F);
                            path.curveTo(17.85F, 4.59F, 17.39F, 4.0F, 16.76F, 4.0F);
                            path.horizontalLineToRelative(0.0F);
                            path.curveToRelative(-0.45F, 0.0F, -0.83F, 0.3F, -0.94F, 0.73F);
                            path.lineTo(15.0F, 8.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.lineToRelative(0.7F, -2.79F);
                            path.curveTo(11.85F, 4.59F, 11.39F, 4.0F, 10.76F, 4.0F);
                            path.horizontalLineToRelative(0.0F);
                            path.curveToRelative(-0.45F, 0.0F, -0.83F, 0.3F, -0.94F, 0.73F);
                            path.lineTo(9.0F, 8.0F);
                            path.horizontalLineTo(5.76F);
                            path.curveTo(5.31F, 8.0F, 4.92F, 8.3F, 4.82F, 8.73F);
                            path.lineTo(4.8F, 8.79F);
                            path.curveTo(4.65F, 9.41F, 5.11F, 10.0F, 5.74F, 10.0F);
                            path.horizontalLineTo(8.5F);
                            path.lineToRelative(-1.0F, 4.0F);
                            path.horizontalLineTo(4.26F);
                            path.curveToRelative(-0.45F, 0.0F, -0.83F, 0.3F, -0.94F, 0.73F);
                            path.lineTo(3.3F, 14.79F);
                            path.curveTo(3.15F, 15.41F, 3.61F, 16.0F, 4.24F, 16.0F);
                            path.horizontalLineTo(7.0F);
                            path.lineToRelative(-0.7F, 2.79F);
                            path.curveTo(6.15F, 19.41F, 6.61F, 20.0F, 7.24F, 20.0F);
                            path.horizontalLineToRelative(0.0F);
                            path.curveToRelative(0.45F, 0.0F, 0.83F, -0.3F, 0.94F, -0.73F);
                            path.lineTo(9.0F, 16.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.lineToRelative(-0.7F, 2.79F);
                            path.curveTo(12.15F, 19.41F, 12.61F, 20.0F, 13.24F, 20.0F);
                            path.horizontalLineToRelative(0.0F);
                            path.curveToRelative(0.45F, 0.0F, 0.83F, -0.3F, 0.94F, -0.73F);
                            path.lineTo(15.0F, 16.0F);
                            path.horizontalLineToRelative(3.24F);
                            path.curveToRelative(0.45F, 0.0F, 0.83F, -0.3F, 0.94F, -0.73F);
                            path.lineToRelative(0.01F, -0.06F);
                            path.curveToRelative(0.15F, -0.61F, -0.31F, -1.21F, -0.94F, -1.21F);
                            path.horizontalLineTo(15.5F);
                            path.lineToRelative(1.0F, -4.0F);
                            path.horizontalLineToRelative(3.24F);
                            path.curveTo(20.19F, 10.0F, 20.58F, 9.7F, 20.68F, 9.27F);
                            PathHelpers.closeAndStartLine(path, 13.5F, 14.0F, -4.0F);
                            path.lineToRelative(1.0F, -4.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.lineTo(13.5F, 14.0F);
                            path.close();
                            VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                            numbersIcon = builder.build();
                            DeviceInfoRows.numbersIcon = numbersIcon;
                        }
                        // Build.ID is shown with the numbers icon as the first row of the build
                        // section.
                        DeviceInfoRows.infoRow(numbersIcon, StringResources.stringResource(R.string.build_id, composer),
                                Build.ID, false, composer, 0, 8);
                        // In this branch titleOrBuildTime holds the build time text.
                        DeviceInfoRows.infoRow(DeviceIcons.buildTimeIcon(),
                                StringResources.stringResource(R.string.build_time, composer), this.titleOrBuildTime, false,
                                composer, 0, 8);
                        // Build.HARDWARE is shown without change, using an icon from DeviceIcons
                        // instead of the local cache.
                        DeviceInfoRows.infoRow(DeviceIcons.hardwareIcon(),
                                StringResources.stringResource(R.string.hardware, composer), Build.HARDWARE, false, composer,
                                0, 8);
                        VectorIcon dashboardIcon = DeviceInfoRows.dashboardIcon;
                        // This icon's contours are separated by the closeAndStartLine helper and
                        // an explicit moveTo, and all of them are added as one path with one fill.
                        if (dashboardIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Rounded.Dashboard",
                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorBuilder.NON_ZERO;
                            SolidFill fill = new SolidFill(Colors.BLACK);
                            PathBuilder path = PathHelpers.startWithHorizontalLine(4.0F, 13.0F, 6.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.lineTo(11.0F, 4.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.lineTo(4.0F, 3.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.verticalLineToRelative(8.0F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            PathHelpers.closeAndStartLine(path, 4.0F, 21.0F, 6.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.lineTo(4.0F, 15.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.verticalLineToRelative(4.0F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            PathHelpers.closeAndStartLine(path, 14.0F, 21.0F, 6.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.verticalLineToRelative(-8.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.horizontalLineToRelative(-6.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.verticalLineToRelative(8.0F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.close();
                            path.moveTo(13.0F, 4.0F);
                            path.verticalLineToRelative(4.0F);
                            path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.horizontalLineToRelative(6.0F);
                            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.lineTo(21.0F, 4.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.horizontalLineToRelative(-6.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.close();
                            VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                            dashboardIcon = builder.build();
                            DeviceInfoRows.dashboardIcon = dashboardIcon;
                        }
                        // Build.BOARD is shown with the cached dashboard icon.
                        DeviceInfoRows.infoRow(dashboardIcon, StringResources.stringResource(R.string.board, composer),
                                Build.BOARD, false, composer, 0, 8);
                        VectorIcon architectureIcon = DeviceInfoRows.architectureIcon;
                        // This icon is built from three addPath calls, each with its own SolidFill
                        // of the same black. Two come from explicit node lists that share the
                        // single CloseNode.INSTANCE, and the third comes from PathBuilder.
                        if (architectureIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Rounded.Architecture",
                                    24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorBuilder.NON_ZERO;
                            long black;
                            SolidFill firstFill = new SolidFill(black = Colors.BLACK);
                            ArrayList list = new ArrayList<>(32);
                            list.add(new MoveNode(6.36F, 18.78F));
                            list.add(new LineNode(6.61F, 21.0F));
                            list.add(new RelativeLineNode(1.62F, -1.54F));
                            list.add(new RelativeLineNode(2.77F, -7.6F));
                            list.add(new RelativeCurveNode(-0.68F, -0.17F, -1.28F, -0.51F, -1.77F, -0.98F));
                            list.add(new LineNode(6.36F, 18.78F));
                            CloseNode close = CloseNode.INSTANCE;
                            list.add(close);
                            VectorBuilder.addPath(builder, list, 0, firstFill);
                            SolidFill secondFill = new SolidFill(black);
                            ArrayList list1 = new ArrayList<>(32);
                            list1.add(new MoveNode(14.77F, 10.88F));
                            list1.add(new RelativeCurveNode(-0.49F, 0.47F, -1.1F, 0.81F, -1.77F, 0.98F));
                            list1.add(new RelativeLineNode(2.77F, 7.6F));
                            list1.add(new LineNode(17.39F, 21.0F));
                            list1.add(new RelativeLineNode(0.26F, -2.22F));
                            list1.add(new LineNode(14.77F, 10.88F));
                            list1.add(close);
                            VectorBuilder.addPath(builder, list1, 0, secondFill);
                            SolidFill thirdFill = new SolidFill(black);
                            PathBuilder path = PathHelpers.startAt(14.94F, 8.6F);
                            path.curveToRelative(0.3F, -1.56F, -0.6F, -2.94F, -1.94F, -3.42F);
                            path.verticalLineTo(4.0F);
                            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.horizontalLineToRelative(0.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.verticalLineToRelative(1.18F);
                            path.curveTo(9.84F, 5.6F, 9.0F, 6.7F, 9.0F, 8.0F);
                            path.curveToRelative(0.0F, 1.84F, 1.66F, 3.3F, 3.56F, 2.95F);
                            path.curveTo(13.74F, 10.73F, 14.71F, 9.78F, 14.94F, 8.6F);
                            path.close();
                            // A second contour inside the third path begins here with moveTo,
                            // after the first one is closed.
                            path.moveTo(12.0F, 9.0F);
                            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                            path.curveTo(13.0F, 8.55F, 12.55F, 9.0F, 12.0F, 9.0F);
                            path.close();
                            VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, thirdFill);
                            architectureIcon = builder.build();
                            DeviceInfoRows.architectureIcon = architectureIcon;
                        }
                        // The supported ABIs row shows the string captured at construction exactly
                        // as given. This branch does not read or join any ABI list itself. It is
                        // the last row of the build section, hence true, 3072, 0.
                        DeviceInfoRows.infoRow(architectureIcon,
                                StringResources.stringResource(R.string.supported_abis, composer), supportedAbis, true,
                                composer, 3072, 0);
                        // The fingerprint section title is resolved through spacedString with the
                        // same 16 spacing as the other later sections.
                        String fingerprintTitle = StringResources.spacedString(modifier, sectionSpacing, composer,
                                R.string.fingerprint, composer);
                        DeviceInfoRows.sectionHeader(0, composer, DeviceIcons.fingerprintIcon(), fingerprintTitle);
                        // Build.FINGERPRINT is drawn as a plain text under its header rather than
                        // through infoRow, in medium weight bodySmall with the onSurface color.
                        String fingerprint = Build.FINGERPRINT;
                        TextStyle fingerprintStyle = ((Typography) composer.consume(ThemeLocals.typography)).bodySmall;
                        FontWeight medium = FontWeight.MEDIUM;
                        long fingerprintColor = ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurface;
                        // The fingerprint text gets its own padded modifier, passed as the second
                        // argument instead of null.
                        Texts.text(fingerprint,
                                Paddings.padding(modifier, 26, 4, 0.0F, 0.0F, 12),
                                fingerprintColor,
                                0L, null,
                                medium,
                                0L, null, 0L, 0, false, 0, 0, fingerprintStyle, composer, 1572912, 0, 131000);
                        // Closes the outer column node opened at the start of this branch.
                        composer.end(true);
                    } else {
                        // Reached when shouldExecute returns false, so the whole device sheet
                        // group is skipped rather than re-emitted.
                        composer.skipToGroupEnd();
                    }
                    // Both branches return the same Unit instance.
                    return unit;
                }
        }
    }
}

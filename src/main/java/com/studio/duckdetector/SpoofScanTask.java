/*
 * Draws one status row for a detection card with Jetpack Compose, emitting the layout nodes and
 * children straight through the Composer. The two constructors differ only in argument order and
 * pick the variant, and invoke switches on it. Each branch nests an outer space-between row, an
 * inner start-aligned row (icon, spacer, text column) and an optional circular badge. The flag
 * picks the icon and texts, and the color tints the icon, the title and the badge background.
 * Every started node or group is closed by a matching composer.end call in reverse order of
 * opening.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The status row of the Dangerous Apps card (variant 0) and of the Play Integrity Fix card
 * (variant 1): a verdict icon, title and subtitle, and a count badge at the row's end.
 */

public final class SpoofScanTask implements Function2 {
    // 0 renders the dangerous-apps card, 1 renders the spoofing card
    public final int variant;
    /**
     * Detection result. In variant 0 true means clean, while in variant 1 true means a spoofing
     * module was found, so the same value has opposite meanings in the two cards.
     */
    public final boolean flag;
    /**
     * Number shown through the badge task; variant 0 also formats it into the subtitle and
     * requires it to be above zero before the badge appears.
     */
    public final int count;
    /**
     * Packed color value shared by the icon tint, the bold title and, at 15% alpha, the badge
     * background.
     */
    public final long color;

    /**
     * The (boolean, int, long) order selects variant 0; the other constructor takes (boolean,
     * long, int) and selects variant 1, so swapping arguments changes the card that is drawn.
     */
    public SpoofScanTask(boolean flag, int count, long color) {
        variant = 0;
        this.flag = flag;
        this.count = count;
        this.color = color;
    }

    /**
     * Called by Compose with the Composer and the changed-bit mask, and returns Unit.INSTANCE in
     * every case.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // Any variant other than 0 falls through to the spoofing branch; only 0 and 1 are ever set
        // by the constructors.
        switch (this.variant) {
            case 0:
                {
                    // Dangerous-apps card: clean when flag is set, otherwise shows the app count badge
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The outer row fills the available width with padding of 16, and its
                        // children are spread with space-between so the badge sits at the far end.
                        UiModifier rowModifier = Paddings.padding(SizeModifiers.FILL_MAX_WIDTH,
                                16, 0.0F, 2);
                        VerticalAlignment centerVertically = Callback2.CenterVertically;
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN,
                                centerVertically,
                                composer, 54);
                        // The compound key hash, current composition locals and materialized
                        // modifier are read before the node starts, because they are then written
                        // into that node by the setter calls below.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer,
                                rowModifier);
                        NodeFactory nodeConstructor = NodeOps.CONSTRUCTOR;
                        // The first pass (inserting) creates a fresh layout node; later
                        // recompositions reuse the existing node and only apply setters for
                        // changed values.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        // Measure policy, locals, key hash and modifier are applied in this order
                        // to the node just created or reused; each must follow startReusableNode
                        // and precede its matching end.
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                rowPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer,
                                setLocals, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer,
                                keyHashValue,
                                setKeyHash);
                        // The ON_DEACTIVATED callback is registered together with the key hash so
                        // the node can react when it is deactivated.
                        NodeCallback initAction = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer,
                                initAction);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer,
                                setModifier,
                                materialized);
                        // The inner row groups icon, spacer and text column at the start, separate
                        // from the badge that the outer row pushes to the opposite edge.
                        LayoutPolicy innerRowPolicy = RowLayout.measurePolicy(Arrangements.START,
                                centerVertically,
                                composer, 48);
                        int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                        // The empty base modifier is reused for the inner row, icon size, spacer
                        // width and column, so only the outer row carries padding.
                        BaseModifier emptyModifier = BaseModifier.INSTANCE;
                        UiModifier innerMaterialized = ModifierMaterializer.materialize(composer,
                                emptyModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                innerRowPolicy);
                        NodeUpdater.set(composer,
                                setLocals, innerLocalMap);
                        // Combined helper applying the key hash and init callback for the inner
                        // node, doing the same work as the separate setKeyHash and init calls used
                        // for the outer row.
                        KeyHashUpdater.update(innerKeyHash,
                                composer,
                                setKeyHash,
                                composer,
                                initAction);
                        NodeUpdater.set(composer,
                                setModifier,
                                innerMaterialized);
                        boolean flag = this.flag;
                        // Example: flag true gives the check-circle icon, flag false gives the
                        // warning icon; both are drawn 28 units square in the shared color.
                        VectorIcon statusIcon = flag
                                ? StatusIcons.checkCircle()
                                : StatusIcons.warning();
                        UiModifier iconModifier = SizeModifiers.size(emptyModifier,
                                28);
                        long color = this.color;
                        IconViews.icon(statusIcon,
                                null, iconModifier,
                                color,
                                composer, 432, 0);
                        // All four strings are resolved on every pass, even though only two of
                        // them are shown, so the order of composer calls stays the same whichever
                        // way flag goes.
                        String cleanText = StringResources.stringResource(R.string.clean,
                                composer);
                        String appsDetectedText = StringResources.stringResource(R.string.apps_detected,
                                composer);
                        String noAppsText = StringResources.stringResource(R.string.no_dangerous_apps_found,
                                composer);
                        // The count is boxed into a one-element array as the single format
                        // argument; count 3 fills the apps-found format with 3.
                        Object[] formatArgs = new Object[1];
                        int count = this.count;
                        formatArgs[0] = count;
                        String appsFoundText = StringResources.format(R.string.apps_found_format,
                                formatArgs, composer);
                        // A 12-unit spacer separates the icon from the text column.
                        Spacers.spacer(composer,
                                SizeModifiers.width(emptyModifier,
                                12));
                        // The text column stacks title over subtitle, aligned to the start, inside
                        // the inner row.
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Callback2.Start,
                                composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        UiModifier columnMaterialized = ModifierMaterializer.materialize(composer,
                                emptyModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                columnPolicy);
                        NodeUpdater.set(composer,
                                setLocals, columnLocalMap);
                        KeyHashUpdater.update(columnKeyHash,
                                composer,
                                setKeyHash,
                                composer,
                                initAction);
                        NodeUpdater.set(composer,
                                setModifier,
                                columnMaterialized);
                        // flag true shows the clean title, otherwise the apps-detected title.
                        String titleText = flag ? cleanText : appsDetectedText;
                        ObjectWrapper typographyLocal = ThemeLocals.typography;
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleMedium;
                        // The title is bold, uses titleMedium from the theme typography and takes
                        // the row color, so it always matches the icon.
                        Texts.text(titleText,
                                null,
                                color,
                                0L, null,
                                FontWeight.BOLD,
                                0L, null, 0L, 0, false, 0, 0,
                                titleStyle,
                                composer, 1572864, 0, 131002);
                        // Example: flag true gives the no-dangerous-apps text; flag false with
                        // count 3 gives the formatted apps-found text.
                        String subtitleText = flag ? noAppsText : appsFoundText;
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
                        // The subtitle ignores the row color and uses the theme's onSurfaceVariant
                        // color.
                        Texts.text(subtitleText,
                                null,
                                ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurfaceVariant,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        // The first end closes the text column and the second closes the inner
                        // row, leaving the outer row open for the badge.
                        composer.end(true);
                        composer.end(true);
                        // A badge appears only when apps were found: flag false and count 0 shows
                        // no badge, and flag true hides it whatever the count.
                        if (!flag && count
                                > 0) {
                            // Each path opens its own replace group with a distinct key, so
                            // switching between badge and no badge replaces the group instead of
                            // mismatching slots.
                            composer.startReplaceGroup(-2128248201);
                            // Circular surface tinted with the row color at 0.15 alpha; its
                            // content lambda is remembered under a fixed key and built from the
                            // count, the selector 1 and the color.
                            Surfaces.surface(null,
                                    Shapes.CIRCLE,
                                    Colors.withAlpha(0.15F,
                                    color),
                                    0L, 0.0F, 0.0F, null,
                                    ComposableLambdas.remember(-1145376899,
                                    new ResumableTask(count,
                                    1,
                                    color),
                                    composer), composer, 12582912, 121);
                            composer.end(false);
                        } else {
                            // The empty group keeps the group structure balanced when no badge is
                            // drawn.
                            composer.startReplaceGroup(-2127640849);
                            composer.end(false);
                        }
                        // Closes the outer row node opened at the top of this branch.
                        composer.end(true);
                    } else {
                        // Skipped pass: the composer keeps the previously emitted nodes as they
                        // are.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Spoofing card: flag set means a spoofing module was detected
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // This uses the same changed-bit test as the first card. The returned
                    // Unit.INSTANCE is the only result either branch produces.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        UiModifier rowModifier = Paddings.padding(SizeModifiers.FILL_MAX_WIDTH,
                                16, 0.0F, 2);
                        VerticalAlignment centerVertically = Callback2.CenterVertically;
                        LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.SPACE_BETWEEN,
                                centerVertically,
                                composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer,
                                rowModifier);
                        NodeFactory nodeConstructor = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                rowPolicy);
                        NodeSetter setLocals = NodeOps.SET_LOCALS;
                        NodeUpdater.set(composer,
                                setLocals, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer,
                                keyHashValue,
                                setKeyHash);
                        NodeCallback initAction = NodeOps.ON_DEACTIVATED;
                        NodeUpdater.init(composer,
                                initAction);
                        NodeSetter setModifier = NodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer,
                                setModifier,
                                materialized);
                        LayoutPolicy innerRowPolicy = RowLayout.measurePolicy(Arrangements.START,
                                centerVertically,
                                composer, 48);
                        int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                        BaseModifier emptyModifier = BaseModifier.INSTANCE;
                        UiModifier innerMaterialized = ModifierMaterializer.materialize(composer,
                                emptyModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                innerRowPolicy);
                        NodeUpdater.set(composer,
                                setLocals, innerLocalMap);
                        KeyHashUpdater.update(innerKeyHash,
                                composer,
                                setKeyHash,
                                composer,
                                initAction);
                        NodeUpdater.set(composer,
                                setModifier,
                                innerMaterialized);
                        boolean flag = this.flag;
                        // Icons are reversed compared with variant 0: flag true (spoofing found)
                        // shows the error icon, flag false shows the verified-user icon.
                        VectorIcon statusIcon = flag
                                ? StatusIcons.error()
                                : MaterialIcons.verifiedUserIcon();
                        UiModifier iconModifier = SizeModifiers.size(emptyModifier,
                                28);
                        long color = this.color;
                        IconViews.icon(statusIcon,
                                null, iconModifier,
                                color,
                                composer, 432, 0);
                        // Four strings are resolved on every pass here as well, covering the
                        // detected and clean titles and their two subtitles.
                        String detectedText = StringResources.stringResource(R.string.pif_detected,
                                composer);
                        String cleanText = StringResources.stringResource(R.string.clean,
                                composer);
                        String moduleActiveText = StringResources.stringResource(R.string.spoofing_module_active,
                                composer);
                        String noSpoofingText = StringResources.stringResource(R.string.no_spoofing_detected,
                                composer);
                        Spacers.spacer(composer,
                                SizeModifiers.width(emptyModifier,
                                12));
                        LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                Callback2.Start,
                                composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        UiModifier columnMaterialized = ModifierMaterializer.materialize(composer,
                                emptyModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer,
                                setMeasurePolicy,
                                columnPolicy);
                        NodeUpdater.set(composer,
                                setLocals, columnLocalMap);
                        KeyHashUpdater.update(columnKeyHash,
                                composer,
                                setKeyHash,
                                composer,
                                initAction);
                        NodeUpdater.set(composer,
                                setModifier,
                                columnMaterialized);
                        // Example: flag true gives the pif-detected title, flag false gives the
                        // clean title; the test is negated because flag means detection in this
                        // card.
                        String titleText = !flag ? cleanText : detectedText;
                        ObjectWrapper typographyLocal = ThemeLocals.typography;
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleMedium;
                        Texts.text(titleText,
                                null,
                                color,
                                0L, null,
                                FontWeight.BOLD,
                                0L, null, 0L, 0, false, 0, 0,
                                titleStyle,
                                composer, 1572864, 0, 131002);
                        // Subtitle follows the same flag: module-active text when detected,
                        // no-spoofing text otherwise.
                        String subtitleText = flag ? moduleActiveText : noSpoofingText;
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
                        Texts.text(subtitleText,
                                null,
                                ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurfaceVariant,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        composer.end(true);
                        composer.end(true);
                        // Unlike variant 0, the badge depends only on flag and not on count, so a
                        // detection with count 0 still draws it.
                        if (flag) {
                            composer.startReplaceGroup(-1937863856);
                            // Same tinted circular surface as variant 0, but remembered under its
                            // own key and built with the selector 3 instead of 1.
                            Surfaces.surface(null,
                                    Shapes.CIRCLE,
                                    Colors.withAlpha(0.15F,
                                    color),
                                    0L, 0.0F, 0.0F, null,
                                    ComposableLambdas.remember(225667897,
                                    new ResumableTask(this.count,
                                    3,
                                    color),
                                    composer), composer, 12582912, 121);
                            composer.end(false);
                        } else {
                            // Empty alternative group, as in variant 0, keeping group structure
                            // balanced when nothing is detected.
                            composer.startReplaceGroup(-1937245933);
                            composer.end(false);
                        }
                        // Closes the outer row after the optional badge, matching the first
                        // startReusableNode of this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Argument order (boolean, long, int) selects variant 1; fields are assigned in a different
     * order from the other constructor, but the stored values are the same.
     */
    public SpoofScanTask(boolean flag, long color, int count) {
        variant = 1;
        this.flag = flag;
        this.color = color;
        this.count = count;
    }
}

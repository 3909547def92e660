package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DuckScreenLambda implements Function3 {
    public final boolean expanded;
    public final long accentColor;
    public final VectorIcon icon;
    public final CertificateData certificate;
    public final long badgeColor;
    public final String chipLabel;
    public final VectorIcon badgeIcon;
    public final String badgeText;
    public final Property rotation;
    public final boolean dark;

    public DuckScreenLambda(boolean expanded, long accentColor, VectorIcon icon, CertificateData certificate, long badgeColor,
                            String chipLabel, VectorIcon badgeIcon, String badgeText, Property rotation, boolean dark) {
        this.expanded = expanded;
        this.accentColor = accentColor;
        this.icon = icon;
        this.certificate = certificate;
        this.badgeColor = badgeColor;
        this.chipLabel = chipLabel;
        this.badgeIcon = badgeIcon;
        this.badgeText = badgeText;
        this.rotation = rotation;
        this.dark = dark;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        // Low bit of i is forwarded to shouldExecute; bits 0x11 equal to 16 mean the caller asked to
        // skip, so the body runs only when the composer accepts the call, otherwise the else branch
        // raises the default error.
        if (composer.shouldExecute(i & 1, (i & 0x11) != 16)) {
            float padding = 16;
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier paddedModifier = Paddings.padding(modifier, padding);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = Callback2.Start;
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            // The key hash is read before the node starts, so it reflects the parent position;
            // reading it after startReusableNode would give the child's hash.
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            NodeOps.INSTANCE.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            // Every node follows the same order: start a reusable node, create it only when the
            // composer is inserting, then set measure policy, local map, key hash and modifier.
            // endNode calls must balance these starts one for one.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocalMap, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            // Key hash is set through its own updater rather than a plain set, and the
            // apply-on-reuse initializer follows, so a reused node gets its hash before reuse
            // hooks run.
            NodeUpdater.setKeyHash(composer, columnKeyHashValue, setKeyHash);
            NodeCallback applyOnReuse = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(composer, applyOnReuse);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, columnModifier);

            // Header row: icon box, text block and expand chevron
            UiModifier headerModifierSource = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            VerticalAlignment centerVertically = Callback2.CenterVertically;
            // The trailing integer passed to the row, column and text helpers is a packed change
            // flag for the composer, not a size; 48 here and 54 for the chip row.
            LayoutPolicy headerPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap headerLocals = composer.getCurrentCompositionLocalMap();
            UiModifier headerModifier = ModifierMaterializer.materialize(composer, headerModifierSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composer, setLocalMap, headerLocals);
            // Same key-hash and reuse-initializer pair as the outer column, done in one call.
            KeyHashUpdater.update(headerKeyHash, composer, setKeyHash, composer, applyOnReuse);
            NodeUpdater.set(composer, setModifier, headerModifier);

            // Tinted icon box
            UiModifier iconBoxClip = Backgrounds.clip(SizeModifiers.size(modifier, 52), Shapes.rounded(padding));
            // accentColor supplies the accent colour for the icon box tint, the icon itself and the first
            // chip.
            long accentColor = this.accentColor;
            // Background uses the accent at 12% alpha, e.g. a fully opaque accent becomes a faint
            // wash behind the 26-unit icon.
            long iconBoxColor = Colors.withAlpha(0.12F, accentColor);
            CornerShape rectangle = Shapes.RECTANGLE;
            UiModifier iconBoxSource = Backgrounds.background(iconBoxClip, iconBoxColor, rectangle);
            BoxAlignment center = Callback2.Center;
            LayoutPolicy iconBoxPolicy = BoxLayout.measurePolicy(center, false);
            int iconBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
            UiModifier iconBoxModifier = ModifierMaterializer.materialize(composer, iconBoxSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, iconBoxPolicy);
            NodeUpdater.set(composer, setLocalMap, iconBoxLocals);
            KeyHashUpdater.update(iconBoxKeyHash, composer, setKeyHash, composer, applyOnReuse);
            NodeUpdater.set(composer, setModifier, iconBoxModifier);
            UiModifier iconModifier = SizeModifiers.size(modifier, 26);
            IconViews.icon(this.icon, null, iconModifier, accentColor, composer, 432, 0);
            // Closes the icon box; the 14-unit spacer after it sits between icon and text in the
            // header row.
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 14));

            // Text block taking the remaining width
            if (!(1.0F > 0.0)) {
                ThrowHelper.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Fill flag true makes the text column take all width left after the icon box and
            // chevron.
            WeightModifier weightModifier = new WeightModifier(1.0F,
                    true);
            LayoutPolicy textColumnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            UiModifier textColumnModifier = ModifierMaterializer.materialize(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, textColumnPolicy);
            NodeUpdater.set(composer, setLocalMap, textColumnLocals);
            KeyHashUpdater.update(textColumnKeyHash, composer, setKeyHash, composer, applyOnReuse);
            NodeUpdater.set(composer, setModifier, textColumnModifier);

            // Row of two chips
            LayoutPolicy chipRowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(8), centerVertically, composer, 54);
            int chipRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap chipRowLocals = composer.getCurrentCompositionLocalMap();
            UiModifier chipRowModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, chipRowPolicy);
            NodeUpdater.set(composer, setLocalMap, chipRowLocals);
            KeyHashUpdater.update(chipRowKeyHash, composer, setKeyHash, composer, applyOnReuse);
            NodeUpdater.set(composer, setModifier, chipRowModifier);
            float chipRadius = 6;
            // First chip shows chipLabel on an accent-tinted surface at 15% alpha; the integer key
            // given to remember must stay stable across recompositions or the chip content
            // is rebuilt.
            Surfaces.surface(null, Shapes.rounded(chipRadius), Colors.withAlpha(0.15F, accentColor), 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(1440838471, new LabelContent(this.chipLabel, accentColor, 1), composer),
                    composer, 12582912, 121);
            CornerShape chipShape = Shapes.rounded(chipRadius);
            // The second chip is coloured by badgeColor, used here as a colour value, and shows
            // badgeIcon with badgeText.
            long badgeColor = this.badgeColor;
            Surfaces.surface(null, chipShape, Colors.withAlpha(0.15F, badgeColor), 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-1428191696,
                            new StatusBadgeContent(this.badgeIcon, badgeColor, badgeText, 8), composer),
                    composer, 12582912, 121);
            // Closes the chip row and adds vertical space equal to chipRadius (6) before the
            // title.
            LayoutEnd.finish(composer, true, modifier, chipRadius, composer);
            CertificateData data = this.certificate;
            String title = data.subject;
            TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.typography)).titleSmall;
            FontWeight titleWeight = FontWeight.BOLD;
            ObjectWrapper colorSchemeLocal = ThemeLocals.colors;
            // Title text is limited to 2 lines and uses the emphasized weight over the theme title
            // style.
            Texts.text(title, null, ((ColorScheme) composer.consume(colorSchemeLocal)).onSurface, 0L, null, titleWeight,
                    0L, null, 0L, 0, false, 2, 0, titleStyle, composer, 1572864, 24576, 114618);
            // Closes the text column.
            composer.end(true);

            // Round expand chevron, rotated by the animated angle
            UiModifier chevronSource = Backgrounds.background(Backgrounds.clip(SizeModifiers.size(modifier, 36), Shapes.CIRCLE),
                    ((ColorScheme) composer.consume(colorSchemeLocal)).surfaceVariant, rectangle);
            LayoutPolicy chevronPolicy = BoxLayout.measurePolicy(center, false);
            int chevronKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap chevronLocals = composer.getCurrentCompositionLocalMap();
            UiModifier chevronModifier = ModifierMaterializer.materialize(composer, chevronSource);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, chevronPolicy);
            NodeUpdater.set(composer, setLocalMap, chevronLocals);
            KeyHashUpdater.update(chevronKeyHash, composer, setKeyHash, composer, applyOnReuse);
            NodeUpdater.set(composer, setModifier, chevronModifier);
            // The chevron angle comes from rotation on every recomposition; its value must be
            // a Number or the cast fails.
            IconViews.icon(ArrowIcons.expand(), null,
                    ModifierTransforms.rotate(SizeModifiers.size(modifier, 22), ((Number) rotation.getValue()).floatValue()),
                    ((ColorScheme) composer.consume(colorSchemeLocal)).onSurfaceVariant, composer, 48, 0);
            // First endNode closes the chevron box, the second closes the header row.
            composer.end(true);
            composer.end(true);

            // Expandable details section
            EnterTransition enter = Transitions.expandVertically(AnimationSpecFactory.springSpec(0.75F, 200.0F, null, 4), 14)
                    .plus(Transitions.fadeIn(AnimationSpecFactory.tweenSpec(200, 0, null, 6), 2));
            EnterTransition exit = Transitions.shrinkVertically(AnimationSpecFactory.springSpec(1.0F, 400.0F, null, 4), 14)
                    .plus(Transitions.fadeOut(AnimationSpecFactory.tweenSpec(150, 0, null, 6), 2));
            Object details = ComposableLambdas.remember(-1171036120,
                    new DetailsContent(data, dark, 6), composer);
            // expanded controls whether the details are visible; dark is handed into the details
            // content together with the certificate data.
            VisibilityAnimations.animatedVisibility(this.expanded, null, enter, exit, null, details, composer, 1600518, 18);
            // Closes the outer padded column opened at the start.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The composable result is always the unit instance, whichever branch ran.
        return Unit.INSTANCE;
    }
}

package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DuckScreenLambda implements Function3 {
    public final boolean type;
    public final long seed;
    public final VectorIcon config;
    public final CertificateData sensorLog;
    public final long emulatorCheck;
    public final String context;
    public final VectorIcon apply;
    public final String cacheTimestamp;
    public final Property cachedResult;
    public final boolean callback;

    public DuckScreenLambda(boolean type, long seed, VectorIcon config, CertificateData sensorLog, long emulatorCheck,
                            String context, VectorIcon apply, String cacheTimestamp, Property cachedResult, boolean callback) {
        this.type = type;
        this.seed = seed;
        this.config = config;
        this.sensorLog = sensorLog;
        this.emulatorCheck = emulatorCheck;
        this.context = context;
        this.apply = apply;
        this.cacheTimestamp = cacheTimestamp;
        this.cachedResult = cachedResult;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object scope = obj;
        Composer engine = (Composer) obj2;
        int i = (Integer) obj3;
        // Low bit of i is forwarded to shouldExecute; bits 0x11 equal to 16 mean the caller asked to
        // skip, so the body runs only when the engine accepts the call, otherwise the else branch
        // raises the default error.
        if (engine.shouldExecute(i & 1, (i & 0x11) != 16)) {
            float padding = 16;
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier paddedModifier = Paddings.padding(modifier, padding);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = Callback2.Start;
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, engine, 0);
            // The key hash is read before the node starts, so it reflects the parent position;
            // reading it after startReusableNode would give the child's hash.
            int columnKeyHash = Long.hashCode(engine.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = engine.getCurrentCompositionLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(engine, paddedModifier);
            NodeOps.INSTANCE.getClass();
            NodeFactory constructor = NodeOps.CONSTRUCTOR;
            // Every node follows the same order: start a reusable node, create it only when the
            // engine is inserting, then set measure policy, local map, key hash and modifier.
            // endNode calls must balance these starts one for one.
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(constructor);
            } else {
                engine.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(engine, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeOps.SET_LOCALS;
            NodeUpdater.set(engine, setLocalMap, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            // Key hash is set through its own updater rather than a plain set, and the
            // apply-on-reuse initializer follows, so a reused node gets its hash before reuse
            // hooks run.
            NodeUpdater.setKeyHash(engine, columnKeyHashValue, setKeyHash);
            NodeCallback applyOnReuse = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(engine, applyOnReuse);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(engine, setModifier, columnModifier);

            // Header row: icon box, text block and expand chevron
            UiModifier headerModifierSource = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            VerticalAlignment centerVertically = Callback2.CenterVertically;
            // The trailing integer passed to the row, column and text helpers is a packed change
            // flag for the engine, not a size; 48 here and 54 for the chip row.
            LayoutPolicy headerPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, engine, 48);
            int headerKeyHash = Long.hashCode(engine.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap headerLocals = engine.getCurrentCompositionLocalMap();
            UiModifier headerModifier = ModifierMaterializer.materialize(engine, headerModifierSource);
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(constructor);
            } else {
                engine.useNode();
            }
            NodeUpdater.set(engine, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(engine, setLocalMap, headerLocals);
            // Same key-hash and reuse-initializer pair as the outer column, done in one call.
            KeyHashUpdater.update(headerKeyHash, engine, setKeyHash, engine, applyOnReuse);
            NodeUpdater.set(engine, setModifier, headerModifier);

            // Tinted icon box
            UiModifier iconBoxClip = Backgrounds.clip(SizeModifiers.size(modifier, 52), Shapes.rounded(padding));
            // seed supplies the accent colour for the icon box tint, the icon itself and the first
            // chip.
            long accentColor = seed;
            // Background uses the accent at 12% alpha, e.g. a fully opaque accent becomes a faint
            // wash behind the 26-unit icon.
            long iconBoxColor = Colors.withAlpha(0.12F, accentColor);
            CornerShape rectangle = Shapes.RECTANGLE;
            UiModifier iconBoxSource = Backgrounds.background(iconBoxClip, iconBoxColor, rectangle);
            BoxAlignment center = Callback2.Center;
            LayoutPolicy iconBoxPolicy = BoxLayout.measurePolicy(center, false);
            int iconBoxKeyHash = Long.hashCode(engine.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap iconBoxLocals = engine.getCurrentCompositionLocalMap();
            UiModifier iconBoxModifier = ModifierMaterializer.materialize(engine, iconBoxSource);
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(constructor);
            } else {
                engine.useNode();
            }
            NodeUpdater.set(engine, setMeasurePolicy, iconBoxPolicy);
            NodeUpdater.set(engine, setLocalMap, iconBoxLocals);
            KeyHashUpdater.update(iconBoxKeyHash, engine, setKeyHash, engine, applyOnReuse);
            NodeUpdater.set(engine, setModifier, iconBoxModifier);
            UiModifier iconModifier = SizeModifiers.size(modifier, 26);
            IconViews.icon(this.config, null, iconModifier, accentColor, engine, 432, 0);
            // Closes the icon box; the 14-unit spacer after it sits between icon and text in the
            // header row.
            engine.end(true);
            Spacers.spacer(engine, SizeModifiers.width(modifier, 14));

            // Text block taking the remaining width
            if (!(1.0F > 0.0)) {
                ThrowHelper.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Fill flag true makes the text column take all width left after the icon box and
            // chevron.
            WeightModifier weightModifier = new WeightModifier(1.0F,
                    true);
            LayoutPolicy textColumnPolicy = ColumnLayout.measurePolicy(top, start, engine, 0);
            int textColumnKeyHash = Long.hashCode(engine.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap textColumnLocals = engine.getCurrentCompositionLocalMap();
            UiModifier textColumnModifier = ModifierMaterializer.materialize(engine, weightModifier);
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(constructor);
            } else {
                engine.useNode();
            }
            NodeUpdater.set(engine, setMeasurePolicy, textColumnPolicy);
            NodeUpdater.set(engine, setLocalMap, textColumnLocals);
            KeyHashUpdater.update(textColumnKeyHash, engine, setKeyHash, engine, applyOnReuse);
            NodeUpdater.set(engine, setModifier, textColumnModifier);

            // Row of two chips
            LayoutPolicy chipRowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(8), centerVertically, engine, 54);
            int chipRowKeyHash = Long.hashCode(engine.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap chipRowLocals = engine.getCurrentCompositionLocalMap();
            UiModifier chipRowModifier = ModifierMaterializer.materialize(engine, modifier);
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(constructor);
            } else {
                engine.useNode();
            }
            NodeUpdater.set(engine, setMeasurePolicy, chipRowPolicy);
            NodeUpdater.set(engine, setLocalMap, chipRowLocals);
            KeyHashUpdater.update(chipRowKeyHash, engine, setKeyHash, engine, applyOnReuse);
            NodeUpdater.set(engine, setModifier, chipRowModifier);
            float chipRadius = 6;
            // First chip shows context on an accent-tinted surface at 15% alpha; the integer key
            // given to remember must stay stable across recompositions or the chip content
            // is rebuilt.
            Surfaces.surface(null, Shapes.rounded(chipRadius), Colors.withAlpha(0.15F, accentColor), 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(1440838471, new LabelContent(this.context, accentColor, 1), engine),
                    engine, 12582912, 121);
            CornerShape chipShape = Shapes.rounded(chipRadius);
            // The second chip is coloured by emulatorCheck, used here as a colour value, and shows
            // apply with cacheTimestamp.
            long badgeColor = this.emulatorCheck;
            Surfaces.surface(null, chipShape, Colors.withAlpha(0.15F, badgeColor), 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-1428191696,
                            new StatusBadgeContent(this.apply, badgeColor, cacheTimestamp, 8), engine),
                    engine, 12582912, 121);
            // Closes the chip row and adds vertical space equal to chipRadius (6) before the
            // title.
            LayoutEnd.finish(engine, true, modifier, chipRadius, engine);
            CertificateData data = this.sensorLog;
            String title = data.subject;
            TextStyle titleStyle = ((Typography) engine.consume(ThemeLocals.typography)).titleSmall;
            FontWeight titleWeight = FontWeight.BOLD;
            ObjectWrapper colorSchemeLocal = ThemeLocals.colors;
            // Title text is limited to 2 lines and uses the emphasized weight over the theme title
            // style.
            Texts.text(title, null, ((ColorScheme) engine.consume(colorSchemeLocal)).onSurface, 0L, null, titleWeight,
                    0L, null, 0L, 0, false, 2, 0, titleStyle, engine, 1572864, 24576, 114618);
            // Closes the text column.
            engine.end(true);

            // Round expand chevron, rotated by the animated angle
            UiModifier chevronSource = Backgrounds.background(Backgrounds.clip(SizeModifiers.size(modifier, 36), Shapes.CIRCLE),
                    ((ColorScheme) engine.consume(colorSchemeLocal)).surfaceVariant, rectangle);
            LayoutPolicy chevronPolicy = BoxLayout.measurePolicy(center, false);
            int chevronKeyHash = Long.hashCode(engine.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap chevronLocals = engine.getCurrentCompositionLocalMap();
            UiModifier chevronModifier = ModifierMaterializer.materialize(engine, chevronSource);
            engine.startReusableNode();
            if (engine.inserting) {
                engine.createNode(constructor);
            } else {
                engine.useNode();
            }
            NodeUpdater.set(engine, setMeasurePolicy, chevronPolicy);
            NodeUpdater.set(engine, setLocalMap, chevronLocals);
            KeyHashUpdater.update(chevronKeyHash, engine, setKeyHash, engine, applyOnReuse);
            NodeUpdater.set(engine, setModifier, chevronModifier);
            // The chevron angle comes from cachedResult on every recomposition; its value must be
            // a Number or the cast fails.
            IconViews.icon(ArrowIcons.expand(), null,
                    ModifierTransforms.rotate(SizeModifiers.size(modifier, 22), ((Number) cachedResult.getValue()).floatValue()),
                    ((ColorScheme) engine.consume(colorSchemeLocal)).onSurfaceVariant, engine, 48, 0);
            // First endNode closes the chevron box, the second closes the header row.
            engine.end(true);
            engine.end(true);

            // Expandable details section
            EnterTransition enter = Transitions.expandVertically(AnimationSpecFactory.springSpec(0.75F, 200.0F, null, 4), 14)
                    .plus(Transitions.fadeIn(AnimationSpecFactory.tweenSpec(200, 0, null, 6), 2));
            EnterTransition exit = Transitions.shrinkVertically(AnimationSpecFactory.springSpec(1.0F, 400.0F, null, 4), 14)
                    .plus(Transitions.fadeOut(AnimationSpecFactory.tweenSpec(150, 0, null, 6), 2));
            Object details = ComposableLambdas.remember(-1171036120,
                    new DetailsContent(data, callback, 6), engine);
            // type controls whether the details are visible; callback is handed into the details
            // content together with the certificate data.
            VisibilityAnimations.animatedVisibility(this.type, null, enter, exit, null, details, engine, 1600518, 18);
            // Closes the outer padded column opened at the start.
            engine.end(true);
        } else {
            engine.skipToGroupEnd();
        }
        // The composable result is always the unit instance, whichever branch ran.
        return Unit.INSTANCE;
    }
}

package com.studio.duckdetector;

public final class DuckScreenLambda implements ScanCallback5 {
    public final boolean type;
    public final long seed;
    public final Config config;
    public final CertificateData sensorLog;
    public final long emulatorCheck;
    public final String context;
    public final Config apply;
    public final String cacheTimestamp;
    public final Property cachedResult;
    public final boolean callback;

    public DuckScreenLambda(boolean type, long seed, Config config, CertificateData sensorLog, long emulatorCheck,
                            String context, Config apply, String cacheTimestamp, Property cachedResult, boolean callback) {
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

    @Override // com.studio.duckdetector.ScanCallback5
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Callback scope = (Callback) obj;
        Payload3 engine = (Payload3) obj2;
        int i = (Integer) obj3;
        // Low bit of i is forwarded to isEnabled; bits 0x11 equal to 16 mean the caller asked to
        // skip, so the body runs only when the engine accepts the call, otherwise the else branch
        // raises the default error.
        if (engine.isEnabled(i & 1, (i & 0x11) != 16)) {
            float padding = 16;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier paddedModifier = Paddings.padding(modifier, padding);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = Alignments.START;
            LayoutPolicy columnPolicy = Columns.columnMeasurePolicy(top, start, engine, 0);
            // The key hash is read before the node starts, so it reflects the parent position;
            // reading it after startReusableNode would give the child's hash.
            int columnKeyHash = Long.hashCode(engine.compoundKeyHash);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo columnLocals = engine.getCurrentLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(engine, paddedModifier);
            UiNodeHolder.COMPANION.getClass();
            NodeFactory constructor = UiNodes.CONSTRUCTOR;
            // Every node follows the same order: start a reusable node, create it only when the
            // engine is enabled, then set measure policy, local map, key hash and modifier.
            // endNode calls must balance these starts one for one.
            engine.startReusableNode();
            if (engine.enabled) {
                engine.invoke(constructor);
            } else {
                engine.throwEmptyState();
            }
            NodeSetter setMeasurePolicy = UiNodes.SET_MEASURE_POLICY;
            NodeUpdater.set(engine, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = UiNodes.SET_LOCAL_MAP;
            NodeUpdater.set(engine, setLocalMap, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = UiNodes.SET_KEY_HASH;
            // Key hash is set through its own updater rather than a plain set, and the
            // apply-on-reuse initializer follows, so a reused node gets its hash before reuse
            // hooks run.
            NodeUpdater.setKeyHash(engine, columnKeyHashValue, setKeyHash);
            NodeInitializer applyOnReuse = UiNodes.APPLY_ON_REUSE;
            NodeUpdater.init(engine, applyOnReuse);
            NodeSetter setModifier = UiNodes.SET_MODIFIER;
            NodeUpdater.set(engine, setModifier, columnModifier);

            // Header row: icon box, text block and expand chevron
            UiModifier headerModifierSource = Sizes.fillMaxWidth(modifier, 1.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // The trailing integer passed to the row, column and text helpers is a packed change
            // flag for the engine, not a size; 48 here and 54 for the chip row.
            RowPolicy headerPolicy = Rows.rowMeasurePolicy(Arrangements.START, centerVertically, engine, 48);
            int headerKeyHash = Long.hashCode(engine.compoundKeyHash);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo headerLocals = engine.getCurrentLocalMap();
            UiModifier headerModifier = ModifierMaterializer.materialize(engine, headerModifierSource);
            engine.startReusableNode();
            if (engine.enabled) {
                engine.invoke(constructor);
            } else {
                engine.throwEmptyState();
            }
            NodeUpdater.set(engine, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(engine, setLocalMap, headerLocals);
            // Same key-hash and reuse-initializer pair as the outer column, done in one call.
            KeyHashes.update(headerKeyHash, engine, setKeyHash, engine, applyOnReuse);
            NodeUpdater.set(engine, setModifier, headerModifier);

            // Tinted icon box
            UiModifier iconBoxClip = Clips.clip(Sizes.size(modifier, 52), RoundedShapes.rounded(padding));
            // seed supplies the accent colour for the icon box tint, the icon itself and the first
            // chip.
            long accentColor = seed;
            // Background uses the accent at 12% alpha, e.g. a fully opaque accent becomes a faint
            // wash behind the 26-unit icon.
            long iconBoxColor = Colors.withAlpha(0.12F, accentColor);
            SurfaceShape rectangle = Backgrounds.RECTANGLE;
            UiModifier iconBoxSource = Backgrounds.background(iconBoxClip, iconBoxColor, rectangle);
            BoxAlignment center = Alignments.CENTER;
            BoxPolicy iconBoxPolicy = Boxes.boxMeasurePolicy(center, false);
            int iconBoxKeyHash = Long.hashCode(engine.compoundKeyHash);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo iconBoxLocals = engine.getCurrentLocalMap();
            UiModifier iconBoxModifier = ModifierMaterializer.materialize(engine, iconBoxSource);
            engine.startReusableNode();
            if (engine.enabled) {
                engine.invoke(constructor);
            } else {
                engine.throwEmptyState();
            }
            NodeUpdater.set(engine, setMeasurePolicy, iconBoxPolicy);
            NodeUpdater.set(engine, setLocalMap, iconBoxLocals);
            KeyHashes.update(iconBoxKeyHash, engine, setKeyHash, engine, applyOnReuse);
            NodeUpdater.set(engine, setModifier, iconBoxModifier);
            UiModifier iconModifier = Sizes.size(modifier, 26);
            IconViews.icon(this.config, null, iconModifier, accentColor, engine, 432, 0);
            // Closes the icon box; the 14-unit spacer after it sits between icon and text in the
            // header row.
            engine.endNode(true);
            Spacers.spacer(engine, Sizes.width(modifier, 14));

            // Text block taking the remaining width
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Fill flag true makes the text column take all width left after the icon box and
            // chevron.
            WeightModifier weightModifier = new WeightModifier(1.0F,
                    true);
            LayoutPolicy textColumnPolicy = Columns.columnMeasurePolicy(top, start, engine, 0);
            int textColumnKeyHash = Long.hashCode(engine.compoundKeyHash);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo textColumnLocals = engine.getCurrentLocalMap();
            UiModifier textColumnModifier = ModifierMaterializer.materialize(engine, weightModifier);
            engine.startReusableNode();
            if (engine.enabled) {
                engine.invoke(constructor);
            } else {
                engine.throwEmptyState();
            }
            NodeUpdater.set(engine, setMeasurePolicy, textColumnPolicy);
            NodeUpdater.set(engine, setLocalMap, textColumnLocals);
            KeyHashes.update(textColumnKeyHash, engine, setKeyHash, engine, applyOnReuse);
            NodeUpdater.set(engine, setModifier, textColumnModifier);

            // Row of two chips
            RowPolicy chipRowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(8), centerVertically, engine, 54);
            int chipRowKeyHash = Long.hashCode(engine.compoundKeyHash);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo chipRowLocals = engine.getCurrentLocalMap();
            UiModifier chipRowModifier = ModifierMaterializer.materialize(engine, modifier);
            engine.startReusableNode();
            if (engine.enabled) {
                engine.invoke(constructor);
            } else {
                engine.throwEmptyState();
            }
            NodeUpdater.set(engine, setMeasurePolicy, chipRowPolicy);
            NodeUpdater.set(engine, setLocalMap, chipRowLocals);
            KeyHashes.update(chipRowKeyHash, engine, setKeyHash, engine, applyOnReuse);
            NodeUpdater.set(engine, setModifier, chipRowModifier);
            float chipRadius = 6;
            // First chip shows context on an accent-tinted surface at 15% alpha; the integer key
            // given to rememberLambda must stay stable across recompositions or the chip content
            // is rebuilt.
            Surfaces.surface(null, RoundedShapes.rounded(chipRadius), Colors.withAlpha(0.15F, accentColor), 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.rememberLambda(1440838471, new LabelContent(this.context, accentColor, 1), engine),
                    engine, 12582912, 121);
            CornerShape chipShape = RoundedShapes.rounded(chipRadius);
            // The second chip is coloured by emulatorCheck, used here as a colour value, and shows
            // apply with cacheTimestamp.
            long badgeColor = this.emulatorCheck;
            Surfaces.surface(null, chipShape, Colors.withAlpha(0.15F, badgeColor), 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.rememberLambda(-1428191696,
                            new IconBadgeContent(this.apply, badgeColor, cacheTimestamp, 8), engine),
                    engine, 12582912, 121);
            // Closes the chip row and adds vertical space equal to chipRadius (6) before the
            // title.
            LayoutSteps.endRowAndSpace(engine, true, modifier, chipRadius, engine);
            CertificateData data = this.sensorLog;
            String title = data.label;
            TextFormat titleStyle = ((TypeScale) engine.consume(TypographyLocals.LOCAL)).labelStyle;
            TextWeight titleWeight = TextWeight.EMPHASIZED;
            LocalKey colorSchemeLocal = ColorSchemeLocals.LOCAL;
            // Title text is limited to 2 lines and uses the emphasized weight over the theme label
            // style.
            Texts.text(title, null, ((ColorPalette) engine.consume(colorSchemeLocal)).onSurface, 0L, null, titleWeight,
                    0L, null, 0L, 0, false, 2, 0, titleStyle, engine, 1572864, 24576, 114618);
            // Closes the text column.
            engine.endNode(true);

            // Round expand chevron, rotated by the animated angle
            UiModifier chevronSource = Backgrounds.background(Clips.clip(Sizes.size(modifier, 36), RoundedShapes.CIRCLE),
                    ((ColorPalette) engine.consume(colorSchemeLocal)).surfaceVariant, rectangle);
            BoxPolicy chevronPolicy = Boxes.boxMeasurePolicy(center, false);
            int chevronKeyHash = Long.hashCode(engine.compoundKeyHash);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo chevronLocals = engine.getCurrentLocalMap();
            UiModifier chevronModifier = ModifierMaterializer.materialize(engine, chevronSource);
            engine.startReusableNode();
            if (engine.enabled) {
                engine.invoke(constructor);
            } else {
                engine.throwEmptyState();
            }
            NodeUpdater.set(engine, setMeasurePolicy, chevronPolicy);
            NodeUpdater.set(engine, setLocalMap, chevronLocals);
            KeyHashes.update(chevronKeyHash, engine, setKeyHash, engine, applyOnReuse);
            NodeUpdater.set(engine, setModifier, chevronModifier);
            // The chevron angle comes from cachedResult on every recomposition; its value must be
            // a Number or the cast fails.
            IconViews.icon(Clips.expandIcon(), null,
                    Rotations.rotate(Sizes.size(modifier, 22), ((Number) cachedResult.getValue()).floatValue()),
                    ((ColorPalette) engine.consume(colorSchemeLocal)).onSurfaceVariant, engine, 48, 0);
            // First endNode closes the chevron box, the second closes the header row.
            engine.endNode(true);
            engine.endNode(true);

            // Expandable details section
            EnterAnimation enter = Transitions.expandVertically(AnimationSpecs.spring(0.75F, 200.0F, null, 4), 14)
                    .plus(Transitions.fadeIn(AnimationSpecs.tween(200, 0, null, 6), 2));
            ExitAnimation exit = Transitions.shrinkVertically(AnimationSpecs.spring(1.0F, 400.0F, null, 4), 14)
                    .plus(Transitions.fadeOut(AnimationSpecs.tween(150, 0, null, 6), 2));
            ComposableContent details = ComposableLambdas.rememberLambda(-1171036120,
                    new DetailsContent(data, callback, 6), engine);
            // type controls whether the details are visible; callback is handed into the details
            // content together with the certificate data.
            VisibilityAnimations.animatedVisibility(this.type, null, enter, exit, null, details, engine, 1600518, 18);
            // Closes the outer padded column opened at the start.
            engine.endNode(true);
        } else {
            engine.throwDefaultError();
        }
        // The composable result is always the unit instance, whichever branch ran.
        return UnitHolder.INSTANCE;
    }
}

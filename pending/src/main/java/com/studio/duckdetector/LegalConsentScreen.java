package com.studio.duckdetector;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import java.util.ArrayList;

public final class LegalConsentScreen implements BinaryFunction {
    public final boolean accepted;
    public final boolean expanded;
    public final boolean loading;
    public final ValueSetter modifier;
    public final DefaultProvider navigator;
    public final Clock pager;
    public final Options theme;
    public final boolean visible;
    public final ValueSetter state;
    public final Property onDismiss;
    public final int pageCount;
    public final int scrollIndex;

    public LegalConsentScreen(DefaultProvider defaultProvider, ValueSetter valueSetter, boolean z, Options options, boolean z2, Clock clock, Property function0, boolean z3, int i, boolean z4, int i2, ValueSetter function1) {
        this.navigator = defaultProvider;
        this.state = valueSetter;
        this.accepted = z;
        this.theme = options;
        this.visible = z2;
        this.pager = clock;
        this.onDismiss = function0;
        this.expanded = z3;
        this.scrollIndex = i;
        this.loading = z4;
        this.pageCount = i2;
        this.modifier = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = (Integer) obj2;
        // The low bit of the change mask and whether the two low bits equal 2 decide if this group
        // must recompose; when nothing changed and skipping is allowed, the else branch skips
        // straight to the group end.
        if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
            // Outer column
            Drawable2 screenModifier = Config.withSystemBars(Config.fromElement(Sizing.fillMaxSize));
            VerticalArrangement arrangement = Arrangements.top;
            LayoutPolicy outerPolicy = ColumnLayouts.measurePolicy(arrangement, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalHashMap outerLocals = composer.currentLocalMap();
            Drawable2 outerModifier = Modifiers.materialize(composer, screenModifier);
            NodeFactory nodeFactory = NodeUpdaters.constructor;
            composer.startNode();
            // While inserting, the composer has no node at this slot yet and must create one; on
            // recomposition the existing node is reused, so the setters below only push values
            // that changed.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, outerPolicy);
            NodeSetter setLocals = NodeUpdaters.setLocals;
            NodeUpdater.set(composer, setLocals, outerLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
            // The key hash is written before the callback runs so saved state restored through the
            // callback is looked up under this node's composite key.
            NodeUpdater.updateKeyHash(composer, keyHashValue, setKeyHash);
            NodeCallback keyHashCallback = NodeUpdaters.keyHashCallback;
            NodeUpdater.invokeCallback(composer, keyHashCallback);
            NodeSetter setModifier = NodeUpdaters.setModifier;
            NodeUpdater.set(composer, setModifier, outerModifier);
            // The weight given to WeightElement must be positive; the literal 1.0 always passes,
            // so this guard only matters if the weight becomes a variable.
            if (!(1.0F > 0.0)) {
                Errors.illegalArgument("invalid weight; must be greater than zero");
            }
            // Scrollable inner column
            Drawable2 contentModifier = Config.padding(Scrolling.verticalScroll(new WeightElement(1.0F, true), this.navigator, true), 24, 0.0F, 2);
            LayoutPolicy innerPolicy = ColumnLayouts.measurePolicy(arrangement, Alignments.centerHorizontally, composer, 48);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalHashMap innerLocals = composer.currentLocalMap();
            Drawable2 innerModifier = Modifiers.materialize(composer, contentModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, innerPolicy);
            NodeUpdater.set(composer, setLocals, innerLocals);
            // Same per-node sequence as the outer column (measure policy, locals, key hash with
            // callback, modifier), bundled into one call; the order must match the outer node.
            KeyHashUpdater.update(innerKeyHash, composer, setKeyHash, composer, keyHashCallback);
            NodeUpdater.set(composer, setModifier, innerModifier);
            BaseModifier root = BaseModifier.INSTANCE;
            Spacers.spacer(composer, Sizing.height(root, 40));
            Property visibleState = state;
            // The three header pieces share one visibility state but use different enter
            // transitions: scale with spring plus fade for the icon, vertical slide plus fade for
            // the title, and a 200 ms tween fade for the subtitle.
            Reveal.animate((Boolean) visibleState.getValue(), null,
                    Transitions.scaleIn(Specs.spring(0.5F, 200.0F, null, 4), 6)
                            .plus(Transitions.fadeIn(null, 3)), null, null,
                    Config.headerIconContent, composer, 1575942, 26);
            float iconGap = 28;
            Spacers.spacer(composer, Sizing.height(root, iconGap));
            boolean booleanValue = (Boolean) visibleState.getValue();
            SpringConfig slideSpec = Specs.spring(0.75F, 200.0F, null, 4);
            // Remembered offset function for the vertical slide-in
            Object offsetLambda = composer.rememberedValue();
            // Sentinels.EMPTY marks a slot never written, so the lambda is created and stored only
            // on first composition.
            if (offsetLambda == Sentinels.EMPTY) {
                offsetLambda = new OffsetLambda(1);
                composer.updateRememberedValue(offsetLambda);
            }
            Reveal.animate(booleanValue, null,
                    Transitions.slideInVertically((IntMapper) offsetLambda, slideSpec)
                            .plus(Transitions.fadeIn(null, 3)), null, null,
                    Config.headerTitleContent, composer, 1572870, 26);
            Spacers.spacer(composer, Sizing.height(root, 12));
            Reveal.animate((Boolean) visibleState.getValue(), null,
                    Transitions.fadeIn(Specs.tween(0, 200, null, 5), 2), null, null,
                    Config.headerSubtitleContent, composer, 1575942, 26);
            float sectionGap = 32;
            Spacers.spacer(composer, Sizing.height(root, sectionGap));
            // Each vector icon is built once and kept in a static cache; later compositions, and
            // other screens reading the same cache, reuse the built icon instead of rebuilding the
            // paths.
            VectorIcon gavelIcon = GavelIcon.cached;
            if (gavelIcon == null) {
                // The builder defines a 24 by 24 viewport at a 24 by 24 default size, so path
                // coordinates below map one to one onto the icon's units.
                VectorBuilder builder = new VectorBuilder("Outlined.Gavel", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = FillTypes.nonZero;
                SolidBrush fill = new SolidBrush(Palette.black);
                IconPathBuilder path = new IconPathBuilder(0);
                path.moveTo(1.0F, 21.0F);
                path.horizontalLineToRelative(12.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineTo(1.0F);
                path.verticalLineToRelative(-2.0F);
                path.close();
                path.moveTo(5.24F, 8.07F);
                path.lineToRelative(2.83F, -2.83F);
                path.lineToRelative(14.14F, 14.14F);
                path.lineToRelative(-2.83F, 2.83F);
                path.lineTo(5.24F, 8.07F);
                path.close();
                path.moveTo(12.32F, 1.0F);
                path.lineToRelative(5.66F, 5.66F);
                path.lineToRelative(-2.83F, 2.83F);
                path.lineToRelative(-5.66F, -5.66F);
                path.lineTo(12.32F, 1.0F);
                path.close();
                path.moveTo(3.83F, 9.48F);
                path.lineToRelative(5.66F, 5.66F);
                path.lineToRelative(-2.83F, 2.83F);
                path.lineTo(1.0F, 12.31F);
                path.lineToRelative(2.83F, -2.83F);
                path.close();
                // All subpaths of one icon go into a single path with a black solid fill; the
                // color is normally replaced by the tint where the icon is drawn.
                VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                gavelIcon = builder.build();
                GavelIcon.cached = gavelIcon;
            }
            LegalSections.section(gavelIcon,
                    StringResources.get(R.string.user_agreement_title, composer),
                    StringResources.get(R.string.user_agreement_content, composer), composer, 0);
            float cardGap = 16;
            Spacers.spacer(composer, Sizing.height(root, cardGap));
            VectorIcon warningIcon = WarningIcon.cached;
            if (warningIcon == null) {
                VectorBuilder builder = new VectorBuilder("Outlined.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = FillTypes.nonZero;
                SolidBrush fill = new SolidBrush(Palette.black);
                IconPathBuilder path = new IconPathBuilder(0);
                path.moveTo(1.0F, 21.0F);
                path.horizontalLineToRelative(22.0F);
                path.lineTo(12.0F, 2.0F);
                path.lineTo(1.0F, 21.0F);
                path.close();
                path.moveTo(13.0F, 18.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(13.0F, 14.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-4.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(4.0F);
                path.close();
                VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                warningIcon = builder.build();
                WarningIcon.cached = warningIcon;
            }
            LegalSections.section(warningIcon,
                    StringResources.get(R.string.disclaimer_title, composer),
                    StringResources.get(R.string.disclaimer_content, composer), composer, 0);
            Spacers.spacer(composer, Sizing.height(root, cardGap));
            VectorIcon privacyIcon = PrivacyTipIcon.cached;
            if (privacyIcon == null) {
                VectorBuilder builder = new VectorBuilder("Outlined.PrivacyTip", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = FillTypes.nonZero;
                SolidBrush fill = new SolidBrush(Palette.black);
                IconPathBuilder path = new IconPathBuilder(0);
                path.moveTo(12.0F, 3.19F);
                path.lineToRelative(7.0F, 3.11F);
                path.verticalLineTo(11.0F);
                path.curveToRelative(0.0F, 4.52F, -2.98F, 8.69F, -7.0F, 9.93F);
                // This absolute curve mirrors the relative one above around x = 12, closing the
                // inner shield outline before the outer shield starts at 12,1.
                path.curveTo(7.98F, 19.69F, 5.0F, 15.52F, 5.0F, 11.0F);
                path.verticalLineTo(6.3F);
                path.lineTo(12.0F, 3.19F);
                path.moveTo(12.0F, 1.0F);
                path.lineTo(3.0F, 5.0F);
                path.verticalLineToRelative(6.0F);
                path.curveToRelative(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                path.curveToRelative(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                path.verticalLineTo(5.0F);
                path.lineTo(12.0F, 1.0F);
                path.lineTo(12.0F, 1.0F);
                path.close();
                path.moveTo(11.0F, 7.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineTo(7.0F);
                path.close();
                path.moveTo(11.0F, 11.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineTo(11.0F);
                path.close();
                VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                privacyIcon = builder.build();
                PrivacyTipIcon.cached = privacyIcon;
            }
            LegalSections.section(privacyIcon,
                    StringResources.get(R.string.privacy_notice_title, composer),
                    StringResources.get(R.string.privacy_notice_content, composer), composer, 0);
            Spacers.spacer(composer, Sizing.height(root, sectionGap));
            // Closes the scrolling column; the card below is added as the next child of the outer
            // column, so it sits under the scrolled content rather than inside it.
            composer.endNode(true);
            // Bottom card with the consent actions
            Drawable2 cardModifier = Sizing.fillMaxWidth(root, 1.0F);
            long containerColor = ((ThemeColors) composer.consume(ThemeLocals.colors)).surface;
            // iconGap (28) is reused as the top corner radius, so changing the gap above the title
            // also reshapes the card corners.
            Panels.surface(cardModifier, Shapes.rounded(iconGap, iconGap), containerColor, 0L, 2, 0.0F, null,
                    Lambdas.composable(-774218567,
                            new ConsentFooter(this.accepted, this.theme, this.visible, this.pager,
                                    onDismiss, expanded, scrollIndex, loading, pageCount, modifier),
                            composer), composer, 12607494, 104);
            // Closes the outer column opened at the start; every startNode in this method needs a
            // matching endNode or the composer's slot table goes out of step.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Composable functions return Unit; the result carries nothing.
        return Unit.INSTANCE;
    }
}

/*
 * Renders a legal consent screen as a composable function object: invoke takes a Composer and a
 * change bitmask, then either emits the UI or skips its group. It builds a full-size column padded
 * for the system bars, which holds a weighted, vertically scrolling column followed by a
 * full-width surface card. The scrolling column shows a header animated from headerVisible's
 * value, then three titled sections whose vector icons are built once and cached statically.
 * scrollState drives the scrolling, and every field other than scrollState and headerVisible goes
 * unchanged to a ConsentFooter inside the card.
 */
package com.studio.duckdetector;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds no state of its own beyond the constructor arguments, so each invocation renders purely
 * from these captured values plus what the composer remembers.
 */
public final class LegalConsentScreen implements Function2 {
    public final boolean accepted;
    public final boolean expanded;
    public final boolean loading;
    /**
     * Only forwarded to ConsentFooter; nothing in this class reads or writes it.
     */
    public final ValueSetter checkedState;
    public final ScrollState scrollState;
    public final Property pager;
    public final Function0 onAccept;
    public final boolean checked;
    /**
     * Read through getValue three times per composition to decide whether each header part is
     * visible.
     */
    public final ValueSetter headerVisible;
    public final Property onDismiss;
    public final int pageCount;
    public final int scrollIndex;

    /**
     * The parameter order differs from the field declaration order: callers pass scrollState first
     * and checkedState last, so a reordering here must be mirrored at every call site.
     */
    public LegalConsentScreen(ScrollState scrollState, ValueSetter headerVisible, boolean accepted, Function0 onAccept, boolean checked, Property pager, Property onDismiss, boolean expanded, int scrollIndex, boolean loading, int pageCount, ValueSetter checkedState) {
        this.scrollState = scrollState;
        this.headerVisible = headerVisible;
        this.accepted = accepted;
        this.onAccept = onAccept;
        this.checked = checked;
        this.pager = pager;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.scrollIndex = scrollIndex;
        this.loading = loading;
        this.pageCount = pageCount;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg an Integer; any other type throws
        // ClassCastException, and a null changedArg throws NullPointerException when it is
        // unboxed.
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the low two bits of changed equal 2 (for example
        // changed = 2 gives false, while changed = 3 or 0 gives true); the first argument passes
        // bit 0 separately.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Outer column
            UiModifier screenModifier = Paddings.systemBarsPadding(BaseModifier.INSTANCE.then(SizeModifiers.FILL_MAX_SIZE));
            VerticalArrangement arrangement = Arrangements.TOP;
            LayoutPolicy outerPolicy = ColumnLayout.measurePolicy(arrangement, Callback2.Start, composer, 0);
            // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its upper and
            // lower halves; the result is stored on the node below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalHashMap outerLocals = composer.getCurrentCompositionLocalMap();
            UiModifier outerModifier = ModifierMaterializer.materialize(composer, screenModifier);
            NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
            // startNode must be matched by the composer.end(true) near the bottom of this method,
            // which closes this outer column after the card is emitted.
            composer.startNode();
            // On the first composition a node is created from the factory; on later recompositions
            // the existing node is reused so that only the setters below apply changes.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The setters are applied in a fixed order: measure policy, composition locals, key
            // hash, the deactivation callback, then the materialized modifier.
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, outerPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, outerLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeCallback keyHashCallback = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(composer, keyHashCallback);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, outerModifier);
            // The weight given to WeightModifier must be positive; the literal 1.0 always passes,
            // so this guard only matters if the weight becomes a variable.
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // Scrollable inner column
            UiModifier contentModifier = Paddings.padding(Scrolling.verticalScroll(new WeightModifier(1.0F, true), this.scrollState, true), 24, 0.0F, 2);
            LayoutPolicy innerPolicy = ColumnLayout.measurePolicy(arrangement, Callback2.CenterHorizontally, composer, 48);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalHashMap innerLocals = composer.getCurrentCompositionLocalMap();
            UiModifier innerModifier = ModifierMaterializer.materialize(composer, contentModifier);
            // Starts the inner node; its matching end(true) comes right after the last spacer,
            // before the card is emitted.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, innerPolicy);
            NodeUpdater.set(composer, setLocals, innerLocals);
            // Does for the inner node what the separate key-hash and init calls did for the outer
            // one, reusing the same setter and callback.
            KeyHashUpdater.update(innerKeyHash, composer, setKeyHash, composer, keyHashCallback);
            NodeUpdater.set(composer, setModifier, innerModifier);
            BaseModifier root = BaseModifier.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.height(root, 40));
            Property visibleState = headerVisible;
            // The icon part scales in on a spring built from 0.5F and 200.0F combined with a
            // fade-in.
            VisibilityAnimations.animatedVisibility((Boolean) visibleState.getValue(), null,
                    Transitions.scaleIn(AnimationSpecFactory.springSpec(0.5F, 200.0F, null, 4), 6)
                            .plus(Transitions.fadeIn(null, 3)), null, null,
                    LegalHeader.headerIconContent, composer, 1575942, 26);
            // Also passed twice to Shapes.rounded for the card, so changing this gap changes the
            // card's corner values too.
            float iconGap = 28;
            Spacers.spacer(composer, SizeModifiers.height(root, iconGap));
            boolean booleanValue = (Boolean) visibleState.getValue();
            // The title's slide uses a different spring from the icon's scale (0.75F instead of
            // 0.5F).
            DuckFrame slideSpec = AnimationSpecFactory.springSpec(0.75F, 200.0F, null, 4);
            // Remembered offset function for the vertical slide-in
            Object offsetLambda = composer.rememberedValue();
            // Composer.EMPTY marks a slot never written, so the lambda is created and stored only
            // on first composition.
            if (offsetLambda == Composer.EMPTY) {
                offsetLambda = new OffsetLambda(1);
                composer.updateRememberedValue(offsetLambda);
            }
            // The title slides in vertically using the remembered offset function, combined with a
            // fade-in.
            VisibilityAnimations.animatedVisibility(booleanValue, null,
                    Transitions.slideInVertically((Function1) offsetLambda, slideSpec)
                            .plus(Transitions.fadeIn(null, 3)), null, null,
                    LegalHeader.headerTitleContent, composer, 1572870, 26);
            Spacers.spacer(composer, SizeModifiers.height(root, 12));
            // The subtitle only fades in, using a tween spec instead of a spring.
            VisibilityAnimations.animatedVisibility((Boolean) visibleState.getValue(), null,
                    Transitions.fadeIn(AnimationSpecFactory.tweenSpec(0, 200, null, 5), 2), null, null,
                    LegalHeader.headerSubtitleContent, composer, 1575942, 26);
            // Used both before the first section and after the last one, so the three sections sit
            // between two equal 32-unit gaps.
            float sectionGap = 32;
            Spacers.spacer(composer, SizeModifiers.height(root, sectionGap));
            // The icon is built only when the static cache is null; once stored, later
            // compositions reuse it instead of rebuilding the path.
            VectorIcon gavelIcon = GavelIcon.cached;
            if (gavelIcon == null) {
                // Creates the 24-by-24 vector named Outlined.Gavel; the outline is then drawn as
                // several closed subpaths filled solid black.
                VectorBuilder builder = new VectorBuilder("Outlined.Gavel", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = VectorBuilder.NON_ZERO;
                SolidFill fill = new SolidFill(Colors.BLACK);
                PathBuilder path = new PathBuilder(0);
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
                // Adds all recorded path nodes to the builder as a single path, which build() then
                // turns into the cached icon.
                VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                gavelIcon = builder.build();
                GavelIcon.cached = gavelIcon;
            }
            // Each section receives an icon plus a title and body resolved from string resources
            // in the current composition.
            LegalSections.section(gavelIcon,
                    StringResources.stringResource(R.string.user_agreement_title, composer),
                    StringResources.stringResource(R.string.user_agreement_content, composer), composer, 0);
            // Separates consecutive sections; it is reused for the gap after the warning section.
            float cardGap = 16;
            Spacers.spacer(composer, SizeModifiers.height(root, cardGap));
            // Follows the same null-check-then-cache pattern as the gavel icon, using its own
            // static field.
            VectorIcon warningIcon = WarningIcon.cached;
            if (warningIcon == null) {
                VectorBuilder builder = new VectorBuilder("Outlined.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = VectorBuilder.NON_ZERO;
                SolidFill fill = new SolidFill(Colors.BLACK);
                PathBuilder path = new PathBuilder(0);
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
                    StringResources.stringResource(R.string.disclaimer_title, composer),
                    StringResources.stringResource(R.string.disclaimer_content, composer), composer, 0);
            Spacers.spacer(composer, SizeModifiers.height(root, cardGap));
            // Uses the same caching pattern again; this outline includes curve segments besides
            // straight lines.
            VectorIcon privacyIcon = PrivacyTipIcon.cached;
            if (privacyIcon == null) {
                VectorBuilder builder = new VectorBuilder("Outlined.PrivacyTip", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = VectorBuilder.NON_ZERO;
                SolidFill fill = new SolidFill(Colors.BLACK);
                PathBuilder path = new PathBuilder(0);
                path.moveTo(12.0F, 3.19F);
                path.lineToRelative(7.0F, 3.11F);
                path.verticalLineTo(11.0F);
                path.curveToRelative(0.0F, 4.52F, -2.98F, 8.69F, -7.0F, 9.93F);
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
                    StringResources.stringResource(R.string.privacy_notice_title, composer),
                    StringResources.stringResource(R.string.privacy_notice_content, composer), composer, 0);
            // After this trailing gap, end(true) closes the scrolling column, so everything from
            // here on lies outside the scroll.
            Spacers.spacer(composer, SizeModifiers.height(root, sectionGap));
            composer.end(true);
            // Bottom card with the consent actions
            UiModifier cardModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
            // Reads the surface color from the theme's color scheme through the composition local,
            // so the card follows the active theme.
            long containerColor = ((ColorScheme) composer.consume(ThemeLocals.colors)).surface;
            // A new ConsentFooter is constructed on every run of this branch, carrying the current
            // field values into the card's content lambda.
            Surfaces.surface(cardModifier, Shapes.rounded(iconGap, iconGap), containerColor, 0L, 2, 0.0F, null,
                    ComposableLambdas.remember(-774218567,
                            new ConsentFooter(this.accepted, this.onAccept, this.checked, this.pager,
                                    onDismiss, expanded, scrollIndex, loading, pageCount, checkedState),
                            composer), composer, 12607494, 104);
            // Closes the outer column started at the top, making the card its second child after
            // the scrolling column.
            composer.end(true);
        } else {
            // Skipping leaves the previously emitted UI in place; both branches then return
            // Unit.INSTANCE.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

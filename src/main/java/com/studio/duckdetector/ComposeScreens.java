/*
 * Two composable-style functions that draw a navigation bar. buildDuckScreen wraps bar content in
 * a shadowed surface coloured from the theme. applySurfaceColors draws one 52-unit clickable
 * circular button whose background and icon colours animate over 200 ms between the selected and
 * unselected theme colours. Both open a restart group with a fixed key, fold per-parameter change
 * bits into the incoming flags, and skip to the group end when nothing changed. After closing the
 * group, each stores a restart object holding its arguments so the composer can run it again. Both
 * use circleShape.
 */
package com.studio.duckdetector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeScreens {
  /**
   * Built once with a corner size of 50 on all four corners; buildDuckScreen uses it as the
   * surface and shadow shape, and applySurfaceColors uses it to clip each button.
   */
  public static final CornerShape circleShape;

  static {
    CornerSize size = new CornerSize(50);
    circleShape = new CornerShape(size, size, size, size);
  }

  public static final void buildDuckScreen(SectionViews screen, Function1 navigator,
      UiModifier modifier, Composer composer, int changed) {
    CornerShape shape;
    int changedFlags;

    composer.startRestartGroup(2003126486);
    // Each parameter contributes a two-bit change code: 4 or 2 for screen, 256 or 128 for modifier.
    // These are ORed onto the incoming changed so callers can force state.
    changedFlags = changed | (composer.changed(screen.ordinal()) ? 4 : 2)
        | (composer.changed(modifier) ? 256 : 128);
    // The second argument is false only when bits 1, 4 and 7 are all set. For example, in
    // applySurfaceColors, all-unchanged parameters give 2|16|128 = 0x92, and 0x92 & 0x93 ^ 0x92 =
    // 0, so the body may be skipped.
    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x93 ^ 0x92) != 0)) {
      ObjectWrapper colorsLocal = ThemeLocals.colors;
      // The shadow's ambient and spot colours are the theme primary at alpha 0.15 and 0.25, both
      // read from the same colours local.
      long ambientColor = Colors.withAlpha(0.15f,
          ((ColorScheme) composer.consume(colorsLocal)).primary);
      long spotColor = Colors.withAlpha(0.25f,
          ((ColorScheme) composer.consume(colorsLocal)).primary);
      shape = circleShape;
      Surfaces.surface(
          Shadows.shadow(modifier, 12, shape, ambientColor, spotColor, 4),
          shape, ((ColorScheme) composer.consume(colorsLocal)).surface, 0L, 0f,
          0f, null, ComposableLambdas.remember(-757345829, new NavBarContent(7, screen, navigator), composer),
          composer, 0xc00030, 0x78);

    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The restart block stores the caller's original changed value, not changedFlags, so a rerun
      // recomputes the change bits.
      scope.block = new NavBarRestart(screen, navigator, modifier, changed, 3);
    }

  }

  public static final void applySurfaceColors(VectorIcon icon, boolean selected,
      Function0 onClick, Composer composer, int changed) {
    int changedFlags;
    composer.startRestartGroup(1339512026);
    // Same scheme with three parameters: icon in bits 1-2, selected in bits 4-5, onClick in
    // bits 7-8.
    changedFlags = changed | (composer.changed(icon) ? 4 : 2)
        | (composer.changed(selected) ? 32 : 16)
        | (composer.changedInstance(onClick) ? 256 : 128);
    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x93 ^ 0x92) != 0)) {
      Object remembered = composer.rememberedValue();
      Object empty = Composer.EMPTY;
      // The interaction source is taken from the slot when one is stored there; otherwise a new
      // one is created.
      InteractionSource interactionSource = (InteractionSource) (remembered == empty
          ? InteractionSource.create(composer) : remembered);
      long backgroundColor;
      // Each colour branch uses its own replace group key so the slot layout stays consistent when
      // selected flips.
      if (selected) {
        composer.startReplaceGroup(-1219122902);
        backgroundColor = ((ColorScheme) composer.consume(ThemeLocals.colors)).primary;
        composer.end(false);
      } else {
        composer.startReplaceGroup(-1219120722);
        backgroundColor = ((ColorScheme) composer.consume(ThemeLocals.colors)).surface;
        composer.end(false);
      }
      // Animating from the chosen target colour lets a flip of selected fade the background over
      // 200 ms instead of switching at once.
      Property backgroundColorState = ColorAnimations.animateColor(backgroundColor,
          AnimationSpecFactory.tweenSpec(200, 0, null, 6), "backgroundColor", composer, 432, 8);
      long contentColor;
      if (selected) {
        composer.startReplaceGroup(-1219112948);
        contentColor = ((ColorScheme) composer.consume(ThemeLocals.colors)).onPrimary;
        composer.end(false);
      } else {
        composer.startReplaceGroup(-1219110710);
        contentColor = ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurfaceVariant;
        composer.end(false);
      }
      Property contentColorState = ColorAnimations.animateColor(contentColor,
          AnimationSpecFactory.tweenSpec(200, 0, null, 6), "contentColor", composer, 432, 8);
      BaseModifier base = BaseModifier.INSTANCE;
      // The clip to circleShape comes before the background, so the animated colour fills only the
      // 52-unit circle.
      UiModifier background = Backgrounds.background(
          Backgrounds.clip(SizeModifiers.size(base, 52), circleShape),
          ((ColorValue) backgroundColorState.getValue()).packed, Shapes.RECTANGLE);
      // rebuild the cached click handler when the callback changed
      boolean onClickChanged = (changedFlags & 0x380) == 0x100;
      // The click handler is cached in the slot table; it is rebuilt when onClick changed
      // (bits 7-9 equal 0x100, i.e. the 256 flag) or when the slot is still empty on first
      // composition.
      Object clickHandler = composer.rememberedValue();
      int keyHash;
      if (onClickChanged || clickHandler == empty) {
        clickHandler = new IndexedValueProvider(onClick, 0);
        composer.updateRememberedValue(clickHandler);
      }
      UiModifier clickableModifier = ClickModifiers.clickable(background, interactionSource, null, false,
          null, (Function0) clickHandler, 0x1c);
      LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Callback2.Center, false);
      // The compound key hash is read before the node is emitted, because it is passed to the node
      // by the SET_KEY_HASH update below.
      keyHash = Long.hashCode(composer.compoundKeyHash);
      androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
      UiModifier materialized = ModifierMaterializer.materialize(composer, clickableModifier);
      NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
      // emit the layout node, creating it only on first composition
      composer.startNode();
      // While inserting, a new node is created from the factory; on recomposition the existing
      // node is reused.
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      // The measure policy, composition locals, key hash and modifier are written onto the node
      // between startNode and the closing end(true).
      NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy);
      NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
      NodeUpdater.setKeyHash(composer, keyHash, NodeOps.SET_KEY_HASH);
      NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
      NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
      // Only the icon's own change bits (changedFlags & 0xe) are passed down, combined with the
      // constant 0x1b0 for the fixed size and colour arguments.
      IconViews.icon(icon, null, SizeModifiers.size(base, 26),
          ((ColorValue) contentColorState.getValue()).packed, composer,
          (changedFlags & 0xe) | 0x1b0, 0);
      // end(true) closes the node opened by startNode above.
      composer.end(true);

    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // As in buildDuckScreen, the rerun receives the original changed flags along with the
      // current icon, selected state and click callback.
      scope.block = new ScanConfig(icon, selected, onClick, changed, 3);
    }

  }
}

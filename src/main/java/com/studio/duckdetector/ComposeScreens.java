package com.studio.duckdetector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeScreens {
  public static final CornerShape sharedDefault;

  static {
    CornerShape standardDimension = Shapes.CIRCLE;
    CornerSize size = new CornerSize(50);
    // The same 50-unit value is used for all four corners, shared by both screens.
    sharedDefault = new CornerShape(size, size, size, size);
  }

  public static final void buildDuckScreen(SectionViews screen, Function1 transformer,
      UiModifier layer, Composer entry, int scanConfig) {
    CornerShape dimension;
    int necessity;

    entry.startRestartGroup(2003126486);
    // Each parameter contributes a two-bit change code: 4 or 2 for screen, 256 or 128 for layer.
    // These are ORed onto the incoming scanConfig so callers can force state.
    necessity = scanConfig | (entry.changed(screen.ordinal()) ? 4 : 2)
        | (entry.changed(layer) ? 256 : 128);
    // Skips the body when bit 0 is clear and every checked parameter reported unchanged: masking
    // with 0x93 and comparing to 0x92 tests that the changed bits (4, 256) are absent, so
    // recomposition runs only when needed.
    if (entry.shouldExecute(necessity & 1, (necessity & 0x93 ^ 0x92) != 0)) {
      ObjectWrapper colorsLocal = ThemeLocals.colors;
      long sequenceHint = Colors.withAlpha(0.15f,
          ((ColorScheme) entry.consume(colorsLocal)).primary);
      long dotsColor = Colors.withAlpha(0.25f,
          ((ColorScheme) entry.consume(colorsLocal)).primary);
      dimension = sharedDefault;
      Surfaces.surface(
          Shadows.shadow(layer, 12, dimension, sequenceHint, dotsColor, 4),
          dimension, ((ColorScheme) entry.consume(colorsLocal)).surface, 0L, 0f,
          0f, null, ComposableLambdas.remember(-757345829, new NavBarContent(7, screen, transformer), entry),
          entry, 0xc00030, 0x78);

    } else {
      entry.skipToGroupEnd();
    }
    // Registers a restart lambda capturing the same arguments so this function can be re-invoked
    // on its own.
    ScopeUpdateScope target = entry.endRestartGroup();
    if (target != null) {
      target.block = new NavBarRestart(screen, transformer, layer, scanConfig, 3);
    }

  }

  public static final void applySurfaceColors(VectorIcon layer, boolean enabled,
      Function0 surfaceColors, Composer status, int scanConfig) {
    int necessity;
    status.startRestartGroup(1339512026);
    // Same scheme with three parameters: layer in bits 1-2, enabled in bits 4-5, surfaceColors in
    // bits 7-8.
    necessity = scanConfig | (status.changed(layer) ? 4 : 2)
        | (status.changed(enabled) ? 32 : 16)
        | (status.changedInstance(surfaceColors) ? 256 : 128);
    if (status.shouldExecute(necessity & 1, (necessity & 0x93 ^ 0x92) != 0)) {
      Object remembered = status.rememberedValue();
      Object empty = Composer.EMPTY;
      // The tracker is created once and reused on later passes; the empty marker means the slot
      // holds nothing yet.
      InteractionSource pref = (InteractionSource) (remembered == empty
          ? InteractionSource.create(status) : remembered);
      long backgroundColor;
      // Each colour branch uses its own replace group key so the slot layout stays consistent when
      // enabled flips.
      if (enabled) {
        status.startReplaceGroup(-1219122902);
        backgroundColor = ((ColorScheme) status.consume(ThemeLocals.colors)).primary;
        status.end(false);
      } else {
        status.startReplaceGroup(-1219120722);
        backgroundColor = ((ColorScheme) status.consume(ThemeLocals.colors)).surface;
        status.end(false);
      }
      Property action = ColorAnimations.animateColor(backgroundColor,
          AnimationSpecFactory.tweenSpec(200, 0, null, 6), "backgroundColor", status, 432, 8);
      long contentColor;
      if (enabled) {
        status.startReplaceGroup(-1219112948);
        contentColor = ((ColorScheme) status.consume(ThemeLocals.colors)).onPrimary;
        status.end(false);
      } else {
        status.startReplaceGroup(-1219110710);
        contentColor = ((ColorScheme) status.consume(ThemeLocals.colors)).onSurfaceVariant;
        status.end(false);
      }
      Property contentAction = ColorAnimations.animateColor(contentColor,
          AnimationSpecFactory.tweenSpec(200, 0, null, 6), "contentColor", status, 432, 8);
      BaseModifier base = BaseModifier.INSTANCE;
      UiModifier background = Backgrounds.background(
          Backgrounds.clip(SizeModifiers.size(base, 52), sharedDefault),
          ((ColorValue) action.getValue()).packed, Shapes.RECTANGLE);
      // rebuild the cached click handler when the callback changed
      boolean flag = (necessity & 0x380) == 0x100;
      // The click handler is cached in the slot table; it is rebuilt when surfaceColors changed
      // (bits 7-9 equal 0x100, i.e. the 256 flag) or when the slot is still empty on first
      // composition.
      Object f = status.rememberedValue();
      int stuff;
      if (flag || f == empty) {
        f = new IndexedValueProvider(surfaceColors, 0);
        status.updateRememberedValue(f);
      }
      UiModifier f1 = ClickModifiers.clickable(background, pref, null, false,
          null, (Function0) f, 0x1c);
      LayoutPolicy list = BoxLayout.measurePolicy(Callback2.Center, false);
      stuff = Long.hashCode(status.compoundKeyHash);
      androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = status.getCurrentCompositionLocalMap();
      UiModifier f2 = ModifierMaterializer.materialize(status, f1);
      NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
      // emit the layout node, creating it only on first composition
      status.startNode();
      // A new node is created only while inserting; otherwise the existing node is reused and only
      // its properties are updated below.
      if (status.inserting) {
        status.createNode(nodeFactory);
      } else {
        status.useNode();
      }
      NodeUpdater.set(status, NodeOps.SET_MEASURE_POLICY, list);
      NodeUpdater.set(status, NodeOps.SET_LOCALS, locals);
      NodeUpdater.setKeyHash(status, stuff, NodeOps.SET_KEY_HASH);
      NodeUpdater.init(status, NodeOps.ON_DEACTIVATED);
      NodeUpdater.set(status, NodeOps.SET_MODIFIER, f2);
      IconViews.icon(layer, null, SizeModifiers.size(base, 26),
          ((ColorValue) contentAction.getValue()).packed, status,
          (necessity & 0xe) | 0x1b0, 0);
      status.end(true);

    } else {
      status.skipToGroupEnd();
    }
    ScopeUpdateScope target = status.endRestartGroup();
    if (target != null) {
      target.block = new ScanConfig(layer, enabled, surfaceColors, scanConfig, 3);
    }

  }
}

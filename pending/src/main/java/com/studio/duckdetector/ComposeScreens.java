package com.studio.duckdetector;

public abstract class ComposeScreens {
  public static final Dimension sharedDefault;

  static {
    Dimension standardDimension = DimensionPresets.standard;
    EntryKey size = new EntryKey(50);
    // The same 50-unit value is used for all four corners, shared by both screens.
    sharedDefault = new Dimension(size, size, size, size);
  }

  public static final void buildDuckScreen(ScreenState screen, Transformer transformer,
      ScanSettings layer, CacheEntry entry, int scanConfig) {
    Dimension dimension;
    int necessity;

    entry.beginGroup(2003126486);
    // Each parameter contributes a two-bit change code: 4 or 2 for screen, 256 or 128 for layer.
    // These are ORed onto the incoming scanConfig so callers can force state.
    necessity = scanConfig | (entry.isIntChanged(screen.ordinal()) ? 4 : 2)
        | (entry.isChanged(layer) ? 256 : 128);
    // Skips the body when bit 0 is clear and every checked parameter reported unchanged: masking
    // with 0x93 and comparing to 0x92 tests that the changed bits (4, 256) are absent, so
    // recomposition runs only when needed.
    if (entry.shouldRecompose(necessity & 1, (necessity & 0x93 ^ 0x92) != 0)) {
      ThemeLocal colorsLocal = ThemeLocals.colors;
      long sequenceHint = CurveFunction.withAlpha(0.15f,
          ((Callback4) entry.consume(colorsLocal)).canvasColor);
      long dotsColor = CurveFunction.withAlpha(0.25f,
          ((Callback4) entry.consume(colorsLocal)).canvasColor);
      dimension = sharedDefault;
      PivotSurfaces.makePivotal(
          ModifierStyles.gradientBorder(layer, 12, dimension, sequenceHint, dotsColor, 4),
          dimension, ((Callback4) entry.consume(colorsLocal)).handler, 0L, 0f,
          0f, null, Curve.powPref(-757345829, new Config(7, screen, transformer), entry),
          entry, 0xc00030, 0x78);

    } else {
      entry.skipToGroupEnd();
    }
    // Registers a restart lambda capturing the same arguments so this function can be re-invoked
    // on its own.
    ObjectWrapper target = entry.getTarget();
    if (target != null) {
      target.flags = new TransferCurve(screen, transformer, layer, scanConfig, 3);
    }

  }

  public static final void applySurfaceColors(ScanCallback layer, boolean enabled,
      EvalResult surfaceColors, CacheEntry status, int scanConfig) {
    int necessity;
    status.beginGroup(1339512026);
    // Same scheme with three parameters: layer in bits 1-2, enabled in bits 4-5, surfaceColors in
    // bits 7-8.
    necessity = scanConfig | (status.isChanged(layer) ? 4 : 2)
        | (status.isFlagChanged(enabled) ? 32 : 16)
        | (status.isInstanceChanged(surfaceColors) ? 256 : 128);
    if (status.shouldRecompose(necessity & 1, (necessity & 0x93 ^ 0x92) != 0)) {
      Object remembered = status.formattedValue();
      Marker empty = Markers.empty;
      // The tracker is created once and reused on later passes; the empty marker means the slot
      // holds nothing yet.
      InteractionTracker pref = (InteractionTracker) (remembered == empty
          ? InteractionTrackers.create(status) : remembered);
      long backgroundColor;
      // Each colour branch uses its own replace group key so the slot layout stays consistent when
      // enabled flips.
      if (enabled) {
        status.startReplaceGroup(-1219122902);
        backgroundColor = ((Callback4) status.consume(ThemeLocals.colors)).attestationExtensionCount;
        status.endReplaceGroup(false);
      } else {
        status.startReplaceGroup(-1219120722);
        backgroundColor = ((Callback4) status.consume(ThemeLocals.colors)).handler;
        status.endReplaceGroup(false);
      }
      Action action = SurfaceAnimations.updateSurface(backgroundColor,
          UpdateActions.createUpdateAction(200, 0, null, 6), "backgroundColor", status, 432, 8);
      long contentColor;
      if (enabled) {
        status.startReplaceGroup(-1219112948);
        contentColor = ((Callback4) status.consume(ThemeLocals.colors)).scanRecord;
        status.endReplaceGroup(false);
      } else {
        status.startReplaceGroup(-1219110710);
        contentColor = ((Callback4) status.consume(ThemeLocals.colors)).kind;
        status.endReplaceGroup(false);
      }
      Action contentAction = SurfaceAnimations.updateSurface(contentColor,
          UpdateActions.createUpdateAction(200, 0, null, 6), "contentColor", status, 432, 8);
      BaseModifier base = BaseModifier.root;
      ScanSettings background = SurfaceModifiers.withBackground(
          ClipModifiers.clip(SizeModifiers.size(base, 52), sharedDefault),
          ((CurveFunction) action.getValue()).value, SurfaceModifiers.defaultShape);
      // rebuild the cached click handler when the callback changed
      boolean flag = (necessity & 0x380) == 0x100;
      // The click handler is cached in the slot table; it is rebuilt when surfaceColors changed
      // (bits 7-9 equal 0x100, i.e. the 256 flag) or when the slot is still empty on first
      // composition.
      Object f = status.formattedValue();
      int stuff;
      if (flag || f == empty) {
        f = new ValueSupplier2(surfaceColors, 0);
        status.recordModification(f);
      }
      ScanSettings f1 = ClickModifiers.fetch(background, pref, null, false,
          null, (EvalResult) f, 0x1c);
      ListHolder list = MeasurePolicies.listOf(Placements.centered, false);
      stuff = Long.hashCode(status.flags);
      androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo locals = status.currentLocals();
      ScanSettings f2 = ModifierMaterializer.computeHash(status, f1);
      NodeConstructor nodeFactory = NodeOps.nodeFactory;
      // emit the layout node, creating it only on first composition
      status.startNode();
      // A new node is created only while inserting; otherwise the existing node is reused and only
      // its properties are updated below.
      if (status.inserting) {
        status.createNode(nodeFactory);
      } else {
        status.useNode();
      }
      NodeUpdater.scanFor(status, NodeOps.setPolicy, list);
      NodeUpdater.scanFor(status, NodeOps.setLocals, locals);
      NodeUpdater.scanForHash(status, stuff, NodeOps.setKeyHash);
      NodeUpdater.scanForUpdate(status, NodeOps.onHashUpdate);
      NodeUpdater.scanFor(status, NodeOps.setModifier, f2);
      IconViews.naturalFor(layer, null, SizeModifiers.size(base, 26),
          ((CurveFunction) contentAction.getValue()).value, status,
          (necessity & 0xe) | 0x1b0, 0);
      status.endReplaceGroup(true);

    } else {
      status.skipToGroupEnd();
    }
    ObjectWrapper target = status.getTarget();
    if (target != null) {
      target.flags = new ScanConfig(layer, enabled, surfaceColors, scanConfig, 3);
    }

  }
}

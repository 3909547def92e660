package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetectorLambda
implements Function2 {
  // Selects which body invoke runs: 0 draws the row, 1 recomposes it.
  public final int switchIndex;
  public final int key;
  public final String label;

  public DetectorLambda(String switchIndex, int elapsedMs) {
    super();
    // This constructor always selects the drawing body; the other always selects recomposition.
    this.switchIndex = 0;
    this.label = switchIndex;
    this.key = elapsedMs;
  }

  public DetectorLambda(int elapsedMs, int speedLabel, String attrsSaved) {
    super();
    this.switchIndex = 1;
    this.key = elapsedMs;
    this.label = attrsSaved;
  }

  @Override
  public Object invoke(Object switchIndex, Object elapsedMs) {
    switch (this.switchIndex) {
      case 0: {
        Composer action = (Composer) switchIndex;
        int changed = (Integer) elapsedMs;
        // Bit 0 of the changed mask tells shouldExecute whether a parameter changed; when bits 0-1
        // equal 2, nothing changed and the body may be skipped.
        if (action.shouldExecute(changed & 1, (changed & 3) != 2)) {
          BaseModifier companion = BaseModifier.INSTANCE;
          UiModifier filled = SizeModifiers.fillMaxWidth(companion, 1.0F);
          float padding = 8;
          UiModifier padded = Paddings.padding(filled, padding, padding);
          VerticalAlignment meter = Callback2.CenterVertically;
          LayoutPolicy log = RowLayout.measurePolicy(Arrangements.START, meter, action, 48);
          // The action's id, hashed, is passed as the node's key hash so a reused node is matched
          // to this position.
          int result = Long.hashCode(action.compoundKeyHash);
          androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = action.getCurrentCompositionLocalMap();
          UiModifier materialized = ModifierMaterializer.materialize(action, padded);
          NodeFactory constructor = NodeOps.CONSTRUCTOR;
          // A reusable node is started before choosing between createNode and useNode; while
          // inserting a fresh node is built, otherwise the existing one is reused.
          action.startReusableNode();
          if (action.inserting) {
            action.createNode(constructor);
          } else {
            action.useNode();
          }
          // These updaters run in a fixed order: measure policy, local map, key hash, init block,
          // then the modifier, which was materialized before the node started.
          NodeUpdater.set(action, NodeOps.SET_MEASURE_POLICY, log);
          NodeUpdater.set(action, NodeOps.SET_LOCALS, localMap);
          NodeUpdater.setKeyHash(action, result, NodeOps.SET_KEY_HASH);
          NodeUpdater.init(action, NodeOps.ON_DEACTIVATED);
          NodeUpdater.set(action, NodeOps.SET_MODIFIER, materialized);
          CornerShape shape = Shapes.CIRCLE;
          ObjectWrapper colorsLocal = ThemeLocals.colors;
          long primary = ((ColorScheme) action.consume(colorsLocal)).primary;
          Surfaces.surface(SizeModifiers.size(companion, 24), shape, primary, 0L, 0.0F, 0.0F, null,
              ComposableLambdas.remember(-569462543, new SurfaceContentLambda(key, 0), action),
              action, 12582918, 120);
          Spacers.spacer(action, SizeModifiers.width(companion, 10));
          TextStyle configuration = TextStyle.derive(((Typography) action.consume(ThemeLocals.typography)).bodySmall,
              0L, TextUnits.sp(11), null, FontFamily.MONOSPACE, 0L, 0L, null, 16777181);
          long textColor = ((ColorScheme) action.consume(colorsLocal)).onSurface;
          // The weight is a constant 1.0, so this check never throws.
          if (!(1.0F > 0.0)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero");
          }
          WeightModifier d = new WeightModifier(1.0F, true);
          // The label takes the remaining row width after the 24-unit icon and 10-unit spacer.
          Texts.text(label, d, textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, configuration, action, 0, 24960, 110584);
          action.end(true);
        } else {
          action.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        Composer action = (Composer) switchIndex;
        // Composer.updateChangedFlags(1) forces recomposition of labeledRow with the captured key and
        // label.
        int flags = Composer.updateChangedFlags(1);
        DetectorComposables.labeledRow(key, label, action, flags);
        return Unit.INSTANCE;
      }
    }
  }
}

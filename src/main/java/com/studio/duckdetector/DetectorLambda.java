/*
 * Builds one row of a composed list. The row is a padded, full-width horizontal layout that
 * centres its children vertically and holds a 24-unit circle filled with the theme's primary
 * colour, a 10-unit spacer, and a small monospaced label that takes the remaining width. The same
 * Function2 object plays one of two roles, set by its constructor. The first constructor makes the
 * drawing body, and the second makes a restart body that calls DetectorComposables.labeledRow
 * again with the captured number and label.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetectorLambda
implements Function2 {
  // Selects which body invoke runs: 0 draws the row, 1 recomposes it.
  public final int switchIndex;
  public final int number;
  public final String label;

  /**
   * Draw-body constructor: the number goes to the circle's content lambda and the label goes to
   * the text.
   */
  public DetectorLambda(String label, int number) {
    super();
    this.switchIndex = 0;
    this.label = label;
    this.number = number;
  }

  /**
   * Restart-body constructor, which selects the default branch of invoke.
   */
  public DetectorLambda(int number, int changed, String label) {
    super();
    this.switchIndex = 1;
    this.number = number;
    this.label = label;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    switch (this.switchIndex) {
      case 0: {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the low two bits of changed equal 2; for example,
        // changed 6 gives 6 & 3 = 2. When shouldExecute refuses, skipToGroupEnd keeps the previous
        // output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
          BaseModifier modifier = BaseModifier.INSTANCE;
          UiModifier filled = SizeModifiers.fillMaxWidth(modifier, 1.0F);
          float padding = 8;
          UiModifier padded = Paddings.padding(filled, padding, padding);
          VerticalAlignment centerVertically = Callback2.CenterVertically;
          LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
          // The composer's id, hashed, is passed as the node's key hash so a reused node is matched
          // to this position.
          int keyHash = Long.hashCode(composer.compoundKeyHash);
          androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
          UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
          NodeFactory constructor = NodeOps.CONSTRUCTOR;
          // A new layout node is created only while the composer is inserting; otherwise the node
          // already at this position is reused.
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(constructor);
          } else {
            composer.useNode();
          }
          // These setters must run after createNode or useNode and before end(true), which closes
          // the node's group once its children are emitted.
          NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
          NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap);
          NodeUpdater.setKeyHash(composer, keyHash, NodeOps.SET_KEY_HASH);
          NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
          NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
          CornerShape shape = Shapes.CIRCLE;
          ObjectWrapper colorsLocal = ThemeLocals.colors;
          long primary = ((ColorScheme) composer.consume(colorsLocal)).primary;
          // The circle's content lambda is remembered under a fixed key, so it is kept across
          // recompositions, and it receives the captured number.
          Surfaces.surface(SizeModifiers.size(modifier, 24), shape, primary, 0L, 0.0F, 0.0F, null,
              ComposableLambdas.remember(-569462543, new SurfaceContentLambda(number, 0), composer),
              composer, 12582918, 120);
          Spacers.spacer(composer, SizeModifiers.width(modifier, 10));
          TextStyle textStyle = TextStyle.derive(((Typography) composer.consume(ThemeLocals.typography)).bodySmall,
              0L, TextUnits.sp(11), null, FontFamily.MONOSPACE, 0L, 0L, null, 16777181);
          long textColor = ((ColorScheme) composer.consume(colorsLocal)).onSurface;
          // The weight must be positive; 1.0 passes, so the label fills whatever width the circle
          // and spacer leave.
          if (!(1.0F > 0.0)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero");
          }
          WeightModifier weight = new WeightModifier(1.0F, true);
          Texts.text(label, weight, textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 0, 24960, 110584);
          composer.end(true);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) composerArg;
        // Composer.updateChangedFlags(1) forces recomposition of labeledRow with the captured number and
        // label.
        int flags = Composer.updateChangedFlags(1);
        DetectorComposables.labeledRow(number, label, composer, flags);
        return Unit.INSTANCE;
      }
    }
  }
}

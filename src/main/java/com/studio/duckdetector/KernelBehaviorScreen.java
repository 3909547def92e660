/*
 * Builds a kernel behavior card in a composition: when the composer calls for execution, invoke
 * emits a full-width column padded by 12 that holds a header row (icon, title, weighted gap, badge
 * surface) and two half-transparent flag cards with an 8-high spacer between them. The three
 * booleans from the constructor are the only inputs, the first two feeding one card and the third
 * the other. Each layout node follows the same order: start a reusable node, create or reuse it,
 * set the measure policy, composition locals, key hash and modifier, and later close it with
 * end(true), innermost first.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KernelBehaviorScreen implements Function2 {

   public final boolean dirtyKernel;

   public final boolean suspiciousCmdline;

   public final boolean kptrExposed;

   /**
    * The flags are final, so different values need a new instance, and invoke reads them each time
    * it runs.
    */
   public KernelBehaviorScreen(boolean dirtyKernel, boolean suspiciousCmdline, boolean kptrExposed) {
      this.dirtyKernel = dirtyKernel;
      this.suspiciousCmdline = suspiciousCmdline;
      this.kptrExposed = kptrExposed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Throws ClassCastException if the arguments are not a Composer and an Integer, and
      // NullPointerException if changedArg is null, because it is unboxed to int.
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // skip the body when nothing it depends on has changed
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         BaseModifier base = BaseModifier.INSTANCE;
         UiModifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
         // The same value of 12 is also the badge surface's corner radius in the header row.
         float outerPadding = 12;
         UiModifier paddedModifier = Paddings.padding(fullWidth, outerPadding);
         LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
         // The column and the header row both key on the same composer timestamp.
         int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
         androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
         UiModifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
         NodeFactory constructor = NodeOps.CONSTRUCTOR;
         composer.startReusableNode();
         // While inserting, a new node is built from CONSTRUCTOR; otherwise the node already at
         // this position is reused, so the setters below run on either path.
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
         NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
         NodeSetter setLocals = NodeOps.SET_LOCALS;
         NodeUpdater.set(composer, setLocals, columnLocals);
         Integer boxedKeyHash = columnKeyHash;
         NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
         NodeUpdater.setKeyHash(composer, boxedKeyHash, setKeyHash);
         // onAttach holds ON_DEACTIVATED and is passed to init here and to KeyHashUpdater for the
         // row.
         NodeCallback onAttach = NodeOps.ON_DEACTIVATED;
         NodeUpdater.init(composer, onAttach);
         NodeSetter setModifier = NodeOps.SET_MODIFIER;
         NodeUpdater.set(composer, setModifier, columnModifier);

         // header row: icon, title, flexible gap and badge
         VerticalAlignment rowAlignment = Callback2.CenterVertically;
         // The value 8 is reused for the title spacing, the flag cards' corner radius and the
         // height of the gap between the cards.
         float spacing = 8;
         // Only the fourth of the four padding values is nonzero, so the row gets 8 on one side
         // and none elsewhere.
         UiModifier rowModifier = Paddings.padding(base, 0.0F, 0.0F, 0.0F, spacing, 7);
         LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, rowAlignment, composer, 48);
         int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
         androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = composer.getCurrentCompositionLocalMap();
         UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
         NodeUpdater.set(composer, setLocals, rowLocals);
         // One call takes the row's key hash, setter and callback together, where the column used
         // separate boxing, setKeyHash and init steps.
         KeyHashUpdater.update(rowKeyHash, composer, setKeyHash, composer, onAttach);
         NodeUpdater.set(composer, setModifier, rowMaterialized);
         VectorIcon icon = DeviceIcons.kernelBehaviorIcon();
         UiModifier iconSize = SizeModifiers.size(base, 18);
         ObjectWrapper colorsLocal = ThemeLocals.colors;
         IconViews.icon(icon, null, iconSize, ((ColorScheme) composer.consume(colorsLocal)).primary, composer, 432, 0);
         String title = StringResources.widthSpacedString(base, spacing, composer, R.string.kernel_behavior, composer);
         TextStyle titleStyle = ((Typography) composer.consume(ThemeLocals.typography)).titleMedium;
         FontWeight titleWeight = FontWeight.SEMI_BOLD;
         Texts.text(title, null, ((ColorScheme) composer.consume(colorsLocal)).onSurface, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
         if (!(1.0F > 0.0)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero");
         }
         // A weight of 1.0 lets this spacer take the row's leftover width, which places the badge
         // surface at the row's end.
         Spacers.spacer(composer, new WeightModifier(1.0F, true));
         Surfaces.surface(null, Shapes.rounded(outerPadding), ((ColorScheme) composer.consume(colorsLocal)).surface, 0L, 0.0F, 0.0F, null, KernelBehaviorBadge.CONTENT, composer, 12582912, 121);
         // closes the header row
         composer.end(true);

         // The first card gets the /proc/version and /proc/cmdline flags and the second the
         // kptr_restrict flag with 4. Each card's remembered content has its own integer key, so the two cards
         // stay separate.
         Surfaces.surface(null, Shapes.rounded(spacing), Colors.withAlpha(0.5F, ((ColorScheme) composer.consume(colorsLocal)).surface), 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(1450665909, new DualFlagContent(this.dirtyKernel, suspiciousCmdline), composer), composer, 12582912, 121);
         Spacers.spacer(composer, SizeModifiers.height(base, spacing));
         Surfaces.surface(null, Shapes.rounded(spacing), Colors.withAlpha(0.5F, ((ColorScheme) composer.consume(colorsLocal)).surface), 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(-274854932, new FlagContent(this.kptrExposed, 4), composer), composer, 12582912, 121);
         // closes the outer column
         composer.end(true);
      } else {
         // On this path the flags are not read and the earlier column and cards stay as they were.
         composer.skipToGroupEnd();
      }
      // Unit is returned because Function2 must produce a result, and all the output goes through
      // the composer.
      return Unit.INSTANCE;
   }
}

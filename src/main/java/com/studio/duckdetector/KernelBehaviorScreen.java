package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KernelBehaviorScreen implements Function2 {

   public final boolean dirtyKernel;

   public final boolean suspiciousCmdline;

   public final boolean kptrExposed;

   public KernelBehaviorScreen(boolean dirtyKernel, boolean suspiciousCmdline, boolean kptrExposed) {
      this.dirtyKernel = dirtyKernel;
      this.suspiciousCmdline = suspiciousCmdline;
      this.kptrExposed = kptrExposed;
   }

   @Override
   public final Object invoke(Object target, Object flags) {
      // Throws ClassCastException if the arguments are not a Composer and an Integer, and
      // NullPointerException if flags is null, because it is unboxed to int.
      Composer action = (Composer) target;
      int changed = (Integer) flags;
      // skip the body when nothing it depends on has changed
      if (action.shouldExecute(changed & 1, (changed & 3) != 2)) {
         BaseModifier base = BaseModifier.INSTANCE;
         UiModifier borderWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
         // This 12 sets both the column's weight and the corner radius of the header badge, so
         // changing it changes both.
         float outerPadding = 12;
         UiModifier borderColor = Paddings.padding(borderWidth, outerPadding);
         LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, action, 0);
         // The column and the header row both key on the same action timestamp.
         int columnKeyHash = Long.hashCode(action.compoundKeyHash);
         androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = action.getCurrentCompositionLocalMap();
         UiModifier columnModifier = ModifierMaterializer.materialize(action, borderColor);
         NodeFactory constructor = NodeOps.CONSTRUCTOR;
         // The node is reset and then either built or cancelled before any property is recorded,
         // so the record calls below always act on the node just prepared.
         action.startReusableNode();
         if (action.inserting) {
            action.createNode(constructor);
         } else {
            action.useNode();
         }
         // These setters and the constructor are reused for the header row, so the row's
         // properties are recorded in the same order as the column's.
         NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
         NodeUpdater.set(action, setMeasurePolicy, columnPolicy);
         NodeSetter setLocals = NodeOps.SET_LOCALS;
         NodeUpdater.set(action, setLocals, columnLocals);
         Integer boxedKeyHash = columnKeyHash;
         NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
         NodeUpdater.setKeyHash(action, boxedKeyHash, setKeyHash);
         NodeCallback onAttach = NodeOps.ON_DEACTIVATED;
         NodeUpdater.init(action, onAttach);
         NodeSetter setModifier = NodeOps.SET_MODIFIER;
         NodeUpdater.set(action, setModifier, columnModifier);

         // header row: icon, title, flexible gap and badge
         VerticalAlignment rowAlignment = Callback2.CenterVertically;
         // This 8 is the row's bottom padding, the title spacing, both card corner radii and the
         // spacer height between the cards, so one edit moves all of them.
         float applyBackgroundAndSize = 8;
         UiModifier applyRoundedCornersIfNeeded = Paddings.padding(base, 0.0F, 0.0F, 0.0F, applyBackgroundAndSize, 7);
         LayoutPolicy k = RowLayout.measurePolicy(Arrangements.START, rowAlignment, action, 48);
         int rowKeyHash = Long.hashCode(action.compoundKeyHash);
         androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = action.getCurrentCompositionLocalMap();
         UiModifier scanSettings = ModifierMaterializer.materialize(action, applyRoundedCornersIfNeeded);
         action.startReusableNode();
         if (action.inserting) {
            action.createNode(constructor);
         } else {
            action.useNode();
         }
         NodeUpdater.set(action, setMeasurePolicy, k);
         NodeUpdater.set(action, setLocals, rowLocals);
         KeyHashUpdater.update(rowKeyHash, action, setKeyHash, action, onAttach);
         NodeUpdater.set(action, setModifier, scanSettings);
         VectorIcon icon = DeviceIcons.kernelBehaviorIcon();
         UiModifier iconSize = SizeModifiers.size(base, 18);
         ObjectWrapper colorsLocal = ThemeLocals.colors;
         IconViews.icon(icon, null, iconSize, ((ColorScheme) action.consume(colorsLocal)).primary, action, 432, 0);
         String title = StringResources.widthSpacedString(base, applyBackgroundAndSize, action, R.string.kernel_behavior, action);
         TextStyle titleStyle = ((Typography) action.consume(ThemeLocals.typography)).titleMedium;
         FontWeight titleWeight = FontWeight.SEMI_BOLD;
         Texts.text(title, null, ((ColorScheme) action.consume(colorsLocal)).onSurface, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, action, 1572864, 0, 131002);
         // With a literal 1.0 this check never fails; a weight of zero or less would raise before
         // the spacer is placed.
         if (!(1.0F > 0.0)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero");
         }
         Spacers.spacer(action, new WeightModifier(1.0F, true));
         Surfaces.surface(null, Shapes.rounded(outerPadding), ((ColorScheme) action.consume(colorsLocal)).surface, 0L, 0.0F, 0.0F, null, KernelBehaviorBadge.CONTENT, action, 12582912, 121);
         // closes the header row
         action.end(true);

         // The first card gets the /proc/version and /proc/cmdline flags and the second the
         // kptr_restrict flag with 4. Each card's remembered content has its own integer key, so the two cards
         // stay separate.
         Surfaces.surface(null, Shapes.rounded(applyBackgroundAndSize), Colors.withAlpha(0.5F, ((ColorScheme) action.consume(colorsLocal)).surface), 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(1450665909, new DualFlagContent(this.dirtyKernel, suspiciousCmdline), action), action, 12582912, 121);
         Spacers.spacer(action, SizeModifiers.height(base, applyBackgroundAndSize));
         Surfaces.surface(null, Shapes.rounded(applyBackgroundAndSize), Colors.withAlpha(0.5F, ((ColorScheme) action.consume(colorsLocal)).surface), 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(-274854932, new FlagContent(this.kptrExposed, 4), action), action, 12582912, 121);
         // closes the outer column
         action.end(true);
      } else {
         action.skipToGroupEnd();
      }
      // The same shared instance is returned on both branches, whether the body ran or was
      // rejected.
      return Unit.INSTANCE;
   }
}

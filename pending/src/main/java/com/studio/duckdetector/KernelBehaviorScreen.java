package com.studio.duckdetector;

public final class KernelBehaviorScreen implements BinaryFunction {

   public final boolean isDarkTheme;

   public final boolean isExpanded;

   public final boolean isCompact;

   public KernelBehaviorScreen(boolean darkTheme, boolean expandedLayout, boolean compactLayout) {
      this.isDarkTheme = darkTheme;
      isExpanded = expandedLayout;
      this.isCompact = compactLayout;
   }

   @Override
   public final Object invoke(Object target, Object flags) {
      // Throws ClassCastException if the arguments are not an Action and an Integer, and
      // NullPointerException if flags is null, because it is unboxed to int.
      Action action = (Action) target;
      int changed = (Integer) flags;
      // skip the body when nothing it depends on has changed
      if (action.isEligible(changed & 1, (changed & 3) != 2)) {
         ModifierBase base = ModifierBase.EMPTY;
         ModifierChain borderWidth = ProbeFactory.createSettings(base, 1.0F);
         // This 12 sets both the column's weight and the corner radius of the header badge, so
         // changing it changes both.
         float outerPadding = 12;
         ModifierChain borderColor = SettingsBuilder.withWeight(borderWidth, outerPadding);
         ProbeLambda columnPolicy = ProbeCreator.create(Arrangements.COLUMN_ARRANGEMENT, Alignments.COLUMN_ALIGNMENT, action, 0);
         // The column and the header row both key on the same action timestamp.
         int columnKeyHash = Long.hashCode(action.timestamp);
         androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo columnLocals = action.getBuilder();
         ModifierChain columnModifier = NodeModifiers.wrap(action, borderColor);
         NodeConstructor constructor = ProbeConstants.CONSTRUCTOR;
         // The node is reset and then either built or cancelled before any property is recorded,
         // so the record calls below always act on the node just prepared.
         action.resetState();
         if (action.isReady) {
            action.applyAttestation(constructor);
         } else {
            action.cancelRun();
         }
         // These setters and the constructor are reused for the header row, so the row's
         // properties are recorded in the same order as the column's.
         NodeSetter setMeasurePolicy = ProbeConstants.SET_MEASURE_POLICY;
         ProbeOps.record(action, setMeasurePolicy, columnPolicy);
         NodeSetter setLocals = ProbeConstants.SET_LOCALS;
         ProbeOps.record(action, setLocals, columnLocals);
         Integer boxedKeyHash = columnKeyHash;
         NodeSetter setKeyHash = ProbeConstants.SET_KEY_HASH;
         ProbeOps.recordKeyHash(action, boxedKeyHash, setKeyHash);
         NodeCallback onAttach = ProbeConstants.ON_ATTACH;
         ProbeOps.recordCallback(action, onAttach);
         NodeSetter setModifier = ProbeConstants.SET_MODIFIER;
         ProbeOps.record(action, setModifier, columnModifier);

         // header row: icon, title, flexible gap and badge
         CrossAxisAlignment rowAlignment = Alignments.ROW_ALIGNMENT;
         // This 8 is the row's bottom padding, the title spacing, both card corner radii and the
         // spacer height between the cards, so one edit moves all of them.
         float applyBackgroundAndSize = 8;
         ModifierChain applyRoundedCornersIfNeeded = SettingsBuilder.withEdgePadding(base, 0.0F, 0.0F, 0.0F, applyBackgroundAndSize, 7);
         RowLayoutPolicy k = RowLayouts.build(Arrangements.ROW_ARRANGEMENT, rowAlignment, action, 48);
         int rowKeyHash = Long.hashCode(action.timestamp);
         androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo rowLocals = action.getBuilder();
         ModifierChain scanSettings = NodeModifiers.wrap(action, applyRoundedCornersIfNeeded);
         action.resetState();
         if (action.isReady) {
            action.applyAttestation(constructor);
         } else {
            action.cancelRun();
         }
         ProbeOps.record(action, setMeasurePolicy, k);
         ProbeOps.record(action, setLocals, rowLocals);
         KeyHashUpdater.apply(rowKeyHash, action, setKeyHash, action, onAttach);
         ProbeOps.record(action, setModifier, scanSettings);
         ProbeIcon icon = ProbeResources.icon();
         ModifierChain iconSize = ProbeFactory.squareSize(base, 18);
         ThemeLocal colorsLocal = ThemeLocals.COLORS;
         IconView.render(icon, null, iconSize, ((Palette) action.readLocal(colorsLocal)).accent, action, 432, 0);
         String title = StringLoader.spacedString(base, applyBackgroundAndSize, action, R.string.kernel_behavior, action);
         TextLook titleStyle = ((TypeScale) action.readLocal(TypographyLocals.TYPE_SCALE)).title;
         TextWeight titleWeight = TextWeight.EMPHASIZED;
         TextLabel.render(title, null, ((Palette) action.readLocal(colorsLocal)).textColor, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, action, 1572864, 0, 131002);
         // With a literal 1.0 this check never fails; a weight of zero or less would raise before
         // the spacer is placed.
         if (!(1.0F > 0.0)) {
            ArgumentErrors.raise("invalid weight; must be greater than zero");
         }
         SpacerView.place(action, new WeightElement(1.0F, true));
         SurfaceView.render(null, CornerShapes.rounded(outerPadding), ((Palette) action.readLocal(colorsLocal)).surfaceColor, 0L, 0.0F, 0.0F, null, SettingsBuilder.defaultContent, action, 12582912, 121);
         // closes the header row
         action.finishNode(true);

         // The first card gets the dark-theme and expanded flags and the second gets the compact
         // flag with 4. Each card's remembered content has its own integer key, so the two cards
         // stay separate.
         SurfaceView.render(null, CornerShapes.rounded(applyBackgroundAndSize), ColorTools.withAlpha(0.5F, ((Palette) action.readLocal(colorsLocal)).surfaceColor), 0L, 0.0F, 0.0F, null, ProbeResources.rememberContent(1450665909, new DualFlagContent(this.isDarkTheme, isExpanded), action), action, 12582912, 121);
         SpacerView.place(action, ProbeFactory.fixedHeight(base, applyBackgroundAndSize));
         SurfaceView.render(null, CornerShapes.rounded(applyBackgroundAndSize), ColorTools.withAlpha(0.5F, ((Palette) action.readLocal(colorsLocal)).surfaceColor), 0L, 0.0F, 0.0F, null, ProbeResources.rememberContent(-274854932, new FlagContent(this.isCompact, 4), action), action, 12582912, 121);
         // closes the outer column
         action.finishNode(true);
      } else {
         action.reject();
      }
      // The same shared instance is returned on both branches, whether the body ran or was
      // rejected.
      return ProbeBuilder.INSTANCE;
   }
}

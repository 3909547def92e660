/*
 * Implements a three-argument function whose behaviour is chosen by variant. Variant 0 is a
 * composable body: it emits a full-width column holding a header (a circular icon box beside a
 * bold title and a description), a divider, a weighted lazy list and a footer text button. Any
 * other variant is a layout measure step that enforces a minimum height. The one stored Function0
 * serves both roles: it is the button's action in variant 0, and in the measure variant it is
 * invoked to read the minimum height. Every node opened on the composer is closed with end(true)
 * in reverse order, so the call sequence alone fixes how the emitted tree nests.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * invoke dispatches on variant, so a caller picks the role through the constructor and must pass
 * arguments of the types that branch casts to.
 */
public final class ComposableLambdaImpl2 implements Function3 {
   /**
    * A value of 0 runs the UI branch; every other value falls to the measure branch.
    */
   public final int variant;
   /**
    * In the measure branch its result is cast to ByteBufferFactory, so a caller of that variant
    * must supply a function returning one, or the cast throws ClassCastException.
    */
   public final Function0 onBackOrMinHeight;

   /**
    * The argument order is the function first and the variant second, the reverse of the field
    * declarations.
    */
   public ComposableLambdaImpl2(Function0 onBackOrMinHeight, int variant) {
      this.variant = variant;
      this.onBackOrMinHeight = onBackOrMinHeight;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch (this.variant) {
         case 0: {
            // The first argument is not read in this branch; the composer and the changed bitmask
            // arrive as the second and third.
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            // Example: changed = 16 gives 16 & 0x11 = 16, so the second argument is false; changed
            // = 0 makes it true. When shouldExecute returns false, the else branch skips the group
            // instead of emitting nodes.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               BaseModifier modifier = BaseModifier.INSTANCE;

               // Outer column filling the width
               UiModifier outerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
               VerticalArrangement top = Arrangements.TOP;
               HorizontalAlignment start = Callback2.Start;
               LayoutPolicy outerPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
               // Each node repeats the same sequence: compute the policy, key hash, locals and
               // materialized modifier, open the node, then push those four values through the
               // node setters before any children are emitted.
               int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
               androidx.compose.runtime.internal.PersistentCompositionLocalHashMap outerLocals = composer.getCurrentCompositionLocalMap();
               UiModifier outerMaterialized = ModifierMaterializer.materialize(composer, outerModifier);
               NodeOps.INSTANCE.getClass();
               NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
               composer.startReusableNode();
               // On first composition a fresh node is built from the factory; otherwise the node
               // already at this position is reused.
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
               NodeUpdater.set(composer, setMeasurePolicy, outerPolicy);
               NodeSetter setLocals = NodeOps.SET_LOCALS;
               NodeUpdater.set(composer, setLocals, outerLocals);
               Integer keyHash = outerKeyHash;
               NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
               NodeUpdater.setKeyHash(composer, keyHash, setKeyHash);
               NodeCallback initializer = NodeOps.ON_DEACTIVATED;
               NodeUpdater.init(composer, initializer);
               NodeSetter setModifier = NodeOps.SET_MODIFIER;
               NodeUpdater.set(composer, setModifier, outerMaterialized);

               // Padded header column
               UiModifier headerBase = SizeModifiers.fillMaxWidth(modifier, 1.0F);
               // The same 24 value also pads the divider further down.
               float spacing24 = 24;
               UiModifier headerModifier = Paddings.padding(headerBase, spacing24);
               LayoutPolicy headerPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
               int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
               androidx.compose.runtime.internal.PersistentCompositionLocalHashMap headerLocals = composer.getCurrentCompositionLocalMap();
               UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
               NodeUpdater.set(composer, setLocals, headerLocals);
               // For the nested nodes, KeyHashUpdater.update replaces the separate setKeyHash and
               // init calls used for the outer column, with the same setter and callback.
               KeyHashUpdater.update(headerKeyHash, composer, setKeyHash, composer, initializer);
               NodeUpdater.set(composer, setModifier, headerMaterialized);

               // Row holding the icon and the texts
               VerticalAlignment centerVertically = Callback2.CenterVertically;
               LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
               int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
               androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = composer.getCurrentCompositionLocalMap();
               // The row receives the bare modifier, so it gets no size or padding of its own
               // beyond what its parent column gives.
               UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
               NodeUpdater.set(composer, setLocals, rowLocals);
               KeyHashUpdater.update(rowKeyHash, composer, setKeyHash, composer, initializer);
               NodeUpdater.set(composer, setModifier, rowMaterialized);

               // Icon box
               UiModifier iconClip = Backgrounds.clip(SizeModifiers.size(modifier, 52), Shapes.CIRCLE);
               ObjectWrapper colorsLocal = ThemeLocals.colors;
               UiModifier iconBoxModifier = Backgrounds.background(iconClip,
                     ((ColorScheme) composer.consume(colorsLocal)).primaryContainer,
                     Shapes.RECTANGLE);
               LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Callback2.Center, false);
               int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
               androidx.compose.runtime.internal.PersistentCompositionLocalHashMap boxLocals = composer.getCurrentCompositionLocalMap();
               UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, iconBoxModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
               NodeUpdater.set(composer, setLocals, boxLocals);
               KeyHashUpdater.update(boxKeyHash, composer, setKeyHash, composer, initializer);
               NodeUpdater.set(composer, setModifier, boxMaterialized);
               // The 28 icon sits inside the 52 box, which is centred by the box policy built with
               // Callback2.Center.
               IconViews.icon(MaterialIcons.licensesIcon(),
                     null,
                     SizeModifiers.size(modifier, 28),
                     ((ColorScheme) composer.consume(colorsLocal)).primary,
                     composer, 432, 0);
               // Closes the icon box; the spacer and text column that follow are its siblings
               // inside the row.
               composer.end(true);

               float spacing16 = 16;
               Spacers.spacer(composer, SizeModifiers.width(modifier, spacing16));
               // The guard rejects a non-positive weight before any WeightModifier is built; with
               // 1.0 it passes, and the same check runs again before the list's weight.
               double weightValue = 1.0F;
               if (!(weightValue > 0.0)) {
                  Preconditions.illegalArgument("invalid weight; must be greater than zero");
               }

               // Title and description column
               WeightModifier textWeight = new WeightModifier(1.0F, true);
               LayoutPolicy textPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
               int textKeyHash = Long.hashCode(composer.compoundKeyHash);
               androidx.compose.runtime.internal.PersistentCompositionLocalHashMap textLocals = composer.getCurrentCompositionLocalMap();
               UiModifier textMaterialized = ModifierMaterializer.materialize(composer, textWeight);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, setMeasurePolicy, textPolicy);
               NodeUpdater.set(composer, setLocals, textLocals);
               KeyHashUpdater.update(textKeyHash, composer, setKeyHash, composer, initializer);
               NodeUpdater.set(composer, setModifier, textMaterialized);
               String title = StringResources.stringResource(R.string.open_source_licenses, composer);
               ObjectWrapper typographyLocal = ThemeLocals.typography;
               TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleLarge;
               FontWeight titleWeight = FontWeight.BOLD;
               Texts.text(title,
                     null,
                     ((ColorScheme) composer.consume(colorsLocal)).onSurface,
                     0L, null, titleWeight, 0L, null, 0L, 2, false, 1, 0,
                     titleStyle,
                     composer, 1572864, 24960, 110522);
               String description = StringResources.spacedString(modifier,
                     4, composer, R.string.open_source_licenses_desc, composer);
               TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
               Texts.text(description,
                     null,
                     ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant,
                     0L, null, null, 0L, null, 0L, 2, false, 2, 0, bodyStyle, composer, 0, 24960, 110586);
               // These three ends close, in order, the text column, the row and the header column;
               // the divider, list and footer that follow become children of the outer column.
               composer.end(true);
               composer.end(true);
               composer.end(true);

               // The divider colour is outlineVariant at half alpha.
               Dividers.divider(Paddings.padding(modifier,
                     spacing24, 0.0F, 2), 0.0F,
                     Colors.withAlpha(0.5F,
                           ((ColorScheme) composer.consume(colorsLocal)).outlineVariant),
                     composer, 6, 2);

               // List taking the remaining height
               UiModifier listBase = SizeModifiers.fillMaxWidth(modifier, 1.0F);
               if (!(weightValue > 0.0)) {
                  Preconditions.illegalArgument("invalid weight; must be greater than zero");
               }
               // The weight lets the list take the column height left over by the header, divider
               // and footer.
               UiModifier listWeighted = listBase.then(new WeightModifier(1.0F, false));
               float spacing12 = 12;
               UiModifier listModifier = Paddings.padding(listWeighted, spacing12, 0.0F, 2);
               float spacing8 = 8;
               SpacedArrangement itemSpacing = Arrangements.spacedBy(spacing8);
               PaddingValues contentPadding = Paddings.paddingValues(1, spacing12);
               // The list content lambda is created only when the slot is still empty and is then
               // stored, so later recompositions pass the same instance. This remembered slot is
               // read at a fixed point in the sequence, so moving it would shift which stored
               // value it receives.
               Object listContent = composer.rememberedValue();
               if (listContent == Composer.EMPTY) {
                  listContent = new ComposeLambdas(13);
                  composer.updateRememberedValue(listContent);
               }
               LazyLists.column(805331328,
                     490, null, itemSpacing, null, composer, null,
                     (Function1) listContent,
                     null, listModifier, contentPadding, false);

               // Footer row with the button
               UiModifier footerModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), spacing16, spacing12);
               // Arrangements.END pushes the single button to the row's end.
               LayoutPolicy footerPolicy = RowLayout.measurePolicy(Arrangements.END, Callback2.Top, composer, 6);
               int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
               androidx.compose.runtime.internal.PersistentCompositionLocalHashMap footerLocals = composer.getCurrentCompositionLocalMap();
               UiModifier footerMaterialized = ModifierMaterializer.materialize(composer, footerModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, setMeasurePolicy, footerPolicy);
               NodeUpdater.set(composer, setLocals, footerLocals);
               KeyHashUpdater.update(footerKeyHash, composer, setKeyHash, composer, initializer);
               NodeUpdater.set(composer, setModifier, footerMaterialized);
               UiModifier buttonModifier = Paddings.padding(modifier, spacing8, 0.0F, 2);
               Function3 buttonContent = ButtonContent.INSTANCE;
               // onBackOrMinHeight is the click action, and ButtonContent.INSTANCE supplies what
               // is drawn inside the button.
               TextButtons.textButton(onBackOrMinHeight,
                     buttonModifier, false, null, null, null,
                     buttonContent,
                     composer, 805306416, 508);
               // Closes the footer row and then the outer column opened first; dropping either end
               // would leave the composer's open nodes unbalanced.
               composer.end(true);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            // Both paths of this branch return Unit, since a composable body produces no value.
            return Unit.INSTANCE;
         }
         default: {
            // Measures the content with the supplied minimum height
            MeasureScope measureScope = (MeasureScope) first;
            Measurable measurable = (Measurable) second;
            Constraints constraints = (Constraints) third;
            // The minimum height comes from onBackOrMinHeight.get() as a Dp; a NaN value means no minimum,
            // so the height falls back to 0 before being clamped into the incoming constraints.
            float minHeight = ((ByteBufferFactory) onBackOrMinHeight.invoke()).value;
            long constraintsValue = constraints.value;
            // Example: a minimum of 40 at a density of 2 rounds to 80 px; if the incoming maximum
            // height is 60, constrainHeight yields 60, and a NaN minimum gives 0 before clamping.
            int height = ConstraintMath.constrainHeight(!ByteBufferFactory.isSameValue(minHeight, Float.NaN)
                  ? measureScope.roundToPx(minHeight)
                  : 0,
                  constraintsValue);
            // The child is measured against a copy of the incoming constraints that carries the
            // computed height.
            Placeable placeable = measurable.measure(Constraints.copy(constraints.value,
                  0, 0,
                  height,
                  0, 11));
            // The layout adopts the child's measured width and height as its own size.
            int placeableWidth = placeable.width;
            int placeableHeight = placeable.height;
            PlacementLambdas placement = new PlacementLambdas(placeable, 5);
            // No alignment lines are reported (empty map), and the placement lambda built with the
            // placeable positions the child.
            return measureScope.layout(placeableWidth,
                  placeableHeight,
                  MapsKt.emptyMap(),
                  placement);
         }
      }
   }
}

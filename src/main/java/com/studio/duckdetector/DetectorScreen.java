/*
 * Draws one detection entry as a Kotlin two-argument function. Its invoke takes a composer and an
 * Integer change mask, and always returns Unit. Index 0 builds a row by hand through the
 * composer's node API and picks an icon by testing the item's name for keywords. Inside that row
 * it nests a column holding a tinted surface and the description. The surface's content is a
 * second instance of this class with index 1, which draws the name, so both instances read the
 * same item and accent colour.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Composable lambda body shared by two call sites: resumeIndex 0 draws the full detection row
 * (icon, spacer, column of surface and description), and any other index draws only the item's
 * name text. The same class is instantiated with index 1 for the surface content, so both branches
 * read the same state and accentColor.
 */
public final class DetectorScreen implements Function2 {
   /**
    * Selects the branch in invoke: 0 builds the full row, and every other value (the code itself
    * passes 1) draws only the name text.
    */
   public final int resumeIndex;
   /**
    * Detection entry read for its name, used both for the icon choice and the label, and for its
    * description; it is handed unchanged to the nested index-1 instance.
    */
   public final DetectionItem3 state;
   /**
    * Tints the icon, the surface background (at 12% alpha) and the name text.
    */
   public final long accentColor;

   /**
    * Only stores the values; nothing is composed until the composer calls invoke on whichever slot
    * holds this instance.
    */
   public DetectorScreen(DetectionItem3 state, long accentColor, int resumeIndex) {
      this.resumeIndex = resumeIndex;
      this.state = state;
      this.accentColor = accentColor;
   }

   /**
    * Both casts throw ClassCastException if invoke is called with anything other than a Composer
    * and an Integer; each branch returns Unit.INSTANCE once its composable work or skip is done.
    */
   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int index = this.resumeIndex;
      Unit result = Unit.INSTANCE;
      BaseModifier baseModifier = BaseModifier.INSTANCE;
      DetectionItem3 item = this.state;
      // Stays false, so the default branch's ternary reduces to the same (changed & 3) != 2 test
      // used in case 0.
      boolean defaultFlag = false;
      switch(index) {
      case 0: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         // The mask's low bit and whether its low two bits differ from 2 decide execution; when
         // shouldExecute returns false, skipToGroupEnd keeps the earlier output instead. Example:
         // changed = 2 passes bit 0 and false.
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Row: icon, spacer, then a column with the labelled surface and the description
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            // Used twice, as the row padding and as the spacer width between icon and column, so
            // changing it moves both.
            float spacing = 12;
            UiModifier padded = Paddings.padding(fullWidth, spacing);
            HorizontalArrangement arrangement = Arrangements.START;
            LayoutPolicy rowPolicy = RowLayout.measurePolicy(arrangement, Callback2.CenterVertically, composer, 48);
            // The long compound key hash is narrowed to an int with Long.hashCode before being
            // stored on the row node below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, padded);
            NodeOps.INSTANCE.getClass();
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            // Each startReusableNode must be closed by one of the two composer.end(true) calls at
            // the bottom; the column opens its node before the row's is ended, which nests the
            // column inside the row.
            composer.startReusableNode();
            // While inserting, a new node is made from the factory; on recomposition the existing
            // node is reused and the setters below update it in place.
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            // Setters and the factory are kept in locals because the column node below is built
            // with the same ones.
            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer, boxedKeyHash, setKeyHash);
            NodeCallback keyHashUpdate = NodeOps.ON_DEACTIVATED;
            NodeUpdater.init(composer, keyHashUpdate);
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, rowModifier);
            // Keyword tests below are case-sensitive (ignoreCase false) and run in a fixed order,
            // so the first match wins: "Native Memory Scan" gets the memory icon because "Memory"
            // is tested before "Native", and "File Descriptor Leak" gets the descriptor icon
            // because the combined test precedes the plain "File" one.
            String name = item.name;
            // Pick the icon from keywords in the item's name; some icons are built once and cached
            VectorIcon icon;
            if (!StringsKt.contains(name, "Zygote", false) && !StringsKt.contains(name, "GID", false)) {
               // Tested before "File" and every later keyword, so a name such as "Class File
               // Check" takes the class icon.
               if (StringsKt.contains(name, "Class", false)) {
                  icon = CardIcons.classIcon();
               } else if (!StringsKt.contains(name, "Memory", false) && !StringsKt.contains(name, "maps", false)) {
                  if (StringsKt.contains(name, "File", false) && StringsKt.contains(name, "Descriptor", false)) {
                     icon = CardIcons.descriptorIcon();
                  } else if (StringsKt.contains(name, "File", false)) {
                     icon = CardIcons.fileIcon();
                  } else if (StringsKt.contains(name, "Package", false)) {
                     icon = CardIcons.packageIcon();
                  } else if (StringsKt.contains(name, "Stack", false)) {
                     icon = CardIcons.stackIcon();
                  } else if (StringsKt.contains(name, "Native", false)) {
                     // Static cache: the first "Native" item builds the vector and stores it in
                     // CardIcons.transformIcon, and later items reuse that instance instead of
                     // rebuilding it.
                     icon = CardIcons.transformIcon;
                     if (icon == null) {
                        // Builds a 24 by 24 vector named "Rounded.Transform"; the commands below
                        // add one black-filled outline made of absolute and relative moves, lines
                        // and curves.
                        VectorBuilder builder = new VectorBuilder("Rounded.Transform", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorBuilder.NON_ZERO;
                        SolidFill fill = new SolidFill(Colors.BLACK);
                        PathBuilder path = new PathBuilder(0);
                        path.moveTo(21.0F, 16.0F);
                        path.lineTo(9.0F, 16.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.lineTo(8.0F, 4.0F);
                        path.horizontalLineToRelative(0.79F);
                        path.curveToRelative(0.45F, 0.0F, 0.67F, -0.54F, 0.35F, -0.85F);
                        path.lineToRelative(-1.79F, -1.8F);
                        path.curveToRelative(-0.2F, -0.2F, -0.51F, -0.2F, -0.71F, 0.0F);
                        path.lineToRelative(-1.79F, 1.8F);
                        path.curveToRelative(-0.31F, 0.31F, -0.09F, 0.85F, 0.36F, 0.85F);
                        path.lineTo(6.0F, 4.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(3.0F, 6.0F);
                        path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.verticalLineToRelative(8.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(-0.79F);
                        path.curveToRelative(-0.45F, 0.0F, -0.67F, 0.54F, -0.35F, 0.85F);
                        path.lineToRelative(1.79F, 1.79F);
                        path.curveToRelative(0.2F, 0.2F, 0.51F, 0.2F, 0.71F, 0.0F);
                        path.lineToRelative(1.79F, -1.79F);
                        path.curveToRelative(0.32F, -0.31F, 0.09F, -0.85F, -0.35F, -0.85F);
                        path.lineTo(18.0F, 20.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                        PathHelpers.closeAndStartLine(path, 16.0F, 14.0F, 2.0F);
                        path.lineTo(18.0F, 8.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.horizontalLineToRelative(-6.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(5.0F);
                        path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.verticalLineToRelative(5.0F);
                        path.close();
                        // The path's node list is attached to the builder as a single path, then
                        // build produces the icon that is cached on the next line.
                        VectorBuilder.addPath(builder, (ArrayList)path.nodes, 0, fill);
                        icon = builder.build();
                        CardIcons.transformIcon = icon;
                     }
                  } else if (StringsKt.contains(name, "libart", false)) {
                     icon = CardIcons.libartIcon();
                  } else if (!StringsKt.contains(name, "Exception", false) && !StringsKt.contains(name, "Hook", false)) {
                     if (StringsKt.contains(name, "Shutdown", false)) {
                        // Same lazy cache pattern as the transform icon: the vector is built on
                        // the first "Shutdown" item and kept in CardIcons.powerIcon.
                        icon = CardIcons.powerIcon;
                        if (icon == null) {
                           VectorBuilder builder = new VectorBuilder("Rounded.PowerSettingsNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                           int fillType = VectorBuilder.NON_ZERO;
                           SolidFill fill = new SolidFill(Colors.BLACK);
                           PathBuilder path = PathHelpers.startAt(12.0F, 3.0F);
                           path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                           path.verticalLineToRelative(8.0F);
                           path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                           path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                           path.lineTo(13.0F, 4.0F);
                           path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                           path.close();
                           path.moveTo(17.14F, 5.86F);
                           path.curveToRelative(-0.39F, 0.39F, -0.38F, 1.0F, -0.01F, 1.39F);
                           path.curveToRelative(1.13F, 1.2F, 1.83F, 2.8F, 1.87F, 4.57F);
                           path.curveToRelative(0.09F, 3.83F, -3.08F, 7.13F, -6.91F, 7.17F);
                           path.curveTo(8.18F, 19.05F, 5.0F, 15.9F, 5.0F, 12.0F);
                           path.curveToRelative(0.0F, -1.84F, 0.71F, -3.51F, 1.87F, -4.76F);
                           path.curveToRelative(0.37F, -0.39F, 0.37F, -1.0F, -0.01F, -1.38F);
                           path.curveToRelative(-0.4F, -0.4F, -1.05F, -0.39F, -1.43F, 0.02F);
                           path.curveTo(3.98F, 7.42F, 3.07F, 9.47F, 3.0F, 11.74F);
                           path.curveToRelative(-0.14F, 4.88F, 3.83F, 9.1F, 8.71F, 9.25F);
                           path.curveToRelative(5.1F, 0.16F, 9.29F, -3.93F, 9.29F, -9.0F);
                           path.curveToRelative(0.0F, -2.37F, -0.92F, -4.51F, -2.42F, -6.11F);
                           path.curveToRelative(-0.38F, -0.41F, -1.04F, -0.42F, -1.44F, -0.02F);
                           path.close();
                           VectorBuilder.addPath(builder, (ArrayList)path.nodes, 0, fill);
                           icon = builder.build();
                           CardIcons.powerIcon = icon;
                        }
                     } else if (StringsKt.contains(name, "Metadata", false)) {
                        icon = CardIcons.metadataIcon();
                     } else if (!StringsKt.contains(name, "ODEX", false) && !StringsKt.contains(name, "OAT", false) && !StringsKt.contains(name, "Dalvik", false)) {
                        if (StringsKt.contains(name, "LSPosed Module", false)) {
                           icon = CardIcons.moduleIcon();
                        } else if (!StringsKt.contains(name, "Socket", false) && !StringsKt.contains(name, "Unix", false)) {
                           if (StringsKt.contains(name, "Environment", false)) {
                              icon = CardIcons.environmentIcon();
                           } else if (StringsKt.contains(name, "Tracer", false)) {
                              icon = CardIcons.tracerIcon();
                           } else {
                              // Fallback for a name that matches none of the keywords, including
                              // an empty name.
                              icon = FindingIcons.info();
                           }
                        } else {
                           // Shared by names containing "Socket" or "Unix"; cached in
                           // CardIcons.cableIcon after the first build.
                           icon = CardIcons.cableIcon;
                           if (icon == null) {
                              VectorBuilder builder = new VectorBuilder("Rounded.Cable", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                              int fillType = VectorBuilder.NON_ZERO;
                              SolidFill fill = new SolidFill(Colors.BLACK);
                              PathBuilder path = new PathBuilder(0);
                              path.moveTo(20.0F, 5.0F);
                              path.verticalLineTo(4.0F);
                              path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                              path.horizontalLineToRelative(-2.0F);
                              path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                              path.verticalLineToRelative(1.0F);
                              path.horizontalLineToRelative(0.0F);
                              path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                              path.verticalLineToRelative(3.0F);
                              path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                              path.horizontalLineToRelative(1.0F);
                              path.lineToRelative(0.0F, 6.91F);
                              path.curveToRelative(0.0F, 1.04F, -0.76F, 1.98F, -1.79F, 2.08F);
                              path.curveTo(14.01F, 19.11F, 13.0F, 18.17F, 13.0F, 17.0F);
                              path.lineToRelative(0.0F, -9.86F);
                              path.curveToRelative(0.0F, -2.13F, -1.61F, -3.99F, -3.74F, -4.13F);
                              path.curveTo(6.93F, 2.86F, 5.0F, 4.7F, 5.0F, 7.0F);
                              path.verticalLineToRelative(7.0F);
                              path.horizontalLineTo(4.0F);
                              path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                              path.verticalLineToRelative(3.0F);
                              path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                              path.horizontalLineToRelative(0.0F);
                              path.verticalLineToRelative(1.0F);
                              path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                              path.horizontalLineToRelative(2.0F);
                              path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                              path.verticalLineToRelative(-1.0F);
                              path.horizontalLineToRelative(0.0F);
                              path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                              path.verticalLineToRelative(-3.0F);
                              path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                              path.horizontalLineTo(7.0F);
                              path.lineToRelative(0.0F, -6.91F);
                              path.curveToRelative(0.0F, -1.04F, 0.76F, -1.98F, 1.79F, -2.08F);
                              path.curveTo(9.99F, 4.89F, 11.0F, 5.83F, 11.0F, 7.0F);
                              path.lineToRelative(0.0F, 9.86F);
                              path.curveToRelative(0.0F, 2.13F, 1.61F, 3.99F, 3.74F, 4.13F);
                              path.curveTo(17.07F, 21.14F, 19.0F, 19.3F, 19.0F, 17.0F);
                              path.verticalLineToRelative(-7.0F);
                              path.horizontalLineToRelative(1.0F);
                              path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                              path.verticalLineTo(6.0F);
                              path.curveTo(21.0F, 5.45F, 20.55F, 5.0F, 20.0F, 5.0F);
                              path.lineTo(20.0F, 5.0F);
                              path.close();
                              VectorBuilder.addPath(builder, (ArrayList)path.nodes, 0, fill);
                              icon = builder.build();
                              CardIcons.cableIcon = icon;
                           }
                        }
                     } else {
                        icon = CardIcons.dexIcon();
                     }
                  } else {
                     icon = CardIcons.hookIcon();
                  }
               } else {
                  icon = FindingIcons.memory();
               }
            } else {
               icon = CardIcons.processIcon();
            }

            // The icon is 20 units square, tinted with the accent colour, and given a null content
            // description.
            UiModifier iconSize = SizeModifiers.size(baseModifier, 20);
            long tint = this.accentColor;
            IconViews.icon(icon, null, iconSize, tint, composer, 432, 0);
            Spacers.spacer(composer, SizeModifiers.width(baseModifier, spacing));
            // A weight must be above zero, or illegalArgument is raised; the constant 1.0 passes.
            if (!(1.0F > 0.0)) {
               Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }

            // Weight 1 with fill set lets the column take all of the row's width that is left
            // after the icon and spacer.
            WeightModifier weight = new WeightModifier(1.0F, true);
            // The column stacks its children from the top, aligned to the start; its modifier is
            // the weight alone, without the row's padding.
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, setPolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocalMap);
            // Does in one call what the row did in two: it stores the key hash and applies the
            // callback.
            KeyHashUpdater.update(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            NodeUpdater.set(composer, setModifier, columnModifier);
            // Surface whose content is this class with resume index 1 (the name text)
            Surfaces.surface(null, Shapes.rounded(4), Colors.withAlpha(0.12F, tint), 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(-788508763, new DetectorScreen(item, tint, 1), composer), composer, 12582912, 121);
            // A 6-unit gap separates the surface from the description.
            Spacers.spacer(composer, SizeModifiers.height(baseModifier, 6));
            String description = item.description;
            // Copies the theme's bodySmall style with the font size changed to 11 sp, giving the
            // description smaller text than the name.
            TextStyle descriptionStyle = StyleCopies.copy(Theme.typography(composer).bodySmall, 0L, TextUnits.sp(11), null, null, 0L, 0L, null, 16777181);
            // The description colour comes from the current colour scheme's onSurfaceVariant, so
            // it follows the theme rather than the accent.
            Texts.text(description, null, ((ColorScheme)composer.consume(ThemeLocals.colors)).onSurfaceVariant, 0L, null, null, 0L, null, TextUnits.sp(16), 0, false, 0, 0, descriptionStyle, composer, 0, 48, 129018);
            // The first end closes the column node and the second the row node; dropping either
            // leaves the composer's node nesting unbalanced.
            composer.end(true);
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      // Reached for index 1 from the surface built above, and for any other index passed to the
      // constructor.
      default: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.shouldExecute(1 & changed, (changed & 3) != 2 ? true : defaultFlag)) {
            String name = item.name;
            TextStyle style = Theme.typography(composer).bodyMedium;
            FontWeight emphasized = FontWeight.SEMI_BOLD;
            // The name is drawn semi-bold in the theme's bodyMedium style and the accent colour,
            // padded by 6 and 2, so it reads as a label on the accent-tinted surface.
            Texts.text(name, Paddings.padding(baseModifier, 6, 2), this.accentColor, 0L, null, emphasized, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      }
   }
}

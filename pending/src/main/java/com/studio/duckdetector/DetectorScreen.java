package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Composable lambda body shared by two call sites: resumeIndex 0 draws the full detection row
 * (icon, spacer, column of surface and description), and any other index draws only the item's
 * name text. The same class is instantiated with index 1 for the surface content, so both branches
 * read the same state and changedBits.
 */
public final class DetectorScreen implements BinaryFunction {
   public final int resumeIndex;
   public final DetectionItem3 state;
   /**
    * Despite its name, this value is used as a colour: it tints the icon, the surface background
    * (at 12% alpha) and the name text.
    */
   public final long changedBits;

   public DetectorScreen(DetectionItem3 state, long changedBits, int resumeIndex) {
      this.resumeIndex = resumeIndex;
      this.state = state;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // Captured into a local so the switch below reads the field once; every index other than 0
      // falls to the name-only branch.
      int index = this.resumeIndex;
      Context2 result = Context2.context;
      ProbeBuilder baseModifier = ProbeBuilder.context;
      DetectionItem3 item = this.state;
      boolean defaultFlag = false;
      switch(index) {
      case 0: {
         Action composer = (Action)composerObject;
         int changed = (Integer)changedObject;
         // Bit 0 of changed is passed as the force flag; when the low two bits equal 2 the inputs
         // are reported unchanged and the group may be skipped via skipToGroupEnd.
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Row: icon, spacer, then a column with the labelled surface and the description
            CborValue fullWidth = SizeModifiers.fillWidth(baseModifier, 1.0F);
            float spacing = 12;
            CborValue padded = PaddingModifiers.paddingAll(fullWidth, spacing);
            HorizontalArrangement arrangement = LayoutArrangements.memoryKb;
            // The final argument 48 is passed through as the composer change bits for the measure
            // policy call.
            LayoutPolicy rowPolicy = RowLayout.measurePolicy(Alignments.centerVertically, arrangement, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo localMap = composer.getLocalMap();
            CborValue rowModifier = ScreenAssets.materialize(composer, padded);
            NodeCompanion.instance.getClass();
            NodeFactory factory = NodeSetters.factory;
            // Node creation must follow this order: start the reusable node, then create it on
            // first insertion or reuse the existing one, then apply setters. Calling the setters
            // before createNode/useNode would have no node to update.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeSetter setPolicy = NodeSetters.changedBits;
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(composer, setLocals, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is applied through its own helper rather than NodeUpdater.set, and
            // keyHashUpdate runs right after it, so the two must stay paired.
            NodeUpdater.setKeyHash(composer, boxedKeyHash, setKeyHash);
            NodeUpdate keyHashUpdate = NodeSetters.keyHashUpdate;
            NodeUpdater.runUpdate(composer, keyHashUpdate);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, rowModifier);
            String name = item.name;
            // Pick the icon from keywords in the item's name; some icons are built once and cached
            IconImage icon;
            if (!TextMatcher.contains(name, "Zygote", false) && !TextMatcher.contains(name, "GID", false)) {
               if (TextMatcher.contains(name, "Class", false)) {
                  icon = CodeIcons.classIcon();
               } else if (!TextMatcher.contains(name, "Memory", false) && !TextMatcher.contains(name, "maps", false)) {
                  if (TextMatcher.contains(name, "File", false) && TextMatcher.contains(name, "Descriptor", false)) {
                     icon = SystemIcons.descriptorIcon();
                  } else if (TextMatcher.contains(name, "File", false)) {
                     icon = CodeIcons.fileIcon();
                  } else if (TextMatcher.contains(name, "Package", false)) {
                     icon = PackageIcons.packageIcon();
                  } else if (TextMatcher.contains(name, "Stack", false)) {
                     icon = StackIcons.stackIcon();
                  } else if (TextMatcher.contains(name, "Native", false)) {
                     // Built lazily once and stored in a static, so later rows reuse the same
                     // vector. The null check assumes single-threaded composition; concurrent
                     // first use could build it twice, but both results are equivalent.
                     icon = TransformIcons.transformIcon;
                     if (icon == null) {
                        // The 24×24 viewport matches the path coordinates below, which all fall in
                        // the 0..24 range.
                        VectorBuilder builder = new VectorBuilder("Rounded.Transform", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = FillDefaults.fillType;
                        SolidFill fill = new SolidFill(Colors.black);
                        VectorPath path = new VectorPath(0);
                        path.moveTo(21.0F, 16.0F);
                        path.lineTo(9.0F, 16.0F);
                        path.relCurveTo(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.lineTo(8.0F, 4.0F);
                        path.relHorizontalLine(0.79F);
                        path.relCurveTo(0.45F, 0.0F, 0.67F, -0.54F, 0.35F, -0.85F);
                        path.relLineTo(-1.79F, -1.8F);
                        path.relCurveTo(-0.2F, -0.2F, -0.51F, -0.2F, -0.71F, 0.0F);
                        path.relLineTo(-1.79F, 1.8F);
                        path.relCurveTo(-0.31F, 0.31F, -0.09F, 0.85F, 0.36F, 0.85F);
                        path.lineTo(6.0F, 4.0F);
                        path.relVerticalLine(2.0F);
                        path.lineTo(3.0F, 6.0F);
                        path.relCurveTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.relReflectiveCurve(0.45F, 1.0F, 1.0F, 1.0F);
                        path.relHorizontalLine(3.0F);
                        path.relVerticalLine(8.0F);
                        path.relCurveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.relHorizontalLine(8.0F);
                        path.relVerticalLine(2.0F);
                        path.relHorizontalLine(-0.79F);
                        path.relCurveTo(-0.45F, 0.0F, -0.67F, 0.54F, -0.35F, 0.85F);
                        path.relLineTo(1.79F, 1.79F);
                        path.relCurveTo(0.2F, 0.2F, 0.51F, 0.2F, 0.71F, 0.0F);
                        path.relLineTo(1.79F, -1.79F);
                        path.relCurveTo(0.32F, -0.31F, 0.09F, -0.85F, -0.35F, -0.85F);
                        path.lineTo(18.0F, 20.0F);
                        path.relVerticalLine(-2.0F);
                        path.relHorizontalLine(3.0F);
                        path.relCurveTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.relReflectiveCurve(-0.45F, -1.0F, -1.0F, -1.0F);
                        PathShapes.addSteps(path, 16.0F, 14.0F, 2.0F);
                        path.lineTo(18.0F, 8.0F);
                        path.relCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.relHorizontalLine(-6.0F);
                        path.relVerticalLine(2.0F);
                        path.relHorizontalLine(5.0F);
                        path.relCurveTo(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.relVerticalLine(5.0F);
                        path.close();
                        VectorBuilder.addPath(builder, (ArrayList)path.nodes, 0, fill);
                        icon = builder.build();
                        TransformIcons.transformIcon = icon;
                     }
                  } else if (TextMatcher.contains(name, "libart", false)) {
                     icon = RuntimeIcons.libartIcon();
                  } else if (!TextMatcher.contains(name, "Exception", false) && !TextMatcher.contains(name, "Hook", false)) {
                     if (TextMatcher.contains(name, "Shutdown", false)) {
                        // Same lazy cache pattern as the transform icon: the vector is built on
                        // the first "Shutdown" item and kept in SystemIcons.powerIcon.
                        icon = SystemIcons.powerIcon;
                        if (icon == null) {
                           VectorBuilder builder = new VectorBuilder("Rounded.PowerSettingsNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                           int fillType = FillDefaults.fillType;
                           SolidFill fill = new SolidFill(Colors.black);
                           VectorPath path = PathShapes.startAt(12.0F, 3.0F);
                           path.relCurveTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                           path.relVerticalLine(8.0F);
                           path.relCurveTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                           path.relReflectiveCurve(1.0F, -0.45F, 1.0F, -1.0F);
                           path.lineTo(13.0F, 4.0F);
                           path.relCurveTo(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                           path.close();
                           path.moveTo(17.14F, 5.86F);
                           path.relCurveTo(-0.39F, 0.39F, -0.38F, 1.0F, -0.01F, 1.39F);
                           path.relCurveTo(1.13F, 1.2F, 1.83F, 2.8F, 1.87F, 4.57F);
                           path.relCurveTo(0.09F, 3.83F, -3.08F, 7.13F, -6.91F, 7.17F);
                           path.curveTo(8.18F, 19.05F, 5.0F, 15.9F, 5.0F, 12.0F);
                           path.relCurveTo(0.0F, -1.84F, 0.71F, -3.51F, 1.87F, -4.76F);
                           path.relCurveTo(0.37F, -0.39F, 0.37F, -1.0F, -0.01F, -1.38F);
                           path.relCurveTo(-0.4F, -0.4F, -1.05F, -0.39F, -1.43F, 0.02F);
                           path.curveTo(3.98F, 7.42F, 3.07F, 9.47F, 3.0F, 11.74F);
                           path.relCurveTo(-0.14F, 4.88F, 3.83F, 9.1F, 8.71F, 9.25F);
                           path.relCurveTo(5.1F, 0.16F, 9.29F, -3.93F, 9.29F, -9.0F);
                           path.relCurveTo(0.0F, -2.37F, -0.92F, -4.51F, -2.42F, -6.11F);
                           path.relCurveTo(-0.38F, -0.41F, -1.04F, -0.42F, -1.44F, -0.02F);
                           path.close();
                           VectorBuilder.addPath(builder, (ArrayList)path.nodes, 0, fill);
                           icon = builder.build();
                           SystemIcons.powerIcon = icon;
                        }
                     } else if (TextMatcher.contains(name, "Metadata", false)) {
                        icon = ScreenAssets.metadataIcon();
                     } else if (!TextMatcher.contains(name, "ODEX", false) && !TextMatcher.contains(name, "OAT", false) && !TextMatcher.contains(name, "Dalvik", false)) {
                        // "LSPosed Module" is matched as a whole phrase, so a name containing only
                        // "Module" falls through to the later checks.
                        if (TextMatcher.contains(name, "LSPosed Module", false)) {
                           icon = ScreenAssets.moduleIcon();
                        } else if (!TextMatcher.contains(name, "Socket", false) && !TextMatcher.contains(name, "Unix", false)) {
                           if (TextMatcher.contains(name, "Environment", false)) {
                              icon = InfoIcons.environmentIcon();
                           } else if (TextMatcher.contains(name, "Tracer", false)) {
                              icon = TracerIcons.tracerIcon();
                           } else {
                              // Fallback for any name that matched none of the keywords, including
                              // an empty name.
                              icon = InfoIcons.defaultIcon();
                           }
                        } else {
                           // Shared by names containing "Socket" or "Unix"; cached in
                           // RuntimeIcons.cableIcon after the first build.
                           icon = RuntimeIcons.cableIcon;
                           if (icon == null) {
                              VectorBuilder builder = new VectorBuilder("Rounded.Cable", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                              int fillType = FillDefaults.fillType;
                              SolidFill fill = new SolidFill(Colors.black);
                              VectorPath path = new VectorPath(0);
                              path.moveTo(20.0F, 5.0F);
                              path.verticalLineTo(4.0F);
                              path.relCurveTo(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                              path.relHorizontalLine(-2.0F);
                              path.relCurveTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                              path.relVerticalLine(1.0F);
                              path.relHorizontalLine(0.0F);
                              path.relCurveTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                              path.relVerticalLine(3.0F);
                              path.relCurveTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                              path.relHorizontalLine(1.0F);
                              path.relLineTo(0.0F, 6.91F);
                              path.relCurveTo(0.0F, 1.04F, -0.76F, 1.98F, -1.79F, 2.08F);
                              path.curveTo(14.01F, 19.11F, 13.0F, 18.17F, 13.0F, 17.0F);
                              path.relLineTo(0.0F, -9.86F);
                              path.relCurveTo(0.0F, -2.13F, -1.61F, -3.99F, -3.74F, -4.13F);
                              path.curveTo(6.93F, 2.86F, 5.0F, 4.7F, 5.0F, 7.0F);
                              path.relVerticalLine(7.0F);
                              path.horizontalLineTo(4.0F);
                              path.relCurveTo(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                              path.relVerticalLine(3.0F);
                              path.relCurveTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                              path.relHorizontalLine(0.0F);
                              path.relVerticalLine(1.0F);
                              path.relCurveTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                              path.relHorizontalLine(2.0F);
                              path.relCurveTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                              path.relVerticalLine(-1.0F);
                              path.relHorizontalLine(0.0F);
                              path.relCurveTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                              path.relVerticalLine(-3.0F);
                              path.relCurveTo(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                              path.horizontalLineTo(7.0F);
                              path.relLineTo(0.0F, -6.91F);
                              path.relCurveTo(0.0F, -1.04F, 0.76F, -1.98F, 1.79F, -2.08F);
                              path.curveTo(9.99F, 4.89F, 11.0F, 5.83F, 11.0F, 7.0F);
                              path.relLineTo(0.0F, 9.86F);
                              path.relCurveTo(0.0F, 2.13F, 1.61F, 3.99F, 3.74F, 4.13F);
                              path.curveTo(17.07F, 21.14F, 19.0F, 19.3F, 19.0F, 17.0F);
                              path.relVerticalLine(-7.0F);
                              path.relHorizontalLine(1.0F);
                              path.relCurveTo(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                              path.verticalLineTo(6.0F);
                              path.curveTo(21.0F, 5.45F, 20.55F, 5.0F, 20.0F, 5.0F);
                              path.lineTo(20.0F, 5.0F);
                              path.close();
                              VectorBuilder.addPath(builder, (ArrayList)path.nodes, 0, fill);
                              icon = builder.build();
                              RuntimeIcons.cableIcon = icon;
                           }
                        }
                     } else {
                        icon = SystemIcons.dexIcon();
                     }
                  } else {
                     icon = HookIcons.hookIcon();
                  }
               } else {
                  icon = InfoIcons.memoryIcon();
               }
            } else {
               icon = SystemIcons.processIcon();
            }

            CborValue iconSize = SizeModifiers.sizeOf(baseModifier, 20);
            long tint = this.changedBits;
            // 432 is the change-bit mask passed to the icon call; the icon is drawn at 20 units
            // with the row's tint.
            IconView.show(icon, null, iconSize, tint, composer, 432, 0);
            // The horizontal gap reuses the same 12-unit spacing as the row padding, so the
            // icon-to-text gap equals the outer padding.
            Spacers.spacer(composer, SizeModifiers.widthOf(baseModifier, spacing));
            // The weight is a literal 1.0, so this check never fails; it only guards the weight >
            // 0 rule that the modifier requires.
            if (!(1.0F > 0.0)) {
               Checks.fail("invalid weight; must be greater than zero");
            }

            // The second argument true makes the column fill the remaining width after the icon
            // and spacer.
            WeightModifier weight = new WeightModifier(1.0F, true);
            // The column reuses the row's node factory and setters, so the setter sequence below
            // mirrors the row's.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Alignments.start, LayoutArrangements.topArrangement, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo columnLocalMap = composer.getLocalMap();
            CborValue columnModifier = ScreenAssets.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, setPolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocalMap);
            KeyHashUpdater.update(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            NodeUpdater.set(composer, setModifier, columnModifier);
            // Surface whose content is this class with resume index 1 (the name text)
            Surfaces.surface(null, CornerShapes.rounded(4), Colors.withAlpha(0.12F, tint), 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(-788508763, new DetectorScreen(item, tint, 1), composer), composer, 12582912, 121);
            Spacers.spacer(composer, SizeModifiers.heightOf(baseModifier, 6));
            String description = item.description;
            // Derived from the small typography style, with the size overridden to 11 sp and a
            // monospace family. The 16777181 mask selects which copy arguments are defaults.
            TextStyleSpec descriptionStyle = TextStyleSpec.copy(((TypographySet)composer.consume(TypographyLocal.local)).smallStyle, 0L, TextUnits.sp(11), null, FontFamilies.monospace, 0L, 0L, null, 16777181);
            // Line height is 16 sp against 11 sp text, giving extra spacing between description
            // lines.
            Texts.text(description, null, ((Palette)composer.consume(PaletteLocal.local)).mutedColor, 0L, null, null, 0L, null, TextUnits.sp(16), 0, false, 0, 0, descriptionStyle, composer, 0, 48, 129018);
            // Two finishNode calls close the column and then the row; they must match the two
            // startReusableNode calls above.
            composer.finishNode(true);
            composer.finishNode(true);
         } else {
            composer.skipToGroupEnd();
         }

         // Always returns the shared unit-like context object regardless of the branch taken.
         return result;
      }
      default: {
         Action composer = (Action)composerObject;
         int changed = (Integer)changedObject;
         if (composer.shouldExecute(1 & changed, (changed & 3) != 2 ? true : defaultFlag)) {
            String name = item.name;
            TextStyleSpec style = ((TypographySet)composer.consume(TypographyLocal.local)).bodyStyle;
            FontWeightSpec emphasized = FontWeightSpec.emphasized;
            // The name is padded 6 horizontally and 2 vertically inside the tinted surface, and
            // drawn in the tint colour with emphasized weight.
            Texts.text(name, PaddingModifiers.paddingSymmetric(baseModifier, 6, 2), this.changedBits, 0L, null, emphasized, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      }
   }
}

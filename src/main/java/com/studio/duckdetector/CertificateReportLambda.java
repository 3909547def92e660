/*
 * Builds one of two Compose screen pieces for a certificate report: a tampering-check row (type 0)
 * or a certificate-chain card (type 1). The constructor chosen stores its arguments in shared,
 * loosely typed fields, and invoke later switches on type and casts those fields back. Each branch
 * emits nested layout nodes through the composer: a node is opened with startReusableNode, created
 * or reused, given its measure policy, locals, key hash and modifier, then filled with children
 * and closed with end(true). The pass/fail badge and the chain-check content are handed to
 * separate lambda classes together with the two boolean flags and the accent color.
 */
package com.studio.duckdetector;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One lambda class serving two composable bodies; the constructor used fixes type, and invoke
 * casts iconOrOnClick and detailOrCertificates back to the types that constructor accepted, so a mismatched type
 * value fails with a ClassCastException.
 */
public final class CertificateReportLambda implements Function2 {
   /**
    * Set to 0 or 1 by the constructor, never changed afterwards; invoke takes case 0 for 0 and the
    * default case for any other value.
    */
   public final int type;
   /**
    * Both branches read this field as a packed color value, used for the icon tint, the detail
    * text and the translucent backgrounds.
    */
   public final long accentColor;
   /**
    * Holds a VectorIcon for type 0 or a Function0 click handler for type 1; nothing checks which,
    * so only the constructor's pairing keeps invoke's cast valid.
    */
   public final Object iconOrOnClick;
   /**
    * Holds the String detail for type 0 or the ArrayList of certificates for type 1; the field is
    * typed Serializable so both fit.
    */
   public final Serializable detailOrCertificates;
   /**
    * Passed unchanged as the first flag to RemoveIconContent (type 0) or CertChainCheck (type 1);
    * this class never tests it itself.
    */
   public final boolean tamperedOrTrusted;
   /**
    * Passed unchanged as the second flag to the same content lambda as tamperedOrTrusted.
    */
   public final boolean checkedOrTestChain;

   public CertificateReportLambda(VectorIcon icon, long accentColor, String detail, boolean tampered, boolean checked) {
      // Type 0 pairs a Config icon with a String detail line; invoke casts iconOrOnClick and detailOrCertificates
      // back to exactly these types.
      this.type = 0;
      this.iconOrOnClick = icon;
      this.accentColor = accentColor;
      this.detailOrCertificates = detail;
      this.tamperedOrTrusted = tampered;
      this.checkedOrTestChain = checked;
   }

   public CertificateReportLambda(long accentColor, Function0 onClick, ArrayList certificates, boolean trusted, boolean testChain) {
      // Type 1 pairs a Function0 click handler with the certificate list; only the list's
      // size is read, so an empty list still renders and shows a count of zero.
      this.type = 1;
      this.accentColor = accentColor;
      this.iconOrOnClick = onClick;
      this.detailOrCertificates = certificates;
      this.tamperedOrTrusted = trusted;
      this.checkedOrTestChain = testChain;
   }

   @Override
   public final Object invoke(Object composerObj, Object changed) {
      // Fields are copied into locals once so both branches read a single snapshot;
      // BaseModifier.INSTANCE below is the empty starting point every modifier chain is built
      // from.
      int type = this.type;
      Unit unit = Unit.INSTANCE;
      BaseModifier modifier = BaseModifier.INSTANCE;
      Serializable detailOrCertificates = this.detailOrCertificates;
      Object iconOrOnClick = this.iconOrOnClick;
      // type 0 renders the tampering-check row, any other type the certificate-chain card
      switch (type) {
         case 0: {
            VectorIcon icon = (VectorIcon) iconOrOnClick;
            String detail = (String) detailOrCertificates;
            Composer composer = (Composer) composerObj;
            // The changed argument is unboxed from Integer, so a null value fails with
            // NullPointerException before any drawing. For changed = 2 the second argument to
            // shouldExecute is false (2 & 3 == 2), for changed = 3 it is true; when shouldExecute
            // returns false the branch skips to the group end instead of emitting nodes.
            int intValue = (Integer) changed;
            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
               // The row spans the full width (fraction 1.0) and then insets its content by 12 on
               // every side.
               UiModifier rowModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12);
               VerticalAlignment centerVertically = Callback2.CenterVertically;
               LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
               // Long.hashCode folds the 64-bit compound key into an int by XOR of its halves,
               // e.g. 0x0000000100000002 gives 1 ^ 2 = 3; the boxed result is stored on the node
               // as its key hash.
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
               UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
               NodeOps.INSTANCE.getClass();
               NodeFactory constructor = NodeOps.CONSTRUCTOR;
               // When the composer is inserting, a fresh node is built from NodeOps.CONSTRUCTOR;
               // otherwise the existing node at this position is reused, and the setters below
               // update it either way.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
               NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
               NodeSetter setLocalMap = NodeOps.SET_LOCALS;
               NodeUpdater.set(composer, setLocalMap, localMap);
               Integer integer = hashCode;
               NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
               NodeUpdater.setKeyHash(composer, integer, setKeyHash);
               NodeCallback nodeCheck = NodeOps.ON_DEACTIVATED;
               NodeUpdater.init(composer, nodeCheck);
               NodeSetter setModifier = NodeOps.SET_MODIFIER;
               NodeUpdater.set(composer, setModifier, rowMaterialized);
               // The icon is drawn at 20 units, tinted with the accent color, before the text
               // column so it sits at the row's start.
               UiModifier iconModifier = SizeModifiers.size(modifier, 20);
               long color = accentColor;
               IconViews.icon(icon, null, iconModifier, color, composer, 432, 0);
               // The three labels are resolved here, inside the row, because they are only passed
               // on to RemoveIconContent later; the badge lambda receives strings rather than
               // resource ids.
               String failLabel = StringResources.widthSpacedString(modifier, 10, composer, R.string.fail, composer);
               String passLabel = StringResources.stringResource(R.string.pass, composer);
               String naLabel = StringResources.stringResource(R.string.na, composer);
               if (!(1.0F > 0.0)) {
                  Preconditions.illegalArgument("invalid weight; must be greater than zero");
               }
               // Weight 1.0 with fill set to true lets the text column take the row's width left
               // after the icon, which pushes the badge surface to the row's end.
               WeightModifier weight = new WeightModifier(1.0F, true);
               LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
               int columnHash = Long.hashCode(composer.compoundKeyHash);
               androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocalMap = composer.getCurrentCompositionLocalMap();
               UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
               // Second node, nested inside the row: the title and detail column. It reuses the
               // row's setters and constructor, and KeyHashUpdater.update applies the key hash and
               // the deactivation callback in one call.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
               NodeUpdater.set(composer, setLocalMap, columnLocalMap);
               KeyHashUpdater.update(columnHash, composer, setKeyHash, composer, nodeCheck);
               NodeUpdater.set(composer, setModifier, columnMaterialized);
               String title = StringResources.stringResource(R.string.certificate_tampering_check, composer);
               ObjectWrapper typographyLocal = ThemeLocals.typography;
               // Typography and the color scheme are read through composition locals, so the text
               // follows whatever theme encloses this composable.
               TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).labelLarge;
               FontWeight titleWeight = FontWeight.MEDIUM;
               Texts.text(title, null, ((ColorScheme) composer.consume(ThemeLocals.colors)).onSurface, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
               Spacers.spacer(composer, SizeModifiers.height(modifier, 2));
               TextStyle detailStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
               // The detail line uses the accent color rather than onSurface, so it matches the
               // icon tint and badge.
               Texts.text(detail, null, color, 0L, null, FontWeight.NORMAL, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 1572864, 0, 131002);
               // The first end(true) closes the column; the second, after the badge surface,
               // closes the row, so the surface becomes the row's last child.
               composer.end(true);
               // The badge uses an 8-unit rounded shape filled with the accent color at 15 percent
               // alpha; its content is built by RemoveIconContent from the two flags, the color
               // and the three labels, wrapped via ComposableLambdas.remember under a fixed
               // integer key.
               Surfaces.surface(null, Shapes.rounded(8), Colors.withAlpha(0.15F, color), 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(557839085, new RemoveIconContent(this.tamperedOrTrusted, this.checkedOrTestChain, color, failLabel, passLabel, naLabel), composer), composer, 12582912, 121);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            // Both branches return Unit.INSTANCE regardless
            // of whether anything was drawn.
            return unit;
         }
         default: {
            Function0 onClick = (Function0) iconOrOnClick;
            ArrayList certificates = (ArrayList) detailOrCertificates;
            Composer composer = (Composer) composerObj;
            int intValue = (Integer) changed;
            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
               // The card is a full-width column padded by 20; it holds a header row and, after
               // it, the chain-check surface.
               UiModifier cardModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 20);
               VerticalArrangement top = Arrangements.TOP;
               HorizontalAlignment start = Callback2.Start;
               LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               androidx.compose.runtime.internal.PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
               UiModifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
               NodeOps.INSTANCE.getClass();
               NodeFactory constructor = NodeOps.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
               NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
               NodeSetter setLocalMap = NodeOps.SET_LOCALS;
               NodeUpdater.set(composer, setLocalMap, localMap);
               Integer integer = hashCode;
               NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
               NodeUpdater.setKeyHash(composer, integer, setKeyHash);
               NodeCallback nodeCheck = NodeOps.ON_DEACTIVATED;
               NodeUpdater.init(composer, nodeCheck);
               NodeSetter setModifier = NodeOps.SET_MODIFIER;
               NodeUpdater.set(composer, setModifier, cardMaterialized);
               UiModifier headerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
               VerticalAlignment centerVertically = Callback2.CenterVertically;
               LayoutPolicy headerPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
               int headerHash = Long.hashCode(composer.compoundKeyHash);
               androidx.compose.runtime.internal.PersistentCompositionLocalHashMap headerLocalMap = composer.getCurrentCompositionLocalMap();
               UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
               NodeUpdater.set(composer, setLocalMap, headerLocalMap);
               KeyHashUpdater.update(headerHash, composer, setKeyHash, composer, nodeCheck);
               NodeUpdater.set(composer, setModifier, headerMaterialized);
               // The badge box is 52 units square, clipped to a rounded shape whose corner uses
               // the same 16 as the spacer after the box and the value passed to LayoutEnd.finish,
               // so changing spacing changes all three.
               UiModifier badgeSize = SizeModifiers.size(modifier, 52);
               float spacing = 16;
               UiModifier clipped = Backgrounds.clip(badgeSize, Shapes.rounded(spacing));
               long color = accentColor;
               UiModifier badgeModifier = Backgrounds.background(clipped, Colors.withAlpha(0.15F, color), Shapes.RECTANGLE);
               // Center alignment places the 28-unit chain icon inside the 52-unit box with (52 -
               // 28) / 2 = 12 units on each side.
               LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Callback2.Center, false);
               int boxHash = Long.hashCode(composer.compoundKeyHash);
               androidx.compose.runtime.internal.PersistentCompositionLocalHashMap boxLocalMap = composer.getCurrentCompositionLocalMap();
               UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
               NodeUpdater.set(composer, setLocalMap, boxLocalMap);
               KeyHashUpdater.update(boxHash, composer, setKeyHash, composer, nodeCheck);
               NodeUpdater.set(composer, setModifier, boxMaterialized);
               IconViews.icon(DeviceIcons.chainIcon(), null, SizeModifiers.size(modifier, 28), color, composer, 432, 0);
               // Closes the badge box only; the header row stays open for the spacer, the text
               // column and the button that follow.
               composer.end(true);
               Spacers.spacer(composer, SizeModifiers.width(modifier, spacing));
               if (!(1.0F > 0.0)) {
                  Preconditions.illegalArgument("invalid weight; must be greater than zero");
               }
               WeightModifier weight = new WeightModifier(1.0F, true);
               LayoutPolicy textColumnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
               int textColumnHash = Long.hashCode(composer.compoundKeyHash);
               androidx.compose.runtime.internal.PersistentCompositionLocalHashMap textColumnLocalMap = composer.getCurrentCompositionLocalMap();
               UiModifier textColumnMaterialized = ModifierMaterializer.materialize(composer, weight);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, setMeasurePolicy, textColumnPolicy);
               NodeUpdater.set(composer, setLocalMap, textColumnLocalMap);
               KeyHashUpdater.update(textColumnHash, composer, setKeyHash, composer, nodeCheck);
               NodeUpdater.set(composer, setModifier, textColumnMaterialized);
               String title = StringResources.stringResource(R.string.certificate_chain, composer);
               ObjectWrapper typographyLocal = ThemeLocals.typography;
               TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleMedium;
               FontWeight titleWeight = FontWeight.BOLD;
               ObjectWrapper colorSchemeLocal = ThemeLocals.colors;
               Texts.text(title, null, ((ColorScheme) composer.consume(colorSchemeLocal)).onSurface, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
               Spacers.spacer(composer, SizeModifiers.height(modifier, 2));
               // The chip row spaces its children 6 units apart: the 14-unit link-off icon and
               // then the certificate count text.
               LayoutPolicy chipPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(6), centerVertically, composer, 54);
               int chipHash = Long.hashCode(composer.compoundKeyHash);
               androidx.compose.runtime.internal.PersistentCompositionLocalHashMap chipLocalMap = composer.getCurrentCompositionLocalMap();
               UiModifier chipMaterialized = ModifierMaterializer.materialize(composer, modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(composer, setMeasurePolicy, chipPolicy);
               NodeUpdater.set(composer, setLocalMap, chipLocalMap);
               KeyHashUpdater.update(chipHash, composer, setKeyHash, composer, nodeCheck);
               NodeUpdater.set(composer, setModifier, chipMaterialized);
               VectorIcon linkOffIcon = DeviceIcons.linkOffIcon;
               // the rounded link-off icon is built once and cached
               if (linkOffIcon == null) {
                  // The builder uses a 24 by 24 viewport and a solid black fill; the icon is
                  // tinted at draw time, so the fill color does not show.
                  VectorBuilder builder = new VectorBuilder("Rounded.LinkOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  SolidFill fill = new SolidFill(Colors.BLACK);
                  PathBuilder path = PathHelpers.startWithHorizontalLine(14.0F, 9.0F, 2.87F);
                  path.curveToRelative(1.46F, 0.0F, 2.8F, 0.98F, 3.08F, 2.42F);
                  path.curveToRelative(0.31F, 1.64F, -0.74F, 3.11F, -2.22F, 3.48F);
                  path.lineToRelative(1.53F, 1.53F);
                  path.curveToRelative(1.77F, -0.91F, 2.95F, -2.82F, 2.7F, -5.01F);
                  path.curveTo(21.68F, 8.86F, 19.37F, 7.0F, 16.79F, 7.0F);
                  path.horizontalLineTo(14.0F);
                  path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                  path.curveTo(13.0F, 8.55F, 13.45F, 9.0F, 14.0F, 9.0F);
                  path.close();
                  path.moveTo(3.51F, 3.51F);
                  path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                  path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                  path.lineToRelative(2.64F, 2.64F);
                  path.curveToRelative(-1.77F, 0.91F, -2.95F, 2.82F, -2.7F, 5.01F);
                  path.curveTo(2.32F, 15.14F, 4.63F, 17.0F, 7.21F, 17.0F);
                  path.horizontalLineTo(10.0F);
                  path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                  path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                  path.horizontalLineTo(7.13F);
                  path.curveToRelative(-1.46F, 0.0F, -2.8F, -0.98F, -3.08F, -2.42F);
                  path.curveTo(3.74F, 10.94F, 4.8F, 9.47F, 6.27F, 9.1F);
                  path.lineToRelative(2.12F, 2.12F);
                  path.curveTo(8.16F, 11.41F, 8.0F, 11.68F, 8.0F, 12.0F);
                  path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                  path.horizontalLineToRelative(1.17F);
                  path.lineToRelative(8.9F, 8.9F);
                  path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                  path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                  path.lineTo(3.51F, 3.51F);
                  path.close();
                  path.moveTo(14.0F, 11.0F);
                  path.lineToRelative(1.71F, 1.71F);
                  path.curveTo(15.89F, 12.53F, 16.0F, 12.28F, 16.0F, 12.0F);
                  path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                  path.horizontalLineTo(14.0F);
                  path.close();
                  // The path's accumulated nodes become the single path of the vector before build
                  // turns it into the cached icon.
                  VectorBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill);
                  linkOffIcon = builder.build();
                  // Storing the built icon in the static field makes later compositions, in any
                  // instance, skip the path building above.
                  DeviceIcons.linkOffIcon = linkOffIcon;
               }
               IconViews.icon(linkOffIcon, null, SizeModifiers.size(modifier, 14), ((ColorScheme) composer.consume(colorSchemeLocal)).primary, composer, 432, 0);
               // The count comes from certificates.size() at composition time; later changes to the list
               // show only when this group recomposes.
               String countLabel = StringResources.format(R.string.certificates_in_chain_format, new Object[]{certificates.size()}, composer);
               TextStyle countStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
               Texts.text(countLabel, null, ((ColorScheme) composer.consume(colorSchemeLocal)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066);
               // The first end(true) closes the chip row and the second closes the text column,
               // leaving the header row as the open node for the button.
               composer.end(true);
               composer.end(true);
               // The 44-unit button invokes the Function0 passed in as onClick.
               IconButtons.iconButton(onClick, SizeModifiers.size(modifier, 44), false, null, IconButtonDefaults.iconButtonColors(((ColorScheme) composer.consume(colorSchemeLocal)).primaryContainer, 0L, composer, 14), ChainButtonContent.CONTENT, composer, 1572912, 44);
               // LayoutEnd.finish receives the composer, the base modifier and spacing; the card
               // column that remains open is closed by the end(true) after the chain-check
               // surface.
               LayoutEnd.finish(composer, true, modifier, spacing, composer);
               // Same translucent badge pattern as type 0 but at alpha 0.12 with corner 12; the
               // trailing 0 passed to CertChainCheck picks its row.
               Surfaces.surface(null, Shapes.rounded(12), Colors.withAlpha(0.12F, color), 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(-154774196, new CertChainCheck(this.tamperedOrTrusted, this.checkedOrTestChain, color, 0), composer), composer, 12582912, 121);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}

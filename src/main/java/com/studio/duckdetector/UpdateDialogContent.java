/*
 * Builds the contents of an app-update dialog by driving a Compose Composer by hand. One class
 * serves two roles, picked by the type field. Type 0 lays out the dialog body: a tinted card, an
 * optional bulleted changelog, and a link row with an icon and label. Any other type draws the
 * header row that the card hosts: an update icon beside a column holding a label and the version
 * text. Each layout node follows the same order: startReusableNode, create or reuse the node,
 * apply the setters, then an end(true) call that closes it in reverse order of opening.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each instance is one composable lambda. The body branch creates a type 1 instance with the same
 * UpdateInfo so that the card can draw the header.
 */
public final class UpdateDialogContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 draws the body, and every other value falls to the default
     * branch, which draws the header row.
     */
    public final int type;
    /**
     * Supplies versionName and versionCode for the header, and the changelog list for the body.
     */
    public final UpdateInfo updateInfo;

    /**
     * The arguments come in the opposite order to the fields, with updateInfo first.
     */
    public UpdateDialogContent(final UpdateInfo updateInfo, final int type) {
        this.type = type;
        this.updateInfo = updateInfo;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.type) {
            default: {
                // header row: icon followed by the "new version" label and the version text
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                // Bit 0 and the low two bits of the second argument decide whether this call must
                // draw. When shouldExecute returns false, the group is skipped and nothing is
                // emitted.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final BaseModifier modifier = BaseModifier.INSTANCE;
                    // The header row fills the full width and gets 12 of padding.
                    final UiModifier rowModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 12);
                    final VerticalAlignment centerVertically = Callback2.CenterVertically;
                    final LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                    // This hash of the composer's compound key is stored on the row node through
                    // the key-hash setter below.
                    final int hashCode = Long.hashCode(composer.compoundKeyHash);
                    final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = composer.getCurrentCompositionLocalMap();
                    final UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    NodeOps.INSTANCE.getClass();
                    final NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    // Depending on inserting, the node is either built from the factory or reused.
                    // This has to happen after startReusableNode and before any setter runs, because the
                    // setters write into this node.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    final NodeSetter policySetter = NodeOps.SET_MEASURE_POLICY;
                    // The setters run in a fixed order: measure policy, composition locals, key
                    // hash, the init callback, then the materialized modifier.
                    NodeUpdater.set(composer, policySetter, rowPolicy);
                    final NodeSetter localsSetter = NodeOps.SET_LOCALS;
                    NodeUpdater.set(composer, localsSetter, rowLocals);
                    final Integer integer = hashCode;
                    final NodeSetter hashSetter = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer, integer, hashSetter);
                    final NodeCallback initAction = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(composer, initAction);
                    final NodeSetter modifierSetter = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(composer, modifierSetter, rowMaterialized);
                    final VectorIcon icon = IconSet.updateIcon();
                    final ObjectWrapper colorsKey = ThemeLocals.colors;
                    final long accent = ((ColorScheme)composer.consume(colorsKey)).primary;
                    // A 20-sized update icon, tinted with the theme's primary colour.
                    IconViews.icon(icon, null, SizeModifiers.size(modifier, 20), accent, composer, 432, 0);
                    Spacers.spacer(composer, SizeModifiers.width(modifier, 10));
                    // The inner column stacks the label above the version text, to the right of
                    // the 10-wide spacer.
                    final LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
                    final int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
                    final UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, policySetter, columnPolicy);
                    NodeUpdater.set(composer, localsSetter, columnLocals);
                    // This one call takes the hash, the key-hash setter and the init action, which
                    // the outer row passed through two separate NodeUpdater calls.
                    KeyHashUpdater.update(hashCode1, composer, hashSetter, composer, initAction);
                    NodeUpdater.set(composer, modifierSetter, columnMaterialized);
                    final String newVersionLabel = StringResources.stringResource(R.string.new_version, composer);
                    final ObjectWrapper typographyKey = ThemeLocals.typography;
                    final TextStyle labelStyle = ((Typography)composer.consume(typographyKey)).labelMedium;
                    Texts.text(newVersionLabel, null, ((ColorScheme)composer.consume(colorsKey)).onPrimaryContainer, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                    final UpdateInfo updateInfo = this.updateInfo;
                    // For example, versionName "2.1" and versionCode 21 give "2.1 (21)".
                    final String versionText = updateInfo.versionName + " (" + updateInfo.versionCode + ")";
                    final TextStyle headingStyle = ((Typography)composer.consume(typographyKey)).titleMedium;
                    final FontWeight bold = FontWeight.BOLD;
                    // Unlike the label above, this text passes FontWeight.BOLD to override the
                    // weight of titleMedium.
                    Texts.text(versionText, null, ((ColorScheme)composer.consume(colorsKey)).onSurface, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 1572864, 0, 131002);
                    // The first end closes the inner column and the second closes the row. Both
                    // must run so the node stack is balanced on exit.
                    composer.end(true);
                    composer.end(true);
                }
                else {
                    // Used when shouldExecute is false, so the group is left as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer)o;
                final int intValue2 = (int)o2;
                // This uses the same flag test as the header branch, but returns early after
                // skipping instead of using an else block.
                if (!composer.shouldExecute(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The outer column uses the bare modifier, so it takes no extra size or padding.
                final LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
                final int hashCode = Long.hashCode(composer.compoundKeyHash);
                final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
                final BaseModifier modifier = BaseModifier.INSTANCE;
                final UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, modifier);
                NodeOps.INSTANCE.getClass();
                final NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
                NodeUpdater.set(composer, NodeOps.SET_LOCALS, columnLocals);
                NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
                NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                NodeUpdater.set(composer, NodeOps.SET_MODIFIER, columnMaterialized);
                // The card takes the theme's medium shape.
                final CornerShape shape = ((ShapeSet)composer.consume(ThemeLocals.shapes)).medium;
                final ObjectWrapper colorsKey = ThemeLocals.colors;
                final UpdateInfo updateInfo = this.updateInfo;
                // card holding the header row rendered by the type 1 lambda
                Surfaces.surface(null, shape, Colors.withAlpha(0.5F, ((ColorScheme)composer.consume(colorsKey)).primaryContainer), 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(110305631, new UpdateDialogContent(updateInfo, 1), composer), composer, 12582912, 121);
                // An empty changelog takes the else branch, which draws nothing here.
                if (!updateInfo.changelog.isEmpty()) {
                    // Each branch opens a replace group with its own key, so the composer can tell
                    // whether the changelog list was drawn.
                    composer.startReplaceGroup(2123333854);
                    final String changelogTitle = StringResources.spacedString(modifier, 16, composer, R.string.changelog, composer);
                    final TextStyle titleStyle = ((Typography)composer.consume(ThemeLocals.typography)).titleSmall;
                    final FontWeight bold = FontWeight.BOLD;
                    Texts.text(changelogTitle, null, ((ColorScheme)composer.consume(colorsKey)).onPrimaryContainer, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                    // The value 8 serves both as the gap below the changelog title and as the
                    // width between each bullet and its text.
                    final float f = 8;
                    Spacers.spacer(composer, SizeModifiers.height(modifier, f));
                    final ArrayList changelog = updateInfo.changelog;
                    // one bullet row per changelog entry
                    for (final Object item : changelog) {
                        final String entry = (String)item;
                        final UiModifier rowModifier = Paddings.padding(modifier, 0.0F, 2, 1);
                        final VerticalAlignment top = Callback2.Top;
                        final LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, top, composer, 48);
                        final int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap rowLocals = composer.getCurrentCompositionLocalMap();
                        final UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        NodeOps.INSTANCE.getClass();
                        final NodeFactory rowFactory = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
                        NodeUpdater.set(composer, NodeOps.SET_LOCALS, rowLocals);
                        NodeUpdater.setKeyHash(composer, hashCode2, NodeOps.SET_KEY_HASH);
                        NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                        NodeUpdater.set(composer, NodeOps.SET_MODIFIER, rowMaterialized);
                        final ObjectWrapper typographyKey = ThemeLocals.typography;
                        final TextStyle bulletStyle = ((Typography)composer.consume(typographyKey)).bodyMedium;
                        final ObjectWrapper colorsKey2 = ThemeLocals.colors;
                        // The bullet glyph uses the primary colour, while the entry text uses
                        // onSurface.
                        Texts.text("\u2022", null, ((ColorScheme)composer.consume(colorsKey2)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bulletStyle, composer, 6, 0, 131066);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, f));
                        final TextStyle itemStyle = ((Typography)composer.consume(typographyKey)).bodyMedium;
                        Texts.text(entry, null, ((ColorScheme)composer.consume(colorsKey2)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, itemStyle, composer, 0, 0, 131066);
                        // This closes the row opened in this iteration, so each entry adds exactly
                        // one balanced node.
                        composer.end(true);
                    }
                    // Closes the replace group opened for the non-empty case.
                    composer.end(false);
                }
                else {
                    // The empty branch opens and closes its group straight away, so the group
                    // structure still matches across recompositions.
                    composer.startReplaceGroup(2124635048);
                    composer.end(false);
                }
                // Leaves 12 of vertical space above the link row, whether or not a changelog was
                // shown.
                Spacers.spacer(composer, SizeModifiers.height(modifier, 12));
                final VerticalAlignment centerVertically = Callback2.CenterVertically;
                final LayoutPolicy linkRowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
                final int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                final androidx.compose.runtime.internal.PersistentCompositionLocalHashMap linkLocals = composer.getCurrentCompositionLocalMap();
                final UiModifier linkMaterialized = ModifierMaterializer.materialize(composer, modifier);
                NodeOps.INSTANCE.getClass();
                final NodeFactory linkFactory = NodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(linkFactory);
                }
                else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, linkRowPolicy);
                NodeUpdater.set(composer, NodeOps.SET_LOCALS, linkLocals);
                NodeUpdater.setKeyHash(composer, hashCode1, NodeOps.SET_KEY_HASH);
                NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                NodeUpdater.set(composer, NodeOps.SET_MODIFIER, linkMaterialized);
                final VectorIcon linkIcon = IconSet.linkIcon();
                final UiModifier iconModifier = SizeModifiers.size(modifier, 14);
                final ObjectWrapper colorsKey3 = ThemeLocals.colors;
                // A 14-sized link icon in onPrimaryContainer at 70% alpha.
                IconViews.icon(linkIcon, null, iconModifier, Colors.withAlpha(0.7F, ((ColorScheme)composer.consume(colorsKey3)).onPrimaryContainer), composer, 432, 0);
                final String telegramLabel = StringResources.widthSpacedString(modifier, 6, composer, R.string.update_via_telegram, composer);
                final TextStyle labelStyle = ((Typography)composer.consume(ThemeLocals.typography)).labelMedium;
                // The label uses the same 70% alpha colour as the icon, so the two read as one
                // muted row.
                Texts.text(telegramLabel, null, Colors.withAlpha(0.7F, ((ColorScheme)composer.consume(colorsKey3)).onPrimaryContainer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                // The first end closes the link row and the second closes the outer column opened
                // at the start of this branch.
                composer.end(true);
                composer.end(true);
                return Unit.INSTANCE;
            }
        }
    }
}

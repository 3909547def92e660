package com.studio.duckdetector;

import java.util.ArrayList;

/**
 * Renders one part of the update dialog, chosen by type. Type 0 draws the whole body, and every
 * other value draws the header row. Type 0 builds a type 1 instance for the card, so the header is
 * reached through the default branch.
 */
public final class UpdateDialogContent implements BinaryFunction {
    public final int type;
    public final ProbeState attestationCertIndices;

    public UpdateDialogContent(final ProbeState attestationCertIndices, final int type) {
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.type) {
            default: {
                // header row: icon followed by the "new version" label and the version text
                final Action action = (Action)o;
                final int intValue = (int)o2;
                // Bit 0 and the low two bits of the second argument decide whether this call must
                // draw. When checkFlags returns false, the group is skipped and nothing is
                // emitted.
                if (action.checkFlags(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final networkInfo modifier = networkInfo.flag01;
                    final BufferWrapper rowModifier = Paddings.paddingAll(Sizing.fillWidth(modifier, 1.0F), 12);
                    final VerticalAlignment centerVertically = AlignmentDefaults.centerVertically;
                    final RowLayout rowPolicy = RowLayouts.create(ProbeHandle2.start, centerVertically, action, 48);
                    // The hash is read before the node is created, and later handed to the hash
                    // setter. Reading it after the node exists could pick up a different value.
                    final int hashCode = Long.hashCode(action.cacheTimestamp1);
                    final androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo rowLocals = action.newCancelToken();
                    final BufferWrapper rowMaterialized = TransferCurve.probe(action, rowModifier);
                    hookStatus.attestationLine.getClass();
                    final NodeFactory nodeFactory = ScanSettings.attestationCertIndex;
                    action.finishHook();
                    // Depending on isReady, the node is either built from the factory or reused.
                    // This has to happen after finishHook and before any setter runs, because the
                    // setters write into this node.
                    if (action.isReady) {
                        action.apply(nodeFactory);
                    }
                    else {
                        action.retry();
                    }
                    // The setters run in a fixed order: layout policy, locals, hash, init flag,
                    // then modifier. The other rows in this class repeat the same order.
                    final NodeSetter policySetter = ScanSettings.key;
                    NodeUpdater.set(action, policySetter, rowPolicy);
                    final NodeSetter localsSetter = ScanSettings.attestationCertIndices;
                    NodeUpdater.set(action, localsSetter, rowLocals);
                    final Integer integer = hashCode;
                    final NodeSetter hashSetter = ScanSettings.type;
                    NodeUpdater.updateHash(action, integer, hashSetter);
                    final NodeInit initAction = ScanSettings.initAction;
                    NodeUpdater.setFlag(action, initAction);
                    final NodeSetter modifierSetter = ScanSettings.modifierSetter;
                    NodeUpdater.set(action, modifierSetter, rowMaterialized);
                    final IconImage icon = IconSet.updateIcon();
                    final LocalKey colorsKey = ColorLocals.colors;
                    final long accent = ((ColorPalette)action.getState(colorsKey)).accent;
                    IconComposable.icon(icon, null, Sizing.size(modifier, 20), accent, action, 432, 0);
                    Spacers.spacer(action, Sizing.width(modifier, 10));
                    // The label and the version text are stacked in this inner column, which sits
                    // beside the icon.
                    final ProbeConfig columnPolicy = ProbeBuilder.flag01(ProbeHandle2.flag01, AlignmentDefaults.description, action, 0);
                    final int hashCode1 = Long.hashCode(action.cacheTimestamp1);
                    final androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo columnLocals = action.newCancelToken();
                    final BufferWrapper columnMaterialized = TransferCurve.probe(action, modifier);
                    action.finishHook();
                    if (action.isReady) {
                        action.apply(nodeFactory);
                    }
                    else {
                        action.retry();
                    }
                    NodeUpdater.set(action, policySetter, columnPolicy);
                    NodeUpdater.set(action, localsSetter, columnLocals);
                    // This does the hash update and init flag in one call, the same two steps the
                    // row performs separately above.
                    ComposeSupport.updateHashAndInit(hashCode1, action, hashSetter, action, initAction);
                    NodeUpdater.set(action, modifierSetter, columnMaterialized);
                    final String s = StringResources.get(R.string.new_version, action);
                    final LocalKey typographyKey = TypographyLocals.typography;
                    final TextStyle labelStyle = ((TextStyles)action.getState(typographyKey)).label;
                    Texts.text(s, null, ((ColorPalette)action.getState(colorsKey)).onContainer, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, action, 0, 0, 131066);
                    final ProbeState updateInfo = attestationCertIndices;
                    // The version name is followed by the code in brackets, for example "2.1" and
                    // 42 give "2.1 (42)".
                    final String s1 = updateInfo.versionName + " (" + updateInfo.versionCode + ")";
                    final TextStyle headingStyle = ((TextStyles)action.getState(typographyKey)).heading;
                    final Weight bold = Weight.bold;
                    Texts.text(s1, null, ((ColorPalette)action.getState(colorsKey)).text, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, headingStyle, action, 1572864, 0, 131002);
                    // The first close ends the inner column and the second ends the row. They must
                    // match the two nodes opened above.
                    action.endGroup(true);
                    action.endGroup(true);
                }
                else {
                    // Used when checkFlags is false, so the group is left as it was.
                    action.skipGroup();
                }
                return VoidResult.INSTANCE;
            }
            case 0: {
                final Action action = (Action)o;
                final int intValue2 = (int)o2;
                // This is the same draw check as the header branch. Returning early here keeps the
                // groups balanced, because none were opened.
                if (!action.checkFlags(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
                    action.skipGroup();
                    return VoidResult.INSTANCE;
                }
                final ProbeConfig columnPolicy = ProbeBuilder.flag01(ProbeHandle2.flag01, AlignmentDefaults.description, action, 0);
                final int hashCode = Long.hashCode(action.cacheTimestamp1);
                final androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo columnLocals = action.newCancelToken();
                final networkInfo modifier = networkInfo.flag01;
                final BufferWrapper columnMaterialized = TransferCurve.probe(action, modifier);
                hookStatus.attestationLine.getClass();
                final NodeFactory nodeFactory = ScanSettings.attestationCertIndex;
                action.finishHook();
                if (action.isReady) {
                    action.apply(nodeFactory);
                }
                else {
                    action.retry();
                }
                NodeUpdater.set(action, ScanSettings.key, columnPolicy);
                NodeUpdater.set(action, ScanSettings.attestationCertIndices, columnLocals);
                NodeUpdater.updateHash(action, hashCode, ScanSettings.type);
                NodeUpdater.setFlag(action, ScanSettings.initAction);
                NodeUpdater.set(action, ScanSettings.modifierSetter, columnMaterialized);
                // The card uses the shape from the current shapes local and the container colour
                // at half alpha.
                final CornerShape shape = ((ProbeConfig2)action.getState(ShapeLocals.shapes)).attestationExtensionCount;
                final LocalKey colorsKey = ColorLocals.colors;
                final ProbeState updateInfo = attestationCertIndices;
                // card holding the header row rendered by the type 1 lambda
                Panel.render(null, shape, ColorMath.withAlpha(0.5F, ((ColorPalette)action.getState(colorsKey)).container), 0L, 0.0F, 0.0F, null, ComposeHelpers.rememberLambda(110305631, new UpdateDialogContent(updateInfo, 1), action), action, 12582912, 121);
                // An empty changelog omits the title and bullets. Both paths still close the
                // labelled group, so the structure stays the same either way.
                if (!updateInfo.changelog.isEmpty()) {
                    action.setLabel(2123333854);
                    final String s = ComposeSupport.loadString(modifier, 16, action, R.string.changelog, action);
                    final TextStyle titleStyle = ((TextStyles)action.getState(TypographyLocals.typography)).title;
                    final Weight bold = Weight.bold;
                    Texts.text(s, null, ((ColorPalette)action.getState(colorsKey)).onContainer, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, action, 1572864, 0, 131002);
                    // This 8 sets both the gap under the title and the gap after each bullet.
                    final float f = 8;
                    Spacers.spacer(action, Sizing.height(modifier, f));
                    final ArrayList changelog = updateInfo.changelog;
                    // one bullet row per changelog entry
                    for (final Object item : changelog) {
                        final String s1 = (String)item;
                        // Each entry row gets small vertical padding so consecutive entries do not
                        // touch.
                        final BufferWrapper rowModifier = Paddings.paddingPartial(modifier, 0.0F, 2, 1);
                        final VerticalAlignment top = AlignmentDefaults.top;
                        // Aligning the row to the top keeps the bullet level with the first line
                        // when an entry wraps.
                        final RowLayout rowPolicy = RowLayouts.create(ProbeHandle2.start, top, action, 48);
                        final int hashCode2 = Long.hashCode(action.cacheTimestamp1);
                        final androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo rowLocals = action.newCancelToken();
                        final BufferWrapper rowMaterialized = TransferCurve.probe(action, rowModifier);
                        hookStatus.attestationLine.getClass();
                        final NodeFactory rowFactory = ScanSettings.attestationCertIndex;
                        action.finishHook();
                        if (action.isReady) {
                            action.apply(rowFactory);
                        }
                        else {
                            action.retry();
                        }
                        NodeUpdater.set(action, ScanSettings.key, rowPolicy);
                        NodeUpdater.set(action, ScanSettings.attestationCertIndices, rowLocals);
                        NodeUpdater.updateHash(action, hashCode2, ScanSettings.type);
                        NodeUpdater.setFlag(action, ScanSettings.initAction);
                        NodeUpdater.set(action, ScanSettings.modifierSetter, rowMaterialized);
                        final LocalKey typographyKey = TypographyLocals.typography;
                        final TextStyle bulletStyle = ((TextStyles)action.getState(typographyKey)).body;
                        final LocalKey colorsKey2 = ColorLocals.colors;
                        // The bullet character is drawn in the accent colour, apart from the entry
                        // text.
                        Texts.text("\u2022", null, ((ColorPalette)action.getState(colorsKey2)).accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bulletStyle, action, 6, 0, 131066);
                        Spacers.spacer(action, Sizing.width(modifier, f));
                        final TextStyle itemStyle = ((TextStyles)action.getState(typographyKey)).body;
                        Texts.text(s1, null, ((ColorPalette)action.getState(colorsKey2)).text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, itemStyle, action, 0, 0, 131066);
                        // This closes the current entry's row on every pass, so each opened row is
                        // matched inside the loop.
                        action.endGroup(true);
                    }
                    // This ends the labelled changelog group after all entry rows are closed.
                    action.endGroup(false);
                }
                else {
                    action.setLabel(2124635048);
                    // The empty branch still closes its labelled group, so the group count matches
                    // the non-empty path.
                    action.endGroup(false);
                }
                // A fixed 12 gap separates the changelog or the card from the link row.
                Spacers.spacer(action, Sizing.height(modifier, 12));
                final VerticalAlignment centerVertically = AlignmentDefaults.centerVertically;
                final RowLayout linkRowPolicy = RowLayouts.create(ProbeHandle2.start, centerVertically, action, 48);
                final int hashCode1 = Long.hashCode(action.cacheTimestamp1);
                final androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo linkLocals = action.newCancelToken();
                final BufferWrapper linkMaterialized = TransferCurve.probe(action, modifier);
                hookStatus.attestationLine.getClass();
                final NodeFactory linkFactory = ScanSettings.attestationCertIndex;
                action.finishHook();
                if (action.isReady) {
                    action.apply(linkFactory);
                }
                else {
                    action.retry();
                }
                NodeUpdater.set(action, ScanSettings.key, linkRowPolicy);
                NodeUpdater.set(action, ScanSettings.attestationCertIndices, linkLocals);
                NodeUpdater.updateHash(action, hashCode1, ScanSettings.type);
                NodeUpdater.setFlag(action, ScanSettings.initAction);
                NodeUpdater.set(action, ScanSettings.modifierSetter, linkMaterialized);
                final IconImage linkIcon = ComposeHelpers.linkIcon();
                final BufferWrapper iconModifier = Sizing.size(modifier, 14);
                final LocalKey colorsKey3 = ColorLocals.colors;
                // The icon and the text both use the on-container colour at 0.7 alpha, so the link
                // row reads as secondary.
                IconComposable.icon(linkIcon, null, iconModifier, ColorMath.withAlpha(0.7F, ((ColorPalette)action.getState(colorsKey3)).onContainer), action, 432, 0);
                final String s = TextHelpers.loadSpacedString(modifier, 6, action, R.string.update_via_telegram, action);
                final TextStyle labelStyle = ((TextStyles)action.getState(TypographyLocals.typography)).label;
                Texts.text(s, null, ColorMath.withAlpha(0.7F, ((ColorPalette)action.getState(colorsKey3)).onContainer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, action, 0, 0, 131066);
                // The first close ends the link row and the second ends the outer column opened at
                // the start of this branch.
                action.endGroup(true);
                action.endGroup(true);
                return VoidResult.INSTANCE;
            }
        }
    }
}

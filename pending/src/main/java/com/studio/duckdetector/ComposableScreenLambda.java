package com.studio.duckdetector;

import java.util.List;

/**
 * Renders one of several small UI pieces, chosen by type. content holds the model object for that
 * branch and must have the class that branch casts it to, or invoke throws ClassCastException.
 */
public final class ComposableScreenLambda implements BinaryFunction {
    public final int type;
    public final Object content;
    /**
     * The same long is read as a packed width/height pair in case 0 and passed as a color in the
     * other branches, for example to ColorMath.withAlpha.
     */
    public final long attestationCertIndices;

    /**
     * The third argument is ignored and type is always 13, so a SectionState built this way always
     * reaches the drawSection branch.
     */
    public ComposableScreenLambda(SectionState content, long attestationCertIndices, int ignoredType) {
        this.type = 13;
        this.content = content;
        this.attestationCertIndices = attestationCertIndices;
    }

    /**
     * The caller must pair type with a content of the matching class. Any type outside 0 to 15
     * falls to the default branch, which expects a ResultGroup.
     */
    public ComposableScreenLambda(Object content, long attestationCertIndices, int type) {
        this.type = type;
        this.content = content;
        this.attestationCertIndices = attestationCertIndices;
    }

    @Override // com.studio.duckdetector.BinaryFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        // type selects which piece of UI this lambda renders
        switch (this.type) {
            case 0: {
                UiModifier modifier = (UiModifier) this.content;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                // Composition runs unless shouldCompose says the changed bits allow skipping. When
                // it declines, skipRemaining keeps the composer's slot position in step with the
                // skipped content.
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    long l = attestationCertIndices;
                    // 0x7FC000007FC00000: both packed halves are NaN, i.e. no size given
                    if (l != 9205357640488583168L) {
                        // Each branch opens its own group with a distinct key, so switching
                        // between sized and unsized content replaces the group instead of reusing
                        // mismatched slots.
                        composer.startGroup(-1244013944);
                        // The packed size gives the minimum width and height. The two trailing
                        // 0.0F values and mask 12 leave the maximum bounds at their defaults.
                        UiModifier sized = SizeModifiers.sizeIn(modifier, PackedSize.width(l), PackedSize.height(l),
                                0.0F, 0.0F, 12);
                        LayoutPolicy boxPolicy = BoxLayout.boxPolicy(Alignments.boxAlignment, false);
                        // The key hash is read before startNode, so it reflects the position of
                        // the node about to be emitted.
                        int hashCode = Long.hashCode(composer.compoundKey);
                        androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, sized);
                        NodeFactory factory = UiNodeOps.nodeFactory;
                        // The order matters: start the node, then create it on first insertion or
                        // reuse it on recomposition, and only then run the setters. The setters
                        // apply to the node just started.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.reuseNode();
                        }
                        // The measure policy, locals, key hash and modifier are pushed through
                        // NodeUpdater. They are only reapplied to the node when they differ from
                        // the stored values.
                        NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, boxPolicy);
                        NodeUpdater.set(composer, UiNodeOps.setLocals, locals);
                        NodeUpdater.updateKeyHash(composer, hashCode, UiNodeOps.setKeyHash);
                        NodeUpdater.runDeferred(composer, UiNodeOps.deferredKeyHash);
                        NodeUpdater.set(composer, UiNodeOps.setModifier, materialized);
                        // The modifier has already been applied to the wrapping box node, so the
                        // content gets a null modifier here.
                        BoxContent.render(null, composer, 0, 1);
                        // Closes the node opened by startNode. The following endGroup(false)
                        // closes the keyed group from startGroup.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1243644858);
                        // With no size, the content takes the modifier directly and no wrapper
                        // node is emitted.
                        BoxContent.render(modifier, composer, 0, 0);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipRemaining();
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                LabelItem item = (LabelItem) this.content;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    String label = item.label;
                    TextLook style = TextLook.copyWith(((TypeScale) composer.readLocal(ThemeLocals.typography)).body,
                            0L, 0L, null, FontFamilies.mono, 0L, 0L, null, 16777183);
                    TextWeight medium = TextWeight.medium;
                    TextRenderer.text(label, Spacing.padSymmetric(BaseModifier.INSTANCE, 8, 3), attestationCertIndices,
                            0L, null, medium, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
                } else {
                    composer.skipRemaining();
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                List items = (List) this.content;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // The count of items is shown, not their contents, so an empty list renders
                    // "0".
                    String s = String.valueOf(items.size());
                    TextLook headline = ((TypeScale) composer.readLocal(ThemeLocals.typography)).headline;
                    TextWeight bold = TextWeight.bold;
                    TextRenderer.text(s, Spacing.padSymmetric(BaseModifier.INSTANCE, 12, 6), attestationCertIndices,
                            0L, null, bold, 0L, null, 0L, 0, false, 0, 0, headline, composer, 1572912, 0, 131000);
                } else {
                    composer.skipRemaining();
                }
                return UnitResult.INSTANCE;
            }
            case 3: {
                ListHolder holder = (ListHolder) this.content;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    String s = String.valueOf(holder.items.size());
                    TextLook headline = ((TypeScale) composer.readLocal(ThemeLocals.typography)).headline;
                    TextWeight bold = TextWeight.bold;
                    TextRenderer.text(s, Spacing.padSymmetric(BaseModifier.INSTANCE, 12, 6), attestationCertIndices,
                            0L, null, bold, 0L, null, 0L, 0, false, 0, 0, headline, composer, 1572912, 0, 131000);
                } else {
                    composer.skipRemaining();
                }
                return UnitResult.INSTANCE;
            }
            case 4: {
                NoteItem item = (NoteItem) this.content;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    String note = item.note;
                    TextLook style = TextLook.copyWith(((TypeScale) composer.readLocal(ThemeLocals.typography)).caption,
                            0L, TextUnits.sp(11), null, FontFamilies.mono, 0L, 0L, null, 16777181);
                    TextRenderer.text(note, Spacing.padSymmetric(BaseModifier.INSTANCE, 8, 4), attestationCertIndices,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                } else {
                    composer.skipRemaining();
                }
                return UnitResult.INSTANCE;
            }
            case 5: {
                TextEntry entry = (TextEntry) this.content;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    String text = entry.text;
                    TextLook style = TextLook.copyWith(((TypeScale) composer.readLocal(ThemeLocals.typography)).body,
                            0L, 0L, null, FontFamilies.mono, 0L, 0L, null, 16777183);
                    TextWeight medium = TextWeight.medium;
                    TextRenderer.text(text, Spacing.padSymmetric(BaseModifier.INSTANCE, 8, 3), attestationCertIndices,
                            0L, null, medium, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
                } else {
                    composer.skipRemaining();
                }
                return UnitResult.INSTANCE;
            }
            case 6: {
                EntryGroup group = (EntryGroup) this.content;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    String s = String.valueOf(group.entries.size());
                    TextLook headline = ((TypeScale) composer.readLocal(ThemeLocals.typography)).headline;
                    TextWeight bold = TextWeight.bold;
                    TextRenderer.text(s, Spacing.padSymmetric(BaseModifier.INSTANCE, 12, 6), attestationCertIndices,
                            0L, null, bold, 0L, null, 0L, 0, false, 0, 0, headline, composer, 1572912, 0, 131000);
                } else {
                    composer.skipRemaining();
                }
                return UnitResult.INSTANCE;
            }
            case 7: {
                FindingGroup group = (FindingGroup) this.content;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    String s = String.valueOf(group.findings.size());
                    TextLook headline = ((TypeScale) composer.readLocal(ThemeLocals.typography)).headline;
                    TextWeight bold = TextWeight.bold;
                    TextRenderer.text(s, Spacing.padSymmetric(BaseModifier.INSTANCE, 12, 6), attestationCertIndices,
                            0L, null, bold, 0L, null, 0L, 0, false, 0, 0, headline, composer, 1572912, 0, 131000);
                } else {
                    composer.skipRemaining();
                }
                return UnitResult.INSTANCE;
            }
            case 8: {
                CheckGroup group = (CheckGroup) this.content;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    String s = String.valueOf(group.checks.size());
                    TextLook body = ((TypeScale) composer.readLocal(ThemeLocals.typography)).body;
                    TextWeight bold = TextWeight.bold;
                    TextRenderer.text(s, Spacing.padSymmetric(BaseModifier.INSTANCE, 8, 4), attestationCertIndices,
                            0L, null, bold, 0L, null, 0L, 0, false, 0, 0, body, composer, 1572912, 0, 131000);
                } else {
                    composer.skipRemaining();
                }
                return UnitResult.INSTANCE;
            }
            case 9: {
                DetailLine detail = (DetailLine) this.content;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    String line = detail.line;
                    TextLook style = TextLook.copyWith(((TypeScale) composer.readLocal(ThemeLocals.typography)).body,
                            0L, 0L, null, FontFamilies.mono, 0L, 0L, null, 16777183);
                    TextWeight medium = TextWeight.medium;
                    TextRenderer.text(line, Spacing.padSymmetric(BaseModifier.INSTANCE, 8, 3), attestationCertIndices,
                            0L, null, medium, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
                } else {
                    composer.skipRemaining();
                }
                return UnitResult.INSTANCE;
            }
            case 10: {
                ValueLine valueLine = (ValueLine) this.content;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    String value = valueLine.value;
                    TextLook style = TextLook.copyWith(((TypeScale) composer.readLocal(ThemeLocals.typography)).body,
                            0L, 0L, null, FontFamilies.mono, 0L, 0L, null, 16777183);
                    TextWeight medium = TextWeight.medium;
                    TextRenderer.text(value, Spacing.padSymmetric(BaseModifier.INSTANCE, 8, 3), attestationCertIndices,
                            0L, null, medium, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
                } else {
                    composer.skipRemaining();
                }
                return UnitResult.INSTANCE;
            }
            case 11: {
                StatusLine statusLine = (StatusLine) this.content;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    String status = statusLine.status;
                    TextLook style = TextLook.copyWith(((TypeScale) composer.readLocal(ThemeLocals.typography)).body,
                            0L, 0L, null, FontFamilies.mono, 0L, 0L, null, 16777183);
                    TextWeight medium = TextWeight.medium;
                    TextRenderer.text(status, Spacing.padSymmetric(BaseModifier.INSTANCE, 8, 3), attestationCertIndices,
                            0L, null, medium, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
                } else {
                    composer.skipRemaining();
                }
                return UnitResult.INSTANCE;
            }
            case 12: {
                MessageLine messageLine = (MessageLine) this.content;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    String message = messageLine.message;
                    TextLook style = TextLook.copyWith(((TypeScale) composer.readLocal(ThemeLocals.typography)).body,
                            0L, 0L, null, FontFamilies.mono, 0L, 0L, null, 16777183);
                    TextWeight medium = TextWeight.medium;
                    TextRenderer.text(message, Spacing.padSymmetric(BaseModifier.INSTANCE, 8, 3), attestationCertIndices,
                            0L, null, medium, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
                } else {
                    composer.skipRemaining();
                }
                return UnitResult.INSTANCE;
            }
            case 13: {
                SectionState state = (SectionState) this.content;
                UiComposer composer = (UiComposer) composerArg;
                // This branch ignores changedArg and never checks shouldCompose. drawSection gets
                // fresh changed flags and decides about skipping itself.
                int flags = ChangedFlags.update(1);
                UiHelpers.drawSection(state, attestationCertIndices, composer, flags);
                return UnitResult.INSTANCE;
            }
            case 14: {
                KeyProvisioningInfo info = (KeyProvisioningInfo) this.content;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    BaseModifier base = BaseModifier.INSTANCE;
                    // The outer row fills the width with 12 padding and holds the icon column, the
                    // chips column and the chip surface.
                    UiModifier rowModifier = Spacing.padAll(SizeModifiers.fillMaxWidth(base, 1.0F), 12);
                    RowArrangement rowStart = Arrangements.rowStart;
                    RowAlignment rowAlignment = Alignments.rowAlignment;
                    RowPolicy rowPolicy = RowLayout.rowPolicy(rowStart, rowAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKey);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                    NodeFactory factory = UiNodeOps.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeSetter measurePolicySetter = UiNodeOps.setMeasurePolicy;
                    NodeUpdater.set(composer, measurePolicySetter, rowPolicy);
                    NodeSetter localsSetter = UiNodeOps.setLocals;
                    NodeUpdater.set(composer, localsSetter, locals);
                    Integer integer = hashCode;
                    NodeSetter keyHashSetter = UiNodeOps.setKeyHash;
                    NodeUpdater.updateKeyHash(composer, integer, keyHashSetter);
                    NodeCallback deferredKeyHash = UiNodeOps.deferredKeyHash;
                    NodeUpdater.runDeferred(composer, deferredKeyHash);
                    NodeSetter modifierSetter = UiNodeOps.setModifier;
                    NodeUpdater.set(composer, modifierSetter, materialized);

                    // Each nested layout repeats the same steps: read the key hash and locals,
                    // materialize the modifier, start the node, then set its fields. The factory
                    // and setters from the outer row are reused.
                    UiModifier iconBoxModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                    ColumnAlignment columnAlignment = Alignments.columnAlignment;
                    ColumnPolicy iconBoxPolicy = ColumnLayout.columnPolicy(Arrangements.columnTop, columnAlignment,
                            composer, 48);
                    int hashCode1 = Long.hashCode(composer.compoundKey);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo locals1 = composer.currentLocals();
                    UiModifier materialized1 = ModifierMaterializer.materialize(composer, iconBoxModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(composer, measurePolicySetter, iconBoxPolicy);
                    NodeUpdater.set(composer, localsSetter, locals1);
                    // applyKeyHash stands in for the updateKeyHash plus runDeferred pair used for
                    // the outer node.
                    ComposeHelpers.applyKeyHash(hashCode1, composer, keyHashSetter, composer, deferredKeyHash);
                    NodeUpdater.set(composer, modifierSetter, materialized1);
                    VectorIcon icon = CardIcons.headerIcon();
                    UiModifier iconModifier = SizeModifiers.size(base, 22);
                    // The same value tints the icon, the caption text and, at 15% alpha, the chip
                    // backgrounds.
                    long l = attestationCertIndices;
                    IconView.icon(icon, null, iconModifier, l, composer, 432, 0);
                    float f = 10;
                    Gap.spacer(composer, SizeModifiers.width(base, f));
                    if (!(1.0F > 0.0)) {
                        ArgChecks.fail("invalid weight; must be greater than zero");
                    }
                    // A weight of 1.0 with fill=true lets the text column take the row's remaining
                    // width after the icon and spacer.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    RowPolicy textRowPolicy = RowLayout.rowPolicy(rowStart, rowAlignment, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compoundKey);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo locals2 = composer.currentLocals();
                    UiModifier materialized2 = ModifierMaterializer.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(composer, measurePolicySetter, textRowPolicy);
                    NodeUpdater.set(composer, localsSetter, locals2);
                    ComposeHelpers.applyKeyHash(hashCode2, composer, keyHashSetter, composer, deferredKeyHash);
                    NodeUpdater.set(composer, modifierSetter, materialized2);
                    String s = UiHelpers.resolveString(R.string.remote_key_provisioning, composer);
                    LocalKey typographyKey = ThemeLocals.typography;
                    TextLook title = ((TypeScale) composer.readLocal(typographyKey)).title;
                    TextWeight semiBold = TextWeight.semiBold;
                    LocalKey colorsKey = ColorLocals.colors;
                    TextRenderer.text(s, null, ((Palette) composer.readLocal(colorsKey)).primaryText, 0L, null,
                            semiBold, 0L, null, 0L, 0, false, 0, 0, title, composer, 1572864, 0, 131002);
                    String s1 = ComposeHelpers.stringFor(base, 2, composer, R.string.enterprise_security_active,
                            composer);
                    TextLook caption = ((TypeScale) composer.readLocal(typographyKey)).caption;
                    TextRenderer.text(s1, null, l, 0L, null, TextWeight.medium, 0L, null, 0L, 0, false, 0, 0, caption,
                            composer, 1572864, 0, 131002);
                    // Closes the weighted text node opened above.
                    composer.endGroup(true);
                    float f1 = 8;
                    TintedSurface.show(null, CornerShapes.rounded(f1), ColorMath.withAlpha(0.15F, l), 0L, 0.0F, 0.0F,
                            null, ComposableLambdas.remember(-2066476233, new ChipContentLambda(6, l), composer),
                            composer, 12582912, 121);
                    // Closes the icon-and-text row.
                    RowHelpers.finishRow(composer, true, base, f, composer);

                    UiModifier chipsModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                    ColumnPolicy chipsPolicy = ColumnLayout.columnPolicy(Arrangements.spacedBy(f1),
                            Alignments.chipColumnAlignment, composer, 6);
                    int hashCode3 = Long.hashCode(composer.compoundKey);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo locals3 = composer.currentLocals();
                    UiModifier materialized3 = ModifierMaterializer.materialize(composer, chipsModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(composer, measurePolicySetter, chipsPolicy);
                    NodeUpdater.set(composer, localsSetter, locals3);
                    ComposeHelpers.applyKeyHash(hashCode3, composer, keyHashSetter, composer, deferredKeyHash);
                    NodeUpdater.set(composer, modifierSetter, materialized3);
                    // Each optional chip sits in its own keyed group. The else branch opens and
                    // closes an empty group with a different key, so the group structure stays in
                    // step whether or not the chip is present.
                    if (info.primaryFlag) {
                        composer.startGroup(1833625202);
                        TintedSurface.show(null, CornerShapes.rounded(6), ColorMath.withAlpha(0.15F, l), 0L, 0.0F,
                                0.0F, null,
                                ComposableLambdas.remember(-2077236379, new ChipContentLambda(7, l), composer),
                                composer, 12582912, 121);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1834783207);
                        composer.endGroup(false);
                    }
                    Number count = info.count;
                    // A null count shows no count chip. Any non-null Number is shown truncated by
                    // intValue.
                    if (count == null) {
                        composer.startGroup(1834891303);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1834891304);
                        int intValue1 = count.intValue();
                        // Unlike the header chips, the count and secondary chips use the palette
                        // accent at 60% alpha, not the passed value.
                        TintedSurface.show(null, CornerShapes.rounded(6),
                                ColorMath.withAlpha(0.6F, ((Palette) composer.readLocal(colorsKey)).accent), 0L, 0.0F,
                                0.0F, null,
                                ComposableLambdas.remember(1105116246, new CountLambda(intValue1, 1), composer),
                                composer, 12582912, 121);
                        composer.endGroup(false);
                    }
                    if (info.secondaryFlag) {
                        composer.startGroup(1836207967);
                        TintedSurface.show(null, CornerShapes.rounded(6),
                                ColorMath.withAlpha(0.6F, ((Palette) composer.readLocal(colorsKey)).accent), 0L, 0.0F,
                                0.0F, null, Spacing.defaultContent, composer, 12582912, 121);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1837384231);
                        composer.endGroup(false);
                    }
                    // The two closing calls end the chips column and then the outer row, in the
                    // reverse order of opening.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipRemaining();
                }
                return UnitResult.INSTANCE;
            }
            case 15: {
                ItemSection section = (ItemSection) this.content;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    BaseModifier base = BaseModifier.INSTANCE;
                    // A column with 4 spacing between children: an icon above the item count, both
                    // tinted with the passed value.
                    UiModifier padded = Spacing.padSymmetric(base, 10, 6);
                    ColumnAlignment columnAlignment = Alignments.columnAlignment;
                    ColumnPolicy policy = ColumnLayout.columnPolicy(Arrangements.spacedBy(4), columnAlignment,
                            composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKey);
                    androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                    NodeFactory factory = UiNodeOps.nodeFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, policy);
                    NodeUpdater.set(composer, UiNodeOps.setLocals, locals);
                    NodeUpdater.updateKeyHash(composer, hashCode, UiNodeOps.setKeyHash);
                    NodeUpdater.runDeferred(composer, UiNodeOps.deferredKeyHash);
                    NodeUpdater.set(composer, UiNodeOps.setModifier, materialized);
                    VectorIcon icon = ListIcons.itemIcon();
                    UiModifier iconModifier = SizeModifiers.size(base, 14);
                    long l = attestationCertIndices;
                    IconView.icon(icon, null, iconModifier, l, composer, 432, 0);
                    String s = String.valueOf(section.items.size());
                    TextLook body = ((TypeScale) composer.readLocal(ThemeLocals.typography)).body;
                    TextRenderer.text(s, null, l, 0L, null, TextWeight.bold, 0L, null, 0L, 0, false, 0, 0, body,
                            composer, 1572864, 0, 131002);
                    // Closes the column node opened by startNode.
                    composer.endGroup(true);
                } else {
                    composer.skipRemaining();
                }
                return UnitResult.INSTANCE;
            }
            default: {
                // This branch catches every type not listed above, including negative ones. The
                // content must then be a ResultGroup.
                ResultGroup group = (ResultGroup) this.content;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    String s = String.valueOf(group.results.size());
                    TextLook headline = ((TypeScale) composer.readLocal(ThemeLocals.typography)).headline;
                    TextWeight bold = TextWeight.bold;
                    TextRenderer.text(s, Spacing.padSymmetric(BaseModifier.INSTANCE, 12, 6), attestationCertIndices,
                            0L, null, bold, 0L, null, 0L, 0, false, 0, 0, headline, composer, 1572912, 0, 131000);
                } else {
                    composer.skipRemaining();
                }
                return UnitResult.INSTANCE;
            }
        }
    }

    /**
     * This overload differs from the one above only in argument order. The type is taken as given.
     */
    public ComposableScreenLambda(long attestationCertIndices, Object content, int type) {
        this.type = type;
        this.content = content;
        this.attestationCertIndices = attestationCertIndices;
    }
}

/*
 * Draws the content of one dangerous-app entry from a DangerousAppInfo, or hands that info to
 * ComposableHelpers.dangerousAppItem, depending on which constructor built the object. The
 * constructor fixes the type field, and invoke switches on it. Variant 0 lays out a padded column
 * holding the title, a short description and, when reasons is non-empty, a nested column with one
 * rounded chip per reason. Every beginNode and beginGroup is closed by an endGroup in reverse
 * order before invoke returns.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class ComposeLambda
implements BinaryFunction {
    /**
     * Chooses the branch in invoke: 0 for the inline layout, anything else for the delegating
     * call.
     */
    public final int type;
    /**
     * The entry being shown; both branches read it and nothing reassigns it.
     */
    public final DangerousAppInfo attestationCertIndices;

    public ComposeLambda(DangerousAppInfo dangerousAppInfo) {
        this.type = 0;
        this.attestationCertIndices = dangerousAppInfo;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.type) {
            case 0: {
                UiComposer composer = (UiComposer)object;
                int n = (Integer)object2;
                HorizontalAlignment alignment = Alignments.START;
                // Passes the low bit of n and whether its two low bits differ from 2; for example,
                // n = 2 passes 0 and false, while n = 3 passes 1 and true. When this returns
                // false, all the layout below is skipped and only skipToGroupEnd runs.
                if (composer.shouldRender(n & 1, (n & 3) != 2)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    UiModifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    // The value 8 is reused as the horizontal padding, the gap above the chips and
                    // the chip corner radius.
                    float spacing = 8;
                    UiModifier padded = PaddingModifiers.padding(fillWidth, spacing, 10);
                    LayoutPolicy policy = ColumnLayouts.measurePolicy(Arrangements.TOP, alignment, composer, 0);
                    // The key hash and locals are read before beginNode so that they describe the
                    // position of this column when it is written into the node below.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                    NodeFactory factory = UiNodeOps.NODE_FACTORY;
                    // A node is created only while the composer is inserting; otherwise the
                    // existing node is reused and the setters below update it.
                    composer.beginNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(composer, UiNodeOps.SET_POLICY, policy);
                    NodeUpdater.set(composer, UiNodeOps.SET_LOCALS, locals);
                    NodeUpdater.setKeyHash(composer, hashCode, UiNodeOps.SET_HASH);
                    NodeUpdater.init(composer, UiNodeOps.NODE_INIT);
                    NodeUpdater.set(composer, UiNodeOps.SET_MODIFIER, materialized);
                    DangerousAppInfo info = this.attestationCertIndices;
                    String title = info.title;
                    String reasons = info.reasons;
                    LocalKey typographyKey = TypographyLocal.KEY;
                    TextStyleSpec titleStyle = ((AppTypography)composer.readLocal(typographyKey)).titleStyle;
                    FontWeightValue weight = FontWeightValue.STRONG;
                    LocalKey colorsKey = ColorsLocal.KEY;
                    // The title uses the theme title style and text colour with a strong weight.
                    Texts.text(title, null, ((AppColors)composer.readLocal(colorsKey)).textColor, 0L, null, weight, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110522);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 2));
                    String description = info.description;
                    // The body style is copied with an 11 sp size and the secondary weight, and
                    // the other arguments keep the base values.
                    TextStyleSpec descriptionStyle = TextStyleSpec.copyWith(((AppTypography)composer.readLocal(typographyKey)).bodyStyle, 0L, TextUnits.sp(11), null, FontWeightPresets.SECONDARY, 0L, 0L, null, 16777181);
                    Texts.text(description, null, ColorUtil.withAlpha(0.7F, ((AppColors)composer.readLocal(colorsKey)).mutedTextColor), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, descriptionStyle, composer, 0, 24960, 110586);
                    // Each branch opens its own keyed group, so an empty reasons string still
                    // produces a matching, empty group.
                    if (reasons.length() > 0) {
                        composer.beginGroup(-1507802589);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, spacing));
                        // reasons are stored as one comma separated string
                        Iterable iterable = TextSplitter.split(reasons, new String[]{", "}, 0, 6);
                        ArrayList list = new ArrayList<>();
                        // Zero-length pieces are dropped, so a chip is drawn only for text that is
                        // not empty.
                        for (Object part : iterable) {
                            if (((String) part).length() > 0) {
                                list.add(part);
                            }
                        }
                        // The nested column spaces its chips 6 apart and shares the outer start
                        // alignment.
                        LayoutPolicy chipsPolicy = ColumnLayouts.measurePolicy(Arrangements.spacedBy(6), alignment, composer, 6);
                        int chipsHash = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap chipsLocals = composer.currentLocals();
                        UiModifier chipsModifier = ModifierMaterializer.materialize(composer, modifier);
                        NodeFactory chipsFactory = UiNodeOps.NODE_FACTORY;
                        composer.beginNode();
                        if (composer.inserting) {
                            composer.createNode(chipsFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater.set(composer, UiNodeOps.SET_POLICY, chipsPolicy);
                        NodeUpdater.set(composer, UiNodeOps.SET_LOCALS, chipsLocals);
                        NodeUpdater.setKeyHash(composer, chipsHash, UiNodeOps.SET_HASH);
                        NodeUpdater.init(composer, UiNodeOps.NODE_INIT);
                        NodeUpdater.set(composer, UiNodeOps.SET_MODIFIER, chipsModifier);
                        composer.beginGroup(514672172);
                        // The list is fully built before this point, so its size is fixed for the
                        // loop.
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            String s = (String) list.get(i);
                            // Each chip is a surface with rounded corners and the accent colour at
                            // 60 percent alpha, and its content is a ReasonChipContent holding
                            // that reason's text.
                            Surfaces.surface(null, Shapes.rounded(spacing), ColorUtil.withAlpha(0.6F, ((AppColors)composer.readLocal(ColorsLocal.KEY)).accentColor), 0L, 0.0F, 0.0F, null, ComposableHelpers.composableLambda(616856046, new ReasonChipContent(s, 1, (byte) 0), composer), composer, 12582912, 121);
                        }
                        // Closes, in order, the chips group, the nested column node and the
                        // reasons group.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.beginGroup(-1506069906);
                        composer.endGroup(false);
                    }
                    // Closes the outer column node opened by the first beginNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer)object;
                int changedFlags = ChangedFlags.update(1);
                // Only the stored info and the composer are forwarded; the second argument to
                // invoke is ignored in this branch.
                ComposableHelpers.dangerousAppItem(this.attestationCertIndices, composer, changedFlags);
                return UnitValue.INSTANCE;
            }
        }
    }

    // the int argument only selects this variant; its value is not used
    public ComposeLambda(DangerousAppInfo dangerousAppInfo, int n) {
        // Type 1 sends every invoke call to the delegating default branch.
        this.type = 1;
        this.attestationCertIndices = dangerousAppInfo;
    }
}

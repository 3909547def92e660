/*
 * Implements a two-argument Kotlin function that draws one small UI piece into a composer, with
 * the piece chosen by the int type fixed at construction. Every constructor only stores type,
 * content and color, so all behavior lives in invoke. It casts the first argument to Composer and,
 * in every branch except 13, the second to Integer change flags, then either draws or calls
 * skipToGroupEnd. Most branches draw a single text, which is either one string field of content or
 * the size of a list it holds, tinted with color. Branches 0, 14 and 15 build layout nodes by
 * hand, and branch 13 hands all its inputs to UnidentifiedComposables.section.
 */
package com.studio.duckdetector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders one of several small UI pieces, chosen by type. content holds the model object for that
 * branch and must have the class that branch casts it to, or invoke throws ClassCastException.
 * Each case's holder class is chosen by the field it reads: the first commit does not say which.
 */
public final class ComposableScreenLambda implements Function2 {
    /**
     * Picks the branch in invoke and never changes after construction. The Property constructor
     * forces 13, and the other two constructors take it as given, so values below 0 or above 15
     * reach the default branch.
     */
    public final int type;
    /**
     * Cast to a different class in each branch. Casting null does not throw, so a null content
     * fails only where a branch reads a field or calls size on it, and only when that branch draws
     * rather than skips.
     */
    public final Object content;
    /**
     * Used as the tint of icons, texts and chip backgrounds in most branches. Branch 0 instead
     * splits it into a packed width and height, and branch 13 passes it on to section unchanged.
     */
    public final long color;

    /**
     * The third argument is ignored and type is always 13, so a Property built this way always
     * reaches the section branch.
     */
    public ComposableScreenLambda(Property content, long color, int ignoredType) {
        // The constant 13 ties this constructor to the section branch, because that is the only
        // branch that casts content to Property.
        this.type = 13;
        this.content = content;
        this.color = color;
    }

    /**
     * The caller must pair type with a content of the matching class. Any type outside 0 to 15
     * falls to the default branch, which expects a ParsedKernelRootContent.
     */
    public ComposableScreenLambda(Object content, long color, int type) {
        // No check is made that content matches type, so a mismatch surfaces only later as a
        // ClassCastException inside invoke.
        this.type = type;
        this.content = content;
        this.color = color;
    }

    /**
     * Every branch returns Unit.INSTANCE. A changedArg that is not an Integer throws
     * ClassCastException, and a null one throws NullPointerException on unboxing, in every branch
     * except 13, which never reads it.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // type selects which piece of UI this lambda renders
        switch (this.type) {
            // Wraps a box in an optional size constraint, depending on whether color carries a
            // usable packed size.
            case 0: {
                UiModifier modifier = (UiModifier) this.content;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The low bit of the flags and whether the low two bits differ from 2 go to
                // shouldExecute. For example, flags 2 give (0, false) and flags 3 give (1, true).
                // When it returns false the branch draws nothing and only skips to the group end.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Here color is read as a size, not a tint, so a caller that passes a real
                    // color value to type 0 gets that value split into a width and a height.
                    long l = color;
                    // 0x7FC000007FC00000: both packed halves are NaN, i.e. no size given
                    if (l != 9205357640488583168L) {
                        // The two paths open replace groups with different keys, and each group is
                        // closed by its own end(false). This lets the composer tell the sized and
                        // unsized shapes apart when the size value changes between calls.
                        composer.startReplaceGroup(-1244013944);
                        // Width and height are taken from the two halves of l. The two zeros and
                        // the final 12 are passed unchanged to sizeIn.
                        UiModifier sized = SizeModifiers.sizeIn(modifier, PackedSize.width(l), PackedSize.height(l),
                                0.0F, 0.0F, 12);
                        // The wrapping box centers its child.
                        LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Callback2.Center, false);
                        // The key hash, the current composition locals and the materialized
                        // modifier are all read before startNode, and the node setters below store
                        // them on the new or reused node.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, sized);
                        NodeFactory factory = NodeOps.CONSTRUCTOR;
                        // On first insertion a node is created from the factory. On later runs the
                        // existing node at this position is reused, and the setters update it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals, key hash, the deactivation callback and finally
                        // the modifier are applied in the same order that branches 14 and 15 use.
                        NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy);
                        NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
                        NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
                        NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                        NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                        // The inner content gets a null modifier because the size constraint
                        // already sits on the wrapping node.
                        UnidentifiedComposables.boxContent(null, composer, 0, 1);
                        // end(true) closes the box node, and then end(false) closes the replace
                        // group opened at the top of this path.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1243644858);
                        // Without a size there is no wrapping node, so the original modifier goes
                        // straight to boxContent.
                        UnidentifiedComposables.boxContent(modifier, composer, 0, 0);
                        composer.end(false);
                    }
                } else {
                    // Reached when shouldExecute returns false. The previously emitted content for
                    // this group is kept as is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Draws the label of an SuInfoItem as a monospace chip text. Branches 5, 9, 10, 11
                // and 12 use the same style, padding and flags and differ only in which string
                // field they read.
                SuInfoItem item = (SuInfoItem) this.content;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String label = item.label;
                    // labelSmall from the theme typography is copied with a monospace font family.
                    // The other arguments, including the 16777183 mask, are passed as given.
                    TextStyle style = TextStyle.derive(((Typography) composer.consume(ThemeLocals.typography)).labelSmall,
                            0L, 0L, null, FontFamily.MONOSPACE, 0L, 0L, null, 16777183);
                    FontWeight medium = FontWeight.MEDIUM;
                    // The padding values are 8 and 3, and the text color is color. The flag
                    // argument 1572912 goes with supplying both a modifier and a font weight.
                    Texts.text(label, Paddings.padding(BaseModifier.INSTANCE, 8, 3), color,
                            0L, null, medium, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // content must be a java.util.List here. Only its size is shown, so an empty list
                // draws "0".
                List items = (List) this.content;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The count is converted to a string on every draw. A list of 12 items shows
                    // "12".
                    String s = String.valueOf(items.size());
                    // labelLarge, bold weight and padding of 12 and 6 form the count style shared
                    // by branches 2, 3, 6, 7 and the default branch.
                    TextStyle headline = ((Typography) composer.consume(ThemeLocals.typography)).labelLarge;
                    FontWeight bold = FontWeight.BOLD;
                    Texts.text(s, Paddings.padding(BaseModifier.INSTANCE, 12, 6), color,
                            0L, null, bold, 0L, null, 0L, 0, false, 0, 0, headline, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Shows the size of holder.items with the same count style as branch 2.
                DeepDetectionData holder = (DeepDetectionData) this.content;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String s = String.valueOf(holder.items.size());
                    TextStyle headline = ((Typography) composer.consume(ThemeLocals.typography)).labelLarge;
                    FontWeight bold = FontWeight.BOLD;
                    Texts.text(s, Paddings.padding(BaseModifier.INSTANCE, 12, 6), color,
                            0L, null, bold, 0L, null, 0L, 0, false, 0, 0, headline, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Unlike the other string branches, this one sets an 11 sp font size through
                // derive, passes no font weight and uses padding of 8 and 4.
                KernelFindingItem item = (KernelFindingItem) this.content;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String note = item.value;
                    TextStyle style = TextStyle.derive(((Typography) composer.consume(ThemeLocals.typography)).labelSmall,
                            0L, TextUnits.sp(11), null, FontFamily.MONOSPACE, 0L, 0L, null, 16777181);
                    // The flag values 48 and 131064 differ from the other text branches because no
                    // font weight is given here.
                    Texts.text(note, Paddings.padding(BaseModifier.INSTANCE, 8, 4), color,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Shows entry.value in the shared monospace chip style of branch 1.
                SecurityPropItem entry = (SecurityPropItem) this.content;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String text = entry.value;
                    TextStyle style = TextStyle.derive(((Typography) composer.consume(ThemeLocals.typography)).labelSmall,
                            0L, 0L, null, FontFamily.MONOSPACE, 0L, 0L, null, 16777183);
                    FontWeight medium = FontWeight.MEDIUM;
                    Texts.text(text, Paddings.padding(BaseModifier.INSTANCE, 8, 3), color,
                            0L, null, medium, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Shows the size of group.detectedItems.
                ParsedLSPosedContent group = (ParsedLSPosedContent) this.content;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String s = String.valueOf(group.detectedItems.size());
                    TextStyle headline = ((Typography) composer.consume(ThemeLocals.typography)).labelLarge;
                    FontWeight bold = FontWeight.BOLD;
                    Texts.text(s, Paddings.padding(BaseModifier.INSTANCE, 12, 6), color,
                            0L, null, bold, 0L, null, 0L, 0, false, 0, 0, headline, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Shows the size of group.findings, the same field the default branch reads from a
                // different class.
                ParsedZygiskContent group = (ParsedZygiskContent) this.content;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String s = String.valueOf(group.findings.size());
                    TextStyle headline = ((Typography) composer.consume(ThemeLocals.typography)).labelLarge;
                    FontWeight bold = FontWeight.BOLD;
                    Texts.text(s, Paddings.padding(BaseModifier.INSTANCE, 12, 6), color,
                            0L, null, bold, 0L, null, 0L, 0, false, 0, 0, headline, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Unlike the other count branches, this one uses labelSmall with padding of 8 and
                // 4 while keeping the bold weight.
                ParsedPifContent group = (ParsedPifContent) this.content;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String s = String.valueOf(group.checkedProperties.size());
                    TextStyle body = ((Typography) composer.consume(ThemeLocals.typography)).labelSmall;
                    FontWeight bold = FontWeight.BOLD;
                    Texts.text(s, Paddings.padding(BaseModifier.INSTANCE, 8, 4), color,
                            0L, null, bold, 0L, null, 0L, 0, false, 0, 0, body, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Shows detail.value in the shared monospace chip style.
                BootloaderSystemPropItem detail = (BootloaderSystemPropItem) this.content;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String line = detail.value;
                    TextStyle style = TextStyle.derive(((Typography) composer.consume(ThemeLocals.typography)).labelSmall,
                            0L, 0L, null, FontFamily.MONOSPACE, 0L, 0L, null, 16777183);
                    FontWeight medium = FontWeight.MEDIUM;
                    Texts.text(line, Paddings.padding(BaseModifier.INSTANCE, 8, 3), color,
                            0L, null, medium, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Shows valueLine.value in the shared monospace chip style.
                DeviceStateItem valueLine = (DeviceStateItem) this.content;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String value = valueLine.value;
                    TextStyle style = TextStyle.derive(((Typography) composer.consume(ThemeLocals.typography)).labelSmall,
                            0L, 0L, null, FontFamily.MONOSPACE, 0L, 0L, null, 16777183);
                    FontWeight medium = FontWeight.MEDIUM;
                    Texts.text(value, Paddings.padding(BaseModifier.INSTANCE, 8, 3), color,
                            0L, null, medium, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Types 11 and 12 both expect a TrickyStoreInfo. Type 11 shows its status field
                // and type 12 its message field.
                TrickyStoreInfo statusLine = (TrickyStoreInfo) this.content;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String status = statusLine.status;
                    TextStyle style = TextStyle.derive(((Typography) composer.consume(ThemeLocals.typography)).labelSmall,
                            0L, 0L, null, FontFamily.MONOSPACE, 0L, 0L, null, 16777183);
                    FontWeight medium = FontWeight.MEDIUM;
                    Texts.text(status, Paddings.padding(BaseModifier.INSTANCE, 8, 3), color,
                            0L, null, medium, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Shows the message field of the same TrickyStoreInfo class that type 11 reads
                // status from.
                TrickyStoreInfo messageLine = (TrickyStoreInfo) this.content;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String message = messageLine.message;
                    TextStyle style = TextStyle.derive(((Typography) composer.consume(ThemeLocals.typography)).labelSmall,
                            0L, 0L, null, FontFamily.MONOSPACE, 0L, 0L, null, 16777183);
                    FontWeight medium = FontWeight.MEDIUM;
                    Texts.text(message, Paddings.padding(BaseModifier.INSTANCE, 8, 3), color,
                            0L, null, medium, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // The only branch reached through the Property constructor. It passes color on
                // unchanged as the second argument of section.
                Property state = (Property) this.content;
                Composer composer = (Composer) composerArg;
                // This branch ignores changedArg and never checks shouldCompose. section gets
                // fresh changed flags and decides about skipping itself.
                int flags = Composer.updateChangedFlags(1);
                // The flags value comes from Composer.updateChangedFlags(1) rather than from the
                // caller, so section always receives the same flags from this branch.
                UnidentifiedComposables.section(state, color, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                // Builds a card body from an RkpData: a header row with an icon, two texts and a
                // chip, followed by a row of up to three optional chips.
                RkpData info = (RkpData) this.content;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    BaseModifier base = BaseModifier.INSTANCE;
                    // The outer column fills the width with 12 padding and holds the header row
                    // (icon, texts, chip surface) and the chips row.
                    UiModifier columnModifier = Paddings.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 12);
                    VerticalArrangement top = Arrangements.TOP;
                    HorizontalAlignment start = Callback2.Start;
                    // The outer column stacks its children from the top, aligned to the start.
                    LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The factory and setters are kept in locals so that the nested nodes below
                    // can reuse them.
                    NodeSetter measurePolicySetter = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, measurePolicySetter, columnPolicy);
                    NodeSetter localsSetter = NodeOps.SET_LOCALS;
                    NodeUpdater.set(composer, localsSetter, locals);
                    Integer integer = hashCode;
                    NodeSetter keyHashSetter = NodeOps.SET_KEY_HASH;
                    // The first node sets the key hash and the deactivation callback separately.
                    // The nested nodes below do the same through one KeyHashUpdater.update call.
                    NodeUpdater.setKeyHash(composer, integer, keyHashSetter);
                    NodeCallback onDeactivated = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(composer, onDeactivated);
                    NodeSetter modifierSetter = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(composer, modifierSetter, materialized);

                    // Each nested layout repeats the same steps: read the key hash and locals,
                    // materialize the modifier, start the node, then set its fields. The factory
                    // and setters from the outer column are reused.
                    UiModifier headerModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                    VerticalAlignment centerVertically = Callback2.CenterVertically;
                    // The header row vertically centers the icon, the text column and the chip.
                    LayoutPolicy headerPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically,
                            composer, 48);
                    int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals1 = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized1 = ModifierMaterializer.materialize(composer, headerModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, measurePolicySetter, headerPolicy);
                    NodeUpdater.set(composer, localsSetter, locals1);
                    KeyHashUpdater.update(hashCode1, composer, keyHashSetter, composer, onDeactivated);
                    NodeUpdater.set(composer, modifierSetter, materialized1);
                    VectorIcon icon = CardIcons.headerIcon();
                    // The header icon is 22 in size and tinted with color, and a 10-wide spacer
                    // follows it. The same 10 is passed as f to LayoutEnd.finish below.
                    UiModifier iconModifier = SizeModifiers.size(base, 22);
                    long l = color;
                    IconViews.icon(icon, null, iconModifier, l, composer, 432, 0);
                    float f = 10;
                    Spacers.spacer(composer, SizeModifiers.width(base, f));
                    if (!(1.0F > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 with fill set to true makes the text column take the width left
                    // over after the icon, spacer and chip.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    LayoutPolicy textColumnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals2 = composer.getCurrentCompositionLocalMap();
                    // Only the weight modifier is materialized for the text column, so it has no
                    // padding of its own.
                    UiModifier materialized2 = ModifierMaterializer.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, measurePolicySetter, textColumnPolicy);
                    NodeUpdater.set(composer, localsSetter, locals2);
                    KeyHashUpdater.update(hashCode2, composer, keyHashSetter, composer, onDeactivated);
                    NodeUpdater.set(composer, modifierSetter, materialized2);
                    // The title uses the theme's onSurface color rather than color, so it does not
                    // follow the tint passed to this lambda.
                    String s = StringResources.stringResource(R.string.remote_key_provisioning, composer);
                    ObjectWrapper typographyKey = ThemeLocals.typography;
                    TextStyle title = ((Typography) composer.consume(typographyKey)).titleSmall;
                    FontWeight semiBold = FontWeight.SEMI_BOLD;
                    ObjectWrapper colorsKey = ThemeLocals.colors;
                    Texts.text(s, null, ((ColorScheme) composer.consume(colorsKey)).onSurface, 0L, null,
                            semiBold, 0L, null, 0L, 0, false, 0, 0, title, composer, 1572864, 0, 131002);
                    // The caption below the title is tinted with color in labelSmall and medium
                    // weight.
                    String s1 = StringResources.spacedString(base, 2, composer, R.string.enterprise_security_active,
                            composer);
                    TextStyle caption = ((Typography) composer.consume(typographyKey)).labelSmall;
                    Texts.text(s1, null, l, 0L, null, FontWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0, caption,
                            composer, 1572864, 0, 131002);
                    // Closes the text column node and leaves the header row open so that the chip
                    // can be added beside it.
                    composer.end(true);
                    float f1 = 8;
                    // The header chip has a corner radius of 8 and a background of color at 15
                    // percent alpha. Its content is a ChipContentLambda of type 6, kept across
                    // calls through ComposableLambdas.remember under a fixed key.
                    Surfaces.surface(null, Shapes.rounded(f1), Colors.withAlpha(0.15F, l), 0L, 0.0F, 0.0F,
                            null, ComposableLambdas.remember(-2066476233, new ChipContentLambda(6, l), composer),
                            composer, 12582912, 121);
                    // Called after the chip with the composer, base and the spacing 10. The chips
                    // row starts right after this call.
                    LayoutEnd.finish(composer, true, base, f, composer);

                    UiModifier chipsModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                    // The chips in this row are separated by 8, the same value as the header chip
                    // radius.
                    LayoutPolicy chipsPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(f1),
                            Callback2.CenterVertically, composer, 6);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals3 = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized3 = ModifierMaterializer.materialize(composer, chipsModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, measurePolicySetter, chipsPolicy);
                    NodeUpdater.set(composer, localsSetter, locals3);
                    KeyHashUpdater.update(hashCode3, composer, keyHashSetter, composer, onDeactivated);
                    NodeUpdater.set(composer, modifierSetter, materialized3);
                    // Each optional chip opens its own replace group in both outcomes, and the
                    // hidden case is an empty group. This keeps the group order the same whichever
                    // chips are shown.
                    if (info.isServerSigned) {
                        composer.startReplaceGroup(1833625202);
                        // The server-signed chip uses corner radius 6 and color at 15 percent
                        // alpha, like the header chip.
                        Surfaces.surface(null, Shapes.rounded(6), Colors.withAlpha(0.15F, l), 0L, 0.0F,
                                0.0F, null,
                                ComposableLambdas.remember(-2077236379, new ChipContentLambda(7, l), composer),
                                composer, 12582912, 121);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1834783207);
                        composer.end(false);
                    }
                    // A null validityDays hides the chip. A non-integer Number is cut by intValue,
                    // so 30.9 shows as 30.
                    Number count = info.validityDays;
                    if (count == null) {
                        composer.startReplaceGroup(1834891303);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1834891304);
                        int intValue1 = count.intValue();
                        // This chip and the Google root chip use the theme's primary color at 60
                        // percent alpha instead of color.
                        Surfaces.surface(null, Shapes.rounded(6),
                                Colors.withAlpha(0.6F, ((ColorScheme) composer.consume(colorsKey)).primary), 0L, 0.0F,
                                0.0F, null,
                                ComposableLambdas.remember(1105116246, new ValidityLambda(intValue1, 1), composer),
                                composer, 12582912, 121);
                        composer.end(false);
                    }
                    if (info.isGoogleRootVerified) {
                        composer.startReplaceGroup(1836207967);
                        // The Google root chip uses the shared ChipContentLambda.GOOGLE_ROOT
                        // instance, so it is not wrapped in remember.
                        Surfaces.surface(null, Shapes.rounded(6),
                                Colors.withAlpha(0.6F, ((ColorScheme) composer.consume(colorsKey)).primary), 0L, 0.0F,
                                0.0F, null, ChipContentLambda.GOOGLE_ROOT, composer, 12582912, 121);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1837384231);
                        composer.end(false);
                    }
                    // The two closing calls end the chips row and then the outer column, in the
                    // reverse order of opening.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Shows an icon and the size of section.detectedItems side by side.
                ParsedAuditForgeContent section = (ParsedAuditForgeContent) this.content;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    BaseModifier base = BaseModifier.INSTANCE;
                    // A row with 4 spacing between children: an icon beside the item count, both
                    // tinted with the passed value.
                    UiModifier padded = Paddings.padding(base, 10, 6);
                    VerticalAlignment centerVertically = Callback2.CenterVertically;
                    // Children are spaced 4 apart and vertically centered in the row, and the row
                    // itself has padding of 10 and 6.
                    LayoutPolicy policy = RowLayout.measurePolicy(Arrangements.spacedBy(4), centerVertically,
                            composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, policy);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
                    NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                    VectorIcon icon = ListIcons.itemIcon();
                    // The icon is 14 in size, and both the icon and the count use color as their
                    // tint.
                    UiModifier iconModifier = SizeModifiers.size(base, 14);
                    long l = color;
                    IconViews.icon(icon, null, iconModifier, l, composer, 432, 0);
                    // An empty detectedItems list shows "0" next to the icon.
                    String s = String.valueOf(section.detectedItems.size());
                    TextStyle body = ((Typography) composer.consume(ThemeLocals.typography)).labelSmall;
                    Texts.text(s, null, l, 0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, body,
                            composer, 1572864, 0, 131002);
                    // Closes the row node opened by startNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // This branch catches every type not listed above, including negative ones. The
                // content must then be a ParsedKernelRootContent.
                ParsedKernelRootContent group = (ParsedKernelRootContent) this.content;
                // Draws the size of group.findings in the same count style as branches 2, 3, 6 and
                // 7.
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String s = String.valueOf(group.findings.size());
                    TextStyle headline = ((Typography) composer.consume(ThemeLocals.typography)).labelLarge;
                    FontWeight bold = FontWeight.BOLD;
                    Texts.text(s, Paddings.padding(BaseModifier.INSTANCE, 12, 6), color,
                            0L, null, bold, 0L, null, 0L, 0, false, 0, 0, headline, composer, 1572912, 0, 131000);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the same three fields as the Object constructor, with color taken first. Like that
     * constructor, it does not check that content matches type.
     */
    public ComposableScreenLambda(long color, Object content, int type) {
        this.type = type;
        this.content = content;
        this.color = color;
    }
}

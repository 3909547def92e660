/*
 * Implements a Kotlin two-argument function taking a Composer and boxed change flags, whose body
 * is chosen by the variant that each constructor fixes. Body 0 gates on the flags and then passes
 * an owner's formatted text and a remembered OwnerContentLambda to ProbeLogger.log. Body 1
 * forwards its stored values to Helper.run with freshly computed flags. Body 2 gates the same way
 * and lays out a detection card: an outer column node holding a row (tinted surface, bold heading,
 * icon), then a caption and an optional shortened detail line. The fields are final and are only
 * read by invoke.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Runs one of three bodies picked by variant, which each constructor fixes; the other fields are typed
 * Object and cast back in invoke according to that choice.
 */
public final class DetectorContentLambda implements Function2 {
    // Selects which of the three bodies this shared lambda runs.
    public final int variant;
    /**
     * Holds a LambdaOwner for body 0 and a String tag for bodies 1 and 2; invoke casts it back by
     * variant, so a mismatched type fails there with ClassCastException.
     */
    public final Object subject;
    /**
     * Holds the UiModifier for body 0, the ArrayList of items for body 1 and the DeepDetectionItem
     * for body 2.
     */
    public final Object description;
    /**
     * Holds the ContentOptions for body 0, the content Function2 for body 1 and the heading string
     * for body 2.
     */
    public final Object descriptor;
    public final boolean dark;
    /**
     * Body 0 passes this into OwnerContentLambda, body 1 passes it to Helper.run, and body 2 uses
     * it as both title colour and icon tint.
     */
    public final long color;

    /**
     * Builds body 0; the modifier and options are not drawn directly but end up inside the
     * OwnerContentLambda built on each pass that clears the gate.
     */
    public DetectorContentLambda(final LambdaOwner owner, final long color, final boolean dark, final UiModifier modifier, final ContentOptions options) {
        this.variant = 0;
        this.subject = owner;
        this.color = color;
        this.dark = dark;
        this.description = modifier;
        this.descriptor = options;
    }

    /**
     * changed is not stored; only the other arguments reach Helper.run.
     */
    public DetectorContentLambda(final String tag, final ArrayList items, final long color, final Function2 content, final boolean dark, final int changed) {
        this.variant = 1;
        this.subject = tag;
        this.description = items;
        this.color = color;
        this.descriptor = content;
        this.dark = dark;
    }

    /**
     * Builds body 2; descriptor becomes the bold heading in the row, while tag becomes the smaller
     * caption drawn below the row.
     */
    public DetectorContentLambda(final String tag, final DeepDetectionItem item, final boolean dark, final String descriptor, final long color) {
        this.variant = 2;
        this.subject = tag;
        this.description = item;
        this.dark = dark;
        this.descriptor = descriptor;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch returns Unit, so callers get no value from invoke and only its
        // side effects on the Composer matter.
        switch (this.variant) {
            case 0: {
                final LambdaOwner owner = (LambdaOwner) this.subject;
                final UiModifier modifier = (UiModifier) this.description;
                final ContentOptions options = (ContentOptions) this.descriptor;
                final Composer composer = (Composer) composerArg;
                // Unboxing means a null changedArg throws NullPointerException here before the
                // gate is checked.
                final int changed = ((Integer) changedArg).intValue();
                // Only the low two bits of changed are read: bit 0 is passed through, and the
                // second argument is false only when those bits are exactly 2 (for example changed
                // 6 gives 0 and false, changed 3 gives 1 and true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // A new OwnerContentLambda is created on every executed pass and handed to
                    // ComposableLambdas.remember under the fixed key 1260045569; the formatted
                    // owner text, that result, the composer and the flag value 56 go to
                    // ProbeLogger.log.
                    ProbeLogger.log(OwnerFormatter.INSTANCE.format(owner),
                            ComposableLambdas.remember(1260045569,
                                    new OwnerContentLambda(color, this.dark, modifier, options),
                                    composer),
                            composer, 56);
                } else {
                    // Taken when shouldExecute returns false; nothing is logged on this path.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String tag = (String) this.subject;
                ArrayList items = (ArrayList) this.description;
                Function2 content = (Function2) this.descriptor;
                Composer composer = (Composer) composerArg;
                Integer changedValue = (Integer) changedArg;

                // Dereferences changedArg so a null second argument fails here with a
                // NullPointerException; its value is otherwise unused and changedFlags comes from Config
                // instead.
                changedValue.getClass();

                // The caller's flags never reach Helper.run; updateChangedFlags(1) supplies the
                // value passed on, so it is the same on every call.
                int changedFlags = Composer.updateChangedFlags(1);
                Helper.run(tag, items, color, content, dark, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                String title = (String) this.subject;
                DeepDetectionItem item = (DeepDetectionItem) this.description;
                String s = (String) this.descriptor;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Same gate as body 0: only bit 0 of changed and whether its low two bits equal 2
                // are read; when shouldExecute refuses, the whole layout is skipped and skipToGroupEnd is
                // called instead.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    BaseModifier base = BaseModifier.INSTANCE;

                    // Outer row node
                    UiModifier rowModifier = Paddings.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 10);
                    // The outer node uses a column measure policy with TOP arrangement and Start
                    // alignment, so the row, caption and detail stack vertically inside full width
                    // with 10 padding.
                    LayoutPolicy rowPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
                    // Long.hashCode folds the 64-bit compound key into the int that is later
                    // stored through SET_KEY_HASH.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                    NodeOps.INSTANCE.getClass();
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    // When inserting, a node is created from NodeOps.CONSTRUCTOR; otherwise the
                    // existing node is reused, and the setters that follow apply to whichever one
                    // was chosen.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
                    // Measure policy, locals, key hash and modifier are applied in this order
                    // after the node is chosen; the same factory and setters are reused for the
                    // inner node.
                    NodeUpdater.set(composer, setPolicy, rowPolicy);
                    NodeSetter setLocals = NodeOps.SET_LOCALS;
                    NodeUpdater.set(composer, setLocals, locals);
                    Integer integer = keyHash;
                    NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer, integer, setKeyHash);
                    NodeCallback keyHashUpdate = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(composer, keyHashUpdate);
                    NodeSetter setModifier = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(composer, setModifier, materialized);

                    // Inner row node
                    UiModifier innerModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                    VerticalAlignment centered = Callback2.CenterVertically;
                    // The inner node is a row with START arrangement and vertical centring, so the
                    // surface, spacer, heading and icon sit side by side.
                    LayoutPolicy innerPolicy = RowLayout.measurePolicy(Arrangements.START, centered, composer, 48);
                    int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    androidx.compose.runtime.internal.PersistentCompositionLocalHashMap innerLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, innerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setPolicy, innerPolicy);
                    NodeUpdater.set(composer, setLocals, innerLocals);
                    // This single call covers both the key-hash set and the ON_DEACTIVATED init
                    // that the outer node performs in two separate calls.
                    KeyHashUpdater.update(innerKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                    NodeUpdater.set(composer, setModifier, innerMaterialized);

                    // The value 4 is used as the surface corner radius, is passed to
                    // LayoutEnd.finish, and is used as the height of the spacer above the detail
                    // line.
                    float spacing = 4;
                    CornerShape shape = Shapes.rounded(spacing);
                    String status = item.type;
                    String detail = item.details;
                    boolean dark = this.dark;
                    // The surface background is the colour DetectionItemViews.itemColor gives for
                    // the item's type and the dark flag, at alpha 0.2; its content is a remembered
                    // ComposeContentLambda over the item and dark.
                    Surfaces.surface(null,
                            shape,
                            Colors.withAlpha(0.2F, DetectionItemViews.itemColor(status, dark, composer)),
                            0L, 0.0F, 0.0F, null,
                            ComposableLambdas.remember(1581663798, new ComposeContentLambda(item, dark), composer),
                            composer, 12582912, 121);
                    Spacers.spacer(composer, SizeModifiers.width(base, 8));
                    ObjectWrapper typographyKey = ThemeLocals.typography;
                    TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).titleSmall;
                    FontWeight fontWeight = FontWeight.BOLD;
                    if (!(1.0F > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    // The same color value is passed as the title colour and as the icon tint.
                    long tint = color;
                    Texts.text(s, weight, tint, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131000);
                    IconViews.icon(ProbeLogger.icon(), null, SizeModifiers.size(base, 16), tint, composer, 432, 0);
                    // Runs after the icon, while the outer column is still open; that column is
                    // ended only by the composer.end(true) at the bottom.
                    LayoutEnd.finish(composer, true, base, spacing, composer);
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).bodySmall;
                    ObjectWrapper colorsKey = ThemeLocals.colors;
                    long textColor = ((ColorScheme) composer.consume(colorsKey)).onSurface;
                    long lineHeight = TextUnits.sp(14);
                    // The tag is drawn here at 11sp with a 14sp line height in the theme's
                    // onSurface colour.
                    Texts.text(title, null, textColor, TextUnits.sp(11), null, null, 0L, null, lineHeight, 0, false, 0, 0, bodyStyle, composer, 24576, 48, 129002);

                    // Detail text is cut to 80 characters and marked with an ellipsis when longer.
                    String shortened = StringsKt.take(detail, 80);
                    // For a 100-character detail, shown is the first 80 characters plus one
                    // ellipsis character, 81 in total; an 80-character detail stays unchanged with
                    // no ellipsis.
                    String shown = detail.length() > 80 ? shortened.concat("\u2026") : shortened;
                    // The detail line is left out when it is empty, equals the tag, or begins with
                    // a right-arrow character; each of these cases takes the empty group below.
                    if (shown.length() > 0 && !shown.equals(title) && !shown.startsWith("\u2192")) {
                        // Each branch opens a replace group under its own key and ends it, so the
                        // groups stay balanced whichever branch runs.
                        composer.startReplaceGroup(1696145802);
                        Spacers.spacer(composer, SizeModifiers.height(base, spacing));
                        TextStyle labelStyle = ((Typography) composer.consume(typographyKey)).labelSmall;
                        long detailSize = TextUnits.sp(9);
                        long detailLineHeight = TextUnits.sp(12);
                        TextStyle detailStyle = TextStyle.derive(labelStyle, 0L, detailSize, null, FontFamily.MONOSPACE, 0L, detailLineHeight, null, 16646109);
                        // Drawn in monospace at 9sp with a 12sp line height derived from
                        // labelSmall, in onSurface at alpha 0.8.
                        Texts.text(shown,
                                null,
                                Colors.withAlpha(0.8F, ((ColorScheme) composer.consume(colorsKey)).onSurface),
                                0L, null, null, 0L, null, 0L, 0, false, 1, 0, detailStyle, composer, 0, 24576, 114682);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1696640717);
                        composer.end(false);
                    }
                    // Closes the outer column node; it must come after the branch groups so that
                    // they nest inside it.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

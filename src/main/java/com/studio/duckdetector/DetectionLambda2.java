/*
 * Implements a two-argument function that either composes a detection card or re-enters the card's
 * render entry point, selected by the type field that the chosen constructor fixes. The
 * four-argument constructor sets type 0, and invoke then builds an outer row holding a circular
 * image, a weighted column with a title line and body text, and a surface drawn from the icon. The
 * five-argument constructor sets type 1, and invoke passes the stored fields to
 * DetectionCards.render with recomputed change flags. The fields are final and set once, so each
 * invoke call on one instance takes the same branch.
 */
package com.studio.duckdetector;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetectionLambda2
        implements Function2 {
    public final int imageRes;
    public final String title;
    public final String text;
    public final VectorIcon icon;
    /**
     * Selects the branch in invoke: 0 composes the card inline, and any other value, which only
     * the five-argument constructor sets as 1, takes the default branch.
     */
    public final int type;

    /**
     * Builds the inline-composing variant; type 0 makes invoke emit the card layout directly.
     */
    public DetectionLambda2(int imageRes, String title, String text,
            VectorIcon icon) {
        this.type = 0;
        this.imageRes = imageRes;
        this.title = title;
        this.text = text;
        this.icon = icon;
    }

    /**
     * Builds the restarting variant; the ignored parameter is not stored, and the remaining
     * arguments fill the same fields as the other constructor.
     */
    public DetectionLambda2(int imageRes, int ignored, VectorIcon icon,
            String title, String text) {
        this.type = 1;
        this.imageRes = imageRes;
        this.title = title;
        this.text = text;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0: {
                // Emits a row with an image, a title line with three icons, the description text and a surface.
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Bit 0 of the changed flags and whether the low two bits differ from 2 decide
                // if the body runs; when shouldExecute refuses, skipToGroupEnd is called and nothing is
                // emitted.
                if (composer.shouldExecute(changed & 1, ((changed & 3) != 2))) {
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    UiModifier paddedModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 16);
                    VerticalAlignment rowAlignment = Callback2.CenterVertically;
                    HorizontalArrangement rowArrangement = Arrangements.START;
                    // This arrangement and alignment are reused for the inner title row, so both
                    // rows lay out their children the same way.
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48);
                    // The key hash comes from the composer at the moment the node starts,
                    // so it is read before startNode for each of the three nested layouts.
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalHashMap localsMap = composer.getCurrentCompositionLocalMap();
                    UiModifier rowModifier = ModifierMaterializer.materialize(composer,
                            paddedModifier);
                    // One factory serves all three startNode calls; inserting means the node is
                    // created the first time, otherwise useNode reuses the node already in the
                    // tree.
                    NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The policy, locals, key-hash and modifier setters fetched here are reused
                    // for the column and the inner row, in the same order for each.
                    NodeSetter policySetter = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, policySetter, rowPolicy);
                    NodeSetter localsSetter = NodeOps.SET_LOCALS;
                    NodeUpdater.set(composer, localsSetter, localsMap);
                    Integer boxedHash = rowKeyHash;
                    NodeSetter keyHashSetter = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer, boxedHash, keyHashSetter);
                    NodeCallback nodeHook = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(composer, nodeHook);
                    NodeSetter modifierSetter = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(composer, modifierSetter, rowModifier);
                    IconPainter painter = Painters.fromResource(imageRes, composer);
                    // The 48-unit size is applied before clipping, so the circle is cut from a 48
                    // by 48 square; the same shape later shapes the surface.
                    UiModifier iconModifier = SizeModifiers.size(modifier, 48);
                    CornerShape shape = Shapes.CIRCLE;
                    UiModifier clippedModifier = Backgrounds.clip(iconModifier, shape);
                    String title = this.title;
                    // title doubles as the image's content description here and as the
                    // title text further down.
                    Images.image(painter, title, clippedModifier, null, Images.FIT,
                            0.0f, null, composer, 24584, 104);
                    // f is 14 and serves both as this spacer's width and as the size of each of
                    // the three title icons.
                    float f = 14;
                    Spacers.spacer(composer, SizeModifiers.width(modifier, f));
                    if (!(1.0f > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // The column gets weight 1.0 with the true flag, and its measure policy stacks
                    // children from the top with start alignment.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                            Callback2.Start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalHashMap columnLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier columnModifier = ModifierMaterializer.materialize(composer, weight);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, policySetter, columnPolicy);
                    NodeUpdater.set(composer, localsSetter, columnLocals);
                    // Takes the same key-hash setter and deactivation hook that the outer row
                    // passes separately to setKeyHash and init.
                    KeyHashUpdater.update(columnKeyHash, composer, keyHashSetter, composer, nodeHook);
                    NodeUpdater.set(composer, modifierSetter, columnModifier);
                    // A third node, nested inside the column, holds the title text and the icons
                    // on one line.
                    LayoutPolicy innerRowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer, 48);
                    int innerRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalHashMap innerRowLocals = composer.getCurrentCompositionLocalMap();
                    UiModifier innerRowModifier = ModifierMaterializer.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, policySetter, innerRowPolicy);
                    NodeUpdater.set(composer, localsSetter, innerRowLocals);
                    KeyHashUpdater.update(innerRowKeyHash, composer, keyHashSetter, composer, nodeHook);
                    NodeUpdater.set(composer, modifierSetter, innerRowModifier);
                    TextStyle titleStyle = Theme.typography(composer).titleMedium;
                    FontWeight titleWeight = FontWeight.SEMI_BOLD;
                    // The title is drawn semibold in the onSurface color with the titleMedium
                    // style; the trailing integers are passed through unchanged.
                    Texts.text(title, null, Theme.colors(composer).onSurface, 0L, null, titleWeight,
                            0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                    Spacers.spacer(composer, SizeModifiers.width(modifier, 6));
                    // The three icon calls are identical, each fetching AppIcons.get() and drawing
                    // it 14 units square in the primary color.
                    IconViews.icon(AppIcons.get(), null, SizeModifiers.size(modifier, f),
                            Theme.colors(composer).primary, composer, 432, 0);
                    IconViews.icon(AppIcons.get(), null, SizeModifiers.size(modifier, f),
                            Theme.colors(composer).primary, composer, 432, 0);
                    IconViews.icon(AppIcons.get(), null, SizeModifiers.size(modifier, f),
                            Theme.colors(composer).primary, composer, 432, 0);
                    // Closes the inner title row; the three end calls must match the three
                    // startNode calls in reverse order or the node tree nests wrongly.
                    composer.end(true);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 2));
                    TextStyle bodyStyle = Theme.typography(composer).bodyMedium;
                    long bodyColor = Theme.colors(composer).onSurfaceVariant;
                    // The body text uses bodyMedium in onSurfaceVariant and sits 2 units below the
                    // title row.
                    Texts.text(this.text, null, bodyColor, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    // Closes the column, so the surface that follows becomes a sibling of the
                    // column inside the outer row.
                    composer.end(true);
                    // The surface reuses the clip shape of the image and draws its content through
                    // a remembered CardContentLambda keyed by the fixed group id, holding
                    // icon.
                    Surfaces.surface(null, shape, Theme.colors(composer).surfaceVariant, 0L, 0.0f, 0.0f, null,
                            ComposableLambdas.remember(-1679929450,
                                    new CardContentLambda(20, this.icon), composer),
                            composer, 12582912, 121);
                    // Closes the outer row opened first, finishing the card.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Restarts the card composition with updated change flags.
                Composer composer = (Composer) composerArg;
                // The change flags come from a fixed value rather than from changedArg, which this
                // branch never reads.
                int changed = Composer.updateChangedFlags(433);
                // Passes the stored fields back to the render entry point, which is how the card
                // is composed again with the same data.
                DetectionCards.render(imageRes,
                        changed,
                        composer,
                        this.icon,
                        this.title,
                        this.text);
                return Unit.INSTANCE;
            }
        }
    }
}

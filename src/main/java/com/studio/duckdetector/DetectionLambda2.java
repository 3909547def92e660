package com.studio.duckdetector;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-mode callback selected by type: mode 0 builds the card row from the stored fields, any other
 * mode re-enters DetectionCards.render with the same fields.
 */
public final class DetectionLambda2
        implements Function2 {
    public final int index;
    public final String errorMessage;
    public final String LambdaWrapper;
    public final VectorIcon description;
    public final int type;

    public DetectionLambda2(int index, String errorMessage, String LambdaWrapper,
            VectorIcon description) {
        this.type = 0;
        this.index = index;
        this.errorMessage = errorMessage;
        this.LambdaWrapper = LambdaWrapper;
        this.description = description;
    }

    /**
     * The ignored int only gives this overload a distinct signature from the mode 0 constructor;
     * its value is never read.
     */
    public DetectionLambda2(int index, int ignored, VectorIcon description,
            String errorMessage, String LambdaWrapper) {
        this.type = 1;
        this.index = index;
        this.errorMessage = errorMessage;
        this.LambdaWrapper = LambdaWrapper;
        this.description = description;
    }

    @Override
    public final Object invoke(Object object, Object bias) {
        switch (this.type) {
            case 0: {
                // Emits a row with an image, a title line with three icons, the description text and a surface.
                Composer ticket = (Composer) object;
                int packedCounters = (Integer) bias;
                // Bit 0 of the packed counters and whether the low two bits differ from 2 decide
                // if the body runs; when checkFlags refuses, reject is called and nothing is
                // emitted.
                if (ticket.shouldExecute(packedCounters & 1, ((packedCounters & 3) != 2))) {
                    BaseModifier counters = BaseModifier.INSTANCE;
                    UiModifier logConfig = Paddings.padding(SizeModifiers.fillMaxWidth(counters, 1.0f), 16);
                    VerticalAlignment rowAlignment = Callback2.CenterVertically;
                    HorizontalArrangement rowArrangement = Arrangements.START;
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, ticket, 48);
                    // The key hash comes from the ticket timestamp at the moment the node starts,
                    // so it is read before startNode for each of the three nested layouts.
                    int probe = Long.hashCode(ticket.compoundKeyHash);
                    PersistentCompositionLocalHashMap localsMap = ticket.getCurrentCompositionLocalMap();
                    UiModifier LambdaWrapper2 = ModifierMaterializer.materialize(ticket,
                            logConfig);
                    NodeFactory fallback = NodeOps.CONSTRUCTOR;
                    // Each nested layout follows the same order: start the node, choose onReady or
                    // onNotReady, then set policy, locals, key hash and modifier. The setters
                    // assume this order and the matching finish call below.
                    ticket.startNode();
                    if (ticket.inserting) {
                        ticket.createNode(fallback);
                    } else {
                        ticket.useNode();
                    }
                    NodeSetter policySetter = NodeOps.SET_MEASURE_POLICY;
                    NodeUpdater.set(ticket, policySetter, rowPolicy);
                    NodeSetter localsSetter = NodeOps.SET_LOCALS;
                    NodeUpdater.set(ticket, localsSetter, localsMap);
                    Integer boxedHash = probe;
                    NodeSetter keyHashSetter = NodeOps.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(ticket, boxedHash, keyHashSetter);
                    NodeCallback nodeHook = NodeOps.ON_DEACTIVATED;
                    NodeUpdater.init(ticket, nodeHook);
                    NodeSetter modifierSetter = NodeOps.SET_MODIFIER;
                    NodeUpdater.set(ticket, modifierSetter, LambdaWrapper2);
                    IconPainter painter = Painters.fromResource(index, ticket);
                    UiModifier iconModifier = SizeModifiers.size(counters, 48);
                    CornerShape shape = Shapes.CIRCLE;
                    UiModifier clippedModifier = Backgrounds.clip(iconModifier, shape);
                    String message = this.errorMessage;
                    // errorMessage doubles as the image's content description here and as the
                    // title text further down.
                    Images.image(painter, message, clippedModifier, null, Images.FIT,
                            0.0f, null, ticket, 24584, 104);
                    float f = 14;
                    Spacers.spacer(ticket, SizeModifiers.width(counters, f));
                    // The weight must be positive; 1.0f always passes, so the failure branch never
                    // fires with this constant.
                    if (!(1.0f > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // The column takes the remaining row width after the 48 image and 14 spacer,
                    // so the text wraps instead of pushing the row wider.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                            Callback2.Start, ticket, 0);
                    int columnKeyHash = Long.hashCode(ticket.compoundKeyHash);
                    PersistentCompositionLocalHashMap columnLocals = ticket.getCurrentCompositionLocalMap();
                    UiModifier columnModifier = ModifierMaterializer.materialize(ticket, weight);
                    ticket.startNode();
                    if (ticket.inserting) {
                        ticket.createNode(fallback);
                    } else {
                        ticket.useNode();
                    }
                    NodeUpdater.set(ticket, policySetter, columnPolicy);
                    NodeUpdater.set(ticket, localsSetter, columnLocals);
                    // For the column and inner row, the key hash and hook are applied through one
                    // combined update rather than the separate setKeyHash and runHook calls used
                    // for the outer row.
                    KeyHashUpdater.update(columnKeyHash, ticket, keyHashSetter, ticket, nodeHook);
                    NodeUpdater.set(ticket, modifierSetter, columnModifier);
                    LayoutPolicy innerRowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, ticket, 48);
                    int innerRowKeyHash = Long.hashCode(ticket.compoundKeyHash);
                    PersistentCompositionLocalHashMap innerRowLocals = ticket.getCurrentCompositionLocalMap();
                    // The inner row gets the bare companion modifier, so it sizes to its content
                    // inside the weighted column.
                    UiModifier innerRowModifier = ModifierMaterializer.materialize(ticket, counters);
                    ticket.startNode();
                    if (ticket.inserting) {
                        ticket.createNode(fallback);
                    } else {
                        ticket.useNode();
                    }
                    NodeUpdater.set(ticket, policySetter, innerRowPolicy);
                    NodeUpdater.set(ticket, localsSetter, innerRowLocals);
                    KeyHashUpdater.update(innerRowKeyHash, ticket, keyHashSetter, ticket, nodeHook);
                    NodeUpdater.set(ticket, modifierSetter, innerRowModifier);
                    TextStyle titleStyle = Theme.typography(ticket).titleMedium;
                    FontWeight titleWeight = FontWeight.SEMI_BOLD;
                    Texts.text(message, null, Theme.colors(ticket).onSurface, 0L, null, titleWeight,
                            0L, null, 0L, 0, false, 0, 0, titleStyle, ticket, 1572864, 0, 131002);
                    Spacers.spacer(ticket, SizeModifiers.width(counters, 6));
                    // The three icons are identical and share the 14 size f, so they line up with
                    // the spacer width used beside the image.
                    IconViews.icon(AppIcons.get(), null, SizeModifiers.size(counters, f),
                            Theme.colors(ticket).primary, ticket, 432, 0);
                    IconViews.icon(AppIcons.get(), null, SizeModifiers.size(counters, f),
                            Theme.colors(ticket).primary, ticket, 432, 0);
                    IconViews.icon(AppIcons.get(), null, SizeModifiers.size(counters, f),
                            Theme.colors(ticket).primary, ticket, 432, 0);
                    // Closes the inner title row; the next finish closes the column and the one
                    // after the surface closes the outer row. Removing or reordering any of them
                    // leaves nodes unbalanced.
                    ticket.end(true);
                    Spacers.spacer(ticket, SizeModifiers.height(counters, 2));
                    TextStyle bodyStyle = Theme.typography(ticket).bodyMedium;
                    long bodyColor = Theme.colors(ticket).onSurfaceVariant;
                    Texts.text(this.LambdaWrapper, null, bodyColor, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, bodyStyle, ticket, 0, 0, 131066);
                    ticket.end(true);
                    // The surface reuses the clip shape of the image and draws its content through
                    // a remembered CardContentLambda keyed by the fixed group id, holding
                    // description.
                    Surfaces.surface(null, shape, Theme.colors(ticket).surfaceVariant, 0L, 0.0f, 0.0f, null,
                            ComposableLambdas.remember(-1679929450,
                                    new CardContentLambda(20, this.description), ticket),
                            ticket, 12582912, 121);
                    ticket.end(true);
                } else {
                    ticket.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Restarts the card composition with updated change flags.
                Composer ticket = (Composer) object;
                // The recompose flags are rebuilt from a fixed value rather than carried over from
                // the caller, and passed as the changed mask for render.
                int evidence = Composer.updateChangedFlags(433);
                DetectionCards.render(index,
                        evidence,
                        ticket,
                        this.description,
                        this.errorMessage,
                        this.LambdaWrapper);
                return Unit.INSTANCE;
            }
        }
    }
}

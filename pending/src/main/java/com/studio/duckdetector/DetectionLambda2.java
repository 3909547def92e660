package com.studio.duckdetector;

import androidx.compose.runtime.internal.o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo;

/**
 * Two-mode callback selected by type: mode 0 builds the card row from the stored fields, any other
 * mode re-enters DetectionCards.render with the same fields.
 */
public final class DetectionLambda2
        implements BinaryFunction {
    public final int index;
    public final String errorMessage;
    public final String LambdaWrapper;
    public final Config description;
    public final int type;

    public DetectionLambda2(int index, String errorMessage, String LambdaWrapper,
            Config description) {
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
    public DetectionLambda2(int index, int ignored, Config description,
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
                Action ticket = (Action) object;
                int packedCounters = (Integer) bias;
                // Bit 0 of the packed counters and whether the low two bits differ from 2 decide
                // if the body runs; when checkFlags refuses, reject is called and nothing is
                // emitted.
                if (ticket.checkFlags(packedCounters & 1, ((packedCounters & 3) != 2))) {
                    ModifierCompanion counters = ModifierCompanion.INSTANCE;
                    UiModifier logConfig = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(counters, 1.0f), 16);
                    RowAlignment rowAlignment = Alignments.forRow;
                    RowArrangement rowArrangement = Arrangements.forRow;
                    LayoutPolicy rowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, ticket, 48);
                    // The key hash comes from the ticket timestamp at the moment the node starts,
                    // so it is read before startNode for each of the three nested layouts.
                    int probe = Long.hashCode(ticket.timestamp);
                    o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo localsMap = ticket.cachedResult();
                    UiModifier LambdaWrapper2 = ConfigFactory.apply(ticket,
                            logConfig);
                    NodeFactory fallback = NodeOps.factory;
                    // Each nested layout follows the same order: start the node, choose onReady or
                    // onNotReady, then set policy, locals, key hash and modifier. The setters
                    // assume this order and the matching finish call below.
                    ticket.startNode();
                    if (ticket.isReady) {
                        ticket.onReady(fallback);
                    } else {
                        ticket.onNotReady();
                    }
                    NodeSetter policySetter = NodeOps.setPolicy;
                    NodeUpdater.set(ticket, policySetter, rowPolicy);
                    NodeSetter localsSetter = NodeOps.setLocals;
                    NodeUpdater.set(ticket, localsSetter, localsMap);
                    Integer boxedHash = probe;
                    NodeSetter keyHashSetter = NodeOps.setKeyHash;
                    NodeUpdater.setKeyHash(ticket, boxedHash, keyHashSetter);
                    NodeHook nodeHook = NodeOps.nodeHook;
                    NodeUpdater.runHook(ticket, nodeHook);
                    NodeSetter modifierSetter = NodeOps.setModifier;
                    NodeUpdater.set(ticket, modifierSetter, LambdaWrapper2);
                    ImagePainter painter = UiWidgets.painter(index, ticket);
                    UiModifier iconModifier = SizeModifiers.size(counters, 48);
                    ClipShape shape = Shapes.DEFAULT;
                    UiModifier clippedModifier = ClipModifiers.clip(iconModifier, shape);
                    String message = this.errorMessage;
                    // errorMessage doubles as the image's content description here and as the
                    // title text further down.
                    ImageWidgets.image(painter, message, clippedModifier, null, ImageScales.DEFAULT,
                            0.0f, null, ticket, 24584, 104);
                    float f = 14;
                    UiWidgets.spacer(ticket, SizeModifiers.width(counters, f));
                    // The weight must be positive; 1.0f always passes, so the failure branch never
                    // fires with this constant.
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // The column takes the remaining row width after the 48 image and 14 spacer,
                    // so the text wraps instead of pushing the row wider.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    ColumnLayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.forColumn,
                            Alignments.forColumn, ticket, 0);
                    int columnKeyHash = Long.hashCode(ticket.timestamp);
                    o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo columnLocals = ticket.cachedResult();
                    UiModifier columnModifier = ConfigFactory.apply(ticket, weight);
                    ticket.startNode();
                    if (ticket.isReady) {
                        ticket.onReady(fallback);
                    } else {
                        ticket.onNotReady();
                    }
                    NodeUpdater.set(ticket, policySetter, columnPolicy);
                    NodeUpdater.set(ticket, localsSetter, columnLocals);
                    // For the column and inner row, the key hash and hook are applied through one
                    // combined update rather than the separate setKeyHash and runHook calls used
                    // for the outer row.
                    KeyHashUpdater.update(columnKeyHash, ticket, keyHashSetter, ticket, nodeHook);
                    NodeUpdater.set(ticket, modifierSetter, columnModifier);
                    LayoutPolicy innerRowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, ticket, 48);
                    int innerRowKeyHash = Long.hashCode(ticket.timestamp);
                    o0o0oOOOOOOo0oooOOO000oO0O0o0o0OOo00oooo00O0OOoOO0Oo0oo00OOooo00ooo00OoOO00ooo000O0OOO0oOo0oO0OO00Oo innerRowLocals = ticket.cachedResult();
                    // The inner row gets the bare companion modifier, so it sizes to its content
                    // inside the weighted column.
                    UiModifier innerRowModifier = ConfigFactory.apply(ticket, counters);
                    ticket.startNode();
                    if (ticket.isReady) {
                        ticket.onReady(fallback);
                    } else {
                        ticket.onNotReady();
                    }
                    NodeUpdater.set(ticket, policySetter, innerRowPolicy);
                    NodeUpdater.set(ticket, localsSetter, innerRowLocals);
                    KeyHashUpdater.update(innerRowKeyHash, ticket, keyHashSetter, ticket, nodeHook);
                    NodeUpdater.set(ticket, modifierSetter, innerRowModifier);
                    TypeStyle titleStyle = Theme.typography(ticket).titleStyle;
                    TextWeight titleWeight = TextWeight.EMPHASIS;
                    TextWidgets.text(message, null, Theme.colors(ticket).titleColor, 0L, null, titleWeight,
                            0L, null, 0L, 0, false, 0, 0, titleStyle, ticket, 1572864, 0, 131002);
                    UiWidgets.spacer(ticket, SizeModifiers.width(counters, 6));
                    // The three icons are identical and share the 14 size f, so they line up with
                    // the spacer width used beside the image.
                    IconWidgets.icon(AppIcons.get(), null, SizeModifiers.size(counters, f),
                            Theme.colors(ticket).iconTint, ticket, 432, 0);
                    IconWidgets.icon(AppIcons.get(), null, SizeModifiers.size(counters, f),
                            Theme.colors(ticket).iconTint, ticket, 432, 0);
                    IconWidgets.icon(AppIcons.get(), null, SizeModifiers.size(counters, f),
                            Theme.colors(ticket).iconTint, ticket, 432, 0);
                    // Closes the inner title row; the next finish closes the column and the one
                    // after the surface closes the outer row. Removing or reordering any of them
                    // leaves nodes unbalanced.
                    ticket.finish(true);
                    UiWidgets.spacer(ticket, SizeModifiers.height(counters, 2));
                    TypeStyle bodyStyle = Theme.typography(ticket).bodyStyle;
                    long bodyColor = Theme.colors(ticket).bodyColor;
                    TextWidgets.text(this.LambdaWrapper, null, bodyColor, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, bodyStyle, ticket, 0, 0, 131066);
                    ticket.finish(true);
                    // The surface reuses the clip shape of the image and draws its content through
                    // a remembered CardContentLambda keyed by the fixed group id, holding
                    // description.
                    SurfaceWidgets.surface(null, shape, Theme.colors(ticket).cardColor, 0L, 0.0f, 0.0f, null,
                            LambdaHolders.remember(-1679929450,
                                    new CardContentLambda(20, this.description), ticket),
                            ticket, 12582912, 121);
                    ticket.finish(true);
                } else {
                    ticket.reject();
                }
                return VoidResult.INSTANCE;
            }
            default: {
                // Restarts the card composition with updated change flags.
                Action ticket = (Action) object;
                // The recompose flags are rebuilt from a fixed value rather than carried over from
                // the caller, and passed as the changed mask for render.
                int evidence = RecomposeFlags.emulatorCheck(433);
                DetectionCards.render(index,
                        evidence,
                        ticket,
                        this.description,
                        this.errorMessage,
                        this.LambdaWrapper);
                return VoidResult.INSTANCE;
            }
        }
    }
}

/*
 * Builds the body of one of two settings dialogs as a composable taking a composer and an Integer
 * of changed flags. The type field picks the language-selection layout when it is 0 and the
 * network-consent layout for any other value. In both branches the shared alpha property drives a
 * remembered layer callback on a full-width column node, and the column then fills with text,
 * spacers and surfaces. The choice setter goes only into a remembered SettingsContentLambda that
 * fills one surface per branch, and every call returns Unit.
 */
package com.studio.duckdetector;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConsentPromptHandler implements Function2 {
    /**
     * Branch selector read on every invoke: 0 takes the language layout, while any other value,
     * negative ones included, falls to the default network branch.
     */
    public final int type;
    /**
     * Checked with composer.changed on each run, so passing a different instance rebuilds the
     * cached layer callback in either branch.
     */
    public final Property alpha;
    /**
     * Never called here; it is only handed to SettingsContentLambda, with variant 0 in the
     * language branch and variant 4 in the network branch.
     */
    public final ValueSetter choice;

    /**
     * The argument order (alpha, choice, type) differs from the field declaration order, so
     * callers must pass the int last.
     */
    public ConsentPromptHandler(Property alpha, ValueSetter choice, int type) {
        this.type = type;
        this.alpha = alpha;
        this.choice = choice;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // The second argument must be a boxed Integer; null or any other type fails here before
        // any composition work happens.
        int intValue = ((Integer) changedObj).intValue();
        switch (this.type) {
            case 0:
                // Language selection content
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    UiModifier fillModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    Property state = alpha;
                    // The alpha layer block is cached in the composer slot and only rebuilt when
                    // the alpha state changed or the slot is still empty, so recompositions reuse
                    // the same instance.
                    boolean changed = composer.changed(state);
                    Object callback = composer.rememberedValue();
                    if (changed || callback == Composer.EMPTY) {
                        // Argument 2 selects the layer variant for the language dialog; the
                        // network branch passes 3 for its own variant.
                        callback = new FloatValueApplier(state, 2);
                        composer.updateRememberedValue(callback);
                    }
                    UiModifier contentModifier = ModifierLayers.layer(fillModifier, (Function1) callback);
                    // Children stack from the top with start alignment; the trailing 0 here
                    // compares with 48 in the network branch, which also centers its children.
                    LayoutPolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Callback2.Start, composer, 0);
                    // The key hash comes from the composer's compound key and is written to the node
                    // below so the node can be matched across recompositions.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, contentModifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    // Column node setup
                    composer.startReusableNode();
                    // On first insertion a new node is built from CONSTRUCTOR; on later passes the
                    // node already at this position is reused, so the setters below apply to
                    // whichever node is current.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, measurePolicy);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap);
                    NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
                    // The node callback runs after the key hash and before the modifier is set, keeping
                    // the setter order the node expects.
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                    String description = StringResources.stringResource(R.string.language_select_description, composer);
                    TextStyle bodyStyle = ((Typography) composer.consume(ThemeLocals.typography)).bodyMedium;
                    ObjectWrapper colorsLocal = ThemeLocals.colors;
                    long textColor = ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant;
                    // The description gets an explicit full-width modifier here, whereas the
                    // network branch passes null for the modifier.
                    Texts.text(description, SizeModifiers.fillMaxWidth(modifier, 1.0F), textColor, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130040);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 20));
                    // Caps the language list at 320 height with no minimum, so the list scrolls
                    // instead of pushing the note card off screen.
                    UiModifier boundedModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 320, 1);
                    ObjectWrapper shapesLocal = ThemeLocals.shapes;
                    // The language list is a remembered lambda keyed by a fixed group key;
                    // changing the key would drop its remembered state.
                    Surfaces.surface(boundedModifier, ((ShapeSet) composer.consume(shapesLocal)).medium, ((ColorScheme) composer.consume(colorsLocal)).surfaceVariant, 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(-321844434, new SettingsContentLambda(this.choice, 0), composer), composer, 12582918, 120);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 12));
                    // The note card uses secondaryContainer at 50% alpha, and its content is the
                    // static SELECTION_CONTENT, so it does not depend on choice.
                    Surfaces.surface(SizeModifiers.fillMaxWidth(modifier, 1.0F), ((ShapeSet) composer.consume(shapesLocal)).medium, Colors.withAlpha(0.5F, ((ColorScheme) composer.consume(colorsLocal)).secondaryContainer), 0L, 0.0F, 0.0F, null, ConsentContents.SELECTION_CONTENT, composer, 12582918, 120);
                    // Pairs with startReusableNode above; everything emitted between the two calls
                    // becomes a child of this column.
                    composer.end(true);
                } else {
                    // When the flags allow skipping, nothing is emitted and the group's earlier
                    // output stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Network consent content
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    BaseModifier modifier = BaseModifier.INSTANCE;
                    UiModifier fillModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    Property state = alpha;
                    boolean changed = composer.changed(state);
                    Object callback = composer.rememberedValue();
                    if (changed || callback == Composer.EMPTY) {
                        callback = new FloatValueApplier(state, 3);
                        composer.updateRememberedValue(callback);
                    }
                    UiModifier contentModifier = ModifierLayers.layer(fillModifier, (Function1) callback);
                    HorizontalAlignment alignment = Callback2.CenterHorizontally;
                    // Children are centered horizontally, and 48 is passed where the language
                    // branch passes 0.
                    LayoutPolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalHashMap localMap = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, contentModifier);
                    NodeFactory factory = NodeOps.CONSTRUCTOR;
                    // Column node setup
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, measurePolicy);
                    NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap);
                    NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
                    NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
                    NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                    String description = StringResources.stringResource(R.string.network_consent_description, composer);
                    TextStyle bodyStyle = Theme.typography(composer).bodyMedium;
                    // With no modifier given, this text is not forced to full width, unlike the
                    // language description.
                    Texts.text(description, null, Theme.colors(composer).onSurfaceVariant, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130042);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 20));
                    Surfaces.surface(SizeModifiers.fillMaxWidth(modifier, 1.0F), Theme.shapes(composer).medium, Theme.colors(composer).surfaceVariant, 0L, 0.0F, 0.0F, null, ConsentContents.PRIMARY_CARD, composer, 12582918, 120);
                    // One 12-unit value serves as the gap between the cards and is also handed to
                    // spacedString for the closing note.
                    float f = 12;
                    Spacers.spacer(composer, SizeModifiers.height(modifier, f));
                    // The middle card repeats the language note styling of secondaryContainer at
                    // 50% alpha, but it shows SECONDARY_CARD.
                    Surfaces.surface(SizeModifiers.fillMaxWidth(modifier, 1.0F), Theme.shapes(composer).medium, Colors.withAlpha(0.5F, Theme.colors(composer).secondaryContainer), 0L, 0.0F, 0.0F, null, ConsentContents.SECONDARY_CARD, composer, 12582918, 120);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, f));
                    // Only this third card depends on choice; its group key differs from the
                    // language branch's, so the two lambdas keep separate remembered state.
                    Surfaces.surface(SizeModifiers.fillMaxWidth(modifier, 1.0F), Theme.shapes(composer).medium, Theme.colors(composer).surfaceVariant, 0L, 0.0F, 0.0F, null, ComposableLambdas.remember(-1577171091, new SettingsContentLambda(this.choice, 4), composer), composer, 12582918, 120);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 16));
                    // The divider sets only its color (outlineVariant at 50% alpha); the null and
                    // 0.0F leave its other parameters at their defaults.
                    Dividers.divider(null, 0.0F, Colors.withAlpha(0.5F, Theme.colors(composer).outlineVariant), composer, 0, 3);
                    String note = StringResources.spacedString(modifier, f, composer, R.string.change_setting_note, composer);
                    TextStyle labelStyle = Theme.typography(composer).labelMedium;
                    // The closing note is dimmed to 70% alpha of onSurfaceVariant and uses the
                    // smaller labelMedium style.
                    Texts.text(note, null, Colors.withAlpha(0.7F, Theme.colors(composer).onSurfaceVariant), 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 130042);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                // Returns Unit whether the branch emitted content or skipped it.
                return Unit.INSTANCE;
        }
    }
}

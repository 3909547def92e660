/*
 * Builds the agreement panel inside a composer-driven body: a full-width, padded column that holds
 * a card, an accept button and a small acknowledgement text. Every input is captured in the
 * constructor, and invoke reads the fields when the composer calls it with a change bitmask. The
 * card's contents come from a DetectorState3 lambda that receives the checkbox and styling fields.
 * The button's click handler is cached in the composer and rebuilt only when acceptEnabled or
 * onAccept changes.
 */
package com.studio.duckdetector;

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AgreementContent implements Function2 {
    public final boolean acceptEnabled;
    public final Function0 onAccept;
    public final boolean checked;
    public final Property theme;
    public final Property typography;
    public final boolean visible;
    public final int flags;
    public final boolean dismissed;
    public final int index;
    public final ValueSetter checkedState;

    public AgreementContent(boolean acceptEnabled, Function0 onAccept, boolean checked, Property theme, Property typography, boolean visible, int flags, boolean dismissed, int index, ValueSetter checkedState) {
        this.acceptEnabled = acceptEnabled;
        this.onAccept = onAccept;
        this.checked = checked;
        this.theme = theme;
        this.typography = typography;
        this.visible = visible;
        this.flags = flags;
        this.dismissed = dismissed;
        this.index = index;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Bit 0 is passed on, along with whether the two low bits differ from 2. For a value of 2
        // the second argument is false, so the composer may take the else branch and skip the
        // whole group.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier paddedModifier = Paddings.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), 24, 20);
            VerticalArrangement arrangement = Arrangements.TOP;
            LayoutPolicy measurePolicy = ColumnLayout.measurePolicy(arrangement, Callback2.Start, composer, 48);
            // The compound key hash is folded into an int here and applied to the new node further
            // down through SET_KEY_HASH.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalHashMap locals = composer.getCurrentCompositionLocalMap();
            // The padded, full-width modifier is materialized against the composer before the node
            // exists, so it can be set on the node once the node is created or reused.
            UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
            // Emit the column node and apply its measure policy, locals and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composer, NodeOps.SET_LOCALS, locals);
            NodeUpdater.setKeyHash(composer, hashCode, NodeOps.SET_KEY_HASH);
            NodeUpdater.init(composer, NodeOps.ON_DEACTIVATED);
            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            // The single value 16 serves as the spacing passed to the card's padding and as the
            // corner radius of both the card and button shapes.
            float cornerRadius = 16;
            UiModifier cardModifier = Paddings.padding(fullWidth, 0.0f, 0.0f, 0.0f, cornerRadius, 7);
            ObjectWrapper colorsLocal = ThemeLocals.colors;
            ButtonColors cardColors = ButtonDefaults.cardColors(((ColorScheme) composer.consume(colorsLocal)).surface, composer);
            // The card content lambda is remembered under a fixed key, so the same instance is
            // reused across recompositions. DetectorState3 receives the checked, theme,
            // typography, visible, flags, dismissed, index and checkedState values.
            Cards.card(cardModifier, Shapes.rounded(cornerRadius), cardColors, null, ComposableLambdas.remember(-516075871, new DetectorState3(checked, this.theme, typography, visible, flags, dismissed, index, checkedState), composer), composer, 196614, 24);
            UiModifier buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 60);
            // The button colors take primary and surfaceVariant from the color scheme read through
            // the same colors local as the card.
            ButtonColors buttonColors = ButtonDefaults.buttonColors(((ColorScheme) composer.consume(colorsLocal)).primary, ((ColorScheme) composer.consume(colorsLocal)).surfaceVariant, composer, 10);
            CornerShape buttonShape = Shapes.rounded(cornerRadius);
            boolean acceptEnabled = this.acceptEnabled;
            float spacing = 8;
            // The toggle is raised to 4 while acceptEnabled and flat at 0 otherwise.
            float[] buttonElevation = ButtonDefaults.elevation(acceptEnabled ? (float) 4 : 0, spacing, 28);
            boolean changed = composer.changed(acceptEnabled);
            Function0 acceptAction = onAccept;
            boolean invalid = changed | composer.changedInstance(acceptAction);
            Object onClick = composer.rememberedValue();
            // Recreate the click action only when its inputs changed.
            if (invalid || onClick == Composer.EMPTY) {
                onClick = new StateResolver(acceptEnabled, acceptAction, 0);
                composer.updateRememberedValue(onClick);
            }
            // Both the button's enabled state and its ToggleLabel content follow acceptEnabled, so
            // the label and the clickability change together.
            Buttons.button((Function0) onClick, buttonModifier, acceptEnabled, buttonShape, buttonColors, buttonElevation, null, null, ComposableLambdas.remember(-5928033, new ToggleLabel(acceptEnabled), composer), composer, 805306416, 448);
            String acknowledgement = StringResources.spacedString(modifier, spacing, composer, R.string.agreement_acknowledgement, composer);
            TextStyle bodyStyle = ((Typography) composer.consume(ThemeLocals.typography)).bodySmall;
            // The acknowledgement is drawn in onSurfaceVariant with the theme's bodySmall style.
            Texts.text(acknowledgement, null, ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 130042);
            // This closes the node opened by startReusableNode and must stay paired with it, or
            // the composer's group structure breaks.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

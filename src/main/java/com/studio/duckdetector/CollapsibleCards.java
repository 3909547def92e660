package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A check's collapsible card, whose body is CollapsibleSectionContent: the card remembers whether
 * it is open and the arrow's rotation, and a tap on it opens or closes the body. The holder is the
 * check's details as its parser reads them (ParsedSelinuxContent for the SELinux check).
 */
public final class CollapsibleCards {
    private CollapsibleCards() {
    }

    public static void show(DetectorResult result, Object parsed, VectorIcon icon, int type, Composer composer) {
        StatusColors style = StatusCard.colors(result.status);
        // The open state is remembered at this point of the composition, and every card starts
        // closed.
        ValueSetter expanded = StateFactory.remember(composer, Boolean.FALSE);
        boolean open = (Boolean) expanded.getValue();
        // At 180 degrees the arrow points the other way while open. The turn is animated between
        // the two angles.
        Property rotation = FloatAnimations.animate(open ? 180.0F : 0.0F, null, "arrow", composer, 0);
        Function0 toggle = () -> {
            // This reads the state at tap time, not the captured open, so each tap flips the
            // current value.
            expanded.setValue(!(Boolean) expanded.getValue());
            return Unit.INSTANCE;
        };
        Cards.card(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), true, null, toggle, 6),
                ((ShapeSet) composer.consume(ThemeLocals.shapes)).medium,
                ButtonDefaults.cardColors(Theme.colors(composer).surfaceVariant, composer), null,
                ComposableLambdas.remember(type, new CollapsibleSectionContent(parsed, open, icon, style.color, result, expanded,
                        rotation, type), composer),
                composer, 0, 0);
    }
}

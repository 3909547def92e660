package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Immutable holder of eight values fixed at construction; every field is public and final, so
 * callers read them directly and nothing here changes after the constructor. It is the consent
 * card's content: a row that ticks or unticks the "I have read and agree" box; the accept button
 * below it is enabled only while the box is ticked.
 * The first commit holds no body for it: this body and the fields' meanings are chosen, not known.
 */
public final class DetectorState3 implements Function3 {
   public final boolean checked;
   public final Property theme;
   public final Property typography;
   public final boolean visible;
   public final int flags;
   public final boolean dismissed;
   public final int index;
   public final ValueSetter checkedState;

   /**
    * Arguments are stored unchecked, so null references and any int values pass straight into the
    * fields.
    */
   public DetectorState3(final boolean checked, final Property theme, final Property typography, final boolean visible, final int flags, final boolean dismissed, final int index, final ValueSetter checkedState) {
      this.flags = flags;
      this.dismissed = dismissed;
      this.index = index;
      this.checkedState = checkedState;
      this.checked = checked;
      this.theme = theme;
      this.typography = typography;
      this.visible = visible;
   }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ColorScheme colors = (ColorScheme) composer.consume(ThemeLocals.colors);
        Typography type = (Typography) composer.consume(ThemeLocals.typography);
        UiModifier row = Paddings.padding(ClickModifiers.clickable(SizeModifiers.FILL_MAX_WIDTH, true, null,
                (Function0) () -> {
                    checkedState.setValue(!checked);
                    return Unit.INSTANCE;
                }, 0), 16);
        Layouts.row(row, Arrangements.spacedBy(12), Callback2.CenterVertically, (c, ch) -> {
            // The box: filled with a tick while checked, an outlined circle otherwise.
            UiModifier box = SizeModifiers.size(BaseModifier.INSTANCE, 24);
            box = checked ? Backgrounds.background(box, colors.primary, Shapes.CIRCLE)
                    : Backgrounds.border(box, 2, colors.outline, Shapes.CIRCLE);
            Layouts.box(box, Callback2.Center, (c2, ch2) -> {
                if (checked) {
                    Texts.text("\u2713", null, colors.onPrimary, 0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0,
                            type.labelLarge, composer, 0, 0, 0);
                }
                return Unit.INSTANCE;
            }, composer);
            Texts.text(StringResources.stringResource(R.string.agreement_checkbox, composer), null, colors.onSurface, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, type.bodyMedium, composer, 0, 0, 0);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }
}

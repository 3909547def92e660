/*
 * Composes the welcome dialog and the animated tip cards, and lazily builds one tip icon. draw
 * keeps three checkbox states, a pulse animatable and its effect in remembered slots. It derives
 * whether all three boxes are ticked and hands these pieces to the dialog's confirm, icon and text
 * lambdas. detectionCard turns active into an animated background and a progress animatable driven
 * by an effect. Both start a restart group, skip when the change flags allow, and register a block
 * that reruns them with the same arguments.
 */
package com.studio.duckdetector;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The welcome dialog that closes the first-run flow (draw), its tip cards (detectionCard) and the
 * icons of the three tips.
 */
public final class Painter {
    public static VectorIcon primaryIcon;
    /**
     * Built by secondTipIcon on its first call and returned unchanged afterwards.
     */
    public static VectorIcon secondaryIcon;
    public static VectorIcon tertiaryIcon;

    private Painter() {
    }

    /** The second tip's icon, Material's rounded Info, built on first use. */
    public static VectorIcon secondTipIcon() {
        if (secondaryIcon == null) {
            VectorBuilder builder = new VectorBuilder("Rounded.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            // Outer circle of radius 10 around (12, 12): from (12, 2) the curve ends at (2, 12),
            // and the reflective curves reach (12, 22), (22, 12) and back to (12, 2).
            PathBuilder path = PathHelpers.startAt(12.0F, 2.0F);
            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
            path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
            path.close();
            // Relative to (12, 2), where close leaves the current point, this starts at (12, 17).
            // The stem passes (11, 16) and (11, 12), rounds over (12, 11) to (13, 12), and returns
            // through (13, 16) to (12, 17): a bar 2 wide from y 11 to 17.
            path.moveToRelative(0.0F, 15.0F);
            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            path.verticalLineToRelative(-4.0F);
            path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
            path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
            path.verticalLineToRelative(4.0F);
            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
            path.close();
            // From (12, 17) this moves to (13, 9) and traces (11, 9), (11, 7), (13, 7) and (13,
            // 9), the 2-by-2 dot above the bar.
            path.moveToRelative(1.0F, -8.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineTo(7.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            VectorBuilder.addPath(builder, (ArrayList) path.nodes, VectorBuilder.NON_ZERO, new SolidFill(Colors.BLACK));
            secondaryIcon = builder.build();
        }
        return secondaryIcon;
    }

    /**
     * Dialog with three checkboxes; the confirm button receives whether all of them are checked.
     */
    public static final void draw(Function0 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(1615567024);
        boolean allChecked = true;
        // The body runs unless the caller's flags mark the call unchanged ((changed & 3) == 2) and
        // the composer may skip; when it skips, skipToGroupEnd keeps the last output.
        if (composer.shouldExecute(changed
                & 1, (changed & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // rememberedValue reads slots in call order, so the three states, the pulse, its
            // effect and the dismiss action must be read in this order on every composition;
            // inserting or moving one shifts every later slot.
            Object firstSlot = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (firstSlot == empty) {
                // Composer.EMPTY marks a slot never written, so each box's state starts unchecked
                // and is made only on first composition.
                firstSlot = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(firstSlot);
            }
            ValueSetter firstChecked = (ValueSetter) firstSlot;
            Object secondSlot = composer.rememberedValue();
            if (secondSlot == empty) {
                secondSlot = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(secondSlot);
            }
            ValueSetter secondChecked = (ValueSetter) secondSlot;
            Object thirdSlot = composer.rememberedValue();
            if (thirdSlot == empty) {
                thirdSlot = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(thirdSlot);
            }
            ValueSetter thirdChecked = (ValueSetter) thirdSlot;
            // Reading the states here means toggling any box recomposes and the confirm button
            // gets the new value; allChecked stays true only when all three are true.
            if (!(Boolean) firstChecked.getValue() || !(Boolean) secondChecked.getValue() || !(Boolean) thirdChecked.getValue()) {
                allChecked = false;
            }
            Object pulseSlot = composer.rememberedValue();
            if (pulseSlot == empty) {
                pulseSlot = Animatables.create(0.5F);
                composer.updateRememberedValue(pulseSlot);
            }
            FloatAnimatable pulse = (FloatAnimatable) pulseSlot;
            // The non-short-circuit | runs both checks every time; the block is rebuilt only when
            // the context or pulse instance changes.
            boolean effectChanged = composer.changedInstance(context)
                    | composer.changedInstance(pulse);
            Object effectSlot = composer.rememberedValue();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new ProgressAnimationBlock(context, pulse, null, 1);
                composer.updateRememberedValue(effectSlot);
            }
            Effects.launched(composer, (Function2) effectSlot, Unit.INSTANCE);
            DialogProperties options = new DialogProperties(4, false, false);
            CornerShape shape = ((ShapeSet) composer.consume(ThemeLocals.shapes)).large;
            long containerColor = ((ColorScheme) composer.consume(ThemeLocals.colors)).surface;
            float elevation = 6;
            Object dismissSlot = composer.rememberedValue();
            if (dismissSlot == empty) {
                // Created once, so every recomposition hands the dialog the same dismiss action.
                dismissSlot = new IndexedAction(17);
                composer.updateRememberedValue(dismissSlot);
            }
            // The confirm lambda captures allChecked, the icon lambda the pulse, and the text
            // lambda the three states it toggles, each remembered under its own fixed key.
            Dialogs.alert((Function0) dismissSlot,
                    ComposableLambdas.remember(-1614897928,
                            new ConfirmButtonContent(onConfirm, allChecked), composer),
                    null, null,
                    ComposableLambdas.remember(-322147525,
                            new DialogIconContent(pulse, 1), composer),
                    DialogTexts.title,
                    ComposableLambdas.remember(539686077,
                            new WelcomeStep(firstChecked, secondChecked, thirdChecked, 0), composer),
                    shape, containerColor,
                    0L, 0L, 0L, elevation, options, composer, 1794102, 3456, 3596);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns draw with the same onConfirm and the original changed flags.
            scope.block = new DialogRestart(onConfirm, changed, 16);
        }
    }

    /**
     * Clickable card whose background and progress animate with {@code active}.
     */
    public static final void detectionCard(VectorIcon icon, String title, String detail, long accentColor,
            boolean active, Function1 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1000909783);
        // Each parameter owns a three-bit field: icon sets 4 when changed or 2 when the same,
        // title 32 or 16, detail 256 or 128, accentColor 2048 or 1024, and active 16384 or 8192.
        int dirty = changed
                | (composer.changed(icon)
                ? 4 : 2)
                | (composer.changed(title)
                ? 32 : 16)
                | (composer.changed(detail)
                ? 256 : 128)
                | (composer.changed(accentColor)
                ? 2048 : 1024)
                | (composer.changed(active)
                ? 16384 : 8192);
        // 0x12493 keeps bit 0 and the "same" bits 2, 16, 128, 1024, 8192 and 65536. Skipping is
        // possible only when bit 0 is clear and all six are set, and onClick's bit, 65536, can
        // come only from the caller's changed.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object sourceSlot = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            InteractionSource interactionSource = (InteractionSource) (sourceSlot == empty
                    ? Interactions.rememberSource(composer)
                    : sourceSlot);
            Property containerColor = ColorAnimations.animateColor(active
                    ? Colors.withAlpha(0.12F, accentColor)
                    : Colors.TRANSPARENT,
                    null, "containerColor", composer, 384, 10);
            Object progressSlot = composer.rememberedValue();
            if (progressSlot == empty) {
                // Follows active only at creation; afterwards the effect moves it.
                progressSlot = Animatables.create(active ? 1.0F : 0.0F);
                composer.updateRememberedValue(progressSlot);
            }
            FloatAnimatable progress = (FloatAnimatable) progressSlot;
            Boolean activeKey = active;
            boolean progressChanged = composer.changedInstance(progress);
            // active's three bits; 16384 means active changed since the last composition.
            int activeBits = dirty & 0xe000;
            boolean effectChanged = progressChanged | activeBits == 16384;
            Object effectSlot = composer.rememberedValue();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new ProgressAnimationBlock(progress, active, null, 2);
                composer.updateRememberedValue(effectSlot);
            }
            // Keyed on active, so each flip restarts the effect toward the new target.
            Effects.launched(composer, (Function2) effectSlot, activeKey);
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F);
            float cornerRadius = 16;
            // The same radius-16 shape clips the modifier and shapes the surface, so the ripple
            // stays inside the card's corners.
            UiModifier clipped = Backgrounds.clip(fullWidth, Shapes.rounded(cornerRadius));
            ClickIndication ripple = Ripples.create(0.0F, 3, accentColor, false);
            // Rebuilt when active or onClick changes, so the forwarder always holds the current
            // pair.
            int activeChanged = (activeBits == 16384 ? 1 : 0) | (composer.changedInstance(onClick) ? 1 : 0);
            Object clickSlot = composer.rememberedValue();
            if (activeChanged != 0 || clickSlot == empty) {
                clickSlot = new ClickForwarder(onClick, active, 1);
                composer.updateRememberedValue(clickSlot);
            }
            Surfaces.surface(ClickModifiers.clickable(clipped, interactionSource, ripple, false, null,
                    (Function0) clickSlot, 28),
                    Shapes.rounded(cornerRadius),
                    ((ColorValue) containerColor.getValue()).packed,
                    0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(407035292,
                            new CardContent(accentColor, progress, icon, title, detail), composer),
                    composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns detectionCard with the same arguments and the caller's changed, not dirty.
            scope.block = new BoundInvoker(icon, title, detail, accentColor, active, onClick, changed);
        }
    }
}

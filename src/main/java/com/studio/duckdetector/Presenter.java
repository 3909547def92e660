package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The first-run network dialog: what the network is used for (ConsentPromptHandler's network
 * body, with the proxy switch), Allow and Deny. Allow hands onAnswer the proxy switch's value;
 * Deny, back and a tap outside run onRefuse.
 */
public final class Presenter {
    private Presenter() {
    }

    /**
     * Allow and Deny each end the dialog through the callbacks. This method keeps no answer of its
     * own.
     */
    public static void present(Function1 onAnswer, Function0 onRefuse, Composer composer, int changed) {
        FloatAnimatable alpha = fadeIn(composer);
        // Starts from the stored preference. Toggling the switch changes only this state until
        // Allow hands it to onAnswer.
        ValueSetter useProxy = StateFactory.remember(composer, PreferencesSync.useProxy.get());
        // onRefuse is both the dismiss request and the Deny action, so back, an outside tap and
        // Deny all end the same way.
        Dialogs.alert(onRefuse, new ScanCoroutine(onAnswer, useProxy, 0), null,
                new ConfirmButtonContent(R.string.deny, onRefuse, true), null, new DialogTexts(R.string.network_access),
                new ConsentPromptHandler(alpha, useProxy, 1), null, 0L, 0L, 0L, 0L, 6, new DialogProperties(3, true, true),
                composer, 0, 0, 0);
    }

    /** The dialog content's alpha, remembered, which an effect brings from 0 to full. */
    static FloatAnimatable fadeIn(Composer composer) {
        // The alpha is kept in this remembered slot, so a recomposition reuses the running
        // animation instead of restarting it at 0.
        Object alpha = composer.rememberedValue();
        if (alpha == Composer.EMPTY) {
            alpha = Animatables.create(0.0F);
            composer.updateRememberedValue(alpha);
        }
        // The key is the constant Unit, so the effect is not relaunched by recomposition.
        Effects.launched(composer, new ProgressAnimationBlock(alpha, Boolean.TRUE, null, 2), Unit.INSTANCE);
        return (FloatAnimatable) alpha;
    }
}

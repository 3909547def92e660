/*
 * Turns one argument into a result against a fixed host view, with the behaviour chosen by the
 * mode given at construction. Mode 0 moves focus and mode 1 runs the given Options on the view's
 * handler thread, both returning NoResult.INSTANCE. Any other mode returns a new ResumableCall.
 */
package com.studio.duckdetector;

import android.os.Handler;
import android.os.Looper;

public final class InputDispatcher extends AbstractFunction implements Transformer {

    public final int mode;
    public final ComposeHostView hostView;

    public InputDispatcher(ComposeHostView hostView,int mode) {
        super(1);
        this.mode = mode;
        this.hostView = hostView;
    }

    @Override
    public final Object transform(Object obj) {
        // The mode selects which of the three callbacks this instance performs.
        switch (this.mode) {
            case 0:
                // The argument must be a ResultData2 here, or the cast throws ClassCastException.
                int direction = ((ResultData2) obj).flag01;
                ((FocusHandler) this.hostView.getFocusOwner()).moveFocus(direction, false);
                return NoResult.INSTANCE;
            case 1:
                Options options = (Options) obj;
                ComposeHostView androidView = this.hostView;
                 androidView.getUncaughtExceptionHandler$ui();
                Handler handler = androidView.getHandler();
                // Run directly when already on the view's looper, otherwise post to it.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    // Also taken when the view has no handler and the calling thread has no
                    // looper, because both sides of the comparison are then null.
                    options.execute();
                } else {
                    Handler handler2 = androidView.getHandler();
                    // With no handler the options are neither run nor posted, yet NoResult is
                    // still returned.
                    if (handler2 != null) {
                        handler2.post(new PostedTask(options, 1));
                    }

                }
                return NoResult.INSTANCE;
            default:
                // Reached for every mode other than 0 and 1, negatives included.
                InputScope refreshDrawableState = (InputScope) obj;
                return new ResumableCall(this.hostView, this.hostView.getTextInputService(),
                       refreshDrawableState);
        }
    }

}

/*
 * Maps one argument onto a HostView according to the mode: mode 0 copies a SensorEngine's channel
 * onto the view, and mode 1 sets the popup content size from a LongValue and then refreshes. Any
 * other mode runs an Options body on the view's handler thread, either immediately or by posting
 * it.
 */
package com.studio.duckdetector;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class PopupContentLambda extends AbstractFunction implements Callback {
    /**
     * Only 0 and 1 have their own branches, and every other value takes the default branch.
     */
    public final int mode;
    public final HostView errorMessage;

    public PopupContentLambda(HostView errorMessage, int i) {
        super(1);
        this.mode = i;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object transform(Object it) {
        switch (mode) {
            case 0:
                SensorEngine channel = ((SensorEngine)it).getChannel();
                errorMessage.setChannel(channel);
                return Unit.INSTANCE;
            case 1:
                long it1 = ((LongValue)it).flag01;
                // The size is passed on as a new LongValue holding the same long value.
                LongValue it2 = new LongValue(it1);
                errorMessage.setPopupContentSize_fhxjrPA(it2);
                errorMessage.refresh();
                return Unit.INSTANCE;
            default:
                Options body = (Options)it;
                View it3 = errorMessage;
                Handler current = it3.getHandler();
                // run directly when already on the view's looper, otherwise post to it
                if ((current != null ? current.getLooper() : null) == Looper.myLooper()) {
                    body.run();
                } else {
                    Handler handler = it3.getHandler();
                    // When the view has no handler, the body is neither run nor posted.
                    if (handler != null) {
                        handler.post(new ReplayTask(body, 3));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

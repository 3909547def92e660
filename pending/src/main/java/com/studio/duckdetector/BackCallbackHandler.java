/*
 * Adapts one Android back-press callback to three kinds of target, chosen by an integer tag fixed
 * at construction: onBackInvoked casts the stored target by that tag and invokes it.
 */
package com.studio.duckdetector;

import android.window.OnBackInvokedCallback;

public final class BackCallbackHandler implements OnBackInvokedCallback{
    public final int type;
    public final Object target;

    public BackCallbackHandler(int type, Object target){
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onBackInvoked(){
        switch(this.type){
            case 0:
                Options options = (Options)this.target;
                if(options != null){
                    options.invoke();
                }
                break;
            case 1:
                Dispatcher dispatcher = (Dispatcher)this.target;
                dispatcher.invoke();
                break;
            // Any tag other than 0 or 1 treats the target as a Runnable, and only tag 0 tolerates
            // a null target.
            default:
                Runnable runnable = (Runnable)this.target;
                runnable.run();
        }
    }
}

/*
 * Adds the Cancellable marker to DialogBase, and its constructor passes both arguments to the
 * parent unchanged.
 */
package com.studio.duckdetector;

public class FlaggedDialogBase extends DialogBase implements Cancellable{
    public FlaggedDialogBase(HanTestCallback resultListener, boolean isTempDialog){
        super(resultListener, isTempDialog);
    }
}

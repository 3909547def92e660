/*
 * Runs one of two popup actions on a PopupHolder, chosen by the action code fixed at construction.
 * Code 0 hides the list's selection and lays the list out again. Any other code shows the popup
 * again only when its list is attached to a window and has more items than child views.
 */
package com.studio.duckdetector;

public final class PopupRunnable implements Runnable {
    public final int action;
    public final PopupHolder attestationCertIndices;

    public PopupRunnable(PopupHolder popupHolder0, int v) {
        this.action = v;
        this.attestationCertIndices = popupHolder0;
    }

    @Override
    public final void run() {
        switch(this.action) {
            case 0: {
                PopupList list = this.attestationCertIndices.errorMessage;
                // With no list yet, action 0 does nothing.
                if(list != null) {
                    list.setListSelectionHidden(true);
                    list.requestLayout();
                }
                return;
            }
            default: {
                PopupHolder popupHolder0 = this.attestationCertIndices;
                if(popupHolder0.errorMessage != null) {
                    if(popupHolder0.errorMessage.isAttachedToWindow()) {
                        // Example: with 10 items and 6 child views the popup is shown again with
                        // input method mode 2; with 10 children nothing happens.
                        if(popupHolder0.errorMessage.getCount() > popupHolder0.errorMessage.getChildCount() && popupHolder0.errorMessage.getChildCount() <= Integer.MAX_VALUE) {
                            popupHolder0.popupWindow.setInputMethodMode(2);
                            popupHolder0.show();
                        }
                    }
                }
            }
        }
    }
}

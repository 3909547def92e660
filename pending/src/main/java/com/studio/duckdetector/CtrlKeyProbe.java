/*
 * Reads the Ctrl modifier state from the flag01 field of a KeyEventHolder, behind a ReflectiveCall
 * registered under the isCtrlPressed name and signature.
 */
package com.studio.duckdetector;

public final class CtrlKeyProbe extends ReflectiveCall {
    public static final int STATE;

    static {
        STATE = 0;
        new CtrlKeyProbe(Constants.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z");
    }

    @Override // com.studio.duckdetector.ReflectiveCall
    public final Object get(Object obj) {
        // Throws ClassCastException when obj is not a KeyEventHolder, and the boolean result is
        // autoboxed.
        return ((KeyEventHolder) obj).flag01.isCtrlPressed();
    }

    public CtrlKeyProbe(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}

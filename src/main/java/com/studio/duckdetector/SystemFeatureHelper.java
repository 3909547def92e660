/*
 * Static wrappers that each make one Android platform call: building text selection and
 * classification requests, switching StrongBox backing on a key spec builder, and setting the
 * display cutout mode of window layout parameters.
 */
package com.studio.duckdetector;

import android.security.keystore.KeyGenParameterSpec;
import android.view.WindowManager;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextSelection;

public abstract class SystemFeatureHelper {
    public static TextSelection.Request.Builder createTextSelectionRequestBuilder(CharSequence text, int start, int end) {
        return new TextSelection.Request.Builder(text, start, end);
    }

    public static TextClassification.Request.Builder createTextClassificationRequestBuilder(CharSequence text, int start, int end) {
        return new TextClassification.Request.Builder(text, start, end);
    }

    /**
     * Only marks the spec. If the device has no StrongBox, key generation later fails with
     * StrongBoxUnavailableException.
     */
    public static void enableStrongBox(KeyGenParameterSpec.Builder builder) {
        builder.setIsStrongBoxBacked(true);
    }

    public static void disableStrongBox(KeyGenParameterSpec.Builder builder) {
        builder.setIsStrongBoxBacked(false);
    }

    /**
     * ALWAYS lets the window extend into cutouts on every edge, long edges included.
     */
    public static void setCutoutAlways(WindowManager.LayoutParams attrs) {
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    /**
     * SHORT_EDGES extends into cutouts on the short edges only, in both orientations.
     */
    public static void setCutoutShortEdges(WindowManager.LayoutParams attrs) {
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void noOp() {}

    public static void noOpAlt() {}
}

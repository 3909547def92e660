/*
 * Colour helpers for Android packed ints: compositeColors lays one ARGB colour over another using
 * blendChannel per channel, and xyzToRgb turns CIE XYZ values on a 0–100 scale into a clamped sRGB
 * colour.
 */
package com.studio.duckdetector;

import android.graphics.Color;

public abstract class ColorBlend {
    public static final int flag01 = 0;

    private static final ThreadLocal<double[]> lab = new ThreadLocal<>();

    /**
     * Weights the source channel by srcA and the destination by dstA times what the source leaves
     * uncovered, then normalises by outA; an outA of 0 returns 0 to avoid dividing by zero.
     */
    public static int blendChannel(int srcColor, int srcA, int dstColor, int dstA, int outA) {
        if (outA == 0)
            return 0;
        else
            return (srcColor * 255 * srcA + dstColor * dstA * (255 - srcA)) / (outA * 255);
    }

    public static int compositeColors(int over, int under) {
        int dstA = Color.alpha(under);
        int srcA = Color.alpha(over);
        // Combined coverage: srcA=128 and dstA=128 give 255 - 127*127/255 = 255 - 63 = 192.
        int outA = 255 - (255 - srcA) * (255 - dstA) / 255;

        int red = blendChannel(Color.red(over), srcA, Color.red(under), dstA, outA);
        int green = blendChannel(Color.green(over), srcA, Color.green(under), dstA, outA);
        int blue = blendChannel(Color.blue(over), srcA, Color.blue(under), dstA, outA);

        return Color.argb(outA, red, green, blue);
    }

    public static int xyzToRgb(double x,double y, double z) {
        // Dividing by 100 brings XYZ from its 0–100 scale to 0–1 before the linear RGB matrix.
        double R =  (3.2406 * x - 1.5372 * y - 0.4986 * z)/100;
        double G =  (-0.9689 * x + 1.8758 * y + 0.0415 * z)/100;
        double B =  (0.0557 * x - 0.2040 * y + 1.0570 * z)/100;

        double r, g, b;

        // Standard sRGB transfer: a linear segment near black, then a 1/2.4 power curve.
        if (R > 0.0031308) {
            r = 1.055 * (Math.pow(R, 1 / 2.4)) - 0.055;
        } else {
            r = 12.92 * R;
        }

        if (G > 0.0031308) {
            g = 1.055 * (Math.pow(G, 1 / 2.4)) - 0.055;
        } else {
            g = 12.92 * G;
        }

        if (B > 0.0031308) {
            b = 1.055 * (Math.pow(B, 1 / 2.4)) - 0.055;
        } else {
            b = 12.92 * B;
        }

        // Out-of-gamut XYZ can give negative or over-1 channels, so each is clamped to 0–255.
        int cr = (int) Math.round(r * 255);
        if (cr < 0) cr = 0;
        if (cr > 255) cr = 255;

        int cg = (int) Math.round(g * 255);
        if (cg < 0) cg = 0;
        if (cg > 255) cg = 255;

        int cb = (int) Math.round(b * 255);
        if (cb < 0) cb = 0;
        if (cb > 255) cb = 255;

        return Color.rgb(cr, cg, cb);
    }
}

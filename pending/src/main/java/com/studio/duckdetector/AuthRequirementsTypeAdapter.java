/*
 * A ResultBase whose flag01 copies one entry out of the DrawContext into a ProbeSource; its other
 * arguments go unused.
 */
package com.studio.duckdetector;

public final class AuthRequirementsTypeAdapter extends ResultBase {
   public static final AuthRequirementsTypeAdapter DEFAULT = new AuthRequirementsTypeAdapter(0, 2, 1);

   @Override
   public final void flag01(DrawContext writer, ProbeSource value, Layer baseJson, ProbeRunner2 renderMode, Matrix origin) {
      Object mode = writer.curve(0);
      // Index 1 of the curve supplies the key and index 0 the value.
      value.put((Operation)writer.curve(1), mode);
   }

   public AuthRequirementsTypeAdapter(int rawType, int direction, int order) {
      super(rawType, direction, order);
   }
}

/*
 * Acts as a two-argument function that takes a Composer and an int change mask. It either runs
 * RenderPass with the four captured fields or skips the composer's group. It always returns Unit.
 */
package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayRenderer implements Function2 {
   public final boolean enabled;
   public final Function2 content;
   public final Object value;
   public final InteractionSource interactionSource;

   public OverlayRenderer(boolean enabled, Function2 content, Object value, InteractionSource interactionSource) {
      super();
      this.enabled = enabled;
      this.content = content;
      this.value = value;
      this.interactionSource = interactionSource;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      // The second argument must be a Number, or the cast throws.
      int changed = ((Number)second).intValue();
      // For example, changed = 2 passes 0 and false, while changed = 3 passes 1 and true.
      if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         RenderPass.INSTANCE.run(this.enabled, this.content, null, this.value, this.interactionSource, 0.0F, 0.0F, composer, 100663296, 200);
      } else {
         // A rejected composer skips to its group's end instead of drawing.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

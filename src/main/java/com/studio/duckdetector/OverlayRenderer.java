package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayRenderer implements Function2 {
   public final boolean enabled;
   public final Function2 sink;
   public final Object surface;
   public final InteractionSource config;

   public OverlayRenderer(boolean enabled, Function2 sink, Object surface, InteractionSource config) {
      super();
      this.enabled = enabled;
      this.sink = sink;
      this.surface = surface;
      this.config = config;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer payload = (Composer)first;
      int flags = ((Number)second).intValue();
      // Bit 0 is passed on as is; the second argument is false only when the low two bits equal 2.
      if(payload.shouldExecute(flags & 1, (flags & 3) != 2)) {
         RenderPass.INSTANCE.run(this.enabled, this.sink, null, this.surface, this.config, 0.0F, 0.0F, payload, 100663296, 200);
      } else {
         // A rejected payload skips to its group's end instead of drawing.
         payload.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

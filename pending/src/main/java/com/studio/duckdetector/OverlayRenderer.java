package com.studio.duckdetector;

public final class OverlayRenderer implements BinaryFunction {
   public final boolean enabled;
   public final SignatureMatcher sink;
   public final Context2 surface;
   public final ContextInfo config;

   public OverlayRenderer(boolean enabled, SignatureMatcher sink, Context2 surface, ContextInfo config) {
      super();
      this.enabled = enabled;
      this.sink = sink;
      this.surface = surface;
      this.config = config;
   }

   @Override
   public final Object draw(Object first, Object second) {
      Payload3 payload = (Payload3)first;
      int flags = ((Number)second).intValue();
      // Bit 0 is passed on as is; the second argument is false only when the low two bits equal 2.
      if(payload.accepts(flags & 1, (flags & 3) != 2)) {
         RenderPass.INSTANCE.run(this.enabled, this.sink, null, this.surface, this.config, 0.0F, 0.0F, payload, 100663296, 200);
      } else {
         // A rejected payload is reset instead of drawn.
         payload.reset();
      }

      return Results.DONE;
   }
}

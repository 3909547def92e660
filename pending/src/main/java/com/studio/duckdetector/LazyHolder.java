/*
 * Produces a value for a DuckStateHolder, with the behaviour chosen by kind. Kind 0 keeps the
 * holder's active Handle in step with whether a current factory exists and returns Results.DONE.
 * Any other kind only queries the factory and returns Empties.unsupported.
 */
package com.studio.duckdetector;

public final class LazyHolder implements ValueSupplier2 {
   public final int kind;
   public final DuckStateHolder stateHolder;

   public LazyHolder(DuckStateHolder holder, int kind) {
      this.kind = kind;
      this.stateHolder = holder;
   }

   @Override
   public final Object getValue() {
      switch (this.kind) {
         case 0: {
            DuckStateHolder e = this.stateHolder;
            ObjectFactory state = (ObjectFactory)Factories.create(e, Flags.CURRENT);
            Handle handle = e.activeHandle;
            // Without a factory the current handle is released; otherwise one is created if missing.
            if (state == null) {
               if (handle != null) {
                  e.release(handle);
               }

               // Cleared after release, so a later call that finds a factory builds a fresh handle
               // rather than reusing the released one.
               e.activeHandle = null;
            } else if (handle == null) {
               // The new handle takes a LazyLong of kind 0 and a nested holder of kind 1, both
               // bound to the same state holder, plus its context, enabled flag and scale.
               LazyLong lazy = new LazyLong(0, e);
               LazyHolder nested = new LazyHolder(e, 1);
               ShadowStyleSet context = e.context;
               boolean enabled = e.enabled;
               float scale = e.scale;
               TripleKey holder = Keys.first;
               Handle node = new Handle(context, enabled, scale, lazy, nested);
               // The handle is attached before it is stored as active; an existing handle is left
               // untouched.
               e.attachHandle(node);
               e.activeHandle = node;
            }

            return Results.DONE;
         }
         default: {
            DuckStateHolder e = this.stateHolder;
            ObjectFactory state = (ObjectFactory)Factories.create(e, Flags.CURRENT);
            return Empties.unsupported;
         }
      }
   }
}

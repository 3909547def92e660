/*
 * Maps the next state from the input handle's cursor and records it in the value tracker. getValue
 * drives each step: it advances the cursor, passes that state to parseInto, and then returns the
 * tracker holder's value.
 */
package com.studio.duckdetector;

public final class LazyParser implements Property {
   public final Handle inputParser;
   public final ValueTracker fallbackParser;
   public Transformer context;
   public AbstractFunction mapper;

   public LazyParser(Handle inputParser, ValueTracker fallbackParser, Transformer context, Transformer mapper) {
      this.inputParser = inputParser;
      this.fallbackParser = fallbackParser;
      this.context = context;
      // The parameter is typed Transformer but stored as AbstractFunction, so any other mapper
      // type throws ClassCastException here.
      this.mapper = (AbstractFunction)mapper;
   }

   @Override
   public final Object getValue() {
      // parseInto runs first so that the returned holder value reflects the state just taken from
      // the cursor.
      this.parseInto(this.inputParser.cursor.next());
      return this.fallbackParser.holder.getValue();
   }

   public final void parseInto(CoroutineState state) {
      Object current = ((Transformer)this.mapper).transform(state.getCurrent());
      boolean isUpdate = this.inputParser.cursor.isUpdating();
      ValueTracker tracker = this.fallbackParser;
      // An update replaces the mapped previous value; otherwise the new value is added.
      if (isUpdate) {
         tracker.replace(((Transformer)this.mapper).transform(state.getPrevious()), current, (DetectorContract)this.context.transform(state));
      } else {
         tracker.add(current, (DetectorContract)this.context.transform(state));
      }

   }
}

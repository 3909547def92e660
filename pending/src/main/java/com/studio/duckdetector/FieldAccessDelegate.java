/*
 * Adapts a DetectorLogger to the Collector and WaiterItem interfaces by forwarding each call to
 * it. collect also wraps the held ChangeListener and this delegate in a WrapperType before
 * delegating. When the logger returns a filter, collect clears that listener's sensorLog.
 */
package com.studio.duckdetector;

public final class FieldAccessDelegate implements Collector, WaiterItem {
   public final ChangeListener changeListener;
   public final DetectorLogger collector;

   public FieldAccessDelegate(ChangeListener changeListener, DetectorLogger collector) {
      this.changeListener = changeListener;
      this.collector = collector;
   }

   @Override
   public final TextFilter collect(Object value, ScanCallback5 callback) {
      // The cast throws ClassCastException unless value is a Context2; the callback argument is
      // not passed on, and the WrapperType is given in its place.
      Context2 context = (Context2)value;
      ChangeListener sl = this.changeListener;
      WrapperType ts = new WrapperType(sl, this);
      TextFilter filter = this.collector.collect(context, ts);
      // A non-null result clears the listener's pending log entry
      if (filter != null) {
         ChangeListener.sensorLog.set(sl, null);
      }

      return filter;
   }

   @Override
   public final void accept(Object value) {
      this.collector.accept(value);
   }

   @Override
   public final void handle(Segment2 segment, int index) {
      this.collector.handle(segment, index);
   }

   @Override
   public final void markPresent(Object value) {
      this.collector.markPresent(value);
   }

   @Override
   public final HanTestCallback getValue() {
      // Reads the logger's description field directly rather than calling one of its methods.
      return this.collector.description;
   }

   @Override
   public final boolean handleError(Throwable error) {
      return this.collector.handleError(error);
   }
}

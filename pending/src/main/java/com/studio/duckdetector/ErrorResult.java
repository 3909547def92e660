/*
 * Keeps a source whose segments sit end to end, each new one starting where the running size
 * stops.
 */
package com.studio.duckdetector;

public final class ErrorResult {
   public final SortSource head;

   public ErrorResult(Transformer guard) {
      SortSource head = new SortSource();
      head.segments = new SegmentList(new Segment[16]);
      this.head = head;
      // Runs last, so the transformer sees head already set up.
      guard.transform(this);
   }

   // Appends a segment of the given length, starting at the current end of the source.
   public final void write(int length, Transformer guard, ArgumentList guardData) {
      BoolValue first = new BoolValue(14, guard, guardData);
      SortSource head = this.head;
      if (length < 0) {
         Checks.fail("size should be >=0");
      }
      // A zero length adds no segment and leaves the size as it is.
      if (length == 0) {
         return;
      }
      // With size 10 and length 4, the segment starts at 10 and the size becomes 14.
      Segment segment = new Segment(head.size, length, first);
      head.size += length;
      ((SegmentList) head.segments).add(segment);
   }
}

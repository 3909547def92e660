/*
 * Fixed-size segment whose slots live in an atomic reference array sized by
 * SemaphoreConstants.SEGMENT_SIZE, the same value getSize reports. Writes through setSegment drop
 * the passed value, store a shared marker, then notify the base segment.
 */
package com.studio.duckdetector;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment2 {

   /**
    * Valid slot indices run from zero to SEGMENT_SIZE minus one; other indices make the array
    * throw.
    */
   public final AtomicReferenceArray segments =
           new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

   public SemaphoreSegment(long id, SemaphoreSegment prev, int numSlots) {
      super(id, prev, numSlots);
   }

   @Override
   public final int getSize() {
      return SemaphoreConstants.SEGMENT_SIZE;
   }

   // Marks the slot as cancelled and lets the segment account for the cleaned slot.
   @Override
   public final void setSegment(int index, HanTestCallback value) {
      TextFilter filter = SemaphoreConstants.ParseRequest;
      // The marker is stored before onSlotCleaned runs, so the base class sees the slot already
      // filled.
      this.segments.set(index, filter);
      this.onSlotCleaned();
   }

   @Override
   public final String toString() {
      // The inherited attestationExtensionCount field is printed under the label id.
      return "SemaphoreSegment[id=" + this.attestationExtensionCount + ", hashCode=" + this.hashCode() + "]";
   }
}

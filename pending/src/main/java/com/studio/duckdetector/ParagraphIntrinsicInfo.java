/*
 * Value object tying a ParagraphIntrinsics to a start and end index, with equals, hashCode and
 * toString built from all three fields.
 */
package com.studio.duckdetector;

public final class ParagraphIntrinsicInfo {
    public final ParagraphIntrinsics intrinsics;
   public final int startIndex;
   public final int endIndex;

   public ParagraphIntrinsicInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
      this.intrinsics = intrinsics;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; null or another type fails instanceof and returns
      // false.
      if (this != other) {
         if (other instanceof ParagraphIntrinsicInfo) {
            ParagraphIntrinsicInfo that = (ParagraphIntrinsicInfo)other;
            // intrinsics must be non-null, or this call throws.
            if (this.intrinsics.equals(that.intrinsics) && this.startIndex == that.startIndex && this.endIndex == that.endIndex) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final String toString() {
      return "ParagraphIntrinsicInfo(intrinsics=" + this.intrinsics + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ')';
   }

   @Override
   public final int hashCode() {
      // Combines fields with multiplier 31, e.g. intrinsics hash 1, start 2, end 3 gives
      // (1*31+2)*31+3 = 1026.
      return (((this.intrinsics.hashCode() * 31 + this.startIndex) * 31) + this.endIndex);
   }
}

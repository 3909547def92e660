/*
 * Pairs a parsed Reflection value with the bytes left over after parsing it, with equality,
 * hashing and text built from both fields.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ParseResult {
   public final Reflection value;
   public final byte[] remaining;

   public ParseResult(Reflection value, byte[] remaining) {
      this.value = value;
      this.remaining = remaining;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ParseResult) {
            ParseResult result = (ParseResult)other;
            // value is dereferenced without a null check, so this result needs a non-null value.
            if (this.value.equals(result.value) && Intrinsics.areEqual(this.remaining, result.remaining)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the value's hash, multiplied by 31, with a hash of the array's contents.
      return this.value.hashCode() * 31 + Arrays.hashCode(this.remaining);
   }

   @Override
   public final String toString() {
      String remainingText = Arrays.toString(this.remaining);
      return "ParseResult(value=" + this.value + ", remaining=" + remainingText + ")";
   }
}

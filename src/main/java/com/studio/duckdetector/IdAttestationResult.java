/*
 * Holds the outcome of an ID attestation check: whether something was detected, whether attested
 * info was present, the list of comparisons, the mismatch and match counts, and a text summary.
 * equals, hashCode and toString all use all six fields.
 */
package com.studio.duckdetector;

public final class IdAttestationResult {

    public final boolean detected;
    public final boolean hasAttestedInfo;
    /**
     * Stored as Object even though the constructor takes a List, so equality and hashing rely on
     * that list's own equals and hashCode.
     */
    public final Object comparisons;
    public final int mismatchCount;
    public final int matchCount;
    public final String details;

    public IdAttestationResult(boolean detected, boolean hasAttestedInfo, java.util.List comparisons, int mismatchCount, int matchCount, String details) {
      this.detected = detected;
      this.hasAttestedInfo = hasAttestedInfo;
      this.comparisons = comparisons;
      this.mismatchCount = mismatchCount;
      this.matchCount = matchCount;
      this.details = details;
   }

    public final boolean isDetected() {
      return detected;
   }

    public final String getDetails() {
      return details;
   }

    public final int getMismatchCount() {
      return mismatchCount;
   }

    @Override
    public final boolean equals(java.lang.Object other) {
      // The identity check returns true at once, without comparing any fields.
      if (this != other) {
         if (other instanceof IdAttestationResult) {
            IdAttestationResult that;
            that = (IdAttestationResult) other;
            // All six fields must match, and comparisons and details are compared with equals
            // rather than by reference.
            if (detected == that.detected && hasAttestedInfo == that.hasAttestedInfo && comparisons.equals(that.comparisons) && mismatchCount == that.mismatchCount && matchCount == that.matchCount && details.equals(that.details)) {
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
      // Folds each field into a running value in declaration order, multiplying by 31 between
      // steps, and adds the details hash last without a further multiply.
      int hash = HashUtils.combine(java.lang.Boolean.hashCode(detected) * 31, 31, hasAttestedInfo);
      int withComparisons = (comparisons.hashCode() + hash) * 31;
      int withMismatches = HashUtils.combineValue(mismatchCount, withComparisons, 31);
      int withMatches = HashUtils.combineValue(matchCount, withMismatches, 31);
      return details.hashCode() + withMatches;
   }

    @Override
    public final String toString() {
      return "IdAttestationResult(detected=" + detected + ", hasAttestedInfo=" + hasAttestedInfo + ", comparisons=" + comparisons + ", mismatchCount=" + mismatchCount + ", matchCount=" + matchCount + ", details=" + details + ")";
   }
}

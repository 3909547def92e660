/*
 * Immutable triple of category, detail and severity strings compared by value over all three
 * fields. None of the fields may be null: equals and hashCode call methods on each one.
 */
package com.studio.duckdetector;

public final class ReportData {
   public final String category;
   public final String detail;
   public final String severity;

   public ReportData(String category, String detail, String severity) {
      this.category = category;
      this.detail = detail;
      this.severity = severity;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ReportData) {
            ReportData that = (ReportData)other;
            // Field order category, detail, severity stops at the first mismatch.
            return this.category.equals(that.category) && this.detail.equals(that.detail) && this.severity.equals(that.severity);
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Category's hash times 31 is mixed with detail by the helper, then severity's hash is
      // added. Equal objects share these inputs.
      int partial = HashUtils.combine(this.category.hashCode() * 31, 31, this.detail);
      return this.severity.hashCode() + partial;
   }

   @Override
   public final String toString() {
      // Output reads MountFinding(category=..., detail=..., severity=...), with the label kept as
      // written.
      return ToStringBuilder.finish(
              ToStringBuilder.start("MountFinding(category=", this.category, ", detail=", this.detail, ", severity="),
              this.severity,
              ")");
   }
}

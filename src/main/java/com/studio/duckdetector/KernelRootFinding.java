/*
 * Immutable record of one finding's category, detail and severity, compared and hashed by all
 * three strings.
 */
package com.studio.duckdetector;

public final class KernelRootFinding {
  public final String category;
  public final String detail;
  public final String severity;

  /**
   * All three fields must be non-null, since equals and hashCode call methods on each of them.
   */
  public KernelRootFinding(String category, String detail, String severity) {
    this.category = category;
    this.detail = detail;
    this.severity = severity;
  }

  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof KernelRootFinding)) return false;
    KernelRootFinding o = (KernelRootFinding) obj;
    return category.equals(o.category) && detail.equals(o.detail) && severity.equals(o.severity);
  }

  public final int hashCode() {
    // Category's hash times 31 is folded with detail by HashUtils, then severity's hash is added,
    // so equal fields give equal hashes.
    int combined = HashUtils.combine(category.hashCode() * 31, 31, detail);
    return this.severity.hashCode() + combined;
  }

  public final String toString() {
    return ToStringBuilder.finish(ToStringBuilder.start("KernelRootFinding(category=", category, ", detail=", detail, ", severity="), severity, ")");
  }
}

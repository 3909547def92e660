/*
 * Immutable record of one ROM detection that pairs a ROM name with the detection method and a
 * detail string, compared and hashed by all three fields.
 */
package com.studio.duckdetector;

import java.util.Objects;

public final class RomFinding {

  /** Name of the ROM */
  public final String romName;

  /** How it was detected */
  public final String method;

  /** Detail string */
  public final String detail;

  public RomFinding(
      String romName,
      String method,
      String detail) {
    this.romName = romName;
    this.method = method;
    this.detail = detail;
  }

  @Override
  public final boolean equals(
      Object o) {
    if (this == o)
      return true;
    if (!(o instanceof RomFinding))
      return false;
    RomFinding other = (RomFinding) o;
    // romName and detail are compared with Objects.equals, so two null values count as equal.
    return Objects.equals(
        this.romName,
        other.romName)
        && this.method.equals(
            other.method)
        &&
        Objects.equals(
            this.detail,
            other.detail);
  }

  @Override
  public final int hashCode() {
    // Combines the fields as (romName*31 + method)*31 + detail, using each field's hashCode.
    int r = romName.hashCode() * 31;
    r = (r + method.hashCode()) * 31;
    return detail.hashCode() + r;
  }

  @Override
  public final String toString() {
    // Produces, for example, RomFinding(romName=A, method=B, detail=C).
    StringBuilder sb = new StringBuilder(
        "RomFinding(romName=");
    sb.append(romName);
    sb.append(", method=");
    sb.append(method);
    sb.append(", detail=");
    sb.append(detail);
    sb.append(")");
    return sb.toString();
  }
}

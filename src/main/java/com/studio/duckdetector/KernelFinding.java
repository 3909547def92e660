package com.studio.duckdetector;

import java.util.Objects;

/** A single kernel finding. */
public final class KernelFinding {

  public final int type;
  public final String description;
  public final String value;

  public KernelFinding(String description, int type, String value) {
    this.type = type;
    this.description = description;
    this.value = value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof KernelFinding)) {
      return false;
    }
    KernelFinding finding = (KernelFinding) obj;
    return (type == finding.type)
        && Objects.equals(description, finding.description)
        && Objects.equals(value, finding.value);
  }

  @Override
  public final int hashCode() {
    // value must not be null
    int result = HashUtils.combine(Integer.hashCode(type) * 31, 31, description);
    // A null value throws NullPointerException here, although equals accepts null values through
    // Objects.equals.
    return value.hashCode() + result;
  }

  @Override
  public final String toString() {
    // An unknown type code prints as the text "null" rather than failing.
    String typeString = "null";
    // type codes 1..6 map to the finding kinds below
    switch (type) {
      case 1:
        typeString = "EMOJI";
        break;
      case 2:
        typeString = "CHINESE_CHARS";
        break;
      case 3:
        typeString = "TELEGRAM_REF";
        break;
      case 4:
        typeString = "AT_MENTION";
        break;
      case 5:
        typeString = "CUSTOM_KERNEL";
        break;
      case 6:
        typeString = "PARTIAL_CVE_PATCH";
        break;
    }
    // The trailing value and closing parenthesis are appended by StringBuilders.finish, so the output reads
    // like "KernelFinding(type=EMOJI, description=..., value=...)".
    return StringBuilders.finish(
        new StringBuilder("KernelFinding(type=").append(typeString).append(", description=").append(description).append(", value="), value, ")");
  }
}

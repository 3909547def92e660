/*
 * Holds one parsed SELinux result: a mode plus five ArrayList sections, compared, hashed and
 * printed by value. The constructor keeps the caller's own lists, so any later change to those
 * lists shows up in this object's equals, hashCode and toString.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class ParsedSelinuxContent {
  public final SelinuxMode selinuxMode;
  public final ArrayList deviceStates;
  public final ArrayList securityImpacts;
  public final ArrayList detectionMethods;
  public final ArrayList deviceInfo;
  public final ArrayList references;

  public ParsedSelinuxContent(
      SelinuxMode selinuxMode,
      ArrayList deviceStates,
      ArrayList securityImpacts,
      ArrayList detectionMethods,
      ArrayList deviceInfo,
      ArrayList references) {
    // Each list is stored as the same object, not a copy, and must be non-null because equals and
    // hashCode call methods on it.
    this.selinuxMode = selinuxMode;
    this.deviceStates = deviceStates;
    this.securityImpacts = securityImpacts;
    this.detectionMethods = detectionMethods;
    this.deviceInfo = deviceInfo;
    this.references = references;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ParsedSelinuxContent) {
        ParsedSelinuxContent parsedSelinuxContent = (ParsedSelinuxContent) obj;
        // The mode is matched by reference identity. The lists are compared element by element in
        // order, so the same items in a different order are unequal.
        if (this.selinuxMode == parsedSelinuxContent.selinuxMode
            && this.deviceStates.equals(parsedSelinuxContent.deviceStates)
            && this.securityImpacts.equals(parsedSelinuxContent.securityImpacts)
            && this.detectionMethods.equals(parsedSelinuxContent.detectionMethods)
            && this.deviceInfo.equals(parsedSelinuxContent.deviceInfo)
            && this.references.equals(parsedSelinuxContent.references)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Starts from the mode's hash times 31, then folds in deviceStates, securityImpacts,
    // detectionMethods and deviceInfo in that order through combineValue with factor 31. It adds
    // the references hash last and uses the same fields that equals compares.
    return this.references.hashCode()
        + HashUtils.combineValue(
            this.deviceInfo,
            HashUtils.combineValue(
                this.detectionMethods,
                HashUtils.combineValue(
                    this.securityImpacts,
                    HashUtils.combineValue(this.deviceStates, this.selinuxMode.hashCode() * 31, 31),
                    31),
                31),
            31);
  }

  @Override
  public final String toString() {
    // Each list prints through ArrayList.toString, so an empty section appears as [].
    return "ParsedSelinuxContent(selinuxMode="
        + this.selinuxMode
        + ", deviceStates="
        + this.deviceStates
        + ", securityImpacts="
        + this.securityImpacts
        + ", detectionMethods="
        + this.detectionMethods
        + ", deviceInfo="
        + this.deviceInfo
        + ", references="
        + this.references
        + ")";
  }
}

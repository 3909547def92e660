/*
 * Holds the outcome of a kernel check: uname and cmdline text plus four lists of findings,
 * security impacts and detection methods. Equality, hashing and printing all cover the six fields
 * in declaration order.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ParsedKernelContent {
   public final String unameOutput;
   public final String cmdlineOutput;
   public final ArrayList suspiciousFindings;
   public final ArrayList infoFindings;
   public final ArrayList securityImpacts;
   public final ArrayList detectionMethods;

   /**
    * The lists are stored by reference, so later changes to the caller's lists also show up here.
    */
   public ParsedKernelContent(String uname, String cmdline, ArrayList suspicious, ArrayList info, ArrayList security, ArrayList methods) {
      this.unameOutput = uname;
      this.cmdlineOutput = cmdline;
      this.suspiciousFindings = suspicious;
      this.infoFindings = info;
      this.securityImpacts = security;
      this.detectionMethods = methods;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ParsedKernelContent) {
            ParsedKernelContent that = (ParsedKernelContent)other;
            // Strings go through areEqual and lists through their own equals, so lists match only
            // with equal elements in the same order.
            return Intrinsics.areEqual(this.unameOutput, that.unameOutput) && Intrinsics.areEqual(this.cmdlineOutput, that.cmdlineOutput) && this.suspiciousFindings.equals(that.suspiciousFindings) && this.infoFindings.equals(that.infoFindings) && this.securityImpacts.equals(that.securityImpacts) && this.detectionMethods.equals(that.detectionMethods);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   public final int hashCode() {
      int unameHash = this.unameOutput.hashCode();
      // The uname hash is scaled by 31 before the cmdline is folded in, and each list after it
      // continues the running result.
      int result = HashUtils.combine(unameHash * 31, 31, this.cmdlineOutput);
      result = HashUtils.combineValue(this.suspiciousFindings, result, 31);
      result = HashUtils.combineValue(this.infoFindings, result, 31);
      result = HashUtils.combineValue(this.securityImpacts, result, 31);
      // The final list's hash is added without a further multiply.
      return result + this.detectionMethods.hashCode();
   }

   public final String toString() {
      StringBuilder builder = ToStringBuilder.start("ParsedKernelContent(unameOutput=", this.unameOutput, ", cmdlineOutput=", this.cmdlineOutput, ", suspiciousFindings=").append(this.suspiciousFindings).append(", infoFindings=");
      return builder.append(this.infoFindings).append(", securityImpacts=").append(this.securityImpacts).append(", detectionMethods=").append(this.detectionMethods).append(")").toString();
   }
}

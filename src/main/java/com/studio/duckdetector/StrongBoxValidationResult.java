/*
 * Holds the outcome of a StrongBox check: whether the device claims support, whether StrongBox is
 * available, the lists of limit and timing test results, the overall verdict, an anomaly flag with
 * its reasons, and a details text. The constructor sets every field once. equals, hashCode and
 * toString all cover the same eight fields in declaration order, so two results with equal
 * contents compare and hash alike.
 */
package com.studio.duckdetector;

import java.util.List;

public final class StrongBoxValidationResult {
	
	public final boolean deviceSupportsStrongBox;
	public final boolean strongBoxAvailable;

	/**
	 * Keeps the given lists by reference without copying them, so later changes made by the caller
	 * show through the getters, equality and hashing.
	 */
	public StrongBoxValidationResult(
		boolean deviceSupportsStrongBox,
		boolean strongBoxAvailable,
		List limitTests,
		List timingTests,
		boolean overallValid,
		boolean anomalyDetected,
		List detectionReasons,
		String details
	) {
		this.deviceSupportsStrongBox = deviceSupportsStrongBox;
		this.strongBoxAvailable = strongBoxAvailable;
		this.limitTests = limitTests;
		this.timingTests = timingTests;
		this.overallValid = overallValid;
		this.anomalyDetected = anomalyDetected;
		this.detectionReasons = detectionReasons;
		this.details = details;
	}
	
	public final List limitTests;
	
	public final List timingTests;
	
	public final boolean overallValid;

	public final boolean anomalyDetected;
	public final List detectionReasons;
	public final String details;
	
	@Override
	public final boolean equals(Object obj) {
		// The same instance returns true at once. Otherwise the argument must be a
		// StrongBoxValidationResult whose fields all match, with the lists and details compared by
		// their own equals.
		if (this != obj) {
			if (obj instanceof StrongBoxValidationResult) {
				StrongBoxValidationResult other = (StrongBoxValidationResult) obj;
				if (this.deviceSupportsStrongBox == other.deviceSupportsStrongBox && this.strongBoxAvailable == other.strongBoxAvailable && limitTests.equals(other.limitTests) && timingTests.equals(other.timingTests) && overallValid == other.overallValid && anomalyDetected == other.anomalyDetected && detectionReasons.equals(other.detectionReasons) && details.equals(other.details)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}
	@Override
	public final int hashCode() {
		// Folds the fields in the order equals checks them and scales the running value by 31
		// between steps, so equal results get equal hashes.
		int h = HashUtils.combine(Boolean.hashCode(deviceSupportsStrongBox) * 31, 31, strongBoxAvailable);
		int inner = (limitTests.hashCode() + h) * 31;
		int h2 = HashUtils.combine(HashUtils.combine((timingTests.hashCode() + inner) * 31, 31, overallValid), 31, anomalyDetected);
		int inner2 = (detectionReasons.hashCode() + h2) * 31;
		return details.hashCode() + inner2;
	}
	public final boolean isAnomalyDetected() {
		return anomalyDetected;
	}
	public final List getDetectionReasons() {
		return detectionReasons;
	}
	public final String getDetails() {
		return details;
	}
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("StrongBoxValidationResult(deviceSupportsStrongBox=");
		sb.append(this.deviceSupportsStrongBox);
		sb.append(", strongBoxAvailable=");
		sb.append(this.strongBoxAvailable);
		sb.append(", limitTests=");
		sb.append(this.limitTests);
		sb.append(", timingTests=");
		sb.append(this.timingTests);
		sb.append(", overallValid=");
		StringBuilders.appendPair(sb, overallValid, ", anomalyDetected=", anomalyDetected, ", detectionReasons=");
		sb.append(this.detectionReasons);
		sb.append(", details=");
		sb.append(this.details);
		sb.append(")");
		return sb.toString();
	}
}

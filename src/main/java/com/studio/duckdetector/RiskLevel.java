/*
 * Risk levels in rising order, from UNKNOWN through NORMAL to CRITICAL.
 */
package com.studio.duckdetector;

/**
 * 风险等级
 */
public enum RiskLevel {
    UNKNOWN,
    NORMAL,
    ELEVATED,
    HIGH,
    CRITICAL
}

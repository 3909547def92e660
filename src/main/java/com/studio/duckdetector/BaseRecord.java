package com.studio.duckdetector;

/**
 * Declares no members; subclasses share only this common supertype.
 */
public abstract class BaseRecord {
}

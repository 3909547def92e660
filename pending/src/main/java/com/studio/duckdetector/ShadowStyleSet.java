/*
 * Declares an abstract base type that implements EntryKey and adds no members.
 */
package com.studio.duckdetector;

public abstract class ShadowStyleSet implements EntryKey {}

/*
 * Gives implementers TypefaceSpec.DEFAULT as an implicitly static final constant.
 */
package com.studio.duckdetector;

public interface TypefaceDefaults {
    TypefaceSpec defaultTypeface = TypefaceSpec.DEFAULT;
}

/*
 * Typeface subtype that carries a public, mutable BinaryFunction slot.
 */
package com.studio.duckdetector;

public final class TypefaceHolder
        extends TypefaceBase
        implements FontHolderContract {

    public BinaryFunction function;
}

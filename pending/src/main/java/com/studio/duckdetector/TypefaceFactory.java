/*
 * Builds a Typeface from one font-family object by reflectively calling
 * Typeface.createFromFamiliesWithDefault. getCreateMethod looks up that method for a given family
 * class and opens its access. create wraps the instance in a one-element array of the inherited
 * element type and invokes the inherited method statically.
 */
package com.studio.duckdetector;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceFactory
        extends FactoryBase {

    @Override
    public final Typeface create(Object fontInstance) {
        try {
            // The method's first parameter is an array, so the single instance is placed in a
            // typed array matching the looked-up signature.
            Object array = Array.newInstance(type, 1);
            Array.set(array, 0, fontInstance);
            return (Typeface) hookStatus.invoke(null,
                    array,
                    "sans-serif",
                    Integer.valueOf(-1),
                    Integer.valueOf(-1));
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures reach callers as an unchecked RuntimeException wrapping the
            // cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method getCreateMethod(Class fontClass) throws NoSuchMethodException {
        // A throwaway one-element array supplies the exact array class that the lookup needs.
        Class arrayType = Array.newInstance(fontClass, 1).getClass();
        Method m = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault",
                arrayType, String.class, int.class, int.class);
        m.setAccessible(true);
        return m;
    }
}

/*
 * One shared marker value; its text form reads as the Kotlin Unit name.
 */
package com.studio.duckdetector;

public final class Constants2 {
    public static final Constants2 INSTANCE = new Constants2();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}

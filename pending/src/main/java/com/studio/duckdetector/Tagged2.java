/*
 * Runtime-retained annotation carrying one TagType, readable through reflection.
 */
package com.studio.duckdetector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Tagged2 {
    TagType value();
}

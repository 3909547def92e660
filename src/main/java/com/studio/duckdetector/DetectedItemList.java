/*
 * Marks a List as supporting fast indexed access and adds no methods.
 */
package com.studio.duckdetector;

import java.util.List;
import java.util.RandomAccess;

public interface DetectedItemList extends List, RandomAccess {
}

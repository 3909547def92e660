/*
 * Declares one lookup, getItemsFor, mapping an Integer to a raw List.
 */
package com.studio.duckdetector;

import java.util.List;

public interface Matrix {

    List getItemsFor(Integer index);
}

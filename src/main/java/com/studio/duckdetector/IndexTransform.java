/*
 * Declares four separate int-to-int index mappings, one per position.
 */
package com.studio.duckdetector;

public interface IndexTransform {
	int transformFirst(int index);

    int transformFourth(int index);
    int transformSecond(int index);
    int transformThird(int index);
}

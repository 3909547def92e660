/*
 * A TreeSet of objects, ordered and deduplicated by the comparator given at construction.
 */
package com.studio.duckdetector;

import java.util.Comparator;
import java.util.TreeSet;

public final class ComparatorTreeSet extends TreeSet<Object> {

	public ComparatorTreeSet(Comparator comparator) {
		super(comparator);
	}
	
}

/*
 * Holds a LinkedHashMap that iterates in insertion order for mode 1 and in access order for any
 * other mode.
 */
package com.studio.duckdetector;

import java.util.LinkedHashMap;

public final class LruCache {
	public final LinkedHashMap entries;

	/**
	 * 1 : ordre d'insertion ; sinon ordre d'acces.
	 */
	public LruCache(final int mode) {
		switch (mode) {
			case 1:
				entries = new LinkedHashMap<>();
				return;
			default:
				// With access order, each get or put moves its key to the end, so iteration starts
				// at the least recently used entry.
				entries = new LinkedHashMap<>(0, 0.75F, true);
				return;
		}
	}
}

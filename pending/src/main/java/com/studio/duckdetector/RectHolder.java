/*
 * Pairs a BehaviorText with an arbitrary tag object; both fields are fixed at construction.
 */
package com.studio.duckdetector;

public final class RectHolder {
	public final BehaviorText rect;
	public final Object tag;

	public RectHolder(BehaviorText rect, Object tag) {
		super();
		this.rect = rect;
		this.tag = tag;
	}
}

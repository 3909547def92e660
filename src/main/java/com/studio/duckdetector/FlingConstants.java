/*
 * Static fling constants computed once at class initialisation.
 */
package com.studio.duckdetector;

import android.view.ViewConfiguration;

public abstract class FlingConstants {

	/**
	 * The friction applied to scrolls and flings.
	 */
	public static final float scrollFriction = ViewConfiguration.getScrollFriction();

	/**
	 * ln(0.78)/ln(0.9) is about 2.358, so flingDecayMinusOne is about 1.358.
	 */
	public static final double flingLogRatio = Math.log(0.78) / Math.log(0.9);
	public static final double flingDecayMinusOne = flingLogRatio - 1.0;
}

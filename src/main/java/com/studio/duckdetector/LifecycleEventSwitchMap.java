/*
 * Maps each LifecycleEvent ordinal to a case number, from ON_CREATE as 1 through ON_ANY as 7, for
 * switching on that enum.
 */
package com.studio.duckdetector;

// 生命周期事件映射
public abstract class LifecycleEventSwitchMap {
	public static final int[] $SwitchMap$com$studio$duckdetector$LifecycleEvent;

	static {
		int[] is = new int[LifecycleEvent.values().length];
		// A constant missing at run time is skipped, which leaves its slot at 0 rather than
		// failing class initialization.
		try {
			is[LifecycleEvent.ON_CREATE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[LifecycleEvent.ON_START.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[LifecycleEvent.ON_STOP.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			is[LifecycleEvent.ON_DESTROY.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			is[LifecycleEvent.ON_PAUSE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			is[LifecycleEvent.ON_RESUME.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			is[LifecycleEvent.ON_ANY.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$studio$duckdetector$LifecycleEvent = is;
	}
}

/*
 * The handler takes a callback, a view id and a state, and returns a Drawable2.
 */
package com.studio.duckdetector;

public interface ViewEventHandler extends Drawable2 {
    Drawable2 handleEvent(HanTestCallback hanTestCallBack,int viewId,int state);

}

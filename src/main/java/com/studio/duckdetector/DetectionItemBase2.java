/*
 * Base for items keyed by a long that can link an alternate and give an item for any key.
 */
package com.studio.duckdetector;

public abstract class DetectionItemBase2 {
    public long key;
    public DetectionItemBase2 alternate;

    public DetectionItemBase2(long key) {
        this.key = key;
    }

    public abstract void setAlternate(DetectionItemBase2 obj);

    public abstract DetectionItemBase2 forKey(long key);
}

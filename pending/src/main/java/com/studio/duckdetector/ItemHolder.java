/*
 * Contract for objects that expose and replace their ItemData.
 */
package com.studio.duckdetector;

public interface ItemHolder {
    ItemData getItemData();

    void setItemData(ItemData data);
}

/*
 * Abstract registry exposing a public list of items, with subclasses deciding how probe handles
 * are added or removed and what the boolean results mean.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public abstract class ItemRegistry {
    public ArrayList items;

    public abstract ItemRegistry attestationCertIndex();

    public abstract boolean addItem(ProbeHandle probe);

    public abstract boolean removeItem(ProbeHandle probe);
}

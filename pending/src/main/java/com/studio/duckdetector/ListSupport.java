/*
 * Copies an ElementSource's elements into a list, returning the shared empty list when there are
 * none and a new ArrayList when there are two or more.
 */
package com.studio.duckdetector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class ListSupport extends ListSupportBase {
    public static List singletonOrList(ElementSource sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return SharedEmptyList.EMPTY;
        }
        Object next = it.next();
        // Checking hasNext after the first element picks the one-element case, which returns an
        // immutable singleton instead.
        if (!it.hasNext()) {
            return Collections.singletonList(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}

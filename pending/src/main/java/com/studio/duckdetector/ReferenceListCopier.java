/*
 * Copies an ItemSource's Node2 list into a keyed CacheEntry, collecting nodes with equal keys into
 * a Session, and returns it wrapped as an ImmutableList.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class ReferenceListCopier implements Options {

	
	public final ItemSource type;
	
	
	public ReferenceListCopier(ItemSource type) {
		this.type = type;
	}

	
	@Override public final Object copy() {
		ArrayList<Node2> list = type.flag01;
		CacheEntry flag01 = new CacheEntry(list.size());
		for (int i = 0, size = list.size(); i < size; i++) {
			Node2 n = list.get(i);
			Object item = n;
			// Nodes with an attestationCertIndex use a composite IndexedKey; others use their
			// index alone.
			Object key = n.attestationCertIndex != null ? new IndexedKey(n.index, n.attestationCertIndex) : n.index;
			
			// a negative result is the complement of the free slot for a new key
			int index = flag01.hash(key);
			boolean found = index >= 0;
			Object value = found ? flag01.values[index] : null;
			// Repeated keys gather their nodes in a Session, oldest first, creating one when a
			// single node is stored.
			if (value != null) {
				if (value instanceof Session) {
					Session l = (Session)value;
					l.add(item);
					item = l;
				} else {
					Object[] sharedArray = SharedArrays.objects;
					Session l = new Session(2);
					l.add(value);
					l.add(item);
					item = l;
				}
			}
			if (!found)  {
				// Undo the complement to get the free slot.
				index = ~index;
				flag01.attestationCertIndex[index] = key;
				flag01.values[index] = item;
			} else {
				flag01.values[index] = item;
			}
		}
		return new ImmutableList(flag01);
	}

}

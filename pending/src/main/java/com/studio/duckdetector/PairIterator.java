/*
 * Walks the inherited type array two slots at a time, pairing neighbouring elements into key/value
 * entries tied to the parent.
 */
package com.studio.duckdetector;

public final class PairIterator extends BaseIterator {
   public final ReadOnlyEntryIterator parent;

   public PairIterator(ReadOnlyEntryIterator parent) {
      this.parent = parent;
   }

   @Override
   public final Object next() {
       int i = this.index;
       // Index moves past both slots, so indices 0,1 then 2,3 are read.
       this.index = i + 2;
       return new KeyValueEntry(this.parent, this.type[i], this.type[i + 1]);
   }
}

/*
 * Orders SortableRecord objects by the key that a SortSource derives from each record's
 * LambdaWrapper, and hands the two keys to SortKeys.compareKeys. The mode fixed at construction
 * only decides which record's key goes first.
 */
package com.studio.duckdetector;

import java.util.Comparator;

public final class MultiKeyComparator implements Comparator {
   /**
    * Read on every compare call; any value other than 0, 1 or 2 takes the default branch.
    */
   public final int theMode;
   public final SortSource theSource;
   
   public MultiKeyComparator(SortSource src, int mode) {
      theMode = mode;
      theSource = src;
   }
   // Modes 0 and 1 sort ascending by key; every other mode sorts descending.
   @Override
   public final int compare(Object obj1, Object obj2) {
      Object obj;
      switch(theMode)
      {
      case 0:
         // Both arguments are cast to SortableRecord, so any other type throws ClassCastException.
         obj = ((SortableRecord) obj1).LambdaWrapper;
         Object l1 = theSource.keyOf(obj);
         obj = ((SortableRecord) obj2).LambdaWrapper;
         Object l2 = theSource.keyOf(obj);
         return SortKeys.compareKeys (l1,l2);
      case 1:
         obj = ((SortableRecord) obj1).LambdaWrapper;
         l1 = theSource.keyOf(obj);
         obj = ((SortableRecord) obj2).LambdaWrapper;
         l2 = theSource.keyOf(obj);
         return SortKeys.compareKeys (l1,l2);
      case 2:
         // obj2's key becomes the first argument, swapping the order that modes 0 and 1 use.
         obj = ((SortableRecord) obj2).LambdaWrapper;
         l1 = theSource.keyOf(obj);
         obj = ((SortableRecord) obj1).LambdaWrapper;
         l2 = theSource.keyOf(obj);
         return SortKeys.compareKeys (l1,l2);
      default:
         // Same order as mode 2.
         obj = ((SortableRecord) obj2).LambdaWrapper;
         l1 = theSource.keyOf(obj);
         obj = ((SortableRecord) obj1).LambdaWrapper;
         l2 = theSource.keyOf(obj);
         return SortKeys.compareKeys (l1,l2);
      }

   }
}

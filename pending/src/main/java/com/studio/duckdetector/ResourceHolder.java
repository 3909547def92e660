/*
 * Builds one shared ResultWrapper over a ResultStore(24) during class initialisation.
 */
package com.studio.duckdetector;

public abstract class ResourceHolder {
   public static final ResultWrapper cache;

   static {
      ResultStore store = new ResultStore(24);
      cache = new ResultWrapper(store);
   }
}

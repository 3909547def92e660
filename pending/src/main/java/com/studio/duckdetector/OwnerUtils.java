/*
 * Loads a shared default Singleton once, when the class initialises, and resolves a Mode's owner,
 * throwing an illegal-state error when none is attached.
 */
package com.studio.duckdetector;

public abstract class OwnerUtils {
   public static final Singleton DEFAULT_INSTANCE;

   static {
      DEFAULT_INSTANCE = Defaults.getDefault();
   }

   public static final Owner requireOwner(Mode node) {
      Owner owner = node.owner;
      if (owner != null) {
         return owner;
      } else {
         String message = "LayoutNode should be attached to an owner";
         throw Errors.throwIllegalState(message);
      }
   }
}

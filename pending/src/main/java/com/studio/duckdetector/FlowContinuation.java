/*
 * Holds a fixed owner, an initially empty item list, an active flag that the constructor always
 * sets to true, and a copy-on-write listener list.
 */
package com.studio.duckdetector;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FlowContinuation {
   public final ShowDialogLambda owner;
   public final ArrayList items;
   public final boolean active;
   public final CopyOnWriteArrayList listeners;

   public FlowContinuation(ShowDialogLambda owner) {
      this.owner = owner;
      this.items = new ArrayList();
      this.active = true;
      this.listeners = new CopyOnWriteArrayList();
   }
}

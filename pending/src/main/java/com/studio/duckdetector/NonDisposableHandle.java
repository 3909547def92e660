/*
 * Provides one shared handle that does nothing: disposing it has no effect, it reports no parent,
 * and it declines every child cancellation by returning false.
 */
package com.studio.duckdetector;

 public final class NonDisposableHandle implements DisposableHandle, ChildHandle {

     public static final NonDisposableHandle INSTANCE;

     @Override
     public final Job getParent() {
         return null;
     }

     @Override
     public final void dispose() {
     }

     @Override
     public final boolean childCancelled(Throwable cause) {
         return false;
     }

     @Override
     public final String toString() {
         return "NonDisposableHandle";
     }

     static {
         // The single instance is built once when the class loads, and callers share it through
         // INSTANCE.
         NonDisposableHandle nonDisposableHandle = new NonDisposableHandle();
         INSTANCE = nonDisposableHandle;
     }
}

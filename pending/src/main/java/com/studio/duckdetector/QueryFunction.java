/*
 * Holds a host view, listener, anchor view, key and panel listener from construction, and on each
 * performQuery call passes them to the executor's runQuery.
 */
package com.studio.duckdetector;

/**
 * All five fields are final and set only in the constructor, so every call forwards the same
 * arguments.
 */
public final class QueryFunction extends AbstractFunction implements Options {
   public final HostView executor;
   public final Options listener;
   public final AnchorView request;
   public final String key;
   public final PanelListener options;

   public QueryFunction(HostView executor, Options listener, AnchorView request, String key, PanelListener options) {
      super(0);
      this.executor = executor;
      this.listener = listener;
      this.request = request;
      this.key = key;
      this.options = options;
   }

   // Hands the captured query arguments to the executor and returns the shared empty result.
   @Override
   public final Object performQuery() {
      String key = this.key;
      PanelListener options = this.options;
      this.executor.runQuery(this.listener, this.request, key, options);
      // runQuery's own outcome is not inspected; an exception it throws propagates out of
      // performQuery.
      return VoidResult.INSTANCE;
   }
}

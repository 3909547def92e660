package com.studio.duckdetector;

import android.app.Dialog;

// Index 0 shows the dialog and returns a disposable that holds it;
// any other index runs the host's handler while the host is active.
public final class ShowDialogLambda extends AbstractFunction implements Transformer {
   public final int index;
   public final DialogHost dialog;

   public ShowDialogLambda(final DialogHost host, final int index) {
      // Arity 1: transform takes exactly one argument.
      super(1);
      this.index = index;
      this.dialog = host;
   }

   @Override
   public final Object transform(Object input) {
      switch (this.index) {
         case 0:
            // The input must be an OptionsPanel, or the cast throws; the panel itself is never
            // used.
            OptionsPanel panel = (OptionsPanel) input;
            // The host is used directly as the Dialog shown here.
            Dialog shown = this.dialog;
            shown.show();
            return new DialogDisposable(1, shown);
         default:
            DashboardFragment fragment = (DashboardFragment) input;
            DialogHost host = this.dialog;
            // The handler runs only while the host is active; otherwise the call does nothing.
            if (host.active) {
               host.handler.launchPulseReport();
            }
            return FieldHolder.INSTANCE;
      }
   }
}

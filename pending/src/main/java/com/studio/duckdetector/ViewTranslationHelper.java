/*
 * Singleton that sets or clears the shared AppTranslationCallback.INSTANCE as a View's translation
 * callback.
 */
package com.studio.duckdetector;

import android.view.View;

public final class ViewTranslationHelper {
   public static final ViewTranslationHelper instance;

   static {
      instance = new ViewTranslationHelper();
   }

   public final void clearTranslation(View view) {
      // Clears the view's current callback, whichever one was set.
      view.clearViewTranslationCallback();
   }

   public final void setTranslation(View view) {
      AppTranslationCallback callback = AppTranslationCallback.INSTANCE;
      AppTranslationCallback sameCallback = AppTranslationCallback.INSTANCE;
      view.setViewTranslationCallback(AppTranslationCallback.INSTANCE);
   }
}

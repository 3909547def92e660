/*
 * Wraps the platform NotificationManager, which it looks up once from the main activity's
 * notification system service and keeps in a final field.
 */
package com.studio.duckdetector;

import android.app.NotificationManager;

import java.util.HashSet;

public final class NotificationHelper {
   public final NotificationManager notificationManager;

   static {
      new HashSet<>();
   }

   public NotificationHelper(MainActivity context) {
      NotificationManager notificationManager = (NotificationManager)context.getSystemService("notification");
      this.notificationManager = notificationManager;
   }
}

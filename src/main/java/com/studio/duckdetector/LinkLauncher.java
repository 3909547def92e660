/*
 * Kotlin no-argument callback that starts a VIEW activity for one of three fixed web addresses,
 * chosen by action, and returns Unit.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkLauncher implements Function0 {
   public final int action;
   public final Context context;

   public LinkLauncher(Context context, int action) {
      this.action = action;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      // Only 0 and 1 select their own address. Any other value, including negatives, opens the
      // third.
      switch(this.action) {
      case 0:
         // If no app handles the intent, startActivity throws ActivityNotFoundException to the
         // invoker.
         this.context.startActivity(
            new Intent(
               "android.intent.action.VIEW", Uri.parse("https://teaching.author-site.example")
            )
         );
         break;
      case 1:
         this.context.startActivity(
            new Intent("android.intent.action.VIEW", Uri.parse("https://author-site.example"))
         );
         break;
      default:
         this.context.startActivity(
            new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/sample_channel"))
         );
      }

      return Unit.INSTANCE;
   }
}

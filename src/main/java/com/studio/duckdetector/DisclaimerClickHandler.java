/*
 * Click callback whose action depends on the type code given at construction. Type 0, and any
 * value other than 1, clears the visibility flag and opens a link through a VIEW intent. Type 1
 * records the agreement in memory and in shared preferences, launches a sync task, then clears the
 * flag. It returns Unit so it fits Kotlin's no-argument function type.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisclaimerClickHandler implements Function0 {
    /**
     * Picks the branch in invoke: 1 accepts the agreement, and every other value opens the link.
     */
    public final int type;
    public final Context context;
    public final ValueSetter visible;

    public DisclaimerClickHandler(final Context context, final ValueSetter visible, final int type) {
        this.type = type;
        this.context = context;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            default:
                // The flag is cleared before startActivity runs, so it is already false even if
                // the launch throws.
                this.visible.setValue(false);
                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_channel"));
                this.context.startActivity(intent);
                break;
            case 1:
                // Remember the accepted agreement, then start the sync work.
                PreferencesSync.agreementAccepted.set(true);
                final Context context = this.context;
                // Mode 0 is private mode, and apply() writes to disk asynchronously after the
                // in-memory flag above is set.
                context.getSharedPreferences("duck_detector_sync_prefs", 0).edit().putBoolean("agreement_accepted", true).apply();
                // StateSyncCoroutine gets the context and tag 2, and the trailing 3 goes to
                // TaskLauncher unchanged.
                TaskLauncher.launch(PreferencesSync.taskScheduler, null, new StateSyncCoroutine(context, null, 2), 3);
                // The flag is cleared only after the sync work has been queued.
                this.visible.setValue(false);
                break;
            case 0:
                this.visible.setValue(false);
                final Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_channel"));
                this.context.startActivity(intent2);
                break;
        }
        return Unit.INSTANCE;
    }
}

package com.studio.duckdetector;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action for the disclaimer. type 1 accepts the agreement; every other value clears the
 * ValueSetter flag and opens the channel link.
 */
public final class DisclaimerClickHandler implements Function0 {
    public final int type;
    public final Context attestationCertIndices;
    public final ValueSetter errorMessage;

    public DisclaimerClickHandler(final Context attestationCertIndices, final ValueSetter errorMessage, final int type) {
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and default behave the same, so any unknown type opens the link.
        switch (this.type) {
            default:
                this.errorMessage.setValue(false);
                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_channel"));
                this.attestationCertIndices.startActivity(intent);
                break;
            case 1:
                // Remember the accepted agreement, then start the sync work.
                PreferencesSync.agreementAccepted.set(true);
                final Context attestationCertIndices = this.attestationCertIndices;
                // apply() writes in the background, so the in-memory flag is set first to be
                // visible right away in this process.
                attestationCertIndices.getSharedPreferences("duck_detector_sync_prefs", 0).edit().putBoolean("agreement_accepted", true).apply();
                TaskLauncher.launch(PreferencesSync.taskScheduler, null, new StateSyncCoroutine(attestationCertIndices, null, 2), 3);
                this.errorMessage.setValue(false);
                break;
            case 0:
                this.errorMessage.setValue(false);
                final Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_channel"));
                this.attestationCertIndices.startActivity(intent2);
                break;
        }
        // Returned from every branch, whatever the type.
        return Unit.INSTANCE;
    }
}

package com.studio.duckdetector;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * "Check update" of the about card: reads update.json (AttestationFetcher mode 2, an UpdateInfo or
 * null on any failure) off the main thread and compares its versionCode with the app's. A newer
 * version opens the root content's update dialog (its UpdateInfo and flag); the same or an older
 * one sets the "latest" flag; a failed fetch sets the failure flag. checking holds true while it
 * runs, which the button shows as "Checking…".
 */
public final class UpdateCheckAction implements Function0 {
    /** The app's version code, the one the about card shows in "1.9.15-beta (105)". */
    public static final int VERSION_CODE = 105;

    public final CoroutineScope scope;
    public final ValueSetter checking;
    public final ValueSetter latest;
    public final ValueSetter failed;
    public final ValueSetter showDialog;
    public final ValueSetter update;

    public UpdateCheckAction(CoroutineScope scope, ValueSetter checking, ValueSetter latest, ValueSetter failed,
            ValueSetter showDialog, ValueSetter update) {
        this.scope = scope;
        this.checking = checking;
        this.latest = latest;
        this.failed = failed;
        this.showDialog = showDialog;
        this.update = update;
    }

    @Override
    public final Object invoke() {
        // A second tap while a check runs starts nothing.
        if ((Boolean) checking.getValue()) {
            return Unit.INSTANCE;
        }
        // checking is set before the launch, so a tap during the fetch returns early. The old
        // latest and failure notes are cleared, so only this check's outcome shows.
        checking.setValue(true);
        latest.setValue(false);
        failed.setValue(false);
        // The fetch runs on the IO dispatcher. Its outcome is posted back to the main thread
        // before any state is written.
        Handler main = new Handler(Looper.getMainLooper());
        TaskLauncher.launch(scope, Dispatchers.getIO(), (s, k) -> {
            UpdateInfo info = (UpdateInfo) new AttestationFetcher(2, null, 2).invokeSuspend(Unit.INSTANCE);
            main.post(() -> {
                // checking is cleared on every outcome, failure included.
                checking.setValue(false);
                if (info == null) {
                    failed.setValue(true);
                } else if (info.versionCode > VERSION_CODE) {
                    // update is set before showDialog, so the dialog already has its UpdateInfo
                    // when it opens.
                    update.setValue(info);
                    showDialog.setValue(true);
                } else {
                    latest.setValue(true);
                }
            });
            return Unit.INSTANCE;
        }, 2);
        return Unit.INSTANCE;
    }
}

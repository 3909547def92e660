/*
 * Shows a single notification, id 1001, for the course of a detection run, driven only by intent
 * actions delivered to onStartCommand. Starting builds a progress notification and puts the
 * service in the foreground. Progress updates re-post it under the same id only while isForeground
 * is set. Completion replaces it with a status notification, detaches it and stops the service,
 * and cancelling removes it and stops. The DetectionNotifier created in onCreate supplies the
 * notification manager, the progress builder and the context for strings, so every handler relies
 * on onCreate having run first.
 */
package com.studio.duckdetector.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.studio.duckdetector.DetectionNotifier;
import com.studio.duckdetector.ForegroundCompat;
import com.studio.duckdetector.MainActivity;
import com.studio.duckdetector.NotificationBuilder;
import com.studio.duckdetector.R;
import com.studio.duckdetector.StatusInfo;
import com.studio.duckdetector.StatusMapping;
import com.studio.duckdetector.ThrowHelper;

/**
 * Foreground Service für detection-begleitende Benachrichtigungen.
 *
 * Verwendet {@link ForegroundCompat} ab API 34.
 */
public final class DetectionLiveUpdateService extends Service {
    public static final int NONE = 0;

    public DetectionNotifier notifier;
    /**
     * Set by the start handler and cleared by completion, cancel and onDestroy, so a progress
     * update that arrives before a start or after a stop posts nothing.
     */
    public boolean isForeground;

    @Override
    public final void onCreate() {
        super.onCreate();
        notifier = new DetectionNotifier(this);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or one without an action is ignored, and unknown actions fall through.
        // START_NOT_STICKY means the system does not recreate the service with a null intent after
        // killing it.
        String action = intent != null ? intent.getAction() : null;
        if (action == null) return START_NOT_STICKY;

        switch (action) {
            case "com.studio.duckdetector.action.START_DETECTION":
                handleStartDetection(intent);
                break;
            case "com.studio.duckdetector.action.UPDATE_PROGRESS":
                handleUpdateProgress(intent);
                break;
            case "com.studio.duckdetector.action.COMPLETE_DETECTION":
                return handleCompleteDetection(intent);
            case "com.studio.duckdetector.action.CANCEL_DETECTION":
                handleCancelDetection();
                break;
        }
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is reached only through started
        // commands.
        return null;
    }

    private void handleStartDetection(Intent intent) {
        String detectorName = intent.getStringExtra("detector_name");
        // Missing extras default to an empty name and to 1 of 1, so an intent carrying only the
        // action shows step 1 of 1.
        if (detectorName == null) detectorName = "";
        int current = intent.getIntExtra("current", 1);
        int total = intent.getIntExtra("total", 1);

        Notification notification = notifier.buildProgressNotification(
                current, total, detectorName);

        // From API 34 ForegroundCompat performs the foreground start; older releases call
        // startForeground directly with id 1001, which updates and the final status reuse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundCompat.startForegroundCompat(this, notification);
        } else {
            startForeground(1001, notification);
        }
        isForeground = true;
    }

    private void handleUpdateProgress(Intent intent) {
        if (!isForeground) return;
        String detectorName = intent.getStringExtra("detector_name");
        if (detectorName == null) detectorName = "";
        int current = intent.getIntExtra("current", 1);
        int total = intent.getIntExtra("total", 1);

        Notification notification = notifier.buildProgressNotification(
                current, total, detectorName);
        // Posting with the same id 1001 replaces the foreground notification in place instead of
        // adding a second one.
        notifier.notificationManager.notify(1001, notification);
    }

    private int handleCompleteDetection(Intent intent) {
        String statusName = intent.getStringExtra("status");
        // A missing status is read as SAFE, while any other name outside SAFE, WARNING and DANGER
        // goes to the illegal-argument helper.
        if (statusName == null) statusName = "SAFE";

        // Ordinalwert + 1 des Status (SAFE, WARNING, DANGER)
        int statusOrdinal;
        if (statusName != null) {
            if (statusName.equals("SAFE")) {
                statusOrdinal = 1;
            } else if (statusName.equals("WARNING")) {
                statusOrdinal = 2;
            } else if (statusName.equals("DANGER")) {
                statusOrdinal = 3;
            } else {
                ThrowHelper.throwIllegalArgument(
                        "No enum constant com.studio.duckdetector.detector.DetectionStatus.".concat(statusName));
                statusOrdinal = 0;
            }
        } else {
            ThrowHelper.throwNullPointer("Name is null");
            statusOrdinal = 0;
        }

        Context context = notifier.service;
        StatusInfo info;
        // The switch expects indices 0, 1 and 2 from StatusMapping.toIndex, selecting the safe,
        // warning and danger texts and colour respectively.
        switch (StatusMapping.toIndex(statusOrdinal)) {
            case 0:
                info = new StatusInfo(context.getString(R.string.status_safe_title),
                        context.getString(R.string.status_safe_description),
                        DetectionNotifier.COLOR_GREEN,
                        context.getString(R.string.status_safe_short));
                break;
            case 1:
                info = new StatusInfo(context.getString(R.string.status_warning_title),
                        context.getString(R.string.status_warning_description),
                        DetectionNotifier.COLOR_ORANGE,
                        context.getString(R.string.status_warning_short));
                break;
            case 2:
                info = new StatusInfo(context.getString(R.string.status_danger_title),
                        context.getString(R.string.status_danger_description),
                        DetectionNotifier.COLOR_RED,
                        context.getString(R.string.status_danger_short));
                break;
            default:
                ThrowHelper.throwNoWhenBranchMatched();
                return START_STICKY_COMPATIBILITY;
        }
        String title = info.title;
        String description = info.description;
        int color = info.color.intValue();
        String shortText = info.shortText;

        Intent openIntent = new Intent(context, MainActivity.class);
        // SINGLE_TOP with CLEAR_TOP brings an existing MainActivity forward instead of stacking
        // another, and UPDATE_CURRENT refreshes the single pending intent under request code 0.
        openIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationBuilder builder = new NotificationBuilder(context, "detection_live_update");
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
        builder.contentText = NotificationBuilder.limitCharSequenceLength(description);
        builder.notification.icon = R.drawable.ic_notification;
        builder.color = color;
        // Because the notification is ongoing and not auto-cancelled, tapping it opens the app but
        // leaves the status in place.
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, false);
        builder.contentIntent = contentIntent;
        int sdk = Build.VERSION.SDK_INT;
        // From API 35 the notification requests promotion and carries the short status text. On
        // API 35 alone the text is also written straight into the extras; from 36 only the builder
        // field sets it.
        if (sdk >= 35) {
            // Hervorgehobene laufende Benachrichtigung mit Kurztext
            builder.getExtras().putBoolean("android.requestPromotedOngoing", true);
            builder.shortCriticalText = shortText;
            if (sdk < 36) {
                builder.getExtras().putString("android.shortCriticalText", shortText);
            }
        }
        Notification notification = builder.build();
        notifier.notificationManager.notify(1001, notification);

        // STOP_FOREGROUND_DETACH keeps the status notification just posted visible after the
        // service stops, whereas cancel uses REMOVE.
        stopForeground(STOP_FOREGROUND_DETACH);
        stopSelf();
        isForeground = false;
        return START_NOT_STICKY;
    }

    private void handleCancelDetection() {
        // Cancelling id 1001 and then stopping with REMOVE clears the notification whether or not
        // the service reached the foreground.
        notifier.notificationManager.cancel(1001);
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
        isForeground = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the flag here also covers stops that bypass the completion and cancel handlers.
        isForeground = false;
    }
}

/*
 * Drives DetectionLiveUpdateService with the intents a scan sends. START_DETECTION followed by
 * UPDATE_PROGRESS must put the service in the foreground with notification 1001 on channel
 * detection_live_update, carrying a "Checking …" text and a percentage. COMPLETE_DETECTION with a
 * status then replaces that notification with the result and stops both the foreground state and
 * the service.
 */
package com.studio.duckdetector.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.studio.duckdetector.DetectionNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

@RunWith(RobolectricTestRunner.class)
public final class DetectionLiveUpdateServiceTest {

    /** An intent as DetectionTask sends it. */
    private static Intent send(String action, String name, int current, String status) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetectionLiveUpdateService.class)
                .setAction("com.studio.duckdetector.action." + action);
        // A null name builds the completion intent, which carries only the status. Otherwise the
        // intent carries progress extras with the total fixed at 4.
        return name == null ? intent.putExtra("status", status)
                : intent.putExtra("detector_name", name).putExtra("current", current).putExtra("total", 4);
    }

    @Test
    public void scanShowsProgressInTheForegroundThenLeavesTheResult() {
        ServiceController<DetectionLiveUpdateService> controller =
                Robolectric.buildService(DetectionLiveUpdateService.class, send("START_DETECTION", "SU Binary", 1, null));
        // create must run before the first startCommand. Each later intent is sent with the next
        // start id.
        controller.create().startCommand(0, 1);
        controller.withIntent(send("UPDATE_PROGRESS", "System Properties", 2, null)).startCommand(0, 2);
        NotificationManager manager = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowService service = shadowOf(controller.get());
        Notification progress = shadowOf(manager).getNotification(1001);
        assertEquals(1001, service.getLastForegroundNotificationId());
        assertEquals("detection_live_update", progress.getChannelId());
        assertEquals("Checking System Properties…", progress.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Current 2 of total 4 gives 2 * 100 / 4 = 50.
        assertEquals(50, progress.extras.getInt(Notification.EXTRA_PROGRESS));

        // Status "DANGER" must give the title "Device Compromised", red color and the short
        // critical text "Danger".
        controller.withIntent(send("COMPLETE_DETECTION", null, 0, "DANGER")).startCommand(0, 3);
        Notification result = shadowOf(manager).getNotification(1001);
        assertEquals("Device Compromised", result.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(DetectionNotifier.COLOR_RED, result.color);
        assertEquals("Danger", result.extras.getString("android.shortCriticalText"));
        // The result notification is still posted under 1001 with the ongoing flag, even though
        // the foreground state has stopped.
        assertTrue((result.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertTrue(service.isForegroundStopped() && service.isStoppedBySelf());
    }
}

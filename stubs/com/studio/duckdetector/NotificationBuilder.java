package com.studio.duckdetector;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

/**
 * Stand-in for AndroidX NotificationCompat.Builder, with the fields the callers set; build() makes
 * the platform notification through Notification.Builder.
 */
public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    /** Holds the small icon and the flags, as the library's builder does. */
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int color;
    public int progressMax;
    public int progress;
    public int foregroundServiceBehavior;
    public String shortCriticalText;
    public Bundle extras;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Cuts a text at the library's 5120 characters, which keeps large texts out of the binder. */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text == null || text.length() <= 5120) return text;
        return text.subSequence(0, 5120);
    }

    public void setFlag(int mask, boolean value) {
        notification.flags = value ? notification.flags | mask : notification.flags & ~mask;
    }

    public Bundle getExtras() {
        if (extras == null) extras = new Bundle();
        return extras;
    }

    public Notification build() {
        // Progress is never marked indeterminate here; NotificationCompat.Builder passes its own
        // indeterminate flag.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setColor(color)
                .setProgress(progressMax, progress, false);
        if (Build.VERSION.SDK_INT >= 31) builder.setForegroundServiceBehavior(foregroundServiceBehavior);
        // The API 35 jar has no setShortCriticalText; the platform reads this extra.
        if (shortCriticalText != null) getExtras().putString("android.shortCriticalText", shortCriticalText);
        if (extras != null) builder.addExtras(extras);
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}

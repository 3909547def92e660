/*
 * Builds the ongoing progress notification for the detection live-update service. The constructor
 * registers the "detection_live_update" channel, and buildProgressNotification, which posts to
 * that channel and so relies on it existing, turns current/total into a whole percentage. It then
 * picks a tint by interpolating along PROGRESS_COLORS and fills a NotificationBuilder whose tap
 * action reopens MainActivity. On API 35 and later it also requests a promoted ongoing
 * notification with a short percentage label.
 */
package com.studio.duckdetector;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import com.studio.duckdetector.service.DetectionLiveUpdateService;

import kotlin.ranges.RangesKt;

/**
 * 检测进度通知管理类
 * 负责创建通知渠道并构建进度通知
 */
public final class DetectionNotifier {

    public final DetectionLiveUpdateService service;
    public final NotificationManager notificationManager;

    /**
     * 进度条颜色渐变数组（从红到粉紫）
     */
    public static final int[] PROGRESS_COLORS = {
            Color.parseColor("#FF6B6B"), // 红
            Color.parseColor("#FFA94D"), // 橙
            Color.parseColor("#FFE066"), // 黄
            Color.parseColor("#69DB7C"), // 绿
            Color.parseColor("#4DABF7"), // 蓝
            Color.parseColor("#9775FA"), // 紫
            Color.parseColor("#DA77F2")  // 粉紫
    };

    public static final int COLOR_RED = Color.parseColor("#FF6B6B");
    public static final int COLOR_ORANGE = Color.parseColor("#FFA94D");
    public static final int COLOR_GREEN = Color.parseColor("#69DB7C");

    public DetectionNotifier(DetectionLiveUpdateService service) {
        this.service = service;
        notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        // 创建通知渠道
        NotificationChannel channel = new NotificationChannel(
                "detection_live_update",
                service.getString(R.string.notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(service.getString(R.string.notification_channel_description));
        channel.setShowBadge(false);
        // Re-creating a channel whose ID already exists only updates its name and description, so
        // building this class again does not add a second channel.
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * 构建进度通知
     *
     * @param current     当前进度
     * @param total       总数
     * @param currentItem 当前检测项名称
     * @return 通知对象
     */
    public final Notification buildProgressNotification(int current, int total, String currentItem) {
        // The float result is truncated toward zero: 3 of 7 gives 42.857, which becomes 42.
        int progress = (int) ((float) current / total * 100);
        String content = service.getString(R.string.checking_format, currentItem);

        int progressColor = getProgressColor(progress);
        Intent intent = new Intent(service, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across updates, and
        // FLAG_IMMUTABLE is required for PendingIntents from API 31 on.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                service, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationBuilder builder = new NotificationBuilder(service, "detection_live_update");
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(service.getString(R.string.scanning));
        builder.contentText = NotificationBuilder.limitCharSequenceLength(content);
        builder.notification.icon = R.drawable.ic_notification;
        builder.color = progressColor;
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        // With ONLY_ALERT_ONCE, each later update to an already shown notification replaces it
        // silently instead of sounding or vibrating again.
        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true);
        builder.progressMax = 100;
        builder.progress = progress;
        builder.contentIntent = pendingIntent;
        builder.foregroundServiceBehavior = 1;
        int sdkInt = Build.VERSION.SDK_INT;
        // 请求提升为常驻通知（API 35+）
        if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            builder.getExtras().putBoolean("android.requestPromotedOngoing", true);
            // The same label, for example "42%" at progress 42, is kept on the builder and reused
            // for the extras entry below.
            String shortCriticalText = builder.shortCriticalText = progress + "%";
            // 低于 API 36 时额外写入 extras
            if (sdkInt < 36) {
                builder.getExtras().putString("android.shortCriticalText", shortCriticalText);
            }
        }
        return builder.build();
    }

    /**
     * 根据进度返回进度条颜色
     *
     * @param progress 进度百分比
     * @return 颜色值
     */
    private int getProgressColor(int progress) {
        // 将进度映射到渐变数组的索引
        float index = (RangesKt.coerceIn(progress, 0, 100) / 100f) * (PROGRESS_COLORS.length - 1);
        // Clamping to length minus 2 keeps position + 1 inside the array: at progress 100 the
        // index is 6.0, position becomes 5 and t is 1.0, giving exactly the last colour. At
        // progress 42 the index is 2.52, so position 2 (yellow) blends 52% toward green.
        int position = RangesKt.coerceIn((int) index, 0, PROGRESS_COLORS.length - 2);
        float t = index - position;

        // 线性插值计算渐变颜色
        int color1 = PROGRESS_COLORS[position];
        int color2 = PROGRESS_COLORS[position + 1];

        // All seven colours have alpha FF, so the interpolated alpha stays at 255.
        int a = interpolate(Color.alpha(color1), Color.alpha(color2), t);
        int r = interpolate(Color.red(color1), Color.red(color2), t);
        int g = interpolate(Color.green(color1), Color.green(color2), t);
        int b = interpolate(Color.blue(color1), Color.blue(color2), t);

        return Color.argb(a, r, g, b);
    }

    /**
     * 线性插值
     */
    private int interpolate(int start, int end, float fraction) {
        return (int) (start + (end - start) * fraction);
    }
}

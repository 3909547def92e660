/*
 * Loads the app's bundled regular font as a Typeface and starts background work on a dedicated
 * single-thread executor. create builds the executor and hands it, with the holder and this
 * loader, to a DetectorRunnable. loadFont reads the font through the application context. When the
 * entry's cert index lists variation axes, loadFont joins them into a settings string, adds a
 * 'wght' axis if the system font weight is adjusted, and applies the string through a per-thread
 * Paint.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppFontLoader implements SegmentRef {
    public final Context appContext;

    /**
     * Both branches store the application context, so variant has no effect on the resulting
     * state.
     */
    public AppFontLoader(Context context, int variant) {
        switch (variant) {
            case 1:
                this.appContext = context.getApplicationContext();
                break;
            default:
                this.appContext = context.getApplicationContext();
                break;
        }
    }

    @Override // com.studio.duckdetector.SegmentRef
    public void create(FontProviderHolder holder) {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> linkedBlockingDeque = new LinkedBlockingDeque<>();
        // Core size 0 with an unbounded deque means at most one thread ever runs, so queued tasks
        // execute one at a time in order.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, linkedBlockingDeque, namedThreadFactory);
        // The lone thread ends after 15 idle seconds instead of lingering.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new DetectorRunnable(this, holder, threadPoolExecutor, 1));
    }

    public Typeface loadFont(EntryHolder entry) {
        if (entry instanceof EntryHolder) {
            ThreadLocal threadLocal = ThreadLocalHolder.flag01;
            Context context = this.appContext;
            boolean isRestricted = context.isRestricted();
            // A restricted context skips loading, leaving load null so the method returns null.
            Typeface load = isRestricted ? null : FontLoader.load(context, R.font.poppins_regular, new TypedValue(), 0, null, false);
            CertIndex certIndex = entry.attestationCertIndex;
            ThreadLocal threadLocal2 = PaintHolder.flag01;
            if (load != null) {
                ArrayList arrayList = certIndex.axes;
                // With no axes, the plain typeface is returned and the shared Paint is never
                // touched.
                if (arrayList.isEmpty()) {
                    return load;
                }
                ThreadLocal threadLocal3 = PaintHolder.flag01;
                Paint paint = (Paint) threadLocal3.get();
                if (paint == null) {
                    paint = new Paint();
                    threadLocal3.set(paint);
                }
                // Clears settings left by an earlier call on this thread before the new typeface
                // is set.
                paint.setFontVariationSettings(null);
                paint.setTypeface(load);
                ScreenDensity density = DensityHelper.getDensity(context);
                String str = null;
                // System font weight adjustment (API 31+), applied as a 'wght' variation
                int i = Build.VERSION.SDK_INT;
                // Integer.MAX_VALUE marks the adjustment as undefined, and the field only exists
                // from API 31, so both cases count as no adjustment.
                int i2 = (i < 31 || context.getResources().getConfiguration().fontWeightAdjustment == Integer.MAX_VALUE) ? 0 : context.getResources().getConfiguration().fontWeightAdjustment;
                if (i2 == 0) {
                    str = TextJoiner.joinToString(arrayList, null, new CacheBacking(15, density), 31);
                } else {
                    if (arrayList.isEmpty()) {
                        arrayList.get(0).getClass();
                        TransferCurve.reportEmptyAxes();
                        return null;
                    }
                    // Adds the adjustment to the regular weight 400 and keeps it within 1 to 1000;
                    // for example, 300 gives 700.0, while -500 gives -100 and is raised to 1.0.
                    float clamp = NumberRanges.clamp(i2 + 400.0f, 1.0f, 1000.0f);
                    String separator = "";
                    if (!arrayList.isEmpty()) {
                        separator = ",";
                    }
                    // Yields the joined axes, then a comma, then for example 'wght' 700.0.
                    str = TextJoiner.joinToString(arrayList, null, new CacheBacking(15, density), 31) + separator + "'wght' " + clamp;
                }
                paint.setFontVariationSettings(str);
                // Returns the Paint's typeface after the variation settings have been applied to
                // it.
                return paint.getTypeface();
            }
        }
        return null;
    }
}

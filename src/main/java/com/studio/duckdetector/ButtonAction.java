package com.studio.duckdetector;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The buttons of the certificate revocation list card (CertificateRevocationLambda): type 2
 * refreshes the list from the server, type 0 downloads the cached list to a JSON file. Each marks
 * its busy flag while it runs, which disables both buttons, and works off the main thread; the
 * card's states are set back on the main thread. Type 4 is the check details dialog's copy button
 * (ProbeHandler): it puts the check's name, summary and full details on the clipboard.
 */
public final class ButtonAction implements Function0 {
    /**
     * type selects the action in invoke: 4 copies, 2 refreshes, and any other value exports.
     */
    public final int type;
    public final boolean enabled;
    public final CoroutineScope scope;
    public final ValueSetter busy;
    /** Refresh only: null while running, then whether the fetch succeeded. */
    public final ValueSetter result;
    public final ValueSetter lastUpdated;
    public final ValueSetter revokedCount;
    public final ValueSetter cacheValid;
    public final Context context;
    public final DetectorData clipboard;
    public final DetectorResult report;

    /**
     * Refresh button: it has the result setter but no context.
     */
    public ButtonAction(boolean enabled, CoroutineScope scope, ValueSetter busy, ValueSetter result, ValueSetter lastUpdated,
            ValueSetter revokedCount, ValueSetter cacheValid, int type) {
        this.type = type;
        this.enabled = enabled;
        this.scope = scope;
        this.busy = busy;
        this.result = result;
        this.lastUpdated = lastUpdated;
        this.revokedCount = revokedCount;
        this.cacheValid = cacheValid;
        this.context = null;
        this.clipboard = null;
        this.report = null;
    }

    /**
     * Export button: it needs the context for the file location and the toasts. result stays null.
     */
    public ButtonAction(boolean enabled, CoroutineScope scope, ValueSetter busy, ValueSetter lastUpdated, ValueSetter revokedCount,
            ValueSetter cacheValid, Context context, int type) {
        this.type = type;
        this.enabled = enabled;
        this.scope = scope;
        this.busy = busy;
        this.result = null;
        this.lastUpdated = lastUpdated;
        this.revokedCount = revokedCount;
        this.cacheValid = cacheValid;
        this.context = context;
        this.clipboard = null;
        this.report = null;
    }

    /** The copy button of the check details dialog (type 4). */
    public ButtonAction(DetectorData clipboard, Context context, DetectorResult report, int type) {
        this.type = type;
        this.enabled = true;
        this.scope = null;
        this.busy = null;
        this.result = null;
        this.lastUpdated = null;
        this.revokedCount = null;
        this.cacheValid = null;
        this.context = context;
        this.clipboard = clipboard;
        this.report = report;
    }

    /** Sets the card's three status values from AttestationChecker's cache. */
    public static void showCache(ValueSetter cacheValid, ValueSetter lastUpdated, ValueSetter revokedCount) {
        // A missing cache counts as zero revoked entries.
        Map cache = AttestationChecker.INSTANCE.getAttestationCache();
        cacheValid.setValue(AttestationChecker.INSTANCE.isCacheFresh());
        lastUpdated.setValue(AttestationChecker.INSTANCE.getCacheTimestamp());
        revokedCount.setValue(cache != null ? cache.size() : 0);
    }

    @Override
    public final Object invoke() {
        // The card passes its enabled flag (network consent) to the buttons too; a click while
        // disabled does nothing.
        if (!enabled) {
            return Unit.INSTANCE;
        }
        // The copy type must be handled before busy is touched, because busy and scope are null
        // for it.
        if (type == 4) {
            ((ReportSink) clipboard).setText(new AnnotatedString(report.name + "\n" + report.description + "\n\n" + report.details));
            Toast.makeText(context, context.getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        // busy is set on the calling thread before the work starts and cleared only through the
        // main-thread handler.
        busy.setValue(true);
        Handler main = new Handler(Looper.getMainLooper());
        if (type == 2) {
            // Null marks the refresh as running, so a result from an earlier run is not shown
            // meanwhile.
            result.setValue(null);
            TaskLauncher.launch(scope, Dispatchers.getIO(), (s, k) -> {
                // checkCached drops the cache and fetches anew; true only on success.
                Object ok;
                try {
                    ok = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (s2, k2) -> AttestationChecker.INSTANCE.checkCached((Continuation) k2));
                } catch (InterruptedException e) {
                    ok = false;
                }
                // The value is copied into an effectively final local so the posted lambda can
                // capture it.
                Object fetched = ok;
                // The cache values are read again after the fetch; result and busy are then set
                // together on the main thread.
                main.post(() -> {
                    showCache(cacheValid, lastUpdated, revokedCount);
                    result.setValue(fetched);
                    busy.setValue(false);
                });
                return Unit.INSTANCE;
            }, 2);
        } else {
            // The app's own external files folder needs no storage permission; it falls back to
            // internal storage when no external storage is mounted.
            File dir = context.getExternalFilesDir(null);
            // The name carries a stamp to the second, e.g.
            // attestation_status_yyyyMMdd_HHmmss.json, so two exports in the same second get the
            // same name. Locale.US keeps the digits ASCII.
            File file = new File(dir != null ? dir : context.getFilesDir(), "attestation_status_"
                    + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".json");
            TaskLauncher.launch(scope, Dispatchers.getIO(), (s, k) -> {
                // The saved and the failed toast are ExportCoroutine bodies 2 and 3, on the main
                // thread.
                try {
                    // runBlocking waits for the export inside this IO task, so the saved toast is
                    // launched only after the file is written.
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StatusExporter(file, null, 1));
                    TaskLauncher.launch(scope, Dispatchers.getMain(), new ExportCoroutine(context, file, null, 2), 2);
                } catch (Exception e) {
                    TaskLauncher.launch(scope, Dispatchers.getMain(), new ExportCoroutine(context, e, null, 3), 2);
                } finally {
                    // busy is cleared whether the export succeeded or threw.
                    main.post(() -> busy.setValue(false));
                }
                return Unit.INSTANCE;
            }, 2);
        }
        return Unit.INSTANCE;
    }
}

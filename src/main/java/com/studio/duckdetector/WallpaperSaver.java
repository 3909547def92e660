/*
 * Runs one of three coroutine jobs, picked by task: restoring a saved attestation cache and the
 * network consent from PreferencesSync into AttestationChecker, copying a bundled raw image into
 * the public Downloads folder, or showing a toast with the last network error. invoke builds a
 * fresh instance through create, which keeps the same context and task, then runs invokeSuspend
 * with Unit. No branch ever suspends, so each job finishes within that single call. Job 0 runs
 * only while AttestationChecker.initialized is false, and it sets the cache and its timestamp
 * together under the checker's lock. Job 1 returns a Boolean telling whether the copy was done.
 */
package com.studio.duckdetector;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WallpaperSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects the job: 0 = load saved state, 1 = save the wallpaper, other = show the download error
    public final int task;
    /**
     * Every job reads this context: job 0 takes its application context, job 1 uses its resources
     * and content resolver, and job 2 uses it for the string lookup and the toast.
     */
    public final Context $this_saveWallpaperToDownloads;

    public WallpaperSaver(Context $this_saveWallpaperToDownloads, Continuation resultListener, int task) {
        // Arity 2 matches the scope and continuation pair that Function2 receives; resultListener
        // is the completion that is handed the job's result.
        super(2, resultListener);
        this.task = task;
        this.$this_saveWallpaperToDownloads = $this_saveWallpaperToDownloads;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only passed on to create, which ignores it.
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation resultListener = (Continuation) obj2;
        switch (task) {
            case 0: {
                // Jobs 0 and 2 ignore their own result and always hand back Unit.INSTANCE;
                // only job 1 returns the saved flag.
                WallpaperSaver wallpaperSaver = (WallpaperSaver) create(scope, resultListener);
                Unit constants2 = Unit.INSTANCE;
                wallpaperSaver.invokeSuspend(constants2);
                return constants2;
            }
            case 1:
                // Job 1's Boolean from invokeSuspend goes straight back to the caller.
                return ((WallpaperSaver) create(scope, resultListener)).invokeSuspend(Unit.INSTANCE);
            default: {
                WallpaperSaver wallpaperSaver = (WallpaperSaver) create(scope, resultListener);
                Unit constants2 = Unit.INSTANCE;
                wallpaperSaver.invokeSuspend(constants2);
                return constants2;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation resultListener) {
        // Any task other than 0 or 1 becomes 2, which runs the same default branch, so the job
        // never changes.
        switch (task) {
            case 0:
                return new WallpaperSaver(this.$this_saveWallpaperToDownloads, resultListener, 0);
            case 1:
                return new WallpaperSaver(this.$this_saveWallpaperToDownloads, resultListener, 1);
            default:
                return new WallpaperSaver(this.$this_saveWallpaperToDownloads, resultListener, 2);
        }
    }

    @Override
    protected final Object invokeSuspend(Object obj) {
        switch (task) {
            case 0: {
                // With the Unit passed from invoke this does nothing; it rethrows only when the
                // resumed value wraps a failure.
                ResultKt.throwOnFailure(obj);
                Context context = this.$this_saveWallpaperToDownloads;
                if (!AttestationChecker.initialized) {
                    Context applicationContext = context.getApplicationContext();
                    // A weak reference lets the checker reach the application context without
                    // keeping it alive.
                    AttestationChecker.INSTANCE.setContextRef(new WeakReference<>(applicationContext));
                    PreferencesSync.loadSyncPreferences(applicationContext);
                    // The network is enabled only when the stored consent is exactly 1; any other
                    // value, including 0, leaves it off.
                    AttestationChecker.networkEnabled = PreferencesSync.networkConsent.get() == 1;
                    PreferencesSync.loadSyncPreferences(applicationContext);
                    // The proxy flag that the fetch reads is PreferencesSync.useProxy itself, so the
                    // copy keeps it as loaded.
                    PreferencesSync.useProxy.set(PreferencesSync.useProxy.get());
                    try {
                        PreferencesSync.loadSyncPreferences(applicationContext);
                        long savedAt = PreferencesSync.crlLastFetched.get();
                        PreferencesSync.loadSyncPreferences(applicationContext);
                        String savedData = PreferencesSync.crlData.get();
                        // The cache is restored only when it has a positive fetch time and
                        // non-empty data; for example, savedAt of 0 means nothing was ever
                        // fetched, so the checker starts with no cache.
                        if (savedAt > 0L && savedData != null && savedData.length() != 0) {
                            // A null result means the stored text could not be parsed, and the
                            // checker's cache is then left untouched.
                            LinkedHashMap map = AttestationChecker.INSTANCE.parseCache(savedData);
                            if (map != null) {
                                // The map and its time are set under one lock, so a reader holding
                                // the same lock never sees the new map paired with the old time.
                                synchronized (AttestationChecker.INSTANCE.getLock()) {
                                    AttestationChecker.INSTANCE.setAttestationCache(map);
                                    AttestationChecker.INSTANCE.setCacheTimestamp(savedAt);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Saved data is optional; start without it
                    }
                    // The flag is set even when the restore threw or was skipped, so later calls
                    // do not try again.
                    AttestationChecker.initialized = true;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = this.$this_saveWallpaperToDownloads;
                ResultKt.throwOnFailure(obj);
                boolean saved = false;
                try {
                    InputStream inputStream = context.getResources().openRawResource(R.drawable.wallpaper);
                    // Below API 29 the file is written directly to the public Downloads directory;
                    // from API 29 on, a row is added to the MediaStore Downloads collection
                    // instead.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        // The name is fixed, and FileOutputStream replaces any existing file with
                        // that name.
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "duck_detector_wallpaper.jpg");
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            // The copy uses an 8192-byte buffer; if it throws, closeFinally closes
                            // the output, attaching any close failure as suppressed, and the
                            // rethrow reaches the outer catch with saved still false.
                            ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
                        } catch (Throwable th3) {
                            try {
                                throw th3;
                            } catch (Throwable th4) {
                                CloseableKt.closeFinally(fileOutputStream, th3);
                                throw th4;
                            }
                        }
                        fileOutputStream.close();
                        inputStream.close();
                        saved = true;
                    } else {
                        ContentValues contentValues = new ContentValues();
                        // The row carries the display name, the JPEG MIME type and the Downloads
                        // relative path, which MediaStore uses to place the file.
                        contentValues.put(MediaStore.Downloads.DISPLAY_NAME, "duck_detector_wallpaper.jpg");
                        contentValues.put(MediaStore.Downloads.MIME_TYPE, "image/jpeg");
                        contentValues.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
                        Uri insert = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                        // A null Uri means the resolver refused the row, so the job returns false
                        // without copying.
                        if (insert == null) {
                            return false;
                        }
                        OutputStream openOutputStream = context.getContentResolver().openOutputStream(insert);
                        if (openOutputStream != null) {
                            try {
                                long copyStreams = ByteStreamsKt.copyTo(inputStream, openOutputStream, 8192);
                                new Long(copyStreams);
                            } catch (Throwable th6) {
                                try {
                                    throw th6;
                                } catch (Throwable th7) {
                                    CloseableKt.closeFinally(openOutputStream, th6);
                                    throw th7;
                                }
                            }
                            openOutputStream.close();
                        }
                        inputStream.close();
                        saved = true;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return saved;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                Context context = this.$this_saveWallpaperToDownloads;
                // A null error is shown as "Unknown error" in the formatted message.
                String lastError = AttestationChecker.INSTANCE.getNetworkError();
                // Toast.makeText needs a thread with a Looper, such as the main thread, so this
                // job must run on one.
                Toast.makeText(context,
                        context.getString(R.string.download_failed_format, lastError == null ? "Unknown error" : lastError),
                        Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
        }
    }
}

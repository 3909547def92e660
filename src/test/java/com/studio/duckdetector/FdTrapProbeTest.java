/*
 * Drives Callback2.detect end to end in Robolectric twice: once with FdTrapDetectorService bound
 * through the shadow application, and once with the bind refused. Each run starts the probe in an
 * unconfined coroutine and idles the main looper so the service connection and reply arrive. It
 * then reads the finished result and checks the result code, the detection flag and that no trap
 * file remains in the cache directory.
 */
package com.studio.duckdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.studio.duckdetector.util.FdTrapDetectorService;

import java.io.File;
import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowParcelFileDescriptor;

/**
 * The FD-trap probe as Callback2.detect runs it: trap file, bound service, descriptor across
 * Binder, cleanup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FdTrapProbeTest.ReopeningFds.class)
public final class FdTrapProbeTest {
    /**
     * Robolectric's ParcelFileDescriptor cannot wrap a raw descriptor (fromFd dups it through a
     * libcore this host lacks), so it reopens the descriptor's file through /proc. Robolectric lets
     * only one side use a parcelled descriptor, so writing it hands it over, as a binder call gives
     * the service a copy of its own.
     */
    @Implements(ParcelFileDescriptor.class)
    public static final class ReopeningFds extends ShadowParcelFileDescriptor {
        @Implementation
        protected static ParcelFileDescriptor fromFd(int fd) throws IOException {
            // Opening /proc/self/fd/N makes a fresh open of the same file on Linux, so the host
            // must have /proc.
            return ParcelFileDescriptor.open(new File("/proc/self/fd/" + fd), ParcelFileDescriptor.MODE_READ_WRITE);
        }

        @Implementation
        @Override
        protected void writeToParcel(Parcel out, int flags) {
            // The flag is OR-ed in so every write takes this path, whatever flags the caller
            // passes.
            super.writeToParcel(out, flags | Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        }
    }

    private static FdTrapDetectionResult detect(Application app) {
        // The unconfined dispatcher runs detect on this thread until it first suspends, before
        // async returns.
        Deferred<Object> probe = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, k) -> new Callback2(0).detect(app, (Continuation) k));
        shadowOf(Looper.getMainLooper()).idle();
        // getCompleted throws if the probe is still waiting after the looper went idle, so a hang
        // fails at once.
        return (FdTrapDetectionResult) probe.getCompleted();
    }

    private static int trapFiles(Application app) {
        // Counts leftover trap files by their name prefix.
        return app.getCacheDir().list((dir, name) -> name.startsWith(".duck_fd_trap_")).length;
    }

    @Test
    public void serviceFindsTheTrapIntactAndTheProbeRemovesIt() {
        Application app = RuntimeEnvironment.getApplication();
        FdTrapDetectorService service = Robolectric.setupService(FdTrapDetectorService.class);
        // Maps the service's component to the binder from onBind, so bindService connects to this
        // instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FdTrapDetectorService.class), service.onBind(null));
        FdTrapDetectionResult result = detect(app);
        assertEquals(result.toString(), 0, result.resultCode);
        assertFalse(result.detected);
        assertTrue(result.details, result.details.contains("intact") && result.details.contains(app.getCacheDir().getPath()));
        assertEquals(0, trapFiles(app));
        // One unbound connection shows that the probe unbinds once it has its answer.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void refusedBindGivesItsFallbackAndStillRemovesTheTrap() {
        Application app = RuntimeEnvironment.getApplication();
        // Makes bindService fail for the service, so the probe takes its no-service path.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, FdTrapDetectorService.class));
        FdTrapDetectionResult result = detect(app);
        assertEquals(result.toString(), -2, result.resultCode);
        assertFalse(result.detected);
        assertEquals(0, trapFiles(app));
    }
}

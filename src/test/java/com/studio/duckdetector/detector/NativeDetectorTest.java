/*
 * Calls the natives through NativeDetector.INSTANCE on the real host process. scanTiming must
 * report a file the test has just mapped and give ordered syscall timing statistics. The trap-fd
 * calls must answer 0 on an untouched trap file and 2 once it is rewritten, and cleanup must
 * delete the file. scanTrickyStore must find no ioctl hook here.
 */
package com.studio.duckdetector.detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.studio.duckdetector.SyscallTimingStats;
import com.studio.duckdetector.TeeNativeDetectionResult;
import com.studio.duckdetector.TrickyStoreGotResult;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the natives of libduckdetector through NativeDetector's own wrappers, on files and
 * mappings that the test plants. Under Robolectric, as the app runs on this host: the library
 * can be loaded by one class loader only.
 */
@RunWith(RobolectricTestRunner.class)
public final class NativeDetectorTest {
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void scanTimingReportsPlantedMappingAndParsesSyscallStats() throws Exception {
        // loadError becomes the failure message, so a failed library load shows its reason rather
        // than a later failure inside a native call.
        assertTrue(NativeDetector.loadError, NativeDetector.nativeLoaded);
        File hook = temp.newFile("libtricky_store_probe.so");
        // Fills one page so that the 4096-byte read-only mapping below lies inside the file.
        Files.write(hook.toPath(), new byte[4096]);
        try (RandomAccessFile file = new RandomAccessFile(hook, "r")) {
            MappedByteBuffer mapped = file.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, 4096);
            TeeNativeDetectionResult result = NativeDetector.INSTANCE.scanTiming();
            assertTrue(result.suspiciousMappings.toString(),
                    result.suspiciousMappings.toString().contains(hook.getPath()));
            SyscallTimingStats stats = result.syscallTimingStats;
            assertEquals(100, stats.samples);
            // Checks that the statistics are ordered minimum, median, maximum, and that the mean
            // is positive.
            assertTrue(stats.minNs <= stats.medianNs && stats.medianNs <= stats.maxNs && stats.meanNs > 0);
            assertFalse(result.teeTiming, result.teeTiming.startsWith("Native library not loaded"));
            // Uses the buffer after the scan so that it stays reachable until then. A mapped
            // buffer is only unmapped when it is collected, so the mapping is still present while
            // scanTiming reads the process maps.
            mapped.get(0);
        }
    }

    @Test
    public void fdTrapReportsTamperedTrapFile() throws Exception {
        NativeDetector detector = NativeDetector.INSTANCE;
        File dir = temp.newFolder();
        int fd = detector.setupZygiskTrapFd(dir.getPath());
        // A negative value is a setup error; the message carries it.
        assertTrue("setup error " + fd, fd >= 0);
        assertEquals(0, detector.verifyZygiskTrapFd(fd));
        // Assumes that setup created exactly one file in the new, empty folder.
        File trap = dir.listFiles()[0];
        Files.write(trap.toPath(), "tampered".getBytes());
        // After the contents change, verify answers 2, and the details text mentions "altered".
        assertEquals(2, detector.verifyZygiskTrapFd(fd));
        assertTrue(detector.getZygiskTrapDetails(), detector.getZygiskTrapDetails().contains("altered"));
        detector.cleanupZygiskTrapFd(fd);
        // Cleanup must remove the trap file as well as close the descriptor.
        assertEquals(0, dir.listFiles().length);
    }

    @Test
    public void scanTrickyStoreFindsNoIoctlHookOnThisHost() {
        TrickyStoreGotResult result = NativeDetector.INSTANCE.scanTrickyStore();
        assertFalse(result.findings.toString(), result.detected);
        assertTrue(result.details, result.details.startsWith("ioctl GOT slots checked"));
    }
}

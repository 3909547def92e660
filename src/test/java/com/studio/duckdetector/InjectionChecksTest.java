/*
 * Runs the scan's modules as suspend calls on an unconfined coroutine, draining the main looper so
 * a service bind made during the scan can complete. plantMapping maps a temporary file into this
 * process under a chosen library name, so it shows up in the process's own memory maps. Most tests
 * scan once before planting anything, then plant a sign and scan again, so a finding can only come
 * from what was planted. The class runs with FdTrapProbeTest's ReopeningFds shadow.
 */
package com.studio.duckdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.studio.duckdetector.util.FdTrapDetectorService;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The hook and injection checks of the scan list (IndexedCheck 3, 4 and 8, PropSpoofCheck,
 * AppParanoidCheck) on what each test plants: a mapping, a property, a package. Each check
 * flags it, and its details parse into the card's holder with that finding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FdTrapProbeTest.ReopeningFds.class)
public final class InjectionChecksTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /** Runs a check as the scan's coroutine does, letting the main looper deliver service binds. */
    private static DetectorResult run(DetectionModule module) {
        Application app = RuntimeEnvironment.getApplication();
        // Unconfined with DEFAULT start runs the block on this thread up to its first suspension,
        // so the check has already started when async returns.
        Deferred<Object> scan = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, k) -> module.scan(app, (Continuation) k));
        // Idling runs whatever the check is waiting on on the main thread, such as a bind
        // callback, which resumes it.
        shadowOf(Looper.getMainLooper()).idle();
        // getCompleted throws if the check is still suspended after idling, so a check that waits
        // on something the looper never delivers fails here.
        return (DetectorResult) scan.getCompleted();
    }

    /** Maps a file into this process, as an injector's library shows in /proc/self/maps. */
    private MappedByteBuffer plantMapping(String name) throws Exception {
        File file = new File(folder.newFolder(), name);
        // The file is filled to 4096 bytes so that the read-only mapping of that length lies
        // within it.
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.write(new byte[4096]);
            // The mapping stays valid after the file and channel close, for as long as the buffer
            // is reachable. Each test keeps the buffer and reads its capacity after the scan so it
            // cannot be collected too early.
            return out.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, 4096);
        }
    }

    @Test
    public void zygiskFlagsModuleMappingAndShowsTheFdTrap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service is created and registered for its component, so the check's bind to
        // FdTrapDetectorService receives this instance's binder.
        FdTrapDetectorService service = Robolectric.setupService(FdTrapDetectorService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, FdTrapDetectorService.class), service.onBind(null));
        MappedByteBuffer planted = plantMapping("libzygisk_module.so");
        // The resolved root is used because the maps detail shows resolved paths, and the root may
        // sit behind a symbolic link.
        String path = folder.getRoot().getCanonicalPath();
        DetectorResult result = run(new IndexedCheck(8));
        assertEquals(result.details, 3, result.status);
        // The raw fdTrap state line shows that the bound service answered during the scan.
        assertTrue(result.details, result.details.contains("STATE|+|fdTrap|Trap FD "));
        ParsedZygiskContent parsed = ZygiskContentParser.parse(result.details);
        assertTrue(parsed.toString(), parsed.detected && parsed.vmapAnomaly);
        // newFolder picks a random name under the root, so only the root prefix and the library
        // name are fixed; findings hold plain objects, hence the cast and the loop.
        boolean found = false;
        for (Object item : parsed.findings) {
            ZygiskFinding finding = (ZygiskFinding) item;
            found |= finding.category.equals("Memory Map") && finding.severity.equals("HIGH")
                    && finding.detail.startsWith(path) && finding.detail.contains("libzygisk_module.so mapped r--s (zygisk)");
        }
        assertTrue(parsed.findings.toString(), found);
        // Reading planted after the scan keeps the mapping reachable until the check has seen it.
        assertEquals(planted.capacity(), 4096);
    }

    @Test
    public void customRomFlagsLineageVersionProperty() {
        // The stock run must give status 1 with no findings, so the later finding can only come
        // from the override.
        DetectorResult stock = run(new PropSpoofCheck());
        assertEquals(stock.details, 1, stock.status);
        assertTrue(stock.details, RomFindingParser.parse(stock.details).isEmpty());
        ShadowSystemProperties.override("ro.lineage.version", "21.0-20240101-NIGHTLY-test");
        DetectorResult result = run(new PropSpoofCheck());
        assertEquals(result.details, 2, result.status);
        assertTrue(RomFindingParser.parse(result.details).contains(
                new RomFinding("LineageOS", "Property", "ro.lineage.version=21.0-20240101-NIGHTLY-test")));
    }

    @Test
    public void memoryIntegrityFlagsHookEngineMapping() throws Exception {
        DetectorResult clean = run(new IndexedCheck(4));
        assertEquals(clean.details, 1, clean.status);
        MappedByteBuffer planted = plantMapping("libfrida-agent-64.so");
        // Each test gets a new TemporaryFolder, and plantMapping made exactly one folder in it, so
        // the first listed entry is the planted folder.
        String path = new File(folder.getRoot().listFiles()[0], "libfrida-agent-64.so").getCanonicalPath();
        DetectorResult result = run(new IndexedCheck(4));
        assertEquals(result.details, 3, result.status);
        ParsedMemoryIntegrityContent parsed = MemoryIntegrityContentParser.parse(result.details);
        assertTrue(parsed.toString(), parsed.detected);
        assertTrue(parsed.findings.toString(), parsed.findings.contains(
                new MemoryIntegrityFinding("Hook Library", path + " mapped r--s (frida)", "HIGH")));
        assertEquals(planted.capacity(), 4096);
    }

    @Test
    public void lsposedFlagsItsDex2oatFlagAndManagerApp() {
        DetectorResult clean = run(new IndexedCheck(3));
        assertEquals(clean.details, 1, clean.status);
        // Two separate signs are planted: the dex2oat flags property and a package in the shadow
        // package manager. The result must list each one as MEDIUM, with status 2.
        ShadowSystemProperties.override("dalvik.vm.dex2oat-flags", "--inline-max-code-units=0");
        PackageInfo manager = new PackageInfo();
        manager.packageName = "org.lsposed.manager";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(manager);
        DetectorResult result = run(new IndexedCheck(3));
        assertEquals(result.details, 2, result.status);
        ParsedLSPosedContent parsed = LSPosedContentParser.parse(result.details);
        assertTrue(parsed.toString(), parsed.detectedItems.contains(new LSPosedDetectionItem("Dalvik Property",
                "dalvik.vm.dex2oat-flags=--inline-max-code-units=0", "MEDIUM")));
        assertTrue(parsed.toString(), parsed.detectedItems.contains(
                new LSPosedDetectionItem("Package", "org.lsposed.manager installed", "MEDIUM")));
    }

    @Test
    public void hookFrameworkFlagsRiruMappingInSmaps() throws Exception {
        MappedByteBuffer planted = plantMapping("libriru_core.so");
        String path = new File(folder.getRoot().listFiles()[0], "libriru_core.so").getCanonicalPath();
        DetectorResult result = run(new AppParanoidCheck());
        assertEquals(result.details, 3, result.status);
        boolean found = false;
        // Looks for the memory-maps item whose description has the permissions, the resolved path
        // and an Rss field, ending in the riru tag.
        for (DetectionItem3 item : DetectionItemParser.parse(result.details)) {
            found |= item.name.equals("Memory maps") && item.description.contains(" r--s " + path + " Rss=")
                    && item.description.endsWith("(riru)");
        }
        assertTrue(result.details, found);
        assertEquals(planted.capacity(), 4096);
    }
}

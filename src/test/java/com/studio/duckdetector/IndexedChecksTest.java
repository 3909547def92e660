/*
 * Plants conditions on the host, then runs IndexedCheck by index and checks both the status and
 * the details parsed by the card parsers. The planted conditions are a kernel log line, the
 * os.version property, a file under /data/adb, a tmpfs mount and a boot property. The kernel-log,
 * /data/adb and mount tests write outside the test folder, so they pass only where the process may
 * write /dev/kmsg, create /data/adb and run mount. Each test undoes its change in finally, except
 * for the log line and the property override, which are not removed here.
 */
package com.studio.duckdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * Runs the numbered checks of the scan list as DuckCheckRunner calls them, each on something the
 * test plants on this host, and reads their details back through the parsers the cards use.
 */
@RunWith(RobolectricTestRunner.class)
public final class IndexedChecksTest {
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    /**
     * Passes null where InjectionChecksTest's run passes a continuation, and casts the return
     * directly. This works only for checks that return their DetectorResult without suspending.
     */
    private static DetectorResult scan(int index) {
        return (DetectorResult) new IndexedCheck(index).scan(RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void auditForgeFlagsRewrittenDenialInKernelLog() throws Exception {
        // A denial of su under an app's domain, as a tool that rewrites the log leaves it.
        long serial = System.nanoTime() % 1000000000L;
        // The serial (nanoTime modulo 1e9, e.g. 12345678901234 gives 678901234) differs between
        // runs, so the expected finding matches this run's line and not one an earlier run left in
        // the log.
        try (FileOutputStream kmsg = new FileOutputStream("/dev/kmsg")) {
            kmsg.write(("audit: type=1400 audit(1700000000.123:" + serial + "): avc:  denied  { read } for  pid=1 comm=\"su\""
                    + " name=\"x\" scontext=u:r:untrusted_app:s0:c12 tcontext=u:object_r:system_file:s0 tclass=file\n")
                    .getBytes(StandardCharsets.US_ASCII));
        }
        DetectorResult result = scan(0);
        // The details go in as the assertion message, so a failure prints the check's whole
        // output.
        assertEquals(result.details, 3, result.status);
        assertTrue(result.details, AuditForgeContentParser.parse(result.details).detectedItems.contains(new AuditForgeDetectionItem(
                "contextMismatch", "Denial of comm=su carries scontext=u:r:untrusted_app:s0:c12 (audit " + serial + ")", "HIGH")));
    }

    @Test
    public void kernelInfoFlagsTelegramMarkInRelease() {
        // os.version is JVM-wide, so it is saved here and restored in finally for the tests that
        // follow.
        String release = System.getProperty("os.version");
        System.setProperty("os.version", "6.1.57-android14-t.me/duckkernel");
        try {
            DetectorResult result = scan(1);
            assertTrue(result.details, result.status >= 2);
            ParsedKernelContent parsed = KernelContentParser.parse(result.details);
            assertTrue(parsed.toString(), parsed.suspiciousFindings.contains(
                    new KernelFindingItem("TELEGRAM_REF", "Telegram reference in kernel version", "t.me/duckkernel")));
            // Only one mark is planted in the version string, so the method item must count
            // exactly 1 at level 2.
            assertTrue(parsed.toString(), parsed.detectionMethods.contains(new KernelMethodItem("versionString", "1 mark(s)", 2)));
        } finally {
            System.setProperty("os.version", release);
        }
    }

    @Test
    public void kernelRootFlagsPlantedKernelSuDaemon() throws Exception {
        // The host is no Android device: the test makes /data/adb/ksud and takes it away again.
        File adb = new File("/data/adb");
        // Records which directories this test creates, so finally removes only those and leaves an
        // existing /data or /data/adb alone; madeData is read before mkdirs creates the parent.
        boolean madeData = !adb.getParentFile().exists();
        boolean madeAdb = !adb.exists() && adb.mkdirs();
        File ksud = new File(adb, "ksud");
        // createNewFile returns false for an existing ksud, so the test stops before its try block
        // and never deletes a file it did not make.
        assertTrue(ksud.createNewFile());
        try {
            DetectorResult result = scan(2);
            assertEquals(result.details, 3, result.status);
            ParsedKernelRootContent parsed = KernelRootContentParser.parse(result.details);
            // The planted file must be attributed to KernelSU alone, with magisk left false.
            assertTrue(parsed.toString(), parsed.detected && parsed.kernelSu && !parsed.magisk);
            assertTrue(parsed.toString(), parsed.findings.contains(new KernelRootFinding("KernelSU", "/data/adb/ksud exists", "HIGH")));
        } finally {
            ksud.delete();
            if (madeAdb) {
                adb.delete();
            }
            if (madeData) {
                adb.getParentFile().delete();
            }
        }
    }

    @Test
    public void mountsFlagPlantedMagiskMount() throws Exception {
        File point = temp.newFolder();
        // Mounts a tmpfs whose source name is magisk and requires exit code 0. The expected
        // finding echoes the source, the mount point, the type and the tag.
        assertEquals(0, new ProcessBuilder("mount", "-t", "tmpfs", "magisk", point.getPath()).inheritIO().start().waitFor());
        try {
            DetectorResult result = scan(5);
            assertEquals(result.details, 3, result.status);
            ParsedMountContent parsed = MountContentParser.parse(result.details);
            assertTrue(parsed.toString(), parsed.detected && parsed.magiskMount);
            assertTrue(parsed.toString(), parsed.findings.contains(new ReportData("magiskMount",
                    "magisk on " + point.getPath() + " type tmpfs (magisk)", "HIGH")));
        } finally {
            // Unmounting in finally removes the mount even when an assertion failed; its exit code
            // is not checked.
            new ProcessBuilder("umount", point.getPath()).inheritIO().start().waitFor();
        }
    }

    @Test
    public void selinuxFlagsPermissiveBootProperty() {
        // The override makes the check's read of ro.boot.selinux return permissive; both the state
        // item and the method item must name that property.
        ShadowSystemProperties.override("ro.boot.selinux", "permissive");
        DetectorResult result = scan(6);
        assertEquals(result.details, 3, result.status);
        ParsedSelinuxContent parsed = SelinuxContentParser.parse(result.details);
        assertTrue(parsed.toString(), parsed.deviceStates.contains(new SelinuxStateItem("ro.boot.selinux", "permissive", 2)));
        assertTrue(parsed.toString(), parsed.detectionMethods.contains(
                new SelinuxMethodItem(2, "bootProperty", "permissive", "ro.boot.selinux")));
    }
}

/*
 * Calls four detectors' scan methods directly with a null continuation and checks the returned
 * status code and detail lines. Each check runs first on the bare Robolectric environment and then
 * after a system property is planted or packages are installed. The cast to DetectorResult means
 * each of these scans must finish without suspending.
 */
package com.studio.duckdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * Runs the four detectors of the scan list through DetectionModule, as DuckCheckRunner calls them,
 * on properties and packages that each test sets in Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public final class DetectionModulesTest {

    private static DetectorResult scan(DetectionModule module) {
        return (DetectorResult) module.scan(RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void suBinaryReportsWhatThisHostHas() {
        // The fixed Android paths are absent here; su on this host's PATH (Debian ships
        // /usr/bin/su) is what the check can find.
        String hostSu = null;
        // Keeps the first directory on PATH that holds su.
        for (String dir : System.getenv("PATH").split(":")) {
            if (hostSu == null && new File(dir, "su").exists()) {
                hostSu = new File(dir, "su").getAbsolutePath();
            }
        }
        DetectorResult result = scan(new RootDetector(0));
        // Expects status 3 when the host has su and 1 otherwise; passing the details as the
        // message prints the whole report on failure.
        assertEquals(result.details, hostSu != null ? 3 : 1, result.status);
        // A clean result states how many paths it checked, 20.
        assertTrue(result.details, result.details.contains(hostSu != null
                ? "STATE|-|suBinary|" + hostSu + "\n" : "INFO|I|suPathsChecked|20\n"));
        assertTrue(result.details, result.details.contains("METHOD|G|nativeSyscall|"));
    }

    @Test
    public void systemPropertiesFlagDebuggableBuild() {
        // The clean baseline shows that the status 3 below comes from the override alone.
        assertEquals(1, scan(new RootDetector(1)).status);
        ShadowSystemProperties.override("ro.debuggable", "1");
        DetectorResult result = scan(new RootDetector(1));
        assertEquals(3, result.status);
        assertTrue(result.details, result.details.contains("System debuggability: 1 (ro.debuggable)"));
        assertTrue(result.details, result.details.contains("ro.debuggable: 1 \u26d4"));
    }

    @Test
    public void playIntegrityFixFlagsPihooksProperty() {
        DetectorResult clean = scan(new PlayIntegrityFixDetector());
        assertEquals(1, clean.status);
        assertTrue(clean.details.startsWith("PIF_CLEAN\n"));
        // The property name appears in the PROPERTY line without its persist.sys. prefix.
        ShadowSystemProperties.override("persist.sys.pihooks_MODEL", "Pixel 8 Pro");
        DetectorResult result = scan(new PlayIntegrityFixDetector());
        assertEquals(3, result.status);
        assertTrue(result.details, result.details.startsWith("PIF_DETECTED\nCATEGORY|Device Spoofing|device_spoof\n"
                + "PROPERTY|pihooks_MODEL|Pixel 8 Pro\nEND_PIF\n"));
    }

    @Test
    public void dangerousAppsReportsInstalledPackageWithItsMethod() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // With ten apps or fewer the list counts as filtered and the PackageManager check is skipped.
        for (int i = 0; i < 10; i++) {
            packages.installPackage(packageInfo("org.example.app" + i));
        }
        // Ten ordinary packages and no known one give status 1.
        DetectorResult none = scan(new DangerousAppsScanner());
        assertEquals(none.details, 1, none.status);
        // The eleventh package lifts the list over ten, so the PackageManager check runs and
        // reports this package with that method, at warning status 2.
        packages.installPackage(packageInfo("com.topjohnwu.magisk"));
        DetectorResult result = scan(new DangerousAppsScanner());
        assertEquals(2, result.status);
        assertTrue(result.details, result.details.contains("DANGEROUS_APPS_LIST\nAPP|com.topjohnwu.magisk|Magisk|PackageManager\nEND_LIST"));
    }

    private static PackageInfo packageInfo(String name) {
        // Only the package name is filled in.
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        return info;
    }
}

package com.studio.duckdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

/**
 * The per-check result cards after a scan, through MainActivity after the first run was answered:
 * a planted hook-engine mapping shows as a finding in the memory-integrity card, its row opens the
 * detail dialog with the finding's full text, and the dialog's copy button puts the finding on the
 * clipboard and shows a toast.
 */
@RunWith(RobolectricTestRunner.class)
public final class FindingCardsTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    /**
     * The buffers are kept in fields so both mappings stay live, and stay in /proc/self/maps,
     * until unmap runs.
     */
    private MappedByteBuffer planted;
    private MappedByteBuffer zygisk;
    /**
     * The exact text the memory-integrity finding shows for the planted file; several tests look
     * for it verbatim.
     */
    private String detail;

    @Before
    public void firstRunAnsweredAndEngineMapped() throws Exception {
        PreferencesSyncTest.newStart();
        // These stored answers mark the agreement, the network question and the language as
        // answered, so MainActivity goes straight to the scan. Consent 2 is the refusal, as
        // FirstRunDialogsTest's deny test shows. commit() writes them before the activity is
        // built.
        app.getSharedPreferences("duck_detector_sync_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("agreement_accepted", true).putInt("network_consent", 2)
                .putBoolean("network_consent_asked", true).putBoolean("language_asked", true)
                .putString("language", "en").commit();
        // The canonical path is used because /proc/self/maps lists resolved paths, and the
        // temporary folder may sit behind a symlink.
        File file = new File(folder.newFolder(), "libfrida-agent-64.so");
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // One page of real content is written so the 4096-byte read-only mapping has file data
            // behind it.
            out.write(new byte[4096]);
            // A mapping outlives the channel that made it, so closing the file at the end of the
            // try block leaves it mapped.
            planted = out.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, 4096);
        }
        // "r--s" is the permissions column of a read-only shared mapping, which is what
        // MapMode.READ_ONLY gives.
        detail = file.getCanonicalPath() + " mapped r--s (frida)";
        // A second library, matched by another rule, gives the row that the first test finds by
        // its ending.
        File module = new File(folder.newFolder(), "libzygisk_module.so");
        try (RandomAccessFile out = new RandomAccessFile(module, "rw")) {
            out.write(new byte[4096]);
            zygisk = out.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, 4096);
        }
    }

    /** Unmaps the planted libraries, so that later tests in this process scan a clean map. */
    @After
    public void unmap() throws Exception {
        // This unmaps at once instead of waiting for garbage collection, which could leave the
        // libraries in the maps file for later scans. A buffer's cleaner runs only once, so a
        // second call, as the clean-card test makes, does nothing. The buffers must not be read
        // after this.
        java.lang.reflect.Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) field.get(null);
        unsafe.invokeCleaner(planted);
        unsafe.invokeCleaner(zygisk);
    }

    /**
     * Collects every TextView depth-first, the given view before its children.
     */
    private static void views(View view, ArrayList<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Returns the first TextView whose whole text equals text, not one that merely contains it;
     * returns null when none does.
     */
    private static TextView find(View root, String text) {
        ArrayList<TextView> out = new ArrayList<>();
        views(root, out);
        for (TextView view : out) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view around v, as a tap on it would. */
    private static void tap(View v) {
        // This assumes a clickable ancestor exists. Without one the loop runs off the top of the
        // view tree and fails.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Idling lets the click's state change and redraw happen before the next assertion reads
        // the views.
        ShadowLooper.idleMainLooper();
    }

    /** Runs the scan to its end; returns the main window's root. */
    private View scanned() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ScanScreenTest.awaitSummary(controller.get());
        return controller.get().getWindow().getDecorView();
    }

    @Test
    public void theFindingCardsShowThePlantedFindings() throws Exception {
        View root = scanned();
        assertTrue(find(root, detail) != null);
        assertTrue(find(root, "Hook Library") != null);
        // The planted findings are HIGH: they stand in a "Critical" severity card.
        assertTrue(find(root, "Critical") != null);
        ArrayList<TextView> texts = new ArrayList<>();
        views(root, texts);
        boolean zygiskRow = false;
        for (TextView view : texts) {
            // Matched by its ending, because the row starts with the temporary folder's path,
            // which differs on each run.
            zygiskRow |= view.getText().toString().endsWith("libzygisk_module.so mapped r--s (zygisk)");
        }
        assertTrue(zygiskRow);
    }

    /**
     * The memory-integrity and mount cards show their DetectionScreen sections over the finding
     * rows; a tap opens a section's rows (the code-change kinds, the mount traces and the
     * path-permission probe).
     */
    @Test
    public void theIntegrityAndMountSectionsOpen() throws Exception {
        View root = scanned();
        // Sections start closed: their rows are absent until the title is tapped.
        assertTrue(find(root, "Inline hook") == null);
        tap(find(root, app.getString(R.string.code_integrity_analysis)));
        assertTrue(find(root, "Inline hook") != null);
        assertTrue(find(root, "Magisk mount") == null);
        tap(find(root, app.getString(R.string.native_mount_analysis)));
        assertTrue(find(root, "Magisk mount") != null);
        ArrayList<TextView> texts = new ArrayList<>();
        views(root, texts);
        boolean coverage = false;
        for (TextView view : texts) {
            // The counts depend on the host, so only the shape is checked, e.g. "12/15 accessible,
            // 3 denied (80%)".
            coverage |= view.getText().toString().matches("\\d+/\\d+ accessible, \\d+ denied \\(\\d+%\\)");
        }
        assertTrue(coverage);
    }

    /**
     * The LSPosed card's status header (ProbeOperation): a MEDIUM finding (dex2oat inlining off)
     * shows "Xposed Detected" with the suspicious subtitle and a badge of one, and the finding's
     * line; the audit-log forgery card shows its own header.
     */
    @Test
    public void theLsposedCardShowsItsStatusHeader() throws Exception {
        // The override is set back in the finally block so later tests in this process see no
        // dex2oat flag.
        ShadowSystemProperties.override("dalvik.vm.dex2oat-flags", "--inline-max-code-units=0");
        try {
            View root = scanned();
            assertTrue(find(root, app.getString(R.string.xposed_detected)) != null);
            assertTrue(find(root, app.getString(R.string.suspicious_indicators)) != null);
            // The badge shows the finding count, here the single MEDIUM finding.
            assertTrue(find(root, "1") != null);
            assertTrue(find(root, "Dalvik Property: dalvik.vm.dex2oat-flags=--inline-max-code-units=0") != null);
            // The audit card's header depends on the host's kernel log, so either header is
            // accepted.
            assertTrue(find(root, app.getString(R.string.tampering_detected)) != null || find(root, app.getString(R.string.intact)) != null);
        } finally {
            ShadowSystemProperties.override("dalvik.vm.dex2oat-flags", "");
        }
    }

    /** Without the planted libraries the memory-integrity card shows its "verified" row (MemoryCheckLambda). */
    @Test
    public void aCleanMemoryIntegrityCardShowsItsVerifiedRow() throws Exception {
        // Unmapping first makes the scan see no planted library. The @After call that follows has
        // nothing left to clean.
        unmap();
        View root = scanned();
        assertTrue(find(root, detail) == null);
        assertTrue(find(root, app.getString(R.string.memory_integrity_verified)) != null);
    }

    /** A planted KernelSU daemon shows in the kernel-root card's section as a KernelSU row once opened. */
    @Test
    public void theKernelRootCardShowsAPlantedKernelSu() throws Exception {
        // The host is no Android device: the test makes /data/adb/ksud and takes it away again.
        File adb = new File("/data/adb");
        // These record which directories the test creates, so the finally block removes only those
        // and leaves existing ones.
        boolean madeData = !adb.getParentFile().exists();
        boolean madeAdb = !adb.exists() && adb.mkdirs();
        File ksud = new File(adb, "ksud");
        // This fails if ksud already exists. The try block is then never entered, so a file the
        // test did not make is never deleted.
        assertTrue(ksud.createNewFile());
        try {
            View root = scanned();
            assertTrue(find(root, "KernelSU") == null);
            tap(find(root, app.getString(R.string.native_syscall_detection)));
            assertTrue(find(root, "KernelSU") != null);
            assertTrue(find(root, "Magisk") == null);
        } finally {
            ksud.delete();
            if (madeAdb) {
                // File.delete removes a directory only when it is empty.
                adb.delete();
            }
            if (madeData) {
                adb.getParentFile().delete();
            }
        }
    }

    /** The hook-framework card draws its items as DetectorScreen rows: the item's name, then its text. */
    @Test
    public void theHookFrameworkCardShowsItsItems() throws Exception {
        View root = scanned();
        assertTrue(find(root, "Memory maps") != null);
        ArrayList<TextView> texts = new ArrayList<>();
        views(root, texts);
        boolean planted = false;
        for (TextView view : texts) {
            String text = view.getText().toString();
            // The first word of detail is the canonical path. The row puts " Rss=" after the path
            // and ends with the rule's tag.
            planted |= text.contains(detail.split(" ")[0] + " Rss=") && text.endsWith("(frida)");
        }
        assertTrue(planted);
    }

    /** The SELinux card shows the mode that the host gives while closed; a tap opens its sections. */
    @Test
    public void theSelinuxCardShowsTheModeAndOpens() throws Exception {
        // The expected mode comes from running the SELinux check on this host, because the mode
        // differs between hosts.
        SelinuxMode mode = SelinuxContentParser.parse(((DetectorResult) new SelinuxPolicyDetector().scan(app, null)).details).selinuxMode;
        View root = scanned();
        TextView chip = find(root, app.getString(R.string.selinux_mode, mode.name()));
        assertTrue(chip != null);
        assertTrue(find(root, "/sys/fs/selinux/context") == null);
        tap(chip);
        assertTrue(find(root, "/sys/fs/selinux/context") != null);
        // Once opened, the card no longer shows the mode chip.
        assertTrue(find(root, app.getString(R.string.selinux_mode, mode.name())) == null);
    }

    /** A ROM's build property shows in the custom-ROM card: its title, and the method that found it. */
    @Test
    public void theCustomRomCardShowsAPlantedRomProperty() throws Exception {
        ShadowSystemProperties.override("ro.lineage.version", "21.0");
        try {
            View root = scanned();
            assertTrue(find(root, app.getString(R.string.custom_rom_detected)) != null);
            assertTrue(find(root, "Property") != null);
        } finally {
            // The property is set back so later scans in this process find no custom-ROM property.
            ShadowSystemProperties.override("ro.lineage.version", "");
        }
    }

    @Test
    public void aFindingOpensItsDetailsAndCopiesItsText() throws Exception {
        tap(find(scanned(), detail));
        // The latest dialog is the one the tap has just opened.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(find(dialog, app.getString(R.string.full_details)) != null);
        assertTrue(find(dialog, detail) != null);

        tap(find(dialog, app.getString(R.string.copy)));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Clipboard text layout: "Category: <category>\nSeverity: <severity>", a blank line, then
        // the detail.
        assertEquals("Category: Hook Library\nSeverity: HIGH\n\n" + detail,
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast());

        tap(find(dialog, app.getString(R.string.close)));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theKernelCardShowsTheKernelReleaseAndItsBehaviour() throws Exception {
        View root = scanned();
        // The device-info panel's kernel row holds the release alone (the generic card joined it
        // to its key), under the panel's section titles and beside the behaviour flags.
        assertTrue(find(root, System.getProperty("os.version")) != null);
        assertTrue(find(root, app.getString(R.string.kernel_behavior)) != null);
        assertTrue(find(root, app.getString(R.string.kernel_kptr_exposed)) != null);
        assertTrue(find(root, app.getString(R.string.supported_abis)) != null);
    }

    @Test
    public void theAuditForgeXposedAndPifCardsExplainTheirChecks() throws Exception {
        View root = scanned();
        assertTrue(find(root, app.getString(R.string.what_is_audit_forge)) != null);
        assertTrue(find(root, app.getString(R.string.audit_forge_check_explanation)) != null);
        assertTrue(find(root, app.getString(R.string.xposed_check_explanation)) != null);
        assertTrue(find(root, app.getString(R.string.pif_explanation)) != null);
    }

    /** The app scan's panel reads clean on the host; a planted spoofing property shows in the PIF panel. */
    @Test
    public void theAppScanAndSpoofPanelsShowTheirStatus() throws Exception {
        ShadowSystemProperties.override("persist.sys.pihooks_ID", "spoofed");
        try {
            View root = scanned();
            assertTrue(find(root, app.getString(R.string.application_scan)) != null);
            assertTrue(find(root, app.getString(R.string.no_dangerous_apps_found)) != null);
            assertTrue(find(root, app.getString(R.string.integrity_spoof_status)) != null);
            assertTrue(find(root, app.getString(R.string.spoofing_module_active)) != null);
        } finally {
            ShadowSystemProperties.override("persist.sys.pihooks_ID", "");
        }
    }

    /**
     * A card without a findings list (here SU Binary) opens the check details dialog
     * (ProbeHandler) on a tap: the check's name, its detection methods, its full details as the
     * check wrote them; copy puts them on the clipboard, close shuts the dialog.
     */
    @Test
    public void aCheckCardOpensItsFullDetails() throws Exception {
        // The check is run directly to learn its name, description and details, because all three
        // depend on the host.
        DetectorResult expected = (DetectorResult) new RootDetector(0).scan(app, null);
        tap(find(scanned(), expected.name));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(find(dialog, expected.name) != null);
        assertTrue(find(dialog, app.getString(R.string.detection_methods)) != null);
        assertTrue(find(dialog, app.getString(R.string.full_details)) != null);
        assertTrue(find(dialog, expected.details) != null);
        ArrayList<TextView> texts = new ArrayList<>();
        views(dialog, texts);
        boolean methods = false;
        for (TextView view : texts) {
            // The methods are listed one per line as "name: value", daemonScan first.
            methods |= view.getText().toString().startsWith("daemonScan: ") && view.getText().toString().contains("\nfileScan: ");
        }
        assertTrue(methods);

        tap(find(dialog, app.getString(R.string.copy)));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Clipboard text layout: name, description, a blank line, then the details.
        assertEquals(expected.name + "\n" + expected.description + "\n\n" + expected.details,
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(find(dialog, app.getString(R.string.close)));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}

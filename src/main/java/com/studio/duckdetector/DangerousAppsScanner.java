/*
 * Decides whether any package from a fixed list of root, hooking and app-hiding tools is present
 * on the device, and returns one DetectorResult describing it. scan runs its checks in a fixed
 * order: the PackageManager list, directory listings of Android/data and Android/obb (plain, with
 * a zero-width space and with ignorable code points), FUSE stat, a native stat, indicator files, a
 * binder probe and the accessibility settings. Each check records its hits in one shared
 * LinkedHashMap of Finding objects keyed by package name, adding a method label only if it is not
 * already there. Once every check has run, packages found only by non-PackageManager means while
 * missing from an otherwise unfiltered package list are reported as hidden. The map is then
 * rendered into a summary plus a line-oriented details block.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.provider.Settings;
import android.text.TextUtils;

import com.studio.duckdetector.detector.NativeDetector;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Detection module whose only shared state is three lookup collections built at construction and
 * never modified afterwards, so scan can be called repeatedly with independent results.
 */
public final class DangerousAppsScanner implements DetectionModule {
    // Files or directories left behind by specific apps, mapped to the owning package
    public final Object indicatorPaths = MapsKt.mapOf(new Pair("/dev/cpuset/scene-daemon", "com.omarea.vtools"),
            new Pair("/dev/memcg/scene_active", "com.omarea.vtools"),
            new Pair("/dev/memcg/scene_idle", "com.omarea.vtools"),
            new Pair("/dev/scene", "com.omarea.vtools"),
            new Pair("/sdcard/MT2", "bin.mt.termex"),
            new Pair("/sdcard/NP", "com.wn.app.np"),
            new Pair("/sdcard/xinhao", "com.termux"),
            new Pair("/sdcard/Download/advanced/", "com.byyoung.setting"),
            new Pair("/sdcard/.OShin", "com.suqi8.oshin"));
    /**
     * Holds the /sdcard keys of indicatorPaths; the hidden-app comparison treats these labels like
     * PackageManager and ignores them, so a storage leftover alone never marks a package as
     * hidden.
     */
    public final Set suspiciousPaths = SetsKt.setOf(new String[]{"/sdcard/MT2", "/sdcard/NP", "/sdcard/xinhao",
            "/sdcard/Download/advanced/", "/sdcard/.OShin"});
    /**
     * Map from package name to display name, typed as Object and cast to Map in scan; its keys are
     * the only packages any check can report, apart from the two hard-coded fallbacks in the
     * binder and accessibility checks.
     */
    public final Object knownApps;

    /**
     * Pairs are listed as (package name, display name); a duplicated package key would keep only
     * the later display name, since mapOf overwrites earlier entries.
     */
    public DangerousAppsScanner() {
        // Several packages share a display name, so output and lookups must go by package name,
        // which stays unique per entry.
        Pair[] apps = new Pair[]{
                new Pair("org.lsposed.manager", "LSPosed Manager"),
                new Pair("org.lsposed.lspatch", "LSPatch"),
                new Pair("de.robv.android.xposed.installer", "Xposed Installer"),
                new Pair("io.github.vvb2060.magisk", "Magisk alpha"),
                new Pair("com.topjohnwu.magisk", "Magisk"),
                new Pair("me.weishu.exp", "TaiChi"),
                new Pair("me.simpleHook", "SimpleHook"),
                new Pair("top.hookvip.pro", "HookVip Pro"),
                new Pair("Hook.JiuWu.Xp", "JiuWu Hook"),
                new Pair("com.bug.hookvip", "HookVip"),
                new Pair("lin.xposed", "Lin Xposed"),
                new Pair("com.tsng.hidemyapplist", "Hide My Applist"),
                new Pair("com.tsng.pzyhrx.hma", "HMA"),
                new Pair("com.topmiaohan.hidebllist", "Hide Blacklist"),
                new Pair("zako.zako.zako", "Zako Hide"),
                new Pair("eu.chainfire.supersu", "SuperSU"),
                new Pair("com.noshufou.android.su", "Superuser"),
                new Pair("com.koushikdutta.superuser", "Superuser"),
                new Pair("com.thirdparty.superuser", "Superuser"),
                new Pair("com.yellowes.su", "SU"),
                new Pair("com.kingroot.kinguser", "KingRoot"),
                new Pair("com.kingo.root", "KingoRoot"),
                new Pair("com.smedialink.oneclickroot", "OneClickRoot"),
                new Pair("com.rifsxd.ksunext", "KSU Next"),
                new Pair("io.github.a13e300.ksuwebui", "KSU WebUI"),
                new Pair("com.sukisu.ultra", "SuKiSu Ultra"),
                new Pair("com.lerist.fakelocation", "Fake Location"),
                new Pair("com.zhufucyd.motion_emulator", "Motion Emulator"),
                new Pair("com.cshlolss.vipkill", "VIP Kill"),
                new Pair("com.modify.installer", "Modify Installer"),
                new Pair("lucky.patcher", "Lucky Patcher"),
                new Pair("com.chelpus.lackypatch", "Lucky Patcher"),
                new Pair("com.android.vending.billing.InAppBillingService.LUCK", "Lucky Patcher"),
                new Pair("ru.maximoff.apktool", "APKTool"),
                new Pair("bin.mt.termex", "MT Manager"),
                new Pair("io.github.qauxv", "QAuxiliary"),
                new Pair("com.fkzhang.wechatxposed", "WeChat Xposed"),
                new Pair("me.iacn.biliroaming", "BiliRoaming"),
                new Pair("com.padi.hook.hookqq", "HookQQ"),
                new Pair("top.sacz.timtool", "TIM Tool"),
                new Pair("com.sevtinge.hyperceiler", "HyperCeiler"),
                new Pair("github.tornaco.android.thanos", "Thanox"),
                new Pair("tornaco.apps.shortx", "ShortX"),
                new Pair("com.omarea.vtools", "Scene"),
                new Pair("name.monwf.customiuizer", "Customiuizer"),
                new Pair("com.coderstory.toolkit", "Codestore Toolkit"),
                new Pair("com.silverlab.app.deviceidchanger.free", "Device ID Changer"),
                new Pair("com.houvven.guise", "Guise"),
                new Pair("com.houvven.impad", "IMPad"),
                new Pair("cn.geektang.privacyspace", "Privacy Space"),
                new Pair("moe.shizuku.privileged.api", "Shizuku"),
                new Pair("me.gm.cleaner", "Storage Isolation"),
                new Pair("moe.shizuku.redirectstorage", "Storage Redirect"),
                new Pair("nep.timeline.freezer", "Freezer"),
                new Pair("cn.myflv.noactive", "NoActive"),
                new Pair("web1n.stopapp", "StopApp"),
                new Pair("com.termux", "Termux"),
                new Pair("com.didjdk.adbhelper", "ADB Helper"),
                new Pair("me.bingyue.IceCore", "IceCore"),
                new Pair("o.dyoo", "Dyoo"),
                new Pair("com.demo.serendipity", "Serendipity"),
                new Pair("me.teble.xposed.autodaily", "AutoDaily"),
                new Pair("moe.fuqiuluo.portal", "Portal"),
                new Pair("com.github.tianma8023.xposed.smscode", "XposedSmsCode"),
                new Pair("xzr.hkf", "HKF"),
                new Pair("xzr.konabess", "Konabess"),
                new Pair("com.xayah.databackup.foss", "DataBackup"),
                new Pair("com.byyoung.setting", "ByYoung Setting"),
                new Pair("com.junge.algorithmAidePro", "Algorithm Aide Pro"),
                new Pair("tmgp.atlas.toolbox", "Atlas Toolbox"),
                new Pair("com.wn.app.np", "NP App"),
                new Pair("top.bienvenido.saas.i18n", "Saas i18n"),
                new Pair("com.syyf.quickpay", "QuickPay"),
                new Pair("tornaco.apps.shortx.ext", "ShortX Ext"),
                new Pair("com.mio.kitchen", "Mio Kitchen"),
                new Pair("eu.faircode.xlua", "XLua"),
                new Pair("com.dna.tools", "DNA Tools"),
                new Pair("cn.myflv.monitor.noactive", "NoActive Monitor"),
                new Pair("com.yuanwofei.cardemulator.pro", "Card Emulator Pro"),
                new Pair("com.suqi8.oshin", "Oshin"),
                new Pair("me.hd.wauxv", "Wauxv"),
                new Pair("have.fun", "Have Fun"),
                new Pair("miko.client", "Miko Client"),
                new Pair("com.kooritea.fcmfix", "FCM Fix"),
                new Pair("com.twifucker.hachidori", "Twifucker"),
                new Pair("com.luckyzyx.luckytool", "LuckyTool"),
                new Pair("cn.lyric.getter", "Lyric Getter"),
                new Pair("com.parallelc.micts", "MICTS"),
                new Pair("me.plusne", "Plusne"),
                new Pair("com.hchen.appretention", "App Retention"),
                new Pair("com.hchen.switchfreeform", "Switch Freeform"),
                new Pair("cn.aodlyric.xiaowine", "XiaoWine Lyric"),
                new Pair("nep.timeline.re_telegram", "RE Telegram"),
                new Pair("com.fuck.android.rimet", "Fuck Rimet"),
                new Pair("cn.kwaiching.hook", "Kwai Hook"),
                new Pair("cn.android.x", "Android X"),
                new Pair("cc.aoeiuv020.iamnotdisabled.hook", "IAmNotDisabled"),
                new Pair("vn.kwaiching.tao", "Kwai Tao"),
                new Pair("com.nnnen.plusne", "Plusne"),
                new Pair("one.yufz.hmspush", "HMS Push"),
                new Pair("cn.fuckhome.xiaowine", "XiaoWine"),
                new Pair("com.fankes.tsbattery", "TSBattery"),
                new Pair("com.rkg.IAMRKG", "IAMRKG"),
                new Pair("com.ddm.qute", "Qute"),
                new Pair("kk.dk.anqu", "Anqu"),
                new Pair("com.qq.qcxm", "QQ Module"),
                new Pair("com.wei.vip", "Wei VIP"),
                new Pair("dknb.con", "DKNB"),
                new Pair("dknb.coo8", "DKNB"),
                new Pair("com.tencent.jingshi", "Jingshi"),
                new Pair("com.tencent.JYNB", "JYNB"),
                new Pair("com.apocalua.run", "Apocalua Run"),
                new Pair("io.github.Retmon403.oppotheme", "Oppo Theme"),
                new Pair("com.fankes.enforcehighrefreshrate", "High Refresh Rate"),
                new Pair("es.chiteroman.bootloaderspoofer", "Bootloader Spoofer"),
                new Pair("com.hchai.rescueplan", "Rescue Plan")};
        // MapsKt.mapOf turns the pairs into the lookup used by every check. Its key order
        // decides the order in which each loop visits the apps.
        this.knownApps = MapsKt.mapOf(apps);
    }

    // Lists Android/data and Android/obb through paths padded with invisible code points,
    // which can slip past path-based hiding filters.
    public static LinkedHashSet listExternalAppDirs() {
        // Every Throwable, checked ones included, is rethrown unchanged through sneakyThrow, so
        // the method declares no checked exceptions.
        try {
            // Insertion-ordered set of entry names from the first listing attempt that returned
            // anything.
            LinkedHashSet set = new LinkedHashSet<>();
            // Each string is one code point that gets spliced into the path, one attempt at a
            // time.
            List ignorables = CollectionsKt.listOf(new String[]{"\u00ad",
                    "\u034f", "\u061c", "\u115f", "\u1160", "\u17b4", "\u17b5", "\u180b", "\u180c", "\u180d", "\u180e",
                    "\u180f", "\u200c", "\u200d", "\u200e", "\u200f", "\u202a", "\u202b", "\u202c", "\u202d", "\u202e",
                    "\u2060", "\u2061", "\u2062", "\u2063", "\u2064", "\u2066", "\u2067", "\u2068", "\u2069", "\u206a",
                    "\u206b", "\u206c", "\u206d", "\u206e", "\u206f", "\u3164", "\ufe00", "\ufe01", "\ufe02", "\ufe0f",
                    "\ufeff", "\uffa0"});
            // Both roots are tried in order and feed into the same set.
            for (String dir : CollectionsKt.listOf(new String[]{"/sdcard/Android/data",
                    "/sdcard/Android/obb"})) {
                // For each code point, up to three padded spellings of the path are attempted
                // before moving to the next code point.
                for (String ignorable : (List<String>) ignorables) {
                    // Caps the effort; it only ends the inner loop once more than 50 names are
                    // already collected.
                    if (set.size() > 50) {
                        break;
                    }
                    // One Process variable is reused across the three path forms, so the previous
                    // child is destroyed before the next exec and the finally block destroys the
                    // last one.
                    Process process = null;
                    try {
                        // For dir "/sdcard/Android/data" and code point c, the three forms are
                        // "/sdcard/Android/data" + c + "/", "/sdcard/" + c + "Android/data" and
                        // "/sdcard" + c + "/Android/data", since substringAfterLast yields "data".
                        for (String path : CollectionsKt.listOf(new String[]{dir + ignorable + "/",
                                "/sdcard/" + ignorable + "Android/" + StringsKt.substringAfterLast(dir, "/", dir),
                                "/sdcard" + ignorable + "/Android/" + StringsKt.substringAfterLast(dir, "/", dir)})) {
                            if (process != null) {
                                process.destroy();
                            }
                            // Runs ls as a child process instead of File.listFiles, so the padded
                            // path string reaches the shell command unchanged.
                            process = Runtime.getRuntime().exec(new String[]{"ls", path});
                            InputStream inputStream = process.getInputStream();
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                    Charsets.UTF_8), 8192);
                            try {
                                Sequence lineReader = TextStreamsKt.lineSequence(reader);
                                // Reads stdout until EOF before waiting, so a full pipe buffer
                                // cannot stall the child while waitFor runs.
                                for (Iterator lines = lineReader.iterator(); lines.hasNext();) {
                                    String line = (String) lines.next();
                                    String name = StringsKt.trim(line).toString();
                                    // Blank lines and the "." and ".." entries are dropped;
                                    // everything else is kept as a candidate package directory
                                    // name.
                                    if (name.length() > 0 && !name.equals(".") && !name.equals("..")) {
                                        set.add(name);
                                    }
                                }
                            } catch (Throwable t) {
                                // On a read failure the reader is closed, with any close error
                                // attached as suppressed, and the original throwable goes on to
                                // the catch below.
                                CloseableKt.closeFinally(reader, t);
                                throw t;
                            }
                            reader.close();
                            // Waits at most one second after output ends, then kills a child that
                            // has not exited.
                            if (!process.waitFor(1L, TimeUnit.SECONDS)) {
                                process.destroyForcibly();
                            }
                            // Once any listing has produced names, the remaining path forms are
                            // skipped, and the check at the loop's end also skips the remaining
                            // code points for this root.
                            if (!set.isEmpty()) {
                                break;
                            }
                        }
                    } catch (Exception e) {
                    } finally {
                        if (process != null) {
                            process.destroy();
                        }
                    }
                    // Outer break for the same reason: one successful spelling per root is enough.
                    if (!set.isEmpty()) {
                        break;
                    }
                }
            }
            // May be empty when every attempt failed or produced no output, in which case the
            // ignorable-code-point check in scan reports nothing.
            return set;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixed display name; scan writes the same string into the DetectorResult it builds.
     */
    @Override
    public final String getName() {
        return "Dangerous Apps";
    }

    @Override
    public final Object scan(Context context, Continuation continuation) {
        try {
            // Package name to Finding, in order of first detection; that order becomes the order
            // of the findings list and of the APP lines in the details.
            LinkedHashMap map = new LinkedHashMap<>();
            // From Android 11 a short package list means the app list is being filtered
            boolean packageListVisible;
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    // The threshold of 10 packages is the heuristic for an unfiltered list. A failure counts as filtered, which
                    // disables the PackageManager check and the hidden-app comparison below.
                    packageListVisible = context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA).size() > 10;
                } catch (Exception e) {
                    packageListVisible = false;
                }
            } else {
                // Below API 30 the platform does not filter the installed-package list per app, so
                // the list is taken as complete.
                packageListVisible = true;
            }

            // Package names PackageManager reports; used both for the direct match and, later, as
            // the set of visible known apps.
            Set installed;
            try {
                // 128 is the same flag value as PackageManager.GET_META_DATA used above; if this
                // query throws, installed is empty, so no package gets a PackageManager label.
                Iterable installedApplications = context.getPackageManager().getInstalledApplications(128);
                // Presizing uses CollectionsKt.collectionSizeOrDefault, because installedApplications is
                // typed only as Iterable here.
                ArrayList packageNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(installedApplications, 10));
                for (ApplicationInfo info : (Iterable<ApplicationInfo>) installedApplications) {
                    packageNames.add(info.packageName);
                }
                // Converted to a set for constant-time contains in the per-app loops.
                installed = CollectionsKt.toSet(packageNames);
            } catch (Exception e) {
                installed = SetsKt.emptySet();
            }

            Map apps = (Map) this.knownApps;
            // When the list looks filtered this whole step is skipped, so a small package list can
            // never produce PackageManager findings.
            if (packageListVisible) {
                for (Map.Entry entry : (Set<Map.Entry>) apps.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    if (installed.contains(key)) {
                        // Get-or-create pattern used by every check: the first check to hit a
                        // package creates its Finding and fixes its position in the output order;
                        // later checks only append labels.
                        Finding finding = (Finding) map.get(key);
                        if (finding == null) {
                            finding = new Finding(key, value);
                            map.put(key, finding);
                        }
                        ArrayList methods = finding.methods;
                        // The contains checks keep methods free of duplicates when a
                        // method label could be added twice for the same key.
                        if (!methods.contains("PackageManager")) {
                            methods.add("PackageManager");
                        }
                    }
                }
            }

            // Merges two listings of each root, the File API and the ls command, so a name seen by
            // either one counts; the set removes duplicates between them.
            Set dirNames = new LinkedHashSet<>();
            for (String dir : CollectionsKt.listOf(new String[]{"/sdcard/Android/data",
                    "/sdcard/Android/obb"})) {
                try {
                    // listFiles returns null when the directory is unreadable, which the null
                    // check turns into no entries instead of an exception.
                    File[] files = new File(dir).listFiles();
                    if (files != null) {
                        for (File file : files) {
                            // Only directories count from the File API, whereas the ls output
                            // below is taken whole because ls gives no type information.
                            if (file.isDirectory()) {
                                dirNames.add(file.getName());
                            }
                        }
                    }
                } catch (Exception e) {
                }

                Process process = null;
                try {
                    // The trailing slash makes ls list the directory's contents.
                    process = Runtime.getRuntime().exec(new String[]{"ls", dir + "/"});
                    InputStream inputStream = process.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            Charsets.UTF_8), 8192);
                    try {
                        Sequence lineReader = TextStreamsKt.lineSequence(reader);
                        for (Iterator lines = lineReader.iterator(); lines.hasNext();) {
                            String line = (String) lines.next();
                            String name = StringsKt.trim(line).toString();
                            if (name.length() > 0 && !name.equals(".") && !name.equals("..")) {
                                dirNames.add(name);
                            }
                        }
                    } catch (Throwable t) {
                        // Same close-with-suppressed-error and rethrow as in listExternalAppDirs;
                        // the rethrown error is then swallowed by the catch below.
                        CloseableKt.closeFinally(reader, t);
                        throw t;
                    }
                    reader.close();
                    // Five-second limit after the output is drained; a child that has not exited
                    // by then is killed.
                    if (!process.waitFor(5L, TimeUnit.SECONDS)) {
                        process.destroyForcibly();
                    }
                } catch (Exception e) {
                } finally {
                    if (process != null) {
                        process.destroy();
                    }
                }
            }

            // A package whose directory name appears under either root gets one "Android/data
            // Directory Listing" label, even if it was found under obb.
            for (Map.Entry entry : (Set<Map.Entry>) apps.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (dirNames.contains(key)) {
                    Finding finding = (Finding) map.get(key);
                    if (finding == null) {
                        finding = new Finding(key, value);
                        map.put(key, finding);
                    }
                    ArrayList methods = finding.methods;
                    boolean found = false;
                    for (Object method : methods) {
                        // The duplicate test is a substring match on "Directory Listing" instead
                        // of the exact label, so any label containing that phrase suppresses the
                        // add.
                        if (StringsKt.contains((String) method, "Directory Listing", false)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        methods.add("Android/data Directory Listing");
                    }
                }
            }

            // Listing through a path containing a zero-width space
            Set zwcNames = new LinkedHashSet<>();
            Process zwcProcess = null;
            try {
                // take(..., 20) gives "/sdcard/Android/data" and last gives "/", so the command
                // lists "/sdcard/Android/data" + U+200B + "/".
                String[] command = {"ls", StringsKt.take("/sdcard/Android/data/", 20) + "\u200b"
                        + StringsKt.last("/sdcard/Android/data/")};
                zwcProcess = Runtime.getRuntime().exec(command);
                InputStream inputStream = zwcProcess.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                        Charsets.UTF_8), 8192);
                try {
                    Sequence lineReader = TextStreamsKt.lineSequence(reader);
                    for (Iterator lines = lineReader.iterator(); lines.hasNext();) {
                        String line = (String) lines.next();
                        String name = StringsKt.trim(line).toString();
                        if (name.length() > 0 && !name.equals(".") && !name.equals("..")) {
                            zwcNames.add(name);
                        }
                    }
                } catch (Throwable t) {
                    CloseableKt.closeFinally(reader, t);
                    throw t;
                }
                reader.close();
                if (!zwcProcess.waitFor(5L, TimeUnit.SECONDS)) {
                    zwcProcess.destroyForcibly();
                }
            } catch (Exception e) {
            } finally {
                if (zwcProcess != null) {
                    zwcProcess.destroy();
                }
            }

            // Labelled only when the zero-width-space listing itself returned the name, whether or
            // not the plain listing also did.
            for (Map.Entry entry : (Set<Map.Entry>) apps.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (zwcNames.contains(key)) {
                    Finding finding = (Finding) map.get(key);
                    if (finding == null) {
                        finding = new Finding(key, value);
                        map.put(key, finding);
                    }
                    ArrayList methods = finding.methods;
                    boolean found = false;
                    for (Object method : methods) {
                        // The substring "ZWC" only matches this check's own label, so a package
                        // can carry both a listing label and a ZWC label.
                        if (StringsKt.contains((String) method, "ZWC", false)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        methods.add("Android/data ZWC Bypass");
                    }
                }
            }

            // Runs the multi-spelling listing; the result is a separate set, matched only against
            // the known package names.
            Set ignorableNames = listExternalAppDirs();
            for (Map.Entry entry : (Set<Map.Entry>) apps.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (ignorableNames.contains(key)) {
                    Finding finding = (Finding) map.get(key);
                    if (finding == null) {
                        finding = new Finding(key, value);
                        map.put(key, finding);
                    }
                    ArrayList methods = finding.methods;
                    boolean found = false;
                    for (Object method : methods) {
                        // Dedupe by the substring "Ignorable", which appears only in this check's
                        // label.
                        if (StringsKt.contains((String) method, "Ignorable", false)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        methods.add("Android/data Ignorable CodePoint Bypass");
                    }
                }
            }

            // Stats the two per-package storage directories by exact path for each known package,
            // without listing the parent directories.
            for (Map.Entry entry : (Set<Map.Entry>) apps.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                String[] paths = new String[2];
                // For example, key "com.termux" gives
                // "/storage/emulated/0/Android/data/com.termux"; stringPlus concatenates the key
                // as text.
                paths[0] = Intrinsics.stringPlus("/storage/emulated/0/Android/data/", key);
                paths[1] = Intrinsics.stringPlus("/storage/emulated/0/Android/obb/", key);
                for (String path : CollectionsKt.listOf(paths)) {
                    try {
                        File file = new File(path);
                        // A path counts only if it exists and is a directory; a plain file or a
                        // SecurityException on stat skips it.
                        if (!file.exists()) {
                            continue;
                        }
                        if (!file.isDirectory()) {
                            continue;
                        }
                    } catch (Exception e) {
                        continue;
                    }
                    Finding finding = (Finding) map.get(key);
                    if (finding == null) {
                        finding = new Finding(key, value);
                        map.put(key, finding);
                    }
                    ArrayList methods = finding.methods;
                    boolean found = false;
                    for (Object method : methods) {
                        if (StringsKt.contains((String) method, "FUSE", false)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        methods.add("FUSE stat");
                    }
                    // Stops after the first matching path, so an obb directory is not checked once
                    // the data directory has matched.
                    break;
                }
            }

            for (Map.Entry entry : (Set<Map.Entry>) apps.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // The native library's state is read from the static field nativeLoaded before
                // calling through the INSTANCE singleton; with no library, every package reads as
                // not found.
                NativeDetector detector = NativeDetector.INSTANCE;
                boolean statPackageExists;
                if (NativeDetector.nativeLoaded) {
                    try {
                        // Any exception from the native call counts as not found instead of ending
                        // the scan.
                        statPackageExists = detector.statPackageExists(key);
                    } catch (Exception e) {
                        statPackageExists = false;
                    }
                } else {
                    statPackageExists = false;
                }
                if (statPackageExists) {
                    Finding finding = (Finding) map.get(key);
                    if (finding == null) {
                        finding = new Finding(key, value);
                        map.put(key, finding);
                    }
                    ArrayList methods = finding.methods;
                    boolean found = false;
                    for (Object method : methods) {
                        // Deduplicates on the substring "/data/data", which is part of this
                        // check's own label.
                        if (StringsKt.contains((String) method, "/data/data", false)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        methods.add("Native /data/data stat");
                    }
                }
            }

            // Visits indicatorPaths in map order; one path may map to the same package as another
            // path, in which case both paths are added as separate labels on one Finding.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.indicatorPaths).entrySet()) {
                String path = (String) entry.getKey();
                String packageName = (String) entry.getValue();
                String appName = (String) apps.get(packageName);
                // Paths whose owning package is not a key of the known-app map are ignored, so
                // every finding still has a display name.
                if (appName == null) {
                    continue;
                }
                boolean exists;
                try {
                    // A SecurityException from File.exists is treated as unknown and handed to the
                    // shell fallback, whereas a plain false result is accepted as is.
                    exists = new File(path).exists();
                } catch (Exception e) {
                    // Fall back to the shell when the file API is refused
                    exists = false;
                    Process testProcess = null;
                    try {
                        testProcess = Runtime.getRuntime().exec(new String[]{"test", "-e", path});
                        // The test command exits with 0 when the path exists; after a timeout the
                        // result stays false.
                        if (!testProcess.waitFor(5L, TimeUnit.SECONDS)) {
                            testProcess.destroyForcibly();
                        } else {
                            // exitValue is read only on the branch where waitFor returned true,
                            // where the child is known to have exited.
                            exists = testProcess.exitValue() == 0;
                        }
                    } catch (Exception e2) {
                    } finally {
                        if (testProcess != null) {
                            testProcess.destroy();
                        }
                    }
                }
                if (exists) {
                    Finding finding = (Finding) map.get(packageName);
                    if (finding == null) {
                        finding = new Finding(packageName, appName);
                        map.put(packageName, finding);
                    }
                    ArrayList methods = finding.methods;
                    // For indicator paths the method label is the path itself. This is why
                    // suspiciousPaths can be matched against methods below.
                    if (!methods.contains(path)) {
                        methods.add(path);
                    }
                }
            }

            // Probe the dropbox service with a transaction code that only answers when Thanox hooks it
            boolean dropboxAnswered;
            Parcel data = null;
            Parcel reply = null;
            try {
                // ServiceManager is a hidden platform class, so it is reached by reflection; a
                // missing class or method, or a refusal, lands in the catch and counts as no
                // answer.
                Method method = Class.forName("android.os.ServiceManager")
                        .getMethod("getService", String.class);
                Object service = method.invoke(null, new Object[]{"dropbox"});
                // getService may return null or a non-binder object; both leave the probe
                // unanswered without a transaction.
                IBinder binder = service instanceof IBinder ? (IBinder) service : null;
                if (binder == null) {
                    dropboxAnswered = false;
                } else {
                    data = Parcel.obtain();
                    reply = Parcel.obtain();
                    // Sends an empty request with flags 0, so the call waits for the reply;
                    // transact returning false also counts as no answer.
                    if (binder.transact(-1011046355, data, reply, 0)) {
                        reply.setDataPosition(0);
                        // A reply with any data counts as answered; the content is not read, and
                        // setDataPosition only rewinds it.
                        dropboxAnswered = reply.dataSize() > 0;
                    } else {
                        dropboxAnswered = false;
                    }
                }
            } catch (Exception e) {
                dropboxAnswered = false;
            } finally {
                // Both parcels are returned to the pool in every path, including when obtain for
                // the second one was never reached.
                if (data != null) {
                    data.recycle();
                }
                if (reply != null) {
                    reply.recycle();
                }
            }
            if (dropboxAnswered) {
                // The fallback name covers the case where this package is not in the known-app
                // map.
                String name = (String) apps.get("github.tornaco.android.thanos");
                if (name == null) {
                    name = "Thanox";
                }
                Finding finding = (Finding) map.get("github.tornaco.android.thanos");
                if (finding == null) {
                    finding = new Finding("github.tornaco.android.thanos", name);
                    map.put("github.tornaco.android.thanos", finding);
                }
                // Added without a duplicate check; safe because this block runs once per scan and
                // the label is not used by any other check.
                finding.methods.add("IPC Probe (DROPBOX_SERVICE)");
            }

            boolean sceneAccessibility = false;
            try {
                // The setting holds enabled accessibility components joined by ':', each written
                // as package/class.
                String string = Settings.Secure.getString(context.getContentResolver(),
                        "enabled_accessibility_services");
                // A null or empty setting means no services are enabled, so the split is skipped.
                if (string != null && string.length() != 0) {
                    TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
                    splitter.setString(string);
                    for (String service : splitter) {
                        // Prefix match on the package part followed by '/', so a package whose
                        // name merely starts with the same text does not match.
                        if (service.startsWith("com.omarea.vtools/")) {
                            sceneAccessibility = true;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
            }
            if (sceneAccessibility) {
                String name = (String) apps.get("com.omarea.vtools");
                if (name == null) {
                    name = "Scene";
                }
                Finding finding = (Finding) map.get("com.omarea.vtools");
                if (finding == null) {
                    finding = new Finding("com.omarea.vtools", name);
                    map.put("com.omarea.vtools", finding);
                }
                // As with the binder probe, this single add needs no dedupe because the block runs
                // once.
                finding.methods.add("Accessibility Service");
            }

            // Snapshot of all Findings in first-detection order, taken before the hidden-app pass,
            // which only reads the map.
            List findings = CollectionsKt.toList((Iterable) map.values());
            ArrayList hiddenApps = new ArrayList<>();
            boolean hmaDetected;
            // Only an unfiltered package list can show that a package is missing from it;
            // otherwise nobody is reported as hidden.
            if (packageListVisible) {
                // Apps found by other methods than PackageManager or indicator paths
                Set alternativelyDetected = new LinkedHashSet<>();
                // A package qualifies when at least one of its labels is neither "PackageManager"
                // nor a suspiciousPaths entry; the first loop is implied by the second. For
                // example, ["PackageManager", "/sdcard/MT2"] does not qualify, while ["FUSE stat"]
                // or ["/dev/scene"] does.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    Finding value = (Finding) entry.getValue();
                    ArrayList methods = value.methods;
                    boolean hasOtherMethod = false;
                    for (Object method : methods) {
                        if (!Intrinsics.areEqual((String) method, "PackageManager")) {
                            hasOtherMethod = true;
                            break;
                        }
                    }
                    if (hasOtherMethod) {
                        boolean onlyPackageManagerOrPaths = true;
                        for (Object method : value.methods) {
                            String s = (String) method;
                            if (!suspiciousPaths.contains(s) && !Intrinsics.areEqual(s, "PackageManager")) {
                                onlyPackageManagerOrPaths = false;
                                break;
                            }
                        }
                        if (!onlyPackageManagerOrPaths) {
                            alternativelyDetected.add(key);
                        }
                    }
                }
                ArrayList visibleKnownApps = new ArrayList<>();
                // Intersection of the package list with the known packages, in the order of the
                // installed set.
                for (Object o : (Iterable) installed) {
                    String s = (String) o;
                    if (apps.keySet().contains(s)) {
                        visibleKnownApps.add(o);
                    }
                }
                hmaDetected = false;
                // A package is hidden when another method found it but PackageManager did not list
                // it; for example, a package with only "FUSE stat" that is absent from installed
                // ends up in hiddenApps.
                for (String s : (Set<String>) alternativelyDetected) {
                    if (!visibleKnownApps.contains(s)) {
                        hiddenApps.add(s);
                        hmaDetected = true;
                    }
                }
            } else {
                hmaDetected = false;
            }

            DetectorResult result;
            // Any single finding, even one that comes only from an indicator file, makes the
            // result a positive detection.
            if (!findings.isEmpty()) {
                // For example, three findings with a hidden package give "3 dangerous app(s)
                // found" followed by the hidden-app suffix.
                String summary = findings.size() + " dangerous app(s) found" + (hmaDetected ? " (HMA detected)" : "");
                StringBuilder builder = new StringBuilder();
                // Both conditions are checked, although hmaDetected is only set while adding to
                // hiddenApps, so either one implies the other.
                if (hmaDetected && !hiddenApps.isEmpty()) {
                    builder.append("\u26a0\ufe0f WARNING: You may be using HMA/HMA-OSS to hide apps!\nThe following apps were detected via alternative methods but hidden from PackageManager:\n");
                    int size = hiddenApps.size();
                    int index = 0;
                    while (index < size) {
                        Object o = hiddenApps.get(index);
                        index++;
                        String packageName = (String) o;
                        // Falls back to the package name when it has no display name; for map keys
                        // both lookups always succeed, so the "Unknown" branch is a guard.
                        String appName = (String) apps.get(packageName);
                        if (appName == null) {
                            appName = packageName;
                        }
                        Finding finding = (Finding) map.get(packageName);
                        ArrayList methods;
                        String methodsText;
                        if (finding != null && (methods = finding.methods) != null) {
                            // A limit of -1 means no truncation, so every label is listed,
                            // separated by ", ".
                            methodsText = CollectionsKt.joinToString(methods, ", ", "", "", -1, "...", null);
                        } else {
                            methodsText = "Unknown";
                        }
                        builder.append("  - " + appName + " (" + packageName + ")\n");
                        builder.append("    Detected by: " + methodsText + "\n");
                    }
                    builder.append("\n");
                }
                // The block between DANGEROUS_APPS_LIST and END_LIST has one line per finding in
                // the form APP|package|name|labels, so code reading these details can split each
                // line on '|'.
                builder.append("DANGEROUS_APPS_LIST\n");
                for (Finding finding : (List<Finding>) findings) {
                    String methodsText = CollectionsKt.joinToString(finding.methods, ", ", "", "",
                            -1, "...", null);
                    // StringBuilders.of starts a builder from the fixed pieces; the labels are
                    // appended afterwards and the line ends with a newline.
                    builder.append(StringBuilders.of("APP|", finding.packageName, "|", finding.appName, "|")
                            .append(methodsText).append("\n").toString());
                }
                String details = builder.append("END_LIST\n\nThese apps may be used for rooting, hooking, hiding apps, or bypassing security measures.")
                        .toString();
                // Status 2 and the full details when anything was found; status 1 and fixed texts
                // otherwise.
                result = new DetectorResult(2, "Dangerous Apps", summary, details);
            } else {
                result = new DetectorResult(1, "Dangerous Apps", "No dangerous apps detected",
                        "No known dangerous applications (root tools, hook frameworks, or security bypass tools) were found on this device.");
            }
            // The result is built and returned in one pass; nothing from this scan is kept on the
            // instance.
            return result;
        } catch (Throwable thrown) {
            // Passes any failure up to the caller unchanged, without wrapping or logging.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable, checked or not, is thrown as
     * is; the RuntimeException return type only lets callers write "throw sneakyThrow(...)" so
     * that the compiler sees the branch end, and the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

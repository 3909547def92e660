package com.studio.duckdetector;

import android.content.Context;
import android.content.pm.ApplicationInfo;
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

public final class DangerousAppsScanner implements DetectionModule {
    // Files or directories left behind by specific apps, mapped to the owning package
    public final Object indicatorPaths = AppEntries.toMap(new ResultPair("/dev/cpuset/scene-daemon", "com.omarea.vtools"),
            new ResultPair("/dev/memcg/scene_active", "com.omarea.vtools"),
            new ResultPair("/dev/memcg/scene_idle", "com.omarea.vtools"),
            new ResultPair("/dev/scene", "com.omarea.vtools"),
            new ResultPair("/sdcard/MT2", "bin.mt.termex"),
            new ResultPair("/sdcard/NP", "com.wn.app.np"),
            new ResultPair("/sdcard/xinhao", "com.termux"),
            new ResultPair("/sdcard/Download/advanced/", "com.byyoung.setting"),
            new ResultPair("/sdcard/.OShin", "com.suqi8.oshin"));
    /**
     * Matches the sdcard entries of indicatorPaths. These labels alone do not make an app count as
     * hidden.
     */
    public final Set suspiciousPaths = StringSets.of(new String[]{"/sdcard/MT2", "/sdcard/NP", "/sdcard/xinhao",
            "/sdcard/Download/advanced/", "/sdcard/.OShin"});
    /**
     * This maps package names to display names. It is the only list of packages that the scan
     * checks.
     */
    public final Object knownApps;

    public DangerousAppsScanner() {
        ResultPair[] apps = new ResultPair[]{
                new ResultPair("org.lsposed.manager", "LSPosed Manager"),
                new ResultPair("org.lsposed.lspatch", "LSPatch"),
                new ResultPair("de.robv.android.xposed.installer", "Xposed Installer"),
                new ResultPair("io.github.vvb2060.magisk", "Magisk alpha"),
                new ResultPair("com.topjohnwu.magisk", "Magisk"),
                new ResultPair("me.weishu.exp", "TaiChi"),
                new ResultPair("me.simpleHook", "SimpleHook"),
                new ResultPair("top.hookvip.pro", "HookVip Pro"),
                new ResultPair("Hook.JiuWu.Xp", "JiuWu Hook"),
                new ResultPair("com.bug.hookvip", "HookVip"),
                new ResultPair("lin.xposed", "Lin Xposed"),
                new ResultPair("com.tsng.hidemyapplist", "Hide My Applist"),
                new ResultPair("com.tsng.pzyhrx.hma", "HMA"),
                new ResultPair("com.topmiaohan.hidebllist", "Hide Blacklist"),
                new ResultPair("zako.zako.zako", "Zako Hide"),
                new ResultPair("eu.chainfire.supersu", "SuperSU"),
                new ResultPair("com.noshufou.android.su", "Superuser"),
                new ResultPair("com.koushikdutta.superuser", "Superuser"),
                new ResultPair("com.thirdparty.superuser", "Superuser"),
                new ResultPair("com.yellowes.su", "SU"),
                new ResultPair("com.kingroot.kinguser", "KingRoot"),
                new ResultPair("com.kingo.root", "KingoRoot"),
                new ResultPair("com.smedialink.oneclickroot", "OneClickRoot"),
                new ResultPair("com.rifsxd.ksunext", "KSU Next"),
                new ResultPair("io.github.a13e300.ksuwebui", "KSU WebUI"),
                new ResultPair("com.sukisu.ultra", "SuKiSu Ultra"),
                new ResultPair("com.lerist.fakelocation", "Fake Location"),
                new ResultPair("com.zhufucyd.motion_emulator", "Motion Emulator"),
                new ResultPair("com.cshlolss.vipkill", "VIP Kill"),
                new ResultPair("com.modify.installer", "Modify Installer"),
                new ResultPair("lucky.patcher", "Lucky Patcher"),
                new ResultPair("com.chelpus.lackypatch", "Lucky Patcher"),
                new ResultPair("com.android.vending.billing.InAppBillingService.LUCK", "Lucky Patcher"),
                new ResultPair("ru.maximoff.apktool", "APKTool"),
                new ResultPair("bin.mt.termex", "MT Manager"),
                new ResultPair("io.github.qauxv", "QAuxiliary"),
                new ResultPair("com.fkzhang.wechatxposed", "WeChat Xposed"),
                new ResultPair("me.iacn.biliroaming", "BiliRoaming"),
                new ResultPair("com.padi.hook.hookqq", "HookQQ"),
                new ResultPair("top.sacz.timtool", "TIM Tool"),
                new ResultPair("com.sevtinge.hyperceiler", "HyperCeiler"),
                new ResultPair("github.tornaco.android.thanos", "Thanox"),
                new ResultPair("tornaco.apps.shortx", "ShortX"),
                new ResultPair("com.omarea.vtools", "Scene"),
                new ResultPair("name.monwf.customiuizer", "Customiuizer"),
                new ResultPair("com.coderstory.toolkit", "Codestore Toolkit"),
                new ResultPair("com.silverlab.app.deviceidchanger.free", "Device ID Changer"),
                new ResultPair("com.houvven.guise", "Guise"),
                new ResultPair("com.houvven.impad", "IMPad"),
                new ResultPair("cn.geektang.privacyspace", "Privacy Space"),
                new ResultPair("moe.shizuku.privileged.api", "Shizuku"),
                new ResultPair("me.gm.cleaner", "Storage Isolation"),
                new ResultPair("moe.shizuku.redirectstorage", "Storage Redirect"),
                new ResultPair("nep.timeline.freezer", "Freezer"),
                new ResultPair("cn.myflv.noactive", "NoActive"),
                new ResultPair("web1n.stopapp", "StopApp"),
                new ResultPair("com.termux", "Termux"),
                new ResultPair("com.didjdk.adbhelper", "ADB Helper"),
                new ResultPair("me.bingyue.IceCore", "IceCore"),
                new ResultPair("o.dyoo", "Dyoo"),
                new ResultPair("com.demo.serendipity", "Serendipity"),
                new ResultPair("me.teble.xposed.autodaily", "AutoDaily"),
                new ResultPair("moe.fuqiuluo.portal", "Portal"),
                new ResultPair("com.github.tianma8023.xposed.smscode", "XposedSmsCode"),
                new ResultPair("xzr.hkf", "HKF"),
                new ResultPair("xzr.konabess", "Konabess"),
                new ResultPair("com.xayah.databackup.foss", "DataBackup"),
                new ResultPair("com.byyoung.setting", "ByYoung Setting"),
                new ResultPair("com.junge.algorithmAidePro", "Algorithm Aide Pro"),
                new ResultPair("tmgp.atlas.toolbox", "Atlas Toolbox"),
                new ResultPair("com.wn.app.np", "NP App"),
                new ResultPair("top.bienvenido.saas.i18n", "Saas i18n"),
                new ResultPair("com.syyf.quickpay", "QuickPay"),
                new ResultPair("tornaco.apps.shortx.ext", "ShortX Ext"),
                new ResultPair("com.mio.kitchen", "Mio Kitchen"),
                new ResultPair("eu.faircode.xlua", "XLua"),
                new ResultPair("com.dna.tools", "DNA Tools"),
                new ResultPair("cn.myflv.monitor.noactive", "NoActive Monitor"),
                new ResultPair("com.yuanwofei.cardemulator.pro", "Card Emulator Pro"),
                new ResultPair("com.suqi8.oshin", "Oshin"),
                new ResultPair("me.hd.wauxv", "Wauxv"),
                new ResultPair("have.fun", "Have Fun"),
                new ResultPair("miko.client", "Miko Client"),
                new ResultPair("com.kooritea.fcmfix", "FCM Fix"),
                new ResultPair("com.twifucker.hachidori", "Twifucker"),
                new ResultPair("com.luckyzyx.luckytool", "LuckyTool"),
                new ResultPair("cn.lyric.getter", "Lyric Getter"),
                new ResultPair("com.parallelc.micts", "MICTS"),
                new ResultPair("me.plusne", "Plusne"),
                new ResultPair("com.hchen.appretention", "App Retention"),
                new ResultPair("com.hchen.switchfreeform", "Switch Freeform"),
                new ResultPair("cn.aodlyric.xiaowine", "XiaoWine Lyric"),
                new ResultPair("nep.timeline.re_telegram", "RE Telegram"),
                new ResultPair("com.fuck.android.rimet", "Fuck Rimet"),
                new ResultPair("cn.kwaiching.hook", "Kwai Hook"),
                new ResultPair("cn.android.x", "Android X"),
                new ResultPair("cc.aoeiuv020.iamnotdisabled.hook", "IAmNotDisabled"),
                new ResultPair("vn.kwaiching.tao", "Kwai Tao"),
                new ResultPair("com.nnnen.plusne", "Plusne"),
                new ResultPair("one.yufz.hmspush", "HMS Push"),
                new ResultPair("cn.fuckhome.xiaowine", "XiaoWine"),
                new ResultPair("com.fankes.tsbattery", "TSBattery"),
                new ResultPair("com.rkg.IAMRKG", "IAMRKG"),
                new ResultPair("com.ddm.qute", "Qute"),
                new ResultPair("kk.dk.anqu", "Anqu"),
                new ResultPair("com.qq.qcxm", "QQ Module"),
                new ResultPair("com.wei.vip", "Wei VIP"),
                new ResultPair("dknb.con", "DKNB"),
                new ResultPair("dknb.coo8", "DKNB"),
                new ResultPair("com.tencent.jingshi", "Jingshi"),
                new ResultPair("com.tencent.JYNB", "JYNB"),
                new ResultPair("com.apocalua.run", "Apocalua Run"),
                new ResultPair("io.github.Retmon403.oppotheme", "Oppo Theme"),
                new ResultPair("com.fankes.enforcehighrefreshrate", "High Refresh Rate"),
                new ResultPair("es.chiteroman.bootloaderspoofer", "Bootloader Spoofer"),
                new ResultPair("com.hchai.rescueplan", "Rescue Plan")};
        // AppEntries.toMap turns the pairs into the lookup used by every check. Its key order
        // decides the order in which each loop visits the apps.
        this.knownApps = AppEntries.toMap(apps);
    }

    // Lists Android/data and Android/obb through paths padded with invisible code points,
    // which can slip past path-based hiding filters.
    public static LinkedHashSet listExternalAppDirs() {
        try {
            LinkedHashSet set = new LinkedHashSet<>();
            List ignorables = StringLists.of(new String[]{"\u00ad",
                    "\u034f", "\u061c", "\u115f", "\u1160", "\u17b4", "\u17b5", "\u180b", "\u180c", "\u180d", "\u180e",
                    "\u180f", "\u200c", "\u200d", "\u200e", "\u200f", "\u202a", "\u202b", "\u202c", "\u202d", "\u202e",
                    "\u2060", "\u2061", "\u2062", "\u2063", "\u2064", "\u2066", "\u2067", "\u2068", "\u2069", "\u206a",
                    "\u206b", "\u206c", "\u206d", "\u206e", "\u206f", "\u3164", "\ufe00", "\ufe01", "\ufe02", "\ufe0f",
                    "\ufeff", "\uffa0"});
            for (String dir : (List<String>) StringLists.of(new String[]{"/sdcard/Android/data",
                    "/sdcard/Android/obb"})) {
                for (String ignorable : (List<String>) ignorables) {
                    // This cap is checked only between ignorable characters, so one ls run can
                    // push the set past 50 entries. Since the loop also stops at the first
                    // non-empty result, the cap matters only if a single listing is large.
                    if (set.size() > 50) {
                        break;
                    }
                    Process process = null;
                    try {
                        // Three placements of the invisible character are tried for each
                        // directory: appended after it, inserted after "/sdcard/", and inserted
                        // before "/Android/". The first placement whose listing adds anything ends
                        // the search.
                        for (String path : (List<String>) StringLists.of(new String[]{dir + ignorable + "/",
                                "/sdcard/" + ignorable + "Android/" + PathUtils.join(dir, "/"),
                                "/sdcard" + ignorable + "/Android/" + PathUtils.join(dir, "/")})) {
                            // Each attempt reuses one Process variable, so the previous process is
                            // destroyed before a new one is started. The finally block then
                            // destroys only the last one.
                            if (process != null) {
                                process.destroy();
                            }
                            process = Runtime.getRuntime().exec(new String[]{"ls", path});
                            InputStream inputStream = process.getInputStream();
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                    TextEncodings.UTF_8), 8192);
                            try {
                                LineReader lineReader = new LineReader(0, reader);
                                for (Iterator lines = new LineSplitter(lineReader).iterator(); lines.hasNext();) {
                                    String line = (String) lines.next();
                                    String name = PathUtils.normalize(line).toString();
                                    if (name.length() > 0 && !name.equals(".") && !name.equals("..")) {
                                        set.add(name);
                                    }
                                }
                            } catch (Throwable t) {
                                ResourceCloser.closeFinally(reader, t);
                                throw t;
                            }
                            reader.close();
                            // A listing that hangs past one second is killed, and its partial
                            // output has already been added. Any exception from exec or read is
                            // swallowed and moves on to the next character.
                            if (!process.waitFor(1L, TimeUnit.SECONDS)) {
                                process.destroyForcibly();
                            }
                            // The set is shared across all directories and characters. Once it is
                            // non-empty, both this loop and the loop over characters stop, so
                            // names from obb are only gathered if data produced nothing.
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
                    if (!set.isEmpty()) {
                        break;
                    }
                }
            }
            return set;
        } catch (Throwable thrown) {
            // Checked exceptions from Process.waitFor and the readers are rethrown unchecked
            // through sneakyThrow. This keeps the method signature free of throws clauses.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String getName() {
        return "Dangerous Apps";
    }

    @Override
    public final Object scan(Context context, ResultListener listener) {
        try {
            LinkedHashMap map = new LinkedHashMap<>();
            // From Android 11 a short package list means the app list is being filtered
            boolean packageListVisible;
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    // The flag 128 is PackageManager.GET_META_DATA. The threshold of 10 packages
                    // is the heuristic for an unfiltered list. A failure counts as filtered, which
                    // disables the PackageManager check and the hidden-app comparison below.
                    packageListVisible = context.getPackageManager().getInstalledApplications(128).size() > 10;
                } catch (Exception e) {
                    packageListVisible = false;
                }
            } else {
                packageListVisible = true;
            }

            Set installed;
            try {
                // The package list is fetched a second time, independently of the visibility
                // check. If this call fails, installed becomes empty and no PackageManager or
                // hidden-app matches are possible.
                Iterable installedApplications = context.getPackageManager().getInstalledApplications(128);
                // Presizing uses CollectionSizes.sizeOrDefault, because installedApplications is
                // typed only as Iterable here.
                ArrayList packageNames = new ArrayList<>(CollectionSizes.sizeOrDefault(installedApplications));
                for (ApplicationInfo info : (Iterable<ApplicationInfo>) installedApplications) {
                    packageNames.add(info.packageName);
                }
                installed = CollectionUtils.toSet(packageNames);
            } catch (Exception e) {
                installed = Sets.EMPTY;
            }

            Map apps = (Map) this.knownApps;
            if (packageListVisible) {
                for (Map.Entry entry : (Set<Map.Entry>) apps.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    if (installed.contains(key)) {
                        Finding finding = (Finding) map.get(key);
                        if (finding == null) {
                            finding = new Finding(key, value);
                            map.put(key, finding);
                        }
                        ArrayList methods = finding.detectionMethods;
                        // The contains checks keep detectionMethods free of duplicates when a
                        // method label could be added twice for the same key.
                        if (!methods.contains("PackageManager")) {
                            methods.add("PackageManager");
                        }
                    }
                }
            }

            // File.listFiles and the shell ls both feed one set, so a name that either one can see
            // is enough. A null result from listFiles, which can happen when access is denied, is
            // simply skipped.
            Set dirNames = new LinkedHashSet<>();
            for (String dir : (List<String>) StringLists.of(new String[]{"/sdcard/Android/data",
                    "/sdcard/Android/obb"})) {
                try {
                    File[] files = new File(dir).listFiles();
                    if (files != null) {
                        for (File file : files) {
                            if (file.isDirectory()) {
                                dirNames.add(file.getName());
                            }
                        }
                    }
                } catch (Exception e) {
                }

                Process process = null;
                try {
                    process = Runtime.getRuntime().exec(new String[]{"ls", dir + "/"});
                    InputStream inputStream = process.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            TextEncodings.UTF_8), 8192);
                    try {
                        LineReader lineReader = new LineReader(0, reader);
                        for (Iterator lines = new LineSplitter(lineReader).iterator(); lines.hasNext();) {
                            String line = (String) lines.next();
                            String name = PathUtils.normalize(line).toString();
                            if (name.length() > 0 && !name.equals(".") && !name.equals("..")) {
                                dirNames.add(name);
                            }
                        }
                    } catch (Throwable t) {
                        ResourceCloser.closeFinally(reader, t);
                        throw t;
                    }
                    reader.close();
                    // The shell listing is given up to five seconds before it is killed forcibly.
                    // Failures leave dirNames with whatever was already collected.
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

            for (Map.Entry entry : (Set<Map.Entry>) apps.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (dirNames.contains(key)) {
                    Finding finding = (Finding) map.get(key);
                    if (finding == null) {
                        finding = new Finding(key, value);
                        map.put(key, finding);
                    }
                    ArrayList methods = finding.detectionMethods;
                    boolean found = false;
                    for (Object method : methods) {
                        // The label match is by substring, with the flag false, instead of an
                        // exact comparison. Any existing method containing "Directory Listing"
                        // blocks the added label, and the same pattern is used below with "ZWC",
                        // "Ignorable", "FUSE" and "/data/data".
                        if (PathUtils.matches((String) method, "Directory Listing", false)) {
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
                // The command path is built from pieces of "/sdcard/Android/data/" with U+200B
                // placed inside it. Whether the listing succeeds depends on how the filesystem
                // resolves that path.
                String[] command = {"ls", PathUtils.part(20, "/sdcard/Android/data/") + "\u200b"
                        + PathUtils.prefix("/sdcard/Android/data/")};
                zwcProcess = Runtime.getRuntime().exec(command);
                InputStream inputStream = zwcProcess.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                        TextEncodings.UTF_8), 8192);
                try {
                    LineReader lineReader = new LineReader(0, reader);
                    for (Iterator lines = new LineSplitter(lineReader).iterator(); lines.hasNext();) {
                        String line = (String) lines.next();
                        String name = PathUtils.normalize(line).toString();
                        if (name.length() > 0 && !name.equals(".") && !name.equals("..")) {
                            zwcNames.add(name);
                        }
                    }
                } catch (Throwable t) {
                    ResourceCloser.closeFinally(reader, t);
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

            for (Map.Entry entry : (Set<Map.Entry>) apps.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (zwcNames.contains(key)) {
                    Finding finding = (Finding) map.get(key);
                    if (finding == null) {
                        finding = new Finding(key, value);
                        map.put(key, finding);
                    }
                    ArrayList methods = finding.detectionMethods;
                    boolean found = false;
                    for (Object method : methods) {
                        if (PathUtils.matches((String) method, "ZWC", false)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        methods.add("Android/data ZWC Bypass");
                    }
                }
            }

            // This runs the separate invisible-code-point scan. It stops at its first non-empty
            // result, so it reports at most one directory's contents.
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
                    ArrayList methods = finding.detectionMethods;
                    boolean found = false;
                    for (Object method : methods) {
                        if (PathUtils.matches((String) method, "Ignorable", false)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        methods.add("Android/data Ignorable CodePoint Bypass");
                    }
                }
            }

            for (Map.Entry entry : (Set<Map.Entry>) apps.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // Both paths are probed under /storage/emulated/0 and not /sdcard. The break after
                // the first existing directory records "FUSE stat" once, even when both data and
                // obb exist.
                String[] paths = new String[2];
                paths[0] = StringConcat.of("/storage/emulated/0/Android/data/", key);
                paths[1] = StringConcat.of("/storage/emulated/0/Android/obb/", key);
                for (String path : (List<String>) StringLists.of(paths)) {
                    try {
                        File file = new File(path);
                        // A path that exists but is not a directory does not count. An exception
                        // from File, such as a SecurityException, is treated as absent.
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
                    ArrayList methods = finding.detectionMethods;
                    boolean found = false;
                    for (Object method : methods) {
                        if (PathUtils.matches((String) method, "FUSE", false)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        methods.add("FUSE stat");
                    }
                    break;
                }
            }

            for (Map.Entry entry : (Set<Map.Entry>) apps.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                NativeDetector detector = NativeDetector.INSTANCE;
                boolean statPackageExists;
                // The native stat runs only when the library loaded. Otherwise, or on an
                // exception, the package is reported as not found by this method.
                if (NativeDetector.nativeLoaded) {
                    try {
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
                    ArrayList methods = finding.detectionMethods;
                    boolean found = false;
                    for (Object method : methods) {
                        if (PathUtils.matches((String) method, "/data/data", false)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        methods.add("Native /data/data stat");
                    }
                }
            }

            // Indicator paths whose package is missing from knownApps are skipped, so this table
            // can only add methods to apps already listed there.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.indicatorPaths).entrySet()) {
                String path = (String) entry.getKey();
                String packageName = (String) entry.getValue();
                String appName = (String) apps.get(packageName);
                if (appName == null) {
                    continue;
                }
                boolean exists;
                try {
                    // The shell fallback is used only when File.exists throws. A plain false
                    // result from the file API is accepted without it.
                    exists = new File(path).exists();
                } catch (Exception e) {
                    // Fall back to the shell when the file API is refused
                    exists = false;
                    Process testProcess = null;
                    try {
                        testProcess = Runtime.getRuntime().exec(new String[]{"test", "-e", path});
                        if (!testProcess.waitFor(5L, TimeUnit.SECONDS)) {
                            testProcess.destroyForcibly();
                        } else {
                            // The test exit code is read only after the process finished within
                            // the timeout. A timeout leaves exists false.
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
                    ArrayList methods = finding.detectionMethods;
                    // For indicator paths the method label is the path itself. This is why
                    // suspiciousPaths can be matched against detectionMethods below.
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
                Method method = Class.forName("android.os.ServiceManager")
                        .getMethod("getService", String.class);
                Object service = method.invoke(null, new Object[]{"dropbox"});
                IBinder binder = service instanceof IBinder ? (IBinder) service : null;
                if (binder == null) {
                    dropboxAnswered = false;
                } else {
                    data = Parcel.obtain();
                    reply = Parcel.obtain();
                    // The transaction code is sent with an empty data parcel. Only a true return
                    // together with a non-empty reply counts as an answer, so a service that
                    // accepts the call but writes nothing is treated as not answering.
                    if (binder.transact(-1011046355, data, reply, 0)) {
                        reply.setDataPosition(0);
                        dropboxAnswered = reply.dataSize() > 0;
                    } else {
                        dropboxAnswered = false;
                    }
                }
            } catch (Exception e) {
                dropboxAnswered = false;
            } finally {
                if (data != null) {
                    data.recycle();
                }
                if (reply != null) {
                    reply.recycle();
                }
            }
            if (dropboxAnswered) {
                // The fallback names keep the finding labelled even if the entry is later removed
                // from knownApps. Unlike the loops above, this add is not deduplicated.
                String name = (String) apps.get("github.tornaco.android.thanos");
                if (name == null) {
                    name = "Thanox";
                }
                Finding finding = (Finding) map.get("github.tornaco.android.thanos");
                if (finding == null) {
                    finding = new Finding("github.tornaco.android.thanos", name);
                    map.put("github.tornaco.android.thanos", finding);
                }
                finding.detectionMethods.add("IPC Probe (DROPBOX_SERVICE)");
            }

            boolean sceneAccessibility = false;
            try {
                String string = Settings.Secure.getString(context.getContentResolver(),
                        "enabled_accessibility_services");
                // The accessibility setting is a colon-separated list of component names. A null
                // or empty value means no services are enabled.
                if (string != null && string.length() != 0) {
                    TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
                    splitter.setString(string);
                    for (String service : splitter) {
                        // The match uses the prefix plus "/", so only components of exactly this
                        // package count, not packages that merely share the prefix.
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
                finding.detectionMethods.add("Accessibility Service");
            }

            // The findings keep LinkedHashMap insertion order. This order follows the order in
            // which the checks first saw each package, not knownApps order.
            List findings = CollectionUtils.toList((Iterable) map.values());
            ArrayList hiddenApps = new ArrayList<>();
            boolean hmaDetected;
            // When the package list looks filtered, every app would seem hidden, so the hidden-app
            // comparison is skipped and hmaDetected stays false.
            if (packageListVisible) {
                // Apps found by other methods than PackageManager or indicator paths
                Set alternativelyDetected = new LinkedHashSet<>();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    Finding value = (Finding) entry.getValue();
                    ArrayList methods = value.detectionMethods;
                    boolean hasOtherMethod = false;
                    for (Object method : methods) {
                        if (!Equality.areEqual((String) method, "PackageManager")) {
                            hasOtherMethod = true;
                            break;
                        }
                    }
                    if (hasOtherMethod) {
                        // An app counts as hidden only if at least one of its methods is neither
                        // "PackageManager" nor one of the suspiciousPaths. For example, an app
                        // with the methods ["PackageManager", "/sdcard/MT2"] is left out, while
                        // ["FUSE stat"] is added.
                        boolean onlyPackageManagerOrPaths = true;
                        for (Object method : value.detectionMethods) {
                            String s = (String) method;
                            if (!suspiciousPaths.contains(s) && !Equality.areEqual(s, "PackageManager")) {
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
                // This builds the known apps that PackageManager still reports. Anything found
                // another way but missing here goes into hiddenApps.
                for (Object o : (Iterable) installed) {
                    String s = (String) o;
                    if (apps.keySet().contains(s)) {
                        visibleKnownApps.add(o);
                    }
                }
                hmaDetected = false;
                for (String s : (Set<String>) alternativelyDetected) {
                    // This is a List.contains lookup inside a loop. The cost is proportional to
                    // hiddenCandidates × visibleKnownApps, which stays small because both come
                    // from the fixed knownApps table.
                    if (!visibleKnownApps.contains(s)) {
                        hiddenApps.add(s);
                        hmaDetected = true;
                    }
                }
            } else {
                hmaDetected = false;
            }

            DetectorResult result;
            if (!findings.isEmpty()) {
                // The summary counts all findings, and the HMA suffix appears only when at least
                // one app was judged hidden.
                String summary = findings.size() + " dangerous app(s) found" + (hmaDetected ? " (HMA detected)" : "");
                StringBuilder builder = new StringBuilder();
                if (hmaDetected && !hiddenApps.isEmpty()) {
                    builder.append("\u26a0\ufe0f WARNING: You may be using HMA/HMA-OSS to hide apps!\nThe following apps were detected via alternative methods but hidden from PackageManager:\n");
                    int size = hiddenApps.size();
                    int index = 0;
                    while (index < size) {
                        Object o = hiddenApps.get(index);
                        index++;
                        String packageName = (String) o;
                        String appName = (String) apps.get(packageName);
                        if (appName == null) {
                            appName = packageName;
                        }
                        Finding finding = (Finding) map.get(packageName);
                        ArrayList methods;
                        String methodsText;
                        // This null check guards against a hidden package without a finding,
                        // although every entry of hiddenApps comes from the keys of map.
                        if (finding != null && (methods = finding.detectionMethods) != null) {
                            methodsText = CollectionUtils.joinToString(methods, ", ", null, null, null, 62);
                        } else {
                            methodsText = "Unknown";
                        }
                        builder.append("  - " + appName + " (" + packageName + ")\n");
                        builder.append("    Detected by: " + methodsText + "\n");
                    }
                    builder.append("\n");
                }
                // The block between DANGEROUS_APPS_LIST and END_LIST has one line per app in the
                // form "APP|package|name|methods". The methods are joined with ", ", so neither
                // the names nor the labels should contain "|".
                builder.append("DANGEROUS_APPS_LIST\n");
                for (Finding finding : (List<Finding>) findings) {
                    String methodsText = CollectionUtils.joinToString(finding.detectionMethods, ", ", null, null,
                            null, 62);
                    builder.append(StringBuilders.of("APP|", finding.packageName, "|", finding.appName, "|")
                            .append(methodsText).append("\n").toString());
                }
                String details = builder.append("END_LIST\n\nThese apps may be used for rooting, hooking, hiding apps, or bypassing security measures.")
                        .toString();
                // Status 2 marks findings and 1 marks a clean result, as passed to DetectorResult.
                result = new DetectorResult(2, "Dangerous Apps", summary, details);
            } else {
                result = new DetectorResult(1, "Dangerous Apps", "No dangerous apps detected",
                        "No known dangerous applications (root tools, hook frameworks, or security bypass tools) were found on this device.");
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without being declared. The return
     * type exists only so callers can write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

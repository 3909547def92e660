/*
 * Checks of the kernel and the system image: /proc/version and /proc/cmdline, kptr_restrict,
 * kernel-level root managers, mounts, custom-ROM files and overlays, and the SELinux policy.
 */
#include "duck.h"

#include <dirent.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/prctl.h>
#include <time.h>
#include <unistd.h>

#define COUNT(array) (sizeof(array) / sizeof *(array))

static char *read_trimmed(const char *path) {
    char *text = read_text(path);
    if (text) trim_end(text);
    return text;
}

/* ---- Kernel info ---- */

/* Boot arguments that an unlocked, permissive or rooted boot leaves on the command line. */
static const char *const CMDLINE_FLAGS[] = {
    "androidboot.verifiedbootstate=orange", "androidboot.verifiedbootstate=yellow",
    "androidboot.vbmeta.device_state=unlocked", "androidboot.flash.locked=0",
    "androidboot.selinux=permissive", "enforcing=0", "magisk", "skip_initramfs",
};

/* The kernel's build time from the end of /proc/version ("... Mon Jan 1 00:00:00 UTC 2024" or
 * Debian's "(2024-01-01)"), in seconds; 0 when it cannot be read. */
static long long kernel_build_time(const char *version) {
    struct tm tm;
    const char *hash = version ? strchr(version, '#') : NULL;
    for (const char *p = hash; p && *p; p++) {
        if (p[-1] != ' ') continue;
        memset(&tm, 0, sizeof tm);
        const char *end = strptime(p, "%a %b %d %H:%M:%S %Z %Y", &tm);
        if (end && (*end == '\0' || *end == '\n')) return (long long) timegm(&tm);
    }
    const char *paren = version ? strrchr(version, '(') : NULL;
    memset(&tm, 0, sizeof tm);
    if (paren && strptime(paren + 1, "%Y-%m-%d)", &tm)) return (long long) timegm(&tm);
    return 0;
}

/* The system image's build time comes in milliseconds (Build.TIME); a kernel built more than a
 * day after it was put in later. */
static int build_time_mismatch(const char *version, long long build_time) {
    long long kernel = kernel_build_time(version);
    return kernel > 0 && build_time > 0 && kernel * 1000 > build_time + 86400000LL;
}

static void kernel_findings(long long build_time, strlist *found) {
    char *version = read_trimmed("/proc/version");
    char *cmdline = read_trimmed("/proc/cmdline");
    char *kptr = read_trimmed("/proc/sys/kernel/kptr_restrict");
    if (version && strstr(version, "-dirty")) sl_add(found, "Dirty kernel build: %s", version);
    for (size_t i = 0; cmdline && i < COUNT(CMDLINE_FLAGS); i++) {
        if (strstr(cmdline, CMDLINE_FLAGS[i])) sl_add(found, "Suspicious cmdline: %s", CMDLINE_FLAGS[i]);
    }
    if (kptr && strcmp(kptr, "0") == 0) sl_add(found, "kptr_restrict=0: kernel pointers exposed");
    if (build_time_mismatch(version, build_time)) {
        sl_add(found, "Kernel built after the system image: kernel %lld s, system %lld ms", kernel_build_time(version), build_time);
    }
    free(version);
    free(cmdline);
    free(kptr);
}

JNIEXPORT jstring JNICALL JNI_FN(getProcVersion)(JNIEnv *env, jobject self) {
    (void) self;
    char *text = read_trimmed("/proc/version");
    jstring result = to_jstring(env, text ? text : "/proc/version not readable");
    free(text);
    return result;
}

JNIEXPORT jstring JNICALL JNI_FN(getProcCmdline)(JNIEnv *env, jobject self) {
    (void) self;
    char *text = read_trimmed("/proc/cmdline");
    jstring result = to_jstring(env, text ? text : "/proc/cmdline not readable");
    free(text);
    return result;
}

JNIEXPORT jboolean JNICALL JNI_FN(hasDirtyKernel)(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    char *version = read_text("/proc/version");
    int dirty = version && strstr(version, "-dirty");
    free(version);
    return dirty;
}

JNIEXPORT jboolean JNICALL JNI_FN(hasSuspiciousCmdline)(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    char *cmdline = read_text("/proc/cmdline");
    int found = 0;
    for (size_t i = 0; cmdline && i < COUNT(CMDLINE_FLAGS); i++) found |= strstr(cmdline, CMDLINE_FLAGS[i]) != NULL;
    free(cmdline);
    return found;
}

JNIEXPORT jboolean JNICALL JNI_FN(isKptrExposed)(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    char *kptr = read_trimmed("/proc/sys/kernel/kptr_restrict");
    int exposed = kptr && strcmp(kptr, "0") == 0;
    free(kptr);
    return exposed;
}

JNIEXPORT jboolean JNICALL JNI_FN(hasBuildTimeMismatch)(JNIEnv *env, jobject self, jlong build_time) {
    (void) env; (void) self;
    char *version = read_text("/proc/version");
    int mismatch = build_time_mismatch(version, build_time);
    free(version);
    return mismatch;
}

JNIEXPORT jobjectArray JNICALL JNI_FN(getKernelInfoFindings)(JNIEnv *env, jobject self, jlong build_time) {
    (void) self;
    strlist found = {0};
    kernel_findings(build_time, &found);
    return sl_to_array(env, &found);
}

JNIEXPORT jboolean JNICALL JNI_FN(detectKernelInfo)(JNIEnv *env, jobject self, jlong build_time) {
    (void) env; (void) self;
    strlist found = {0};
    kernel_findings(build_time, &found);
    int detected = found.count > 0;
    sl_free(&found);
    return detected;
}

/* "key=value" lines: the version, the command line, kptr_restrict and both build times. */
JNIEXPORT jstring JNICALL JNI_FN(getKernelInfoDetails)(JNIEnv *env, jobject self, jlong build_time) {
    (void) self;
    strlist lines = {0};
    char *version = read_trimmed("/proc/version");
    char *cmdline = read_trimmed("/proc/cmdline");
    char *kptr = read_trimmed("/proc/sys/kernel/kptr_restrict");
    sl_add(&lines, "version=%s", version ? version : "not readable");
    sl_add(&lines, "cmdline=%s", cmdline ? cmdline : "not readable");
    sl_add(&lines, "kptr_restrict=%s", kptr ? kptr : "not readable");
    sl_add(&lines, "kernelBuildTime=%lld", kernel_build_time(version));
    sl_add(&lines, "systemBuildTime=%lld", (long long) build_time);
    free(version);
    free(cmdline);
    free(kptr);
    return sl_to_lines(env, &lines);
}

/* ---- Kernel-level root: 0 KernelSU, 1 APatch, 2 Magisk ---- */

static const char *const ROOT_PATHS[3][4] = {
    {"/data/adb/ksud", "/data/adb/ksu", NULL, NULL},
    {"/data/adb/apd", "/data/adb/ap", NULL, NULL},
    {"/data/adb/magisk", "/debug_ramdisk/.magisk", "/sbin/.magisk", "/data/adb/magisk.db"},
};
static const char *const ROOT_NAMES[3] = {"KernelSU", "APatch", "Magisk"};

/* KernelSU answers its prctl option by writing the magic back to the reply pointer; other
 * kernels refuse the unknown option. */
static int kernelsu_prctl(void) {
    unsigned int version = 0, reply = 0;
    prctl((int) 0xDEADBEEF, 2, &version, 0, &reply);
    return reply == 0xDEADBEEF;
}

static int root_type_found(int type, strlist *found) {
    int hit = 0;
    if (type == 0 && kernelsu_prctl()) {
        hit = 1;
        if (found) sl_add(found, "KernelSU: prctl answered with its magic");
    }
    for (int i = 0; i < 4 && ROOT_PATHS[type][i]; i++) {
        if (!path_exists(ROOT_PATHS[type][i])) continue;
        hit = 1;
        if (found) sl_add(found, "%s: %s exists", ROOT_NAMES[type], ROOT_PATHS[type][i]);
    }
    return hit;
}

JNIEXPORT jboolean JNICALL JNI_FN(isKernelRootTypeDetected)(JNIEnv *env, jobject self, jint type) {
    (void) env; (void) self;
    return type >= 0 && type < 3 && root_type_found(type, NULL);
}

JNIEXPORT jboolean JNICALL JNI_FN(detectKernelRoot)(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    return root_type_found(0, NULL) || root_type_found(1, NULL) || root_type_found(2, NULL);
}

JNIEXPORT jobjectArray JNICALL JNI_FN(getKernelRootFindings)(JNIEnv *env, jobject self) {
    (void) self;
    strlist found = {0};
    for (int type = 0; type < 3; type++) root_type_found(type, &found);
    return sl_to_array(env, &found);
}

JNIEXPORT jstring JNICALL JNI_FN(getKernelRootDetectionMethod)(JNIEnv *env, jobject self) {
    (void) self;
    const char *method = kernelsu_prctl() ? "prctl" : "none";
    for (int type = 0; type < 3 && method[0] == 'n'; type++) {
        if (root_type_found(type, NULL)) method = "path stat";
    }
    return to_jstring(env, method);
}

/* ---- Mounts ---- */

static int is_system_partition(const char *point) {
    static const char *const PARTITIONS[] = {"/system", "/vendor", "/product", "/system_ext", "/odm", "/apex"};
    for (size_t i = 0; i < COUNT(PARTITIONS); i++) {
        size_t len = strlen(PARTITIONS[i]);
        if (strncmp(point, PARTITIONS[i], len) == 0 && (point[len] == '\0' || point[len] == '/')) return 1;
    }
    return 0;
}

/* Findings from mountinfo: root tools' mounts anywhere, and overlay, tmpfs or read-write
 * mounts over the system partitions. Returns how many system partitions are mounted. */
static int mount_findings(strlist *found, int *total) {
    FILE *file = fopen("/proc/self/mountinfo", "re");
    char line[1024];
    int partitions = 0;
    *total = 0;
    while (file && fgets(line, sizeof line, file)) {
        char point[512], options[256], fstype[64], source[256];
        const char *dash = strstr(line, " - ");
        if (!dash || sscanf(line, "%*s %*s %*s %*s %511s %255s", point, options) != 2
            || sscanf(dash + 3, "%63s %255s", fstype, source) != 2) continue;
        (*total)++;
        const char *word = suspicious_word(line);
        int system = is_system_partition(point);
        partitions += system;
        if (word) sl_add(found, "%s on %s type %s (%s)", source, point, fstype, word);
        else if (system && (strcmp(fstype, "overlay") == 0 || strcmp(fstype, "tmpfs") == 0))
            sl_add(found, "%s mount over %s", fstype, point);
        else if (system && strncmp(options, "rw", 2) == 0 && strcmp(point, "/apex") != 0 && strncmp(point, "/apex/", 6) != 0)
            sl_add(found, "%s mounted read-write", point);
    }
    if (file) fclose(file);
    else sl_add(found, "/proc/self/mountinfo not readable");
    return partitions;
}

JNIEXPORT jboolean JNICALL JNI_FN(detectMountAnomalies)(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    strlist found = {0};
    int total;
    mount_findings(&found, &total);
    int detected = found.count > 0;
    sl_free(&found);
    return detected;
}

JNIEXPORT jstring JNICALL JNI_FN(getMountDetectionDetails)(JNIEnv *env, jobject self) {
    (void) self;
    strlist found = {0};
    int total, partitions = mount_findings(&found, &total);
    char *joined = sl_join(&found, "\n");
    char *text = NULL;
    if (asprintf(&text, "Mounts checked: %d; system partitions mounted: %d%s\n%s", total, partitions,
                 partitions ? "" : " (no Android partitions on this system)", joined ? joined : "") < 0) text = NULL;
    jstring result = to_jstring(env, text ? text : "");
    free(text);
    free(joined);
    sl_free(&found);
    return result;
}

/* ---- Custom ROMs ---- */

static const char *const ROM_WORDS[] = {"lineage", "crdroid", "evolution", "pixelexperience", "arrow", "derpfest",
                                        "havoc", "pixelos", "yaap", "risingos", "paranoid", "omni", "resurrection"};

static const char *rom_word(const char *text) {
    for (size_t i = 0; i < COUNT(ROM_WORDS); i++) {
        if (strcasestr(text, ROM_WORDS[i])) return ROM_WORDS[i];
    }
    return NULL;
}

static jobjectArray existing(JNIEnv *env, const char *const *paths, size_t count) {
    strlist found = {0};
    for (size_t i = 0; i < count; i++) {
        if (path_exists(paths[i])) sl_add(&found, "%s", paths[i]);
    }
    return sl_to_array(env, &found);
}

JNIEXPORT jobjectArray JNICALL JNI_FN(detectCustomRomFiles)(JNIEnv *env, jobject self) {
    (void) self;
    static const char *const PATHS[] = {
        "/system/framework/org.lineageos.platform.jar", "/system/etc/permissions/org.lineageos.platform.xml",
        "/system/priv-app/LineageParts", "/system_ext/priv-app/LineageParts", "/system/bin/lineage-setup",
        "/system/etc/init/init.lineage-updater.rc", "/system/framework/org.pixelexperience.platform.jar",
        "/system_ext/priv-app/crDroidSettings", "/system/priv-app/ParanoidHub",
    };
    return existing(env, PATHS, COUNT(PATHS));
}

JNIEXPORT jobjectArray JNICALL JNI_FN(detectRecoveryScripts)(JNIEnv *env, jobject self) {
    (void) self;
    static const char *const PATHS[] = {
        "/system/addon.d", "/cache/recovery/openrecoveryscript", "/sdcard/TWRP", "/storage/emulated/0/TWRP",
        "/sdcard/Fox", "/cache/recovery/last_log", "/data/media/0/TWRP",
    };
    return existing(env, PATHS, COUNT(PATHS));
}

/* Overlay packages of custom ROMs in the overlay folders. */
JNIEXPORT jobjectArray JNICALL JNI_FN(detectProductOverlays)(JNIEnv *env, jobject self) {
    (void) self;
    static const char *const DIRS[] = {"/product/overlay", "/vendor/overlay", "/system/product/overlay",
                                       "/system_ext/overlay", "/system/overlay"};
    strlist found = {0};
    for (size_t i = 0; i < COUNT(DIRS); i++) {
        DIR *dir = opendir(DIRS[i]);
        struct dirent *entry;
        while (dir && (entry = readdir(dir))) {
            const char *word = rom_word(entry->d_name);
            if (word) sl_add(&found, "%s/%s (%s)", DIRS[i], entry->d_name, word);
        }
        if (dir) closedir(dir);
    }
    return sl_to_array(env, &found);
}

static int injected_resource(const mapping *map, void *arg) {
    const char *path = map->path;
    if ((strstr(path, "/overlay/") || strstr(path, "resource-cache")) && (rom_word(path) || strstr(path, "/data/adb/"))) {
        strlist *found = arg;
        if (!found->count || strcmp(found->items[found->count - 1], path) != 0) sl_add(found, "%s", path);
    }
    return 0;
}

/* Resource overlays mapped into this app that come from a ROM's or a module's overlays. */
JNIEXPORT jobjectArray JNICALL JNI_FN(detectResourceInjection)(JNIEnv *env, jobject self) {
    (void) self;
    strlist found = {0};
    each_mapping(injected_resource, &found);
    return sl_to_array(env, &found);
}

/* ---- SELinux policy ---- */

JNIEXPORT jobjectArray JNICALL JNI_FN(detectSelinuxPolicies)(JNIEnv *env, jobject self) {
    (void) self;
    static const char *const DOMAINS[] = {"u:r:magisk:s0", "u:r:ksu:s0", "u:r:apatch:s0", "u:object_r:lsposed_file:s0",
                                          "u:object_r:magisk_file:s0", "u:object_r:ksu_file:s0"};
    strlist found = {0};
    if (access("/sys/fs/selinux", F_OK) != 0) {
        sl_add(&found, "SELinux not available: /sys/fs/selinux is not mounted");
        return sl_to_array(env, &found);
    }
    char *enforce = read_trimmed("/sys/fs/selinux/enforce");
    if (enforce && strcmp(enforce, "0") == 0) sl_add(&found, "SELinux is permissive");
    free(enforce);
    for (size_t i = 0; i < COUNT(DOMAINS); i++) {
        if (selinux_context_valid(DOMAINS[i])) sl_add(&found, "Policy accepts %s", DOMAINS[i]);
    }
    return sl_to_array(env, &found);
}

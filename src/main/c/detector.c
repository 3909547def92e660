/*
 * The natives that the app's jobs call: start-up config, SELinux contexts, package stat, the
 * FD trap, syscall and scheduling timing, keystore-related mappings and the ioctl hook checks.
 */
#include "duck.h"

#include <dirent.h>
#include <dlfcn.h>
#include <errno.h>
#include <fcntl.h>
#include <math.h>
#include <sched.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/ioctl.h>
#include <sys/stat.h>
#include <sys/syscall.h>
#include <time.h>
#include <unistd.h>

/* Returns 0 when the device's API level reaches the one given, 1 when it is lower, and -1 where
 * the host has no Android system properties to read it from. */
JNIEXPORT jint JNICALL JNI_FN(validateSystemConfig)(JNIEnv *env, jobject self, jint api_level) {
    (void) env; (void) self;
    int (*property_get)(const char *, char *) = (int (*)(const char *, char *)) dlsym(RTLD_DEFAULT, "__system_property_get");
    char value[92] = "";
    if (!property_get || property_get("ro.build.version.sdk", value) <= 0) return -1;
    return atoi(value) >= api_level ? 0 : 1;
}

/* ---- SELinux ---- */

/* Domains that root managers add to the policy or run their daemons in. */
static const char *const ROOT_DOMAINS[] = {"u:r:su:s0", "u:r:magisk:s0", "u:r:ksu:s0", "u:r:apatch:s0"};

static int is_root_context(const char *context) {
    for (size_t i = 0; i < sizeof ROOT_DOMAINS / sizeof *ROOT_DOMAINS; i++) {
        if (strncmp(context, ROOT_DOMAINS[i], strlen(ROOT_DOMAINS[i])) == 0) return 1;
    }
    return 0;
}

JNIEXPORT jstring JNICALL JNI_FN(getSelfSelinuxContext)(JNIEnv *env, jobject self) {
    (void) self;
    char *context = read_text("/proc/self/attr/current");
    if (!context || !context[0]) {
        char text[128];
        snprintf(text, sizeof text, "SELinux not available (%s)", context ? "empty context" : strerror(errno));
        free(context);
        return to_jstring(env, text);
    }
    trim_end(context);
    jstring result = to_jstring(env, context);
    free(context);
    return result;
}

/* True when this process runs in a root domain, or when the loaded policy accepts a root
 * manager's domain as a valid context (selinuxfs answers a context write without privileges). */
JNIEXPORT jboolean JNICALL JNI_FN(hasRootSelinuxContext)(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    char *context = read_text("/proc/self/attr/current");
    int root = context && is_root_context(context);
    free(context);
    /* The su domain itself is in every userdebug policy, so only the managers' own count here. */
    for (size_t i = 1; !root && i < sizeof ROOT_DOMAINS / sizeof *ROOT_DOMAINS; i++) {
        root = selinux_context_valid(ROOT_DOMAINS[i]);
    }
    return root;
}

/* One finding "PID n (comm): context" for each visible process in a root domain. */
JNIEXPORT jobjectArray JNICALL JNI_FN(scanProcessSelinuxContexts)(JNIEnv *env, jobject self) {
    (void) self;
    strlist found = {0};
    DIR *proc = opendir("/proc");
    struct dirent *entry;
    while (proc && (entry = readdir(proc))) {
        if (entry->d_name[0] < '1' || entry->d_name[0] > '9') continue;
        char path[300];
        snprintf(path, sizeof path, "/proc/%s/attr/current", entry->d_name);
        char *context = read_text(path);
        if (context && is_root_context(context)) {
            trim_end(context);
            snprintf(path, sizeof path, "/proc/%s/comm", entry->d_name);
            char *comm = read_text(path);
            if (comm) trim_end(comm);
            sl_add(&found, "PID %s (%s): %s", entry->d_name, comm ? comm : "?", context);
            free(comm);
        }
        free(context);
    }
    if (proc) closedir(proc);
    return sl_to_array(env, &found);
}

/* ---- Package data directories ---- */

JNIEXPORT jboolean JNICALL JNI_FN(statPackageExists)(JNIEnv *env, jobject self, jstring package) {
    (void) self;
    const char *name = package ? (*env)->GetStringUTFChars(env, package, NULL) : NULL;
    if (!name) return JNI_FALSE;
    static const char *const ROOTS[] = {"/data/data/", "/data/user_de/0/", "/data/user/0/"};
    int exists = 0;
    for (size_t i = 0; !exists && i < sizeof ROOTS / sizeof *ROOTS; i++) {
        char path[512];
        snprintf(path, sizeof path, "%s%s", ROOTS[i], name);
        exists = path_exists(path);
    }
    (*env)->ReleaseStringUTFChars(env, package, name);
    return exists;
}

/* ---- FD trap ----
 * The trap file records its own device and inode. Whoever later holds the descriptor, here or
 * in the bound service's process, can tell whether it still reaches the same untouched file. */

#define TRAP_NAME ".duck_fd_trap_"
#define TRAP_MAGIC "DUCKTRAP"
static char trap_details[512] = "FD trap not verified yet";

JNIEXPORT jint JNICALL JNI_FN(setupZygiskTrapFd)(JNIEnv *env, jobject self, jstring dir) {
    (void) self;
    const char *base = dir ? (*env)->GetStringUTFChars(env, dir, NULL) : NULL;
    if (!base) return -EINVAL;
    char path[512];
    snprintf(path, sizeof path, "%s/%s%d_%lld", base, TRAP_NAME, getpid(), now_ns());
    (*env)->ReleaseStringUTFChars(env, dir, base);
    int fd = open(path, O_RDWR | O_CREAT | O_EXCL | O_CLOEXEC, 0600);
    if (fd < 0) return -errno;
    struct stat st;
    char record[128];
    int len = fstat(fd, &st) == 0
            ? snprintf(record, sizeof record, TRAP_MAGIC "|%lu|%lu|%d\n", (unsigned long) st.st_dev, (unsigned long) st.st_ino, getpid())
            : -1;
    if (len < 0 || write(fd, record, len) != len) {
        int error = errno ? errno : EIO;
        close(fd);
        unlink(path);
        return -error;
    }
    return fd;
}

/* 0: the trap is intact; 1: the descriptor is closed; 2: its content was changed; 3: it now
 * reaches another file. */
JNIEXPORT jint JNICALL JNI_FN(verifyZygiskTrapFd)(JNIEnv *env, jobject self, jint fd) {
    (void) env; (void) self;
    struct stat st;
    char record[128] = "", link[64], target[512] = "";
    unsigned long dev = 0, ino = 0;
    int owner = 0, result;
    snprintf(link, sizeof link, "/proc/self/fd/%d", fd);
    ssize_t n = readlink(link, target, sizeof target - 1);
    target[n > 0 ? n : 0] = '\0';
    if (fstat(fd, &st) != 0) {
        result = 1;
        snprintf(trap_details, sizeof trap_details, "Trap FD %d is not open (%s)", fd, strerror(errno));
    } else if ((n = pread(fd, record, sizeof record - 1, 0)) < 0
               || (record[n] = '\0', sscanf(record, TRAP_MAGIC "|%lu|%lu|%d", &dev, &ino, &owner) != 3)) {
        result = 2;
        snprintf(trap_details, sizeof trap_details, "Trap FD %d content was altered (%s)", fd, target);
    } else if (dev != (unsigned long) st.st_dev || ino != (unsigned long) st.st_ino || !strstr(target, TRAP_NAME)) {
        result = 3;
        snprintf(trap_details, sizeof trap_details, "Trap FD %d was redirected to %s (inode %lu, expected %lu)",
                 fd, target, (unsigned long) st.st_ino, ino);
    } else {
        result = 0;
        snprintf(trap_details, sizeof trap_details, "Trap FD %d intact: %s (inode %lu, created by PID %d)", fd, target, ino, owner);
    }
    return result;
}

JNIEXPORT jstring JNICALL JNI_FN(getZygiskTrapDetails)(JNIEnv *env, jobject self) {
    (void) self;
    return to_jstring(env, trap_details);
}

JNIEXPORT void JNICALL JNI_FN(cleanupZygiskTrapFd)(JNIEnv *env, jobject self, jint fd) {
    (void) env; (void) self;
    char link[64], target[512];
    snprintf(link, sizeof link, "/proc/self/fd/%d", fd);
    ssize_t n = readlink(link, target, sizeof target - 1);
    if (n > 0) {
        target[n] = '\0';
        if (strstr(target, TRAP_NAME)) unlink(target);
    }
    if (fd >= 0) close(fd);
}

/* ---- Tracing and timing ---- */

JNIEXPORT jboolean JNICALL JNI_FN(detectTracing)(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    char *status = read_text("/proc/self/status");
    char *line = status ? strstr(status, "TracerPid:") : NULL;
    int traced = line && atoi(line + strlen("TracerPid:")) != 0;
    free(status);
    return traced;
}

static int compare_ll(const void *a, const void *b) {
    long long x = *(const long long *) a, y = *(const long long *) b;
    return (x > y) - (x < y);
}

static void mean_cv(const long long *samples, int count, double *mean, double *cv) {
    double sum = 0, sq = 0;
    for (int i = 0; i < count; i++) sum += samples[i];
    *mean = sum / count;
    for (int i = 0; i < count; i++) sq += (samples[i] - *mean) * (samples[i] - *mean);
    *cv = *mean > 0 ? sqrt(sq / count) / *mean : 0;
}

/* Coefficient of variation of short sleeps: a traced or single-stepped process wakes late and
 * unevenly. */
JNIEXPORT jdouble JNICALL JNI_FN(getSchedulingJitterCv)(JNIEnv *env, jobject self, jint iterations) {
    (void) env; (void) self;
    int count = iterations > 0 && iterations <= 10000 ? iterations : 50;
    long long *samples = malloc(count * sizeof *samples);
    if (!samples) return 0;
    struct timespec pause = {0, 100000};
    for (int i = 0; i < count; i++) {
        long long start = now_ns();
        nanosleep(&pause, NULL);
        samples[i] = now_ns() - start;
    }
    double mean, cv;
    mean_cv(samples, count, &mean, &cv);
    free(samples);
    return cv;
}

/* "min|max|median|samples|mean|cv|totalMs" over real getppid syscalls, in nanoseconds. */
JNIEXPORT jstring JNICALL JNI_FN(getSyscallTimingStats)(JNIEnv *env, jobject self, jint iterations) {
    (void) self;
    int count = iterations > 0 && iterations <= 100000 ? iterations : 100;
    long long *samples = malloc(count * sizeof *samples);
    if (!samples) return to_jstring(env, "");
    long long begin = now_ns();
    for (int i = 0; i < count; i++) {
        long long start = now_ns();
        syscall(SYS_getppid);
        samples[i] = now_ns() - start;
    }
    double total_ms = (now_ns() - begin) / 1e6, mean, cv;
    mean_cv(samples, count, &mean, &cv);
    qsort(samples, count, sizeof *samples, compare_ll);
    char text[256];
    snprintf(text, sizeof text, "%lld|%lld|%lld|%d|%.2f|%.4f|%.3f", samples[0], samples[count - 1],
             samples[count / 2], count, mean, cv, total_ms);
    free(samples);
    return to_jstring(env, text);
}

/* Device nodes through which the normal world talks to a TEE. */
static const char *const TEE_NODES[] = {"/dev/tee0", "/dev/teepriv0", "/dev/qseecom", "/dev/trusty-ipc-dev0",
                                        "/dev/mobicore-user", "/dev/tzdev", "/dev/teei_client"};

JNIEXPORT jstring JNICALL JNI_FN(detectTeeTiming)(JNIEnv *env, jobject self) {
    (void) self;
    strlist lines = {0};
    for (size_t i = 0; i < sizeof TEE_NODES / sizeof *TEE_NODES; i++) {
        struct stat st;
        long long best = -1;
        for (int round = 0; round < 20; round++) {
            long long start = now_ns();
            int ok = stat(TEE_NODES[i], &st) == 0;
            long long took = now_ns() - start;
            if (!ok) break;
            if (best < 0 || took < best) best = took;
        }
        if (best < 0) continue;
        int fd = open(TEE_NODES[i], O_RDWR | O_CLOEXEC);
        sl_add(&lines, "%s: stat %lld ns, open %s", TEE_NODES[i], best, fd >= 0 ? "allowed" : strerror(errno));
        if (fd >= 0) close(fd);
    }
    if (!lines.count) sl_add(&lines, "No TEE device node found: TEE timing not available");
    return sl_to_lines(env, &lines);
}

/* ---- Mappings of keystore hooks ---- */

struct mapping_scan { strlist *found; char last[512]; };

static int keystore_mapping(const mapping *map, void *arg) {
    struct mapping_scan *scan = arg;
    const char *word = map->path[0] ? suspicious_word(map->path) : NULL;
    if (word && strcmp(scan->last, map->path) != 0) {
        sl_add(scan->found, "%lx-%lx %s %s (%s)", map->start, map->end, map->perms, map->path, word);
        snprintf(scan->last, sizeof scan->last, "%s", map->path);
    }
    return 0;
}

/* One finding per mapped file whose path names a keystore hook, root manager or injector. */
JNIEXPORT jobjectArray JNICALL JNI_FN(analyzeKeystoreMappings)(JNIEnv *env, jobject self) {
    (void) self;
    strlist found = {0};
    struct mapping_scan scan = {&found, ""};
    each_mapping(keystore_mapping, &scan);
    return sl_to_array(env, &found);
}

/* ---- ioctl hooks (the binder transport that keystore traffic goes through) ---- */

struct got_scan { strlist *findings; void *real; int slots; };

static void ioctl_slot(const char *object, const char *symbol, void **slot, void *arg) {
    struct got_scan *scan = arg;
    if (strcmp(symbol, "ioctl") != 0) return;
    scan->slots++;
    void *target = *slot;
    Dl_info owner;
    /* A lazily bound slot still points into its own object's PLT. */
    if (!target || target == scan->real || (dladdr(target, &owner) && owner.dli_fname && strcmp(owner.dli_fname, object) == 0)) return;
    mapping map;
    int mapped = find_mapping((unsigned long) target, &map);
    sl_add(scan->findings, "GOT=%s:ioctl -> %p in %s", object, target, mapped && map.path[0] ? map.path : "anonymous memory");
}

static void scan_ioctl_hooks(strlist *findings, char *details, size_t size) {
    struct got_scan scan = {findings, dlsym(RTLD_DEFAULT, "ioctl"), 0};
    each_plt_slot(ioctl_slot, &scan);
    const char *inline_hook = inline_hook_pattern(scan.real);
    if (inline_hook) sl_add(findings, "ioctl inline hook: %s", inline_hook);
    /* Honeypot: BINDER_WRITE_READ on a pipe. The kernel refuses it with ENOTTY; a hook that
     * answers binder traffic without checking the descriptor does not. */
    int pipes[2], lib_rc = -1, lib_errno = 0, sys_rc = -1, sys_errno = 0;
    unsigned char buffer[64] = {0};
    if (pipe(pipes) == 0) {
        unsigned long request = _IOWR('b', 1, unsigned char[sizeof(void *) == 8 ? 48 : 24]);
        errno = 0;
        lib_rc = ioctl(pipes[0], request, buffer);
        lib_errno = errno;
        errno = 0;
        sys_rc = (int) syscall(SYS_ioctl, pipes[0], request, buffer);
        sys_errno = errno;
        close(pipes[0]);
        close(pipes[1]);
        if (lib_rc == 0) sl_add(findings, "Honeypot: binder ioctl on a pipe succeeded through libc");
        if (lib_rc != sys_rc || lib_errno != sys_errno)
            sl_add(findings, "ioctl mismatch: libc %d/%s, syscall %d/%s", lib_rc, strerror(lib_errno), sys_rc, strerror(sys_errno));
    }
    snprintf(details, size, "ioctl GOT slots checked: %d; libc ioctl prologue: %s; honeypot: libc %d/%d, syscall %d/%d; findings: %d",
             scan.slots, inline_hook ? inline_hook : "normal", lib_rc, lib_errno, sys_rc, sys_errno, findings->count);
}

JNIEXPORT jboolean JNICALL JNI_FN(detectTrickyStoreGotHook)(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    strlist findings = {0};
    char details[512];
    scan_ioctl_hooks(&findings, details, sizeof details);
    int detected = findings.count > 0;
    sl_free(&findings);
    return detected;
}

JNIEXPORT jstring JNICALL JNI_FN(getTrickyStoreGotDetails)(JNIEnv *env, jobject self) {
    (void) self;
    strlist findings = {0};
    char details[512];
    scan_ioctl_hooks(&findings, details, sizeof details);
    sl_free(&findings);
    return to_jstring(env, details);
}

JNIEXPORT jobjectArray JNICALL JNI_FN(getTrickyStoreGotFindings)(JNIEnv *env, jobject self) {
    (void) self;
    strlist findings = {0};
    char details[512];
    scan_ioctl_hooks(&findings, details, sizeof details);
    return sl_to_array(env, &findings);
}

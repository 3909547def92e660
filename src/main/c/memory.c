/*
 * Memory and hook checks of this process: descriptors, loaded objects, PLT slots, signal
 * handlers, smaps, the vdso, function prologues and the malloc heap.
 */
#include "duck.h"

#include <dirent.h>
#include <dlfcn.h>
#include <elf.h>
#include <fcntl.h>
#include <malloc.h>
#include <math.h>
#include <signal.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/auxv.h>
#include <unistd.h>

/* Each check returns its findings one a line, and "" when it found nothing. */

JNIEXPORT jstring JNICALL JNI_FN(detectFdComprehensive)(JNIEnv *env, jobject self) {
    (void) self;
    strlist found = {0};
    DIR *dir = opendir("/proc/self/fd");
    struct dirent *entry;
    while (dir && (entry = readdir(dir))) {
        char link[300], target[512];
        snprintf(link, sizeof link, "/proc/self/fd/%s", entry->d_name);
        ssize_t n = readlink(link, target, sizeof target - 1);
        if (n <= 0) continue;
        target[n] = '\0';
        const char *word = suspicious_word(target);
        if (word) sl_add(&found, "fd %s -> %s (%s)", entry->d_name, target, word);
    }
    if (dir) closedir(dir);
    return sl_to_lines(env, &found);
}

static int linker_object(struct dl_phdr_info *info, size_t size, void *arg) {
    (void) size;
    const char *name = info->dlpi_name;
    if (!name || !name[0]) return 0;
    const char *word = suspicious_word(name);
    if (word) sl_add(arg, "object %s (%s)", name, word);
    else if (strstr(name, "memfd:") || strstr(name, "(deleted)")) sl_add(arg, "object %s (no file on disk)", name);
    return 0;
}

/* Objects in the linker's list that come from injector paths or have no file behind them. */
JNIEXPORT jstring JNICALL JNI_FN(detectLinkerNamespaceEnhanced)(JNIEnv *env, jobject self) {
    (void) self;
    strlist found = {0};
    dl_iterate_phdr(linker_object, &found);
    return sl_to_lines(env, &found);
}

struct plt_scan { strlist *found; const mapping *maps; int count; };

static void plt_slot(const char *object, const char *symbol, void **slot, void *arg) {
    struct plt_scan *scan = arg;
    unsigned long target = (unsigned long) *slot;
    const mapping *map = lookup_mapping(scan->maps, scan->count, target);
    /* glibc binds some time functions straight into the vdso. */
    if (!target || (map && ((map->path[0] == '/' && !suspicious_word(map->path)) || strcmp(map->path, "[vdso]") == 0))) return;
    sl_add(scan->found, "PLT %s:%s -> %#lx in %s", object, symbol, target,
           map ? (map->path[0] ? map->path : "anonymous memory") : "unmapped memory");
}

/* A PLT slot must lead into a mapped library file or the vdso; a hook's trampoline lives in
 * anonymous memory. */
JNIEXPORT jstring JNICALL JNI_FN(detectPltStubIntegrity)(JNIEnv *env, jobject self) {
    (void) self;
    strlist found = {0};
    struct plt_scan scan = {&found, NULL, 0};
    scan.count = load_mappings((mapping **) &scan.maps);
    each_plt_slot(plt_slot, &scan);
    free((void *) scan.maps);
    return sl_to_lines(env, &found);
}

/* Handlers of the faults that breakpoint-style hooks use must live in a mapped library. */
JNIEXPORT jstring JNICALL JNI_FN(detectSignalHandlerAnomaly)(JNIEnv *env, jobject self) {
    (void) self;
    static const int SIGNALS[] = {SIGTRAP, SIGILL, SIGSEGV, SIGBUS, SIGABRT, SIGFPE, SIGSYS};
    strlist found = {0};
    for (size_t i = 0; i < sizeof SIGNALS / sizeof *SIGNALS; i++) {
        struct sigaction action;
        if (sigaction(SIGNALS[i], NULL, &action) != 0) continue;
        unsigned long handler = (action.sa_flags & SA_SIGINFO) ? (unsigned long) action.sa_sigaction
                                                               : (unsigned long) action.sa_handler;
        if (handler == (unsigned long) SIG_DFL || handler == (unsigned long) SIG_IGN) continue;
        mapping map;
        if (!find_mapping(handler, &map) || map.path[0] != '/') {
            sl_add(&found, "signal %d (%s) handler %#lx in anonymous memory", SIGNALS[i], strsignal(SIGNALS[i]), handler);
        } else if (suspicious_word(map.path)) {
            sl_add(&found, "signal %d (%s) handler in %s", SIGNALS[i], strsignal(SIGNALS[i]), map.path);
        }
    }
    return sl_to_lines(env, &found);
}

/* Executable file mappings that are writable or whose file is gone, and any mapping of an
 * injector's file, with their resident size. Anonymous executable memory is left out: JIT
 * code caches live there. */
JNIEXPORT jstring JNICALL JNI_FN(detectSmapsEnhanced)(JNIEnv *env, jobject self) {
    (void) self;
    strlist found = {0};
    FILE *file = fopen("/proc/self/smaps", "re");
    char line[1024], header[1024] = "", reason[64] = "";
    unsigned long start, end;
    while (file && fgets(line, sizeof line, file)) {
        char perms[5] = "";
        int path_at = 0;
        if (sscanf(line, "%lx-%lx %4s %*s %*s %*s %n", &start, &end, perms, &path_at) >= 3 && path_at) {
            char *path = line + path_at;
            trim_end(path);
            const char *word = path[0] ? suspicious_word(path) : NULL;
            int exec = perms[2] == 'x', file_backed = path[0] == '/';
            reason[0] = '\0';
            if (word) snprintf(reason, sizeof reason, "%s", word);
            else if (exec && file_backed && perms[1] == 'w') snprintf(reason, sizeof reason, "writable code");
            else if (exec && strstr(path, "(deleted)") && !strstr(path, "jit-cache")) snprintf(reason, sizeof reason, "deleted file");
            snprintf(header, sizeof header, "%lx-%lx %s %s", start, end, perms, path);
        } else if (reason[0] && strncmp(line, "Rss:", 4) == 0) {
            sl_add(&found, "%s Rss=%ld kB (%s)", header, atol(line + 4), reason);
            reason[0] = '\0';
        }
    }
    if (file) fclose(file);
    return sl_to_lines(env, &found);
}

static int find_vdso(const mapping *map, void *arg) {
    if (strcmp(map->path, "[vdso]") != 0) return 0;
    *(mapping *) arg = *map;
    return 1;
}

/* The kernel's vdso must sit where the auxiliary vector says, read-only, with its ELF header. */
JNIEXPORT jstring JNICALL JNI_FN(detectVdsoIntegrity)(JNIEnv *env, jobject self) {
    (void) self;
    strlist found = {0};
    unsigned long aux = getauxval(AT_SYSINFO_EHDR);
    mapping vdso = {0};
    if (each_mapping(find_vdso, &vdso) != 1) {
        if (aux) sl_add(&found, "AT_SYSINFO_EHDR %#lx but no [vdso] mapping", aux);
    } else {
        if (aux != vdso.start) sl_add(&found, "AT_SYSINFO_EHDR %#lx differs from [vdso] at %#lx", aux, vdso.start);
        if (vdso.perms[1] == 'w') sl_add(&found, "[vdso] is writable (%s)", vdso.perms);
        if (memcmp((const void *) vdso.start, ELFMAG, SELFMAG) != 0) sl_add(&found, "[vdso] ELF header damaged");
    }
    return sl_to_lines(env, &found);
}

/* ---- Prologues of the libc functions that hiding and hooking tools redirect ---- */

static const char *const WATCHED[] = {"open", "openat", "read", "stat", "access", "fopen", "fgets", "readlink",
                                      "ioctl", "dlopen", "dlsym", "strstr", "vasprintf", "__system_property_get"};

static void scan_prologues(strlist *found) {
    for (size_t i = 0; i < sizeof WATCHED / sizeof *WATCHED; i++) {
        void *function = dlsym(RTLD_DEFAULT, WATCHED[i]);
        const char *pattern = inline_hook_pattern(function);
        if (pattern) sl_add(found, "inline hook in %s: %s", WATCHED[i], pattern);
    }
}

JNIEXPORT jboolean JNICALL JNI_FN(detectMemoryIntegrity)(JNIEnv *env, jobject self) {
    jstring plt = JNI_FN(detectPltStubIntegrity)(env, self);
    int detected = plt && (*env)->GetStringLength(env, plt) > 0;
    strlist found = {0};
    scan_prologues(&found);
    detected |= found.count > 0;
    sl_free(&found);
    return detected;
}

JNIEXPORT jstring JNICALL JNI_FN(getMemoryIntegrityDetails)(JNIEnv *env, jobject self) {
    strlist found = {0};
    scan_prologues(&found);
    jstring plt = JNI_FN(detectPltStubIntegrity)(env, self);
    const char *text = plt ? (*env)->GetStringUTFChars(env, plt, NULL) : NULL;
    if (text && text[0]) sl_add(&found, "%s", text);
    if (text) (*env)->ReleaseStringUTFChars(env, plt, text);
    if (!found.count) sl_add(&found, "%zu libc prologues and all PLT slots intact", sizeof WATCHED / sizeof *WATCHED);
    return sl_to_lines(env, &found);
}

JNIEXPORT jboolean JNICALL JNI_FN(detectVasprintfHook)(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    return inline_hook_pattern(dlsym(RTLD_DEFAULT, "vasprintf")) != NULL;
}

/* ---- The malloc heap ---- */

static int is_heap(const mapping *map) {
    return strcmp(map->path, "[heap]") == 0 || strncmp(map->path, "[anon:libc_malloc", 17) == 0
        || strncmp(map->path, "[anon:scudo:", 12) == 0 || strncmp(map->path, "[anon:jemalloc", 14) == 0;
}

/* Strings that injectors leave behind in the heap after they unload. */
static const char *const RESIDUES[] = {"zygisk", "magisk", "riru", "lsposed", "xposed", "frida", "/data/adb"};

struct heap_scan { strlist *found; int fd; long regions; long long bytes; double entropy; char *chunk; };

static int heap_region(const mapping *map, void *arg) {
    struct heap_scan *scan = arg;
    if (!is_heap(map) || map->perms[0] != 'r') return 0;
    char *chunk = scan->chunk;
    const size_t size = 1 << 16;
    scan->regions++;
    for (unsigned long at = map->start; at < map->end && scan->bytes < (64LL << 20); at += size) {
        size_t want = map->end - at < size ? map->end - at : size;
        ssize_t n = pread(scan->fd, chunk, want, (off_t) at);
        if (n <= 0) break;
        scan->bytes += n;
        for (size_t r = 0; scan->found && r < sizeof RESIDUES / sizeof *RESIDUES; r++) {
            const char *hit = memmem(chunk, n, RESIDUES[r], strlen(RESIDUES[r]));
            if (hit) sl_add(scan->found, "heap residue '%s' at %#lx", RESIDUES[r], at + (unsigned long) (hit - chunk));
        }
        if (scan->entropy < 0) {
            /* Shannon entropy of the first chunk, as a share of the 8 bits a byte can carry. */
            long counts[256] = {0};
            for (ssize_t i = 0; i < n; i++) counts[(unsigned char) chunk[i]]++;
            double bits = 0;
            for (int i = 0; i < 256; i++) if (counts[i]) bits -= (double) counts[i] / n * log2((double) counts[i] / n);
            scan->entropy = bits / 8;
        }
    }
    return 0;
}

static void scan_heap(struct heap_scan *scan) {
    scan->fd = open("/proc/self/mem", O_RDONLY | O_CLOEXEC);
    scan->entropy = -1;
    scan->chunk = malloc(1 << 16);
    if (scan->fd >= 0 && scan->chunk) each_mapping(heap_region, scan);
    if (scan->fd >= 0) close(scan->fd);
    free(scan->chunk);
}

JNIEXPORT jobjectArray JNICALL JNI_FN(getHeapScanFindings)(JNIEnv *env, jobject self) {
    (void) self;
    strlist found = {0};
    struct heap_scan scan = {&found, -1, 0, 0, 0, NULL};
    scan_heap(&scan);
    return sl_to_array(env, &found);
}

JNIEXPORT jint JNICALL JNI_FN(getHeapScanSeverity)(JNIEnv *env, jobject self) {
    (void) self;
    strlist found = {0};
    struct heap_scan scan = {&found, -1, 0, 0, 0, NULL};
    scan_heap(&scan);
    int severity = found.count > 3 ? 3 : found.count;
    sl_free(&found);
    (void) env;
    return severity;
}

JNIEXPORT jboolean JNICALL JNI_FN(detectHeapResiduals)(JNIEnv *env, jobject self) {
    return JNI_FN(getHeapScanSeverity)(env, self) > 0;
}

JNIEXPORT jstring JNICALL JNI_FN(getHeapScanDetails)(JNIEnv *env, jobject self) {
    (void) self;
    strlist found = {0};
    struct heap_scan scan = {&found, -1, 0, 0, 0, NULL};
    scan_heap(&scan);
    char text[256];
    if (scan.fd < 0) snprintf(text, sizeof text, "/proc/self/mem not readable");
    else snprintf(text, sizeof text, "Scanned %ld heap regions, %lld KB; residues found: %d", scan.regions, scan.bytes >> 10, found.count);
    sl_free(&found);
    return to_jstring(env, text);
}

/* "allocated|freeKept|arena|mmap|entropyRatio": malloc's own counters and the byte entropy of
 * the start of the heap. */
JNIEXPORT jstring JNICALL JNI_FN(getHeapMetrics)(JNIEnv *env, jobject self) {
    (void) self;
#if defined(__GLIBC__) && (__GLIBC__ > 2 || __GLIBC_MINOR__ >= 33)
    struct mallinfo2 info = mallinfo2();
#else
    struct mallinfo info = mallinfo();
#endif
    struct heap_scan scan = {NULL, -1, 0, (64LL << 20) - (1 << 16), 0, NULL};
    scan_heap(&scan);
    char text[160];
    snprintf(text, sizeof text, "%lu|%lu|%lu|%lu|%.4f", (unsigned long) info.uordblks, (unsigned long) info.fordblks,
             (unsigned long) info.arena, (unsigned long) info.hblkhd, scan.entropy < 0 ? 0.0 : scan.entropy);
    return to_jstring(env, text);
}

/*
 * The Zygisk and heap-entropy natives of the Zygisk check (IndexedCheck 8). They read this
 * process's mappings, smaps, the linker's object list and the malloc heap, and hand back the
 * check's line records ("STATE|+/-|key|text", "INFO|I|key|value", "FINDING|category|severity|
 * detail"), which ZygiskContentParser reads into ParsedZygiskContent.
 */
#include "duck.h"

#include <fcntl.h>
#include <math.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <unistd.h>

#define COUNT(array) (sizeof(array) / sizeof *(array))

/* Words that Zygisk, Riru and the modules they load leave in the paths of their mappings. */
static const char *const INJECTOR_WORDS[] = {"zygisk", "riru", "lsposed", "lspd", "edxp", "magisk",
                                             "/data/adb/", "/debug_ramdisk"};

static const char *injector_word(const char *path) {
    for (size_t i = 0; i < COUNT(INJECTOR_WORDS); i++) {
        if (strcasestr(path, INJECTOR_WORDS[i])) return INJECTOR_WORDS[i];
    }
    return NULL;
}

/* ---- The linker's own list of loaded objects ---- */

struct linker_list { unsigned long long adds, subs; int count, cap; ino_t *inodes; };

static int linker_object_inode(struct dl_phdr_info *info, size_t size, void *arg) {
    struct linker_list *list = arg;
    if (size >= offsetof(struct dl_phdr_info, dlpi_subs) + sizeof info->dlpi_subs) {
        list->adds = info->dlpi_adds;
        list->subs = info->dlpi_subs;
    }
    struct stat st;
    /* The main program has an empty name; /proc/self/exe stands for it. */
    const char *name = info->dlpi_name && info->dlpi_name[0] ? info->dlpi_name : "/proc/self/exe";
    if (stat(name, &st) != 0) return 0;
    if (list->count == list->cap) {
        int cap = list->cap ? list->cap * 2 : 64;
        ino_t *bigger = realloc(list->inodes, cap * sizeof *bigger);
        if (!bigger) return 1;
        list->inodes = bigger;
        list->cap = cap;
    }
    list->inodes[list->count++] = st.st_ino;
    return 0;
}

static int linker_knows(const struct linker_list *list, ino_t inode) {
    for (int i = 0; i < list->count; i++) {
        if (list->inodes[i] == inode) return 1;
    }
    return 0;
}

/* ---- One pass over /proc/self/smaps ---- */

struct zygisk_scan {
    strlist findings;
    strlist solist, vmap, smaps, empty, jit, inode;
    long regions;
    struct linker_list linker;
};

static void flag_region(struct zygisk_scan *scan, strlist *kind, const char *category, const char *severity,
                        const char *text) {
    if (kind->count < 8) sl_add(kind, "%s", text);
    sl_add(&scan->findings, "FINDING|%s|%s|%s", category, severity, text);
    scan->regions++;
}

/* Checks one mapping's header line; returns whether its text pages should be watched for
 * copied-on-write pages (a library's code that was written to after it was loaded). */
static int check_mapping(struct zygisk_scan *scan, const mapping *map) {
    char text[700];
    const char *path = map->path;
    int exec = map->perms[2] == 'x', file_backed = path[0] == '/';
    int deleted = strstr(path, "(deleted)") != NULL;
    const char *word = path[0] ? injector_word(path) : NULL;
    if (word) {
        snprintf(text, sizeof text, "%s mapped %s (%s)", path, map->perms, word);
        flag_region(scan, &scan->vmap, "Memory Map", "HIGH", text);
    }
    if (strstr(path, "jit-cache") && exec && map->perms[1] == 'w') {
        snprintf(text, sizeof text, "%s is writable and executable at once (%s)", path, map->perms);
        flag_region(scan, &scan->jit, "JIT Cache", "HIGH", text);
    }
    if (exec && !path[0] && map->perms[1] != 'w') {
        snprintf(text, sizeof text, "anonymous code %lx-%lx %s with no pathname", map->start, map->end, map->perms);
        flag_region(scan, &scan->empty, "Memory Map", "MEDIUM", text);
    }
    if (file_backed && !deleted && map->inode) {
        struct stat st;
        if (stat(path, &st) != 0) {
            snprintf(text, sizeof text, "%s is mapped but no longer reachable at its path", path);
            flag_region(scan, &scan->inode, "File Inode", "MEDIUM", text);
        } else if (st.st_ino != (ino_t) map->inode) {
            snprintf(text, sizeof text, "%s mapped from inode %lu, the path now holds inode %lu", path, map->inode,
                     (unsigned long) st.st_ino);
            flag_region(scan, &scan->inode, "File Inode", "MEDIUM", text);
        } else if (exec && strstr(path, ".so") && !linker_knows(&scan->linker, st.st_ino)) {
            snprintf(text, sizeof text, "%s is mapped as code but missing from the linker's list", path);
            flag_region(scan, &scan->solist, "Linker", "HIGH", text);
        }
    }
    return exec && file_backed && !deleted && map->perms[1] != 'w';
}

static void scan_zygisk(struct zygisk_scan *scan) {
    memset(scan, 0, sizeof *scan);
    dl_iterate_phdr(linker_object_inode, &scan->linker);
    FILE *file = fopen("/proc/self/smaps", "re");
    char line[1024];
    mapping map;
    int watch = 0;
    while (file && fgets(line, sizeof line, file)) {
        mapping next;
        int path_at = 0;
        memset(&next, 0, sizeof next);
        if (sscanf(line, "%lx-%lx %4s %lx %*s %lu %n", &next.start, &next.end, next.perms, &next.offset,
                   &next.inode, &path_at) >= 5 && path_at) {
            snprintf(next.path, sizeof next.path, "%s", line + path_at);
            trim_end(next.path);
            map = next;
            watch = check_mapping(scan, &map);
        } else if (watch && strncmp(line, "Anonymous:", 10) == 0 && atol(line + 10) > 0) {
            /* Anonymous pages in a file mapping are copies the process wrote to; Private_Dirty
             * would also count page-cache pages of a file that was written recently. */
            char text[700];
            snprintf(text, sizeof text, "%s code has %ld kB of written (copied-on-write) pages", map.path, atol(line + 10));
            flag_region(scan, &scan->smaps, "Code Pages", "HIGH", text);
            watch = 0;
        }
    }
    if (file) fclose(file);
}

static void scan_free(struct zygisk_scan *scan) {
    sl_free(&scan->findings);
    sl_free(&scan->solist);
    sl_free(&scan->vmap);
    sl_free(&scan->smaps);
    sl_free(&scan->empty);
    sl_free(&scan->jit);
    sl_free(&scan->inode);
    free(scan->linker.inodes);
}

static void state_line(strlist *out, const char *key, const strlist *hits, const char *clean) {
    char *joined = sl_join(hits, "; ");
    sl_add(out, "STATE|%s|%s|%s", hits->count ? "-" : "+", key, hits->count ? joined : clean);
    free(joined);
}

static int zygisk_detected(const struct zygisk_scan *scan) {
    return scan->findings.count > 0 || scan->linker.subs > 0;
}

JNIEXPORT jboolean JNICALL JNI_FN(detectZygiskInjection)(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    struct zygisk_scan scan;
    scan_zygisk(&scan);
    int detected = zygisk_detected(&scan);
    scan_free(&scan);
    return detected;
}

JNIEXPORT jstring JNICALL JNI_FN(getZygiskDetectionDetails)(JNIEnv *env, jobject self) {
    (void) self;
    struct zygisk_scan scan;
    scan_zygisk(&scan);
    strlist out = {0};
    state_line(&out, "solistAnomaly", &scan.solist, "Every mapped library is in the linker's list");
    state_line(&out, "vmapAnomaly", &scan.vmap, "No Zygisk or module mappings");
    state_line(&out, "smapsAnomaly", &scan.smaps, "No library code pages were written");
    state_line(&out, "emptyPathname", &scan.empty, "No anonymous read-only code");
    state_line(&out, "jitCacheAnomaly", &scan.jit, "No writable code in a JIT cache");
    state_line(&out, "inodeAnomaly", &scan.inode, "Every mapped file is still at its path");
    /* The linker counts the objects it has unloaded: Zygisk unloads its modules from the app. */
    if (scan.linker.subs > 0) {
        sl_add(&out, "STATE|-|moduleCounter|%llu objects unloaded after %llu loads", scan.linker.subs, scan.linker.adds);
        sl_add(&out, "FINDING|Linker|MEDIUM|%llu objects were unloaded from this process", scan.linker.subs);
    } else {
        sl_add(&out, "STATE|+|moduleCounter|No object unloaded (%llu loads)", scan.linker.adds);
    }
    sl_add(&out, "INFO|I|moduleUnloadCount|%llu", scan.linker.subs);
    /* The exit-handler list is private to the C library on both bionic and glibc. */
    sl_add(&out, "STATE|+|atexitAnomaly|Exit-handler list not readable on this host");
    sl_add(&out, "INFO|I|atexitExtractedCount|0");
    sl_add(&out, "INFO|I|suspiciousRegionCount|%ld", scan.regions);
    for (int i = 0; i < scan.findings.count; i++) sl_add(&out, "%s", scan.findings.items[i]);
    scan_free(&scan);
    return sl_to_lines(env, &out);
}

/* ---- Heap entropy ----
 * Injected payloads (packed dex, encrypted module code) sit in the heap as pages of near-random
 * bytes; ordinary heap pages hold pointers, small integers and text. */

#define PAGE 4096
#define HIGH_BITS 7.5

static int is_malloc_heap(const mapping *map) {
    return strcmp(map->path, "[heap]") == 0 || strncmp(map->path, "[anon:libc_malloc", 17) == 0
        || strncmp(map->path, "[anon:scudo:", 12) == 0 || strncmp(map->path, "[anon:jemalloc", 14) == 0;
}

struct entropy_scan { int fd; long regions, pages, high; double max_bits; unsigned char *page; };

static int entropy_region(const mapping *map, void *arg) {
    struct entropy_scan *scan = arg;
    if (!is_malloc_heap(map) || map->perms[0] != 'r') return 0;
    scan->regions++;
    for (unsigned long at = map->start; at + PAGE <= map->end && scan->pages < 16384; at += PAGE) {
        if (pread(scan->fd, scan->page, PAGE, (off_t) at) != PAGE) break;
        int counts[256] = {0}, zero = 1;
        for (int i = 0; i < PAGE; i++) {
            counts[scan->page[i]]++;
            zero &= scan->page[i] == 0;
        }
        if (zero) continue;
        double bits = 0;
        for (int i = 0; i < 256; i++) if (counts[i]) bits -= (double) counts[i] / PAGE * log2((double) counts[i] / PAGE);
        scan->pages++;
        if (bits > scan->max_bits) scan->max_bits = bits;
        if (bits >= HIGH_BITS) scan->high++;
    }
    return 0;
}

static void scan_entropy(struct entropy_scan *scan) {
    memset(scan, 0, sizeof *scan);
    scan->fd = open("/proc/self/mem", O_RDONLY | O_CLOEXEC);
    scan->page = malloc(PAGE);
    if (scan->fd >= 0 && scan->page) each_mapping(entropy_region, scan);
    if (scan->fd >= 0) close(scan->fd);
    free(scan->page);
}

static const char *entropy_severity(const struct entropy_scan *scan) {
    if (scan->fd < 0 || scan->pages == 0) return "UNKNOWN";
    double share = (double) scan->high / scan->pages;
    return share >= 0.25 ? "HIGH" : share >= 0.10 ? "MEDIUM" : share > 0 ? "LOW" : "NONE";
}

JNIEXPORT jboolean JNICALL JNI_FN(isHeapEntropyApiSupported)(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    struct entropy_scan scan;
    scan_entropy(&scan);
    return scan.fd >= 0 && scan.regions > 0;
}

JNIEXPORT jstring JNICALL JNI_FN(getHeapEntropySeverity)(JNIEnv *env, jobject self) {
    (void) self;
    struct entropy_scan scan;
    scan_entropy(&scan);
    return to_jstring(env, entropy_severity(&scan));
}

JNIEXPORT jboolean JNICALL JNI_FN(detectHeapEntropy)(JNIEnv *env, jobject self) {
    (void) env; (void) self;
    struct entropy_scan scan;
    scan_entropy(&scan);
    const char *severity = entropy_severity(&scan);
    return strcmp(severity, "HIGH") == 0 || strcmp(severity, "MEDIUM") == 0;
}

JNIEXPORT jstring JNICALL JNI_FN(getHeapEntropyDetails)(JNIEnv *env, jobject self) {
    (void) self;
    struct entropy_scan scan;
    scan_entropy(&scan);
    char text[256];
    if (scan.fd < 0) snprintf(text, sizeof text, "/proc/self/mem not readable");
    else if (scan.regions == 0) snprintf(text, sizeof text, "No malloc heap mapping on this host");
    else snprintf(text, sizeof text, "%ld of %ld heap pages near-random (>= %.1f bits/byte) in %ld regions, max %.2f bits/byte",
                  scan.high, scan.pages, HIGH_BITS, scan.regions, scan.max_bits);
    return to_jstring(env, text);
}

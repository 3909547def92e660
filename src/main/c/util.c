/* Helpers shared by the natives: string lists, /proc reading, maps, PLT slots, hook patterns. */
#include "duck.h"

#include <elf.h>
#include <fcntl.h>
#include <errno.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <time.h>
#include <unistd.h>

void sl_add(strlist *list, const char *fmt, ...) {
    char *text = NULL;
    va_list args;
    va_start(args, fmt);
    int ok = vasprintf(&text, fmt, args);
    va_end(args);
    if (ok < 0) return;
    if (list->count == list->cap) {
        int cap = list->cap ? list->cap * 2 : 16;
        char **items = realloc(list->items, cap * sizeof(char *));
        if (!items) { free(text); return; }
        list->items = items;
        list->cap = cap;
    }
    list->items[list->count++] = text;
}

void sl_free(strlist *list) {
    for (int i = 0; i < list->count; i++) free(list->items[i]);
    free(list->items);
    list->items = NULL;
    list->count = list->cap = 0;
}

char *sl_join(const strlist *list, const char *sep) {
    size_t size = 1;
    for (int i = 0; i < list->count; i++) size += strlen(list->items[i]) + strlen(sep);
    char *out = calloc(1, size);
    if (!out) return NULL;
    for (int i = 0; i < list->count; i++) {
        if (i) strcat(out, sep);
        strcat(out, list->items[i]);
    }
    return out;
}

jstring to_jstring(JNIEnv *env, const char *text) {
    char *copy = strdup(text ? text : "");
    if (!copy) return NULL;
    for (char *p = copy; *p; p++) {
        unsigned char c = (unsigned char) *p;
        if (c >= 0x80 || (c < 0x20 && c != '\n' && c != '\t')) *p = '?';
    }
    jstring result = (*env)->NewStringUTF(env, copy);
    free(copy);
    return result;
}

jobjectArray sl_to_array(JNIEnv *env, strlist *list) {
    jclass string_class = (*env)->FindClass(env, "java/lang/String");
    jobjectArray array = (*env)->NewObjectArray(env, list->count, string_class, NULL);
    for (int i = 0; array && i < list->count; i++) {
        jstring item = to_jstring(env, list->items[i]);
        (*env)->SetObjectArrayElement(env, array, i, item);
        (*env)->DeleteLocalRef(env, item);
    }
    sl_free(list);
    return array;
}

jstring sl_to_lines(JNIEnv *env, strlist *list) {
    char *text = sl_join(list, "\n");
    jstring result = to_jstring(env, text);
    free(text);
    sl_free(list);
    return result;
}

char *read_text(const char *path) {
    int fd = open(path, O_RDONLY | O_CLOEXEC);
    if (fd < 0) return NULL;
    size_t size = 0, cap = 4096;
    char *buf = malloc(cap + 1);
    ssize_t n;
    while (buf && (n = read(fd, buf + size, cap - size)) > 0) {
        size += n;
        if (size == cap) {
            char *bigger = realloc(buf, cap * 2 + 1);
            if (!bigger) { free(buf); buf = NULL; break; }
            buf = bigger;
            cap *= 2;
        }
    }
    close(fd);
    /* A read error before any byte (such as EINVAL from an absent LSM) counts as unreadable. */
    if (buf && n < 0 && size == 0) { free(buf); return NULL; }
    if (buf) buf[size] = '\0';
    return buf;
}

void trim_end(char *text) {
    size_t len = strlen(text);
    while (len && (text[len - 1] == '\n' || text[len - 1] == ' ')) text[--len] = '\0';
}

int each_mapping(int (*callback)(const mapping *map, void *arg), void *arg) {
    FILE *file = fopen("/proc/self/maps", "re");
    if (!file) return -1;
    char line[1024];
    int stop = 0;
    while (!stop && fgets(line, sizeof line, file)) {
        mapping map;
        int path_at = 0;
        memset(&map, 0, sizeof map);
        if (sscanf(line, "%lx-%lx %4s %lx %*s %lu %n", &map.start, &map.end, map.perms,
                   &map.offset, &map.inode, &path_at) < 5) continue;
        snprintf(map.path, sizeof map.path, "%s", line + path_at);
        trim_end(map.path);
        stop = callback(&map, arg);
    }
    fclose(file);
    return stop;
}

struct find_arg { unsigned long addr; mapping *out; };

static int find_callback(const mapping *map, void *arg) {
    struct find_arg *find = arg;
    if (find->addr < map->start || find->addr >= map->end) return 0;
    *find->out = *map;
    return 1;
}

int find_mapping(unsigned long addr, mapping *out) {
    struct find_arg find = {addr, out};
    return each_mapping(find_callback, &find) == 1;
}

struct load_arg { mapping *maps; int count, cap; };

static int load_callback(const mapping *map, void *arg) {
    struct load_arg *load = arg;
    if (load->count == load->cap) {
        int cap = load->cap ? load->cap * 2 : 256;
        mapping *bigger = realloc(load->maps, cap * sizeof *bigger);
        if (!bigger) return 1;
        load->maps = bigger;
        load->cap = cap;
    }
    load->maps[load->count++] = *map;
    return 0;
}

int load_mappings(mapping **out) {
    struct load_arg load = {NULL, 0, 0};
    each_mapping(load_callback, &load);
    *out = load.maps;
    return load.count;
}

const mapping *lookup_mapping(const mapping *maps, int count, unsigned long addr) {
    for (int i = 0; i < count; i++) {
        if (addr >= maps[i].start && addr < maps[i].end) return &maps[i];
    }
    return NULL;
}

/* Names of root managers, hook frameworks and injectors as they show in paths and mappings. */
static const char *const SUSPICIOUS[] = {
    "frida", "gum-js", "linjector", "xposed", "lsposed", "lspd", "edxp", "riru", "zygisk",
    "magisk", "kernelsu", "ksud", "apatch", "substrate", "dobby", "shadowhook", "lsplant",
    "sandhook", "tricky_store", "trickystore", "teesimulator", "/data/adb/", "/data/local/tmp/",
};

const char *suspicious_word(const char *text) {
    for (size_t i = 0; i < sizeof SUSPICIOUS / sizeof *SUSPICIOUS; i++) {
        if (strcasestr(text, SUSPICIOUS[i])) return SUSPICIOUS[i];
    }
    return NULL;
}

struct plt_walk { got_callback callback; void *arg; };

/* Dynamic entries hold load-relative offsets on bionic and absolute addresses on glibc. */
static uintptr_t dyn_ptr(uintptr_t base, uintptr_t value) {
    return value < base ? base + value : value;
}

static int plt_object(struct dl_phdr_info *info, size_t size, void *data) {
    (void) size;
    struct plt_walk *walk = data;
    uintptr_t base = info->dlpi_addr;
    const ElfW(Dyn) *dyn = NULL;
    for (int i = 0; i < info->dlpi_phnum; i++) {
        if (info->dlpi_phdr[i].p_type == PT_DYNAMIC) dyn = (const ElfW(Dyn) *) (base + info->dlpi_phdr[i].p_vaddr);
    }
    if (!dyn || !info->dlpi_name || !info->dlpi_name[0]) return 0;
    uintptr_t jmprel = 0, symtab = 0, strtab = 0;
    size_t relsz = 0;
    int rela = 0;
    for (; dyn->d_tag != DT_NULL; dyn++) {
        switch (dyn->d_tag) {
            case DT_JMPREL: jmprel = dyn_ptr(base, dyn->d_un.d_ptr); break;
            case DT_PLTRELSZ: relsz = dyn->d_un.d_val; break;
            case DT_PLTREL: rela = dyn->d_un.d_val == DT_RELA; break;
            case DT_SYMTAB: symtab = dyn_ptr(base, dyn->d_un.d_ptr); break;
            case DT_STRTAB: strtab = dyn_ptr(base, dyn->d_un.d_ptr); break;
        }
    }
    if (!jmprel || !symtab || !strtab) return 0;
    size_t entry = rela ? sizeof(ElfW(Rela)) : sizeof(ElfW(Rel));
    for (size_t off = 0; off + entry <= relsz; off += entry) {
        const ElfW(Rel) *rel = (const ElfW(Rel) *) (jmprel + off);
#if defined(__LP64__)
        size_t sym = ELF64_R_SYM(rel->r_info);
#else
        size_t sym = ELF32_R_SYM(rel->r_info);
#endif
        if (!sym) continue;
        const ElfW(Sym) *symbol = (const ElfW(Sym) *) symtab + sym;
        walk->callback(info->dlpi_name, (const char *) strtab + symbol->st_name,
                       (void **) (base + rel->r_offset), walk->arg);
    }
    return 0;
}

void each_plt_slot(got_callback callback, void *arg) {
    struct plt_walk walk = {callback, arg};
    dl_iterate_phdr(plt_object, &walk);
}

const char *inline_hook_pattern(const void *function) {
    if (!function) return NULL;
#if defined(__aarch64__)
    const uint32_t *code = function;
    /* "ldr x16|x17, #8; br x16|x17" loads an absolute target: the usual inline-hook stub. */
    if ((code[0] == 0x58000050 || code[0] == 0x58000051) && (code[1] == 0xd61f0200 || code[1] == 0xd61f0220))
        return "ldr/br trampoline";
    if ((code[0] & 0xfffffc1f) == 0xd61f0000) return "br at entry";
    if ((code[0] & 0xffe0001f) == 0xd4200000) return "brk at entry";
#elif defined(__x86_64__) || defined(__i386__)
    const unsigned char *code = function;
    if (code[0] == 0xf3 && code[1] == 0x0f && code[2] == 0x1e && (code[3] == 0xfa || code[3] == 0xfb)) code += 4;
    if (code[0] == 0xe9) return "jmp rel32 at entry";
    if (code[0] == 0xff && code[1] == 0x25) return "jmp [mem] at entry";
    if (code[0] == 0x68 && code[5] == 0xc3) return "push/ret trampoline";
    if (code[0] == 0x48 && code[1] == 0xb8 && code[10] == 0xff && code[11] == 0xe0) return "movabs/jmp trampoline";
    if (code[0] == 0xcc) return "int3 at entry";
#endif
    return NULL;
}

long long now_ns(void) {
    struct timespec ts;
    clock_gettime(CLOCK_MONOTONIC, &ts);
    return ts.tv_sec * 1000000000LL + ts.tv_nsec;
}

/* stat fails with EACCES for a path that exists behind a closed directory and with ENOENT for
 * one that does not; a name that surely does not exist tells whether the answer discriminates. */
int path_exists(const char *path) {
    struct stat st;
    char absent[600];
    if (stat(path, &st) == 0) return 1;
    if (errno != EACCES) return 0;
    snprintf(absent, sizeof absent, "%s.duck_absent_probe", path);
    return stat(absent, &st) != 0 && errno == ENOENT;
}

int selinux_context_valid(const char *context) {
    int fd = open("/sys/fs/selinux/context", O_RDWR | O_CLOEXEC);
    if (fd < 0) return 0;
    int valid = write(fd, context, strlen(context) + 1) > 0;
    close(fd);
    return valid;
}

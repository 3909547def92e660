/*
 * Shared helpers of libduckdetector: the natives of
 * com.studio.duckdetector.detector.NativeDetector read /proc, stat paths and time syscalls, and
 * hand back strings, "|"-separated records and arrays of findings.
 */
#ifndef DUCK_H
#define DUCK_H

#define _GNU_SOURCE
#include <jni.h>
#include <link.h>
#include <stddef.h>

#define JNI_FN(name) Java_com_studio_duckdetector_detector_NativeDetector_##name

/* A growable list of malloc'd strings: the findings that become a String[]. */
typedef struct {
    char **items;
    int count;
    int cap;
} strlist;

void sl_add(strlist *list, const char *fmt, ...) __attribute__((format(printf, 2, 3)));
void sl_free(strlist *list);
/* Joins the items with the separator into one malloc'd string ("" for none). */
char *sl_join(const strlist *list, const char *sep);
/* Hands the items to Java as a String[] and frees the list. */
jobjectArray sl_to_array(JNIEnv *env, strlist *list);
/* Hands the items to Java joined by newlines and frees the list. */
jstring sl_to_lines(JNIEnv *env, strlist *list);
/* A Java string; bytes that are not printable ASCII become '?' so that JNI gets valid UTF. */
jstring to_jstring(JNIEnv *env, const char *text);

/* Reads a whole (proc) file into a NUL-terminated malloc'd buffer; NULL on error. */
char *read_text(const char *path);
/* Drops trailing newlines, NULs and spaces. */
void trim_end(char *text);

/* One line of /proc/self/maps. */
typedef struct {
    unsigned long start, end, offset, inode;
    char perms[5];
    char path[512];
} mapping;

/* Calls back for each line of /proc/self/maps until the callback returns non-zero. */
int each_mapping(int (*callback)(const mapping *map, void *arg), void *arg);
/* Finds the mapping that holds an address; 0 when none does. */
int find_mapping(unsigned long addr, mapping *out);
/* All of /proc/self/maps at once, for scans that look up many addresses; free() the array. */
int load_mappings(mapping **out);
const mapping *lookup_mapping(const mapping *maps, int count, unsigned long addr);
/* The hook, root or injection keyword that a path or text holds, or NULL. */
const char *suspicious_word(const char *text);

/* Calls back for each PLT slot (symbol and GOT address) of each loaded object. */
typedef void (*got_callback)(const char *object, const char *symbol, void **slot, void *arg);
void each_plt_slot(got_callback callback, void *arg);
/* Describes an inline-hook trampoline at a function's entry, or returns NULL. */
const char *inline_hook_pattern(const void *function);

long long now_ns(void);
/* Whether a path exists, also where stat may only answer EACCES for it (other apps' data). */
int path_exists(const char *path);
/* Whether the loaded SELinux policy accepts a context (selinuxfs answers without privileges). */
int selinux_context_valid(const char *context);

#endif

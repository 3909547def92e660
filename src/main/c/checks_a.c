/*
 * Audit-log forgery: reads the audit records that the kernel writes to its log (/dev/kmsg) and
 * looks for records that were rewritten or injected to hide root activity.
 */
#include "duck.h"

#include <errno.h>
#include <fcntl.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

/* Processes of root tools: their denials carry the root domain unless the record was rewritten. */
static const char *const ROOT_COMMS[] = {"su", "magisk", "magiskd", "magiskinit", "magiskpolicy", "resetprop",
                                         "ksud", "apd", "zygiskd"};
static const char *const ROOT_DOMAINS[] = {":su:", ":magisk:", ":ksu:", ":apatch:", ":kernel:", ":init:"};

#define COUNT(array) (sizeof(array) / sizeof *(array))
#define MAX_RECORDS 4096

typedef struct {
    double time;
    unsigned long serial;
} audit_stamp;

/* Copies the value of key="..." or key=word from a record into out. */
static int field(const char *record, const char *key, char *out, size_t size) {
    const char *at = strstr(record, key);
    if (!at) return 0;
    at += strlen(key);
    const char *end;
    if (*at == '"') end = strchr(++at, '"');
    else end = at + strcspn(at, " \n");
    if (!end) return 0;
    size_t len = (size_t) (end - at) < size - 1 ? (size_t) (end - at) : size - 1;
    memcpy(out, at, len);
    out[len] = '\0';
    return 1;
}

static int is_root_comm(const char *comm) {
    for (size_t i = 0; i < COUNT(ROOT_COMMS); i++) {
        if (strcmp(comm, ROOT_COMMS[i]) == 0) return 1;
    }
    return 0;
}

static int is_root_domain(const char *context) {
    for (size_t i = 0; i < COUNT(ROOT_DOMAINS); i++) {
        if (strstr(context, ROOT_DOMAINS[i])) return 1;
    }
    return 0;
}

/* One kernel-log message: an AVC record of a root tool under another domain is a rewritten
 * record; a serial that comes back with another time is an injected one. */
static void check_record(const char *message, audit_stamp *stamps, int *count, strlist *found) {
    const char *audit = strstr(message, "audit(");
    audit_stamp stamp;
    if (!audit || sscanf(audit, "audit(%lf:%lu)", &stamp.time, &stamp.serial) != 2) return;
    for (int i = 0; i < *count; i++) {
        if (stamps[i].serial == stamp.serial && stamps[i].time != stamp.time) {
            sl_add(found, "serialReuse|HIGH|Audit serial %lu appears at %.3f and at %.3f", stamp.serial,
                   stamps[i].time, stamp.time);
            break;
        }
    }
    if (*count < MAX_RECORDS) stamps[(*count)++] = stamp;
    char comm[64], scontext[128];
    if (strstr(message, "avc:") && field(message, "comm=", comm, sizeof comm)
        && field(message, "scontext=", scontext, sizeof scontext) && is_root_comm(comm) && !is_root_domain(scontext)) {
        sl_add(found, "contextMismatch|HIGH|Denial of comm=%s carries scontext=%s (audit %lu)", comm, scontext, stamp.serial);
    }
}

/* Findings as "method|severity|detail"; severity INFO tells what could be read on this system. */
JNIEXPORT jobjectArray JNICALL JNI_FN(getAuditForgeFindings)(JNIEnv *env, jobject self) {
    (void) self;
    strlist found = {0};
    int fd = open("/dev/kmsg", O_RDONLY | O_NONBLOCK | O_CLOEXEC);
    if (fd < 0) {
        sl_add(&found, "kmsg|INFO|Kernel log not readable: %s", strerror(errno));
    } else {
        audit_stamp *stamps = calloc(MAX_RECORDS, sizeof *stamps);
        int count = 0, records = 0;
        char record[8192];
        ssize_t n;
        /* Each read returns one record "prio,seq,time,flags;message"; EPIPE means the ring
         * overwrote older records, EAGAIN that all are read. */
        while (stamps && ((n = read(fd, record, sizeof record - 1)) > 0 || (n < 0 && errno == EPIPE))) {
            if (n <= 0) continue;
            record[n] = '\0';
            const char *message = strchr(record, ';');
            if (!message || !strstr(message, "audit(")) continue;
            records++;
            check_record(message + 1, stamps, &count, &found);
        }
        close(fd);
        free(stamps);
        sl_add(&found, "kmsg|INFO|%d audit records read from the kernel log", records);
    }
    if (access("/sys/fs/selinux", F_OK) != 0) {
        sl_add(&found, "selinux|INFO|SELinux not available: no AVC records are written on this system");
    }
    return sl_to_array(env, &found);
}

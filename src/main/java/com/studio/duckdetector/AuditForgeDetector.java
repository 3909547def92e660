/*
 * Splits the native "method|severity|detail" lines into findings and notes (severity INFO). It
 * then writes AUDIT_FORGE, SCAN_INFO, IMPACT (only when there are findings) and DETECTION_METHODS,
 * in that order. The status is 1 when there are no findings, 3 when any finding is HIGH, and 2
 * otherwise.
 */
package com.studio.duckdetector;

import android.content.Context;

import com.studio.duckdetector.detector.NativeDetector;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Check 0: audit-log forgery. The native reads the kernel's audit records and reports records
 * that were rewritten (a root tool's denial under another domain) or injected (a serial that
 * comes back with another time); the details read back as ParsedAuditForgeContent.
 */
public final class AuditForgeDetector implements DetectionModule {

    @Override
    public final String getName() {
        return "Audit Log Forgery";
    }

    @Override
    public final Object scan(Context context, Continuation continuation) {
        List<String[]> findings = new ArrayList<>();
        List<String[]> notes = new ArrayList<>();
        if (NativeDetector.nativeLoaded) {
            try {
                for (String line : NativeDetector.INSTANCE.getAuditForgeFindings()) {
                    // The limit of 3 keeps '|' inside the detail. Lines with fewer than three
                    // fields are dropped.
                    String[] parts = line.split("\\|", 3);
                    if (parts.length == 3) {
                        (parts[1].equals("INFO") ? notes : findings).add(parts);
                    }
                }
            } catch (Exception e) {
                // A failure becomes a note rather than a finding. Findings read before the
                // exception are kept.
                notes.add(new String[]{"native", "INFO", "Scan failed: " + e.getMessage()});
            }
        } else {
            notes.add(new String[]{"native", "INFO", "Native library not loaded: " + NativeDetector.loadError});
        }
        boolean high = false;
        boolean rewritten = false;
        boolean injected = false;
        StringBuilder builder = new StringBuilder("SECTION|AUDIT_FORGE\n");
        for (String[] finding : findings) {
            // The flags only accumulate, so a single contextMismatch anywhere marks the context
            // check B.
            high |= finding[1].equals("HIGH");
            rewritten |= finding[0].equals("contextMismatch");
            injected |= finding[0].equals("serialReuse");
            builder.append("FINDING|").append(finding[0]).append('|').append(finding[1]).append('|').append(finding[2]).append('\n');
        }
        builder.append("\nSECTION|SCAN_INFO\n");
        for (String[] note : notes) {
            // Notes are written as INFO|I|method|detail, and the severity column is dropped.
            builder.append("INFO|I|").append(note[0]).append('|').append(note[2]).append('\n');
        }
        if (!findings.isEmpty()) {
            builder.append("\nSECTION|IMPACT\n");
            builder.append("IMPACT|The audit log no longer shows what the system denied\n");
            builder.append("IMPACT|A root tool is hiding its SELinux denials\n");
        }
        builder.append("\nSECTION|DETECTION_METHODS\n");
        builder.append("METHOD|").append(rewritten ? "B|contextCheck|Rewritten records\n" : "G|contextCheck|Consistent\n");
        builder.append("METHOD|").append(injected ? "B|serialCheck|Injected records\n" : "G|serialCheck|In order\n");
        // Two findings, one of them HIGH, give status 3. Two findings with neither HIGH give 2.
        int status = findings.isEmpty() ? 1 : high ? 3 : 2;
        String summary = findings.isEmpty() ? "No audit log forgery detected"
                : context.getString(R.string.audit_log_forgery_active) + " (" + findings.size() + ")";
        return new DetectorResult(status, getName(), summary, builder.toString());
    }
}

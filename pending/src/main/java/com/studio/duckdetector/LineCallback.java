/*
 * A Transformer whose branch is chosen by type, writing into the list it was given. Type 0 checks
 * one memory-map line for an oversized executable JIT cache and records a Finding. Type 1 collects
 * lines up to a cap. Any other type adds each stored Item2 to the Holder it receives. Every branch
 * returns EmptyResult.INSTANCE, so callers depend on the list's side effects.
 */
package com.studio.duckdetector;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LineCallback
        implements Transformer {
    public final int type;
    public final ArrayList attestationCertIndices;

    public LineCallback(int type,
                        ArrayList attestationCertIndices) {
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.type) {
            case 0:
                ArrayList findings = this.attestationCertIndices;
                String line = (String) value;
                // An executable JIT code cache mapping in /proc/self/maps
                if (StringUtil.contains(line.toLowerCase(Locale.ROOT), "dalvik-jit-code-cache", false) && StringUtil.contains(line, "r-xp", false)) {
                    // The first space-separated field of a maps line is the address range, written
                    // as start-end in hex.
                    List parts = StringUtil.split(line, new String[]{" "}, 0, 6);
                    if (!parts.isEmpty()) {
                        List bounds = StringUtil.split((CharSequence) parts.get(0), new String[]{"-"}, 0, 6);
                        // Only an address field that splits into exactly two parts is measured.
                        if (bounds.size() == 2) {
                            try {
                                String startHex = (String) bounds.get(0);
                                CharUtil.checkRadix(16);
                                long start = Long.parseLong(startHex, 16);
                                String endHex = (String) bounds.get(1);
                                CharUtil.checkRadix(16);
                                // Size is end minus start; for example, 7000000000-7004000000
                                // gives 0x4000000, which is 67108864 bytes.
                                long size = Long.parseLong(endHex, 16) - start;
                                // More than 50 MB
                                if (size > 52428800L) {
                                    // Integer division truncates, so 67108864 bytes is reported as
                                    // 64MB.
                                    findings.add(new Finding("/proc/self/maps", "Abnormal JIT cache size: " + size / 1024 / 1024 + "MB", 1));
                                }
                            } catch (NumberFormatException e) {
                            }
                        }
                    }
                }
                return EmptyResult.INSTANCE;
            case 1:
                String entry = (String) value;
                ArrayList lines = this.attestationCertIndices;
                // The list holds at most 2000 lines, and any later lines are dropped.
                if (lines.size() < 2000) {
                    lines.add(entry);
                }
                return EmptyResult.INSTANCE;
            default:
                Holder byteWrapper = (Holder) value;
                ArrayList items = this.attestationCertIndices;
                int count = items.size();
                for (int i = 0; i < count; i++) {
                    Holder.addItem(byteWrapper, (Item2) items.get(i), 0, 0);
                }
                return EmptyResult.INSTANCE;
        }
    }
}

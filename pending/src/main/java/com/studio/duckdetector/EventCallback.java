/*
 * Keeps a singly linked history of FunctionSignature entries with the newest at flag01. Each
 * append either replaces the head's value or pushes a new head, adds the text length to
 * attestationExtensionCount, and trims the tail once that total passes 100000.
 */
package com.studio.duckdetector;

public final class EventCallback {
    public HistoryNode flag01;
    public HistoryNode attestationCertIndex;
    public int attestationExtensionCount;
    public Long type;
    public boolean attestationCertIndices;

    public final void append(FunctionSignature log) {
        var data = log.entry;
        // Cleared on every call, even when the entry is ignored below.
        this.attestationCertIndices = false;

        var last = flag01;
        // An entry equal to the current head's value changes nothing else.
        if (!log.equals(last != null ? (FunctionSignature) last.value : null)) {
            String newType = data.text;
            var head = flag01;
            String oldType = head != null ? ((FunctionSignature) head.value).entry.text : null;

            if (Decoder.parse(newType, oldType)) {
                // Same text as the newest node: replace it in place
                if (head != null) {
                    head.value = log;
                }
            } else {
                flag01 = new HistoryNode(0, flag01, log);
                attestationCertIndex = null;

                // Entry text must be non-null here, or length() throws.
                attestationExtensionCount += data.text.length();

                // Over the size limit: drop the oldest node at the tail
                if (attestationExtensionCount > 100000) {
                    var prev = flag01;
                    // A lone head is never trimmed.
                    if ((prev != null ? (HistoryNode) prev.next : null) != null) {
                        // Stops with prev on the second-to-last node. For A->B->C, prev moves from
                        // A to B, then B.next is cleared, dropping C; one node goes per call.
                        while (true) {
                            HistoryNode current;
                            HistoryNode next;
                            if (prev != null && (current = (HistoryNode) prev.next) != null) {
                                next = (HistoryNode) current.next;
                            } else {
                                next = null;
                            }

                            if (next == null) break;
                            prev = (HistoryNode) prev.next;
                        }
                        if (prev != null) prev.next = null;
                    }
                }
            }
        }
    }
}

package com.studio.duckdetector;

import java.text.BreakIterator;

/**
 * Stand-in for Compose's TextPreparedSelection, which key commands edit: the text, the selection
 * (start in the high 32 bits, end, the caret, in the low 32 bits) and the offsets that the
 * deletion commands measure from. Lines end at line breaks, as the stand-in lays text out.
 */
public final class Cursor {
    /** The text being edited (AnnotatedString). */
    public static final class Buffer {
        public final String text;

        public Buffer(String text) {
            this.text = text;
        }
    }

    public final Buffer buffer;
    public final long selection;

    public Cursor(String text, long selection) {
        this.buffer = new Buffer(text);
        this.selection = selection;
    }

    private int caret() {
        return (int) (selection & 0xffffffffL);
    }

    private BreakIterator words() {
        BreakIterator iterator = BreakIterator.getWordInstance();
        iterator.setText(buffer.text);
        return iterator;
    }

    /** Start of the word before the caret, or null when there is none. */
    public Integer getPreviousWordOffset() {
        int offset = words().preceding(Math.min(caret(), buffer.text.length()));
        return offset == BreakIterator.DONE ? null : offset;
    }

    /** End of the word after the caret, or null when there is none. */
    public Integer getNextWordOffset() {
        int offset = words().following(Math.min(caret(), buffer.text.length()));
        return offset == BreakIterator.DONE ? null : offset;
    }

    /** Start of the caret's line. */
    public Integer getLineStartByOffset() {
        return buffer.text.lastIndexOf('\n', caret() - 1) + 1;
    }

    /** End of the caret's line. */
    public Integer getLineEndByOffset() {
        int end = buffer.text.indexOf('\n', caret());
        return end < 0 ? buffer.text.length() : end;
    }
}

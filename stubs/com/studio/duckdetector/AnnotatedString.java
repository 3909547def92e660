package com.studio.duckdetector;

/**
 * Stand-in for Compose's AnnotatedString: plain text, as the clipboard and the text fields take it.
 */
public final class AnnotatedString {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }

    @Override
    public final String toString() {
        return text;
    }
}

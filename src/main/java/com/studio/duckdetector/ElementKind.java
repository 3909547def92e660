/*
 * Declares seven element kinds as constants with no behaviour.
 */
package com.studio.duckdetector;

public enum ElementKind {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String
}

package com.studio.duckdetector;

/**
 * Stand-in for Compose foundation's SelectedTextType: editable text (ordinal 0, the "edittext"
 * widget) or static text (ordinal 1, "textview").
 */
public enum SelectedTextType {
    EditableText,
    StaticText
}

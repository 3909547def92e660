/*
 * Describes one text entry in a context menu. It passes the key to the base component and keeps a
 * label, an int icon value and a callback, and toString prints all but the callback.
 */
package com.studio.duckdetector;

public final class TextContextMenuItem extends MenuComponent {
    public final String label;
    public final int leadingIcon;
    public final Callback callback;

    public TextContextMenuItem(Object key, String label, int leadingIcon, Callback callback) {
        super(key);

        this.label = label;
        this.leadingIcon = leadingIcon;
        this.callback = callback;
    }

    @Override
    public final String toString() {
        return StringBuilderInts.appendWithSuffix(new StringBuilder("TextContextMenuItem(key=").append(key).append(", label=\"").append(label).append("\", leadingIcon="), leadingIcon, ')');
    }
}

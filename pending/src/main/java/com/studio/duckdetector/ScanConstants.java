/*
 * Holds shared default style, layout and buffer wrapper, all built once when the class is
 * initialized.
 */
package com.studio.duckdetector;

public abstract class ScanConstants {
    public static final ScanStyle DEFAULT_STYLE = new ScanStyle(ScanStyles.BASE);
    public static final ScanLayout DEFAULT_LAYOUT = new ScanLayout(ScanLayouts.DEFAULT);
    public static final BufferWrapper DEFAULT_BUFFER;

    static {
        // This registers a separate Buffer(15), which is not the one wrapped below.
        BufferRegistry.register(new Buffer(15));
        Buffer buffer = new Buffer(16);
        DEFAULT_BUFFER = new BufferWrapper(buffer);
    }
}

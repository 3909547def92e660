/*
 * Wraps a FileOutputStream so callers can write and flush through it, while close does nothing and
 * leaves the file stream open for its owner to close.
 */
package com.studio.duckdetector;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class DelegatingFileOutputStream extends OutputStream {

    public final FileOutputStream delegate;

    public DelegatingFileOutputStream(FileOutputStream delegate) {
        this.delegate = delegate;
    }

    // Intentionally leaves the underlying stream open
    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public final void write(int b) throws IOException {
        this.delegate.write(b);
    }

    @Override
    public final void write(byte[] b) throws IOException {
        this.delegate.write(b);
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // This overload declares no IOException, so any throwable from the delegate is rethrown
        // unchecked through rethrow$, and an IOException still escapes unchanged.
        try {
            this.delegate.write(b, off, len);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
     * return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

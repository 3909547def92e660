/*
 * Handler whose clear drops its HeldState reference and whose throwUnchecked rethrows the given
 * throwable unchanged, whether checked or not.
 */
package com.studio.duckdetector;

public final class ResetHelper extends ResettableHandler {
    public HeldState holder;

    @Override
    public final void clear() {
        this.holder = null;
    }

    @Override
    public final void throwUnchecked(Throwable th) {
        // sneakyThrow never returns normally, so this throw only satisfies the compiler and is
        // never reached.
        throw sneakyThrow(th);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Turns a stored index, mode and token into a two-argument function. Each call casts its first
 * argument to Action and passes it to DispatchTarget.dispatch with the stored index and token and
 * with flags derived from mode. Each call then returns VoidResult.INSTANCE.
 */
package com.studio.duckdetector;

public final class DispatchFunction implements BinaryFunction {
    public final long token;
    public final int mode;
    public final int state;
    public final int index;

    /**
     * The parameter order differs from the field names: n is index, n2 is mode, n3 is state and l
     * is token.
     */
    public DispatchFunction(final int n, final int n2, final int n3, final long l) {
        this.state = n3;
        this.index = n;
        this.token = l;
        this.mode = n2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Both branches do identical work, so state does not change the result.
        switch (this.state) {
            default: {
                // Bit 0 is forced on before updateFlags runs, so a mode of 4 is passed as 5.
                final int flags = FlagUtil.updateFlags(this.mode | 0x1);
                final int index = this.index;
                final long token = this.token;
                // The second argument must be an Integer, which is unboxed and then ignored. A
                // null there throws NullPointerException and any other type throws
                // ClassCastException.
                final Action action = (Action) o;
                ((Integer) o2).intValue();
                DispatchTarget.dispatch(index, token, action, flags);
                break;
            }
            case 0: {
                final int flags2 = FlagUtil.updateFlags(this.mode | 0x1);
                final int index2 = this.index;
                final long token2 = this.token;
                final Action action2 = (Action) o;
                ((Integer) o2).intValue();
                DispatchTarget.dispatch(index2, token2, action2, flags2);
                break;
            }
        }
        return VoidResult.INSTANCE;
    }
}

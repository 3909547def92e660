package com.studio.duckdetector;

public final class ResumableTask4
        implements BinaryFunction {
    // Selects which of the two bodies resume() runs.
    public final int kind;
    public final TaskOwner owner;
    public final int resultCode;
    public final Object payload;

    public ResumableTask4(final int resultCode, final TaskOwner owner, final Object payload) {
        this.kind = 0;
        this.owner = owner;
        this.resultCode = resultCode;
        this.payload = payload;
    }

    @Override
    public final Object resume(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final int n = (int)o2;
                if (((Action)o).shouldRun(n & 0x1, (n & 0x3) != 0x2)) {
                    this.owner.dispatch(this.resultCode, this.payload, (Action)o, 0);
                } else {
                    ((Action)o).skip();
                }
                return Outcome.COMPLETED;
            }
            default: {
                ((Integer)o2).getClass();
                this.owner.dispatch(this.resultCode, this.payload, (Action)o, Flags.select(1));
                return Outcome.COMPLETED;
            }
        }
    }

    public ResumableTask4(final TaskOwner owner, final int resultCode, final Object payload, final int marker) {
        this.kind = 1;
        this.owner = owner;
        this.resultCode = resultCode;
        this.payload = payload;
    }
}

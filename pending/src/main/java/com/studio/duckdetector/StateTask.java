/*
 * Packages a deferred call. The constructors store up to four operands, a mode and a state tag.
 * Later, invoke uses the tag to pick one of six handlers, casts the stored operands to that
 * handler's parameter types, and passes them along with its own first argument cast to Payload3.
 * The dedicated constructors fix the tag at 1, 2, 4 or 5, while the general constructor takes it
 * as its last argument. Every branch returns Outcome.value.
 */
package com.studio.duckdetector;

public final class StateTask implements BinaryFunction {
    public final Object description;
    public final Object context;

    public final Object owner, payload;
    public final int state;
    public final int mode;

    /**
     * General form for any tag, and the only way to build tags 0 and 3. The first argument goes
     * into description, the second into owner and the third into context, so callers must order
     * operands to match the casts in the chosen branch.
     */
    public StateTask(Object state, Object context, Object owner, Object payload, int mode, int default0) {
        this.description = state;
        this.owner = context;
        this.context = owner;
        this.payload = payload;
        this.mode = mode;
        this.state = default0;
    }

    @Override
    public final Object invoke(Object context, Object range) {
        // Each cast throws ClassCastException if the fields were filled for a different tag, so
        // state and the stored operand types must agree.
        switch (this.state) {
            case 0:
                Printer.print((CborValue) this.description,
                        (EventSink) this.owner,
                        (Transformer) this.context,
                        (ArgumentList) this.payload,
                        (Payload3) context,
                        Masks.bits(mode | 0x1));
                break;
            case 1:
                ArgumentList listRef = (ArgumentList) this.payload;
                ScanNode node = (ScanNode) this.description;
                // Unlike the other branches, this one ORs the low bit into the result of
                // Masks.bits rather than into the mode passed to it.
                listRef.mode(node,
                        this.owner,
                        this.context,
                        (Payload3) context,
                        Masks.bits(mode) | 0x1);
                break;
            case 2:
                Helper.invoke((EventSink) this.owner,
                        (TaskSink) this.description,
                        (Signal) this.context,
                        (ArgumentList) this.payload,
                        (Payload3) context,
                        Masks.bits(mode | 0x1));
                break;
            case 3:
                Router.route((ProbeSettings) this.description,
                        (Callback4) this.owner,
                        (ProbeContext) this.context,
                        (ProbeHandle2) this.payload,
                        (Payload3) context,
                        Masks.bits(mode | 0x1));
                break;
            case 4:
                Dispatcher.run((EventSink) this.owner,
                        (ValueSupplier2) this.description,
                        (PropertyFlags) this.context,
                        (ArgumentList) this.payload,
                        (Payload3) context,
                        Masks.bits(mode | 0x1));
                break;
            // Reached for tag 5 from the Integer/Config constructor and for any tag outside 0 to 4
            // from the general constructor. Here the mask is built from the constant 1, and mode
            // is passed unchanged as a separate argument.
            default:
                Reporter.emit((Integer) this.owner,
                        (Config) this.context,
                        (String) this.payload,
                        (CborValue) this.description,
                        (Payload3) context,
                        Masks.bits(1),
                        mode);
                break;
        }
        return Outcome.value;
    }

    /**
     * Tag 1 calls mode on the stored list, passing the node, owner and context in that order.
     */
    public StateTask(ArgumentList payload, ScanNode description, Object owner, Object context, int mode) {
        this.payload = payload;
        this.owner = owner;
        this.description = description;
        this.context = context;
        this.mode = mode;
        this.state = 1;
    }

    public StateTask(EventSink owner, TaskSink description, Signal context, ArgumentList payload, int mode) {
        this.state = 2;
        // Value is read but not used; the read only touches the class
        int i = Defaults.value;
        this.owner = owner;
        this.description = description;
        this.context = context;
        this.payload = payload;
        this.mode = mode;
    }

    /**
     * Tag 4 calls Dispatcher.run with owner first and description second.
     */
    public StateTask(EventSink owner, ValueSupplier2 description, PropertyFlags context, ArgumentList payload, int mode) {
        this.state = 4;
        this.owner = owner;
        this.description = description;
        this.context = context;
        this.payload = payload;
        this.mode = mode;
    }

    /**
     * Tag 5 falls through to the default branch, which casts owner to Integer and payload to
     * String.
     */
    public StateTask(Integer owner, Config context, String payload, CborValue description, int extra, int mode) {
        this.state = 5;
        this.owner = owner;
        this.context = context;
        this.payload = payload;
        this.description = description;
        this.mode = mode;
    }
}

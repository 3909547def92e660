/*
 * Writes a label and its packed size into one of two slots of a shared ParseRequest, the slot
 * being fixed by the type given at construction; transform returns NoResult.INSTANCE, so its only
 * effect is this write.
 */
package com.studio.duckdetector;

public final class ActionDispatcher implements Transformer {
    public final int type;
    public final ParseRequest context;
    public final ErrorMessage errorMessage;

    public ActionDispatcher(ParseRequest context, ErrorMessage errorMessage, int type) {
        this.type = type;
        this.context = context;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object transform(Object input) {
        int type = this.type;
        // Any input that is not a LabelInfo or null throws ClassCastException here.
        LabelInfo label = (LabelInfo)input;
        PackedSize value;
        switch (type) {
            case 0:
                // A null label packs (0, 0) and still stores null as the label.
                int first = label != null ? label.getFirst() : 0;
                int second = label != null ? label.getSecond() : 0;
                value = new PackedSize(PackedSize.pack(first, second));
                this.context.firstValue = value;
                this.context.firstLabel = label;
                break;
            // Every type other than 0 falls here and fills the second slot.
            default:
                int first1 = label != null ? label.getFirst() : 0;
                int second1 = label != null ? label.getSecond() : 0;
                value = new PackedSize(PackedSize.pack(first1, second1));
                this.context.secondValue = value;
                this.context.secondLabel = label;
        }

        return NoResult.INSTANCE;
    }
}

package com.studio.duckdetector;

public final class ScanRequest extends AbstractFunction implements BinaryFunction {
    public final boolean enabled;
    public final CborValue session;
    public final DialogBuilder2 device;
    public final Session process;
    public final String label;
    public final ArgumentList options;

    public ScanRequest(boolean enabled, CborValue session, DialogBuilder2 device, Session process, String label, ArgumentList options, int i) {
        // The superclass receives 2, matching the two-argument invoke.
        super(2);
        this.enabled = enabled;
        this.session = session;
        this.device = device;
        this.process = process;
        this.label = label;
        this.options = options;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean enabled = this.enabled;
        CborValue session = this.session;
        DialogBuilder2 device = this.device;
        Session process = this.process;
        String label = this.label;
        ArgumentList options = this.options;
        // The first argument must be an ObjectBuilder; any other type fails here with a
        // ClassCastException.
        ObjectBuilder builder = (ObjectBuilder) obj;
        ((Number) obj2).intValue();
        int flags = IntDecoder.decode(200065);
        // All six captured fields are passed through unchanged along with the builder and decoded
        // flags.
        ScanContent.render(enabled, session, device, process, label, options, builder, flags);
        return VoidResult.INSTANCE;
    }
}

/*
 * Turns each incoming Long into a ConverterTask built from the fixed constructor fields plus the
 * lookup's current token and value, launches it through ConverterRunner with the scale, sink and
 * inner transformer, then records it in config.latest and returns Completed.INSTANCE.
 */
package com.studio.duckdetector;

public final class TransformTask implements Transformer {

    public final Attrs config;
    public final Object payload;
    public final TimedLookup context;
    public final Item listener;
    public final Sink sink;
    public final float scale;
    public final Transformer transformer;

    public TransformTask(Attrs config, Object payload, TimedLookup context, Item listener, Sink sink, float scale, Transformer transformer) {
        this.config = config;
        this.payload = payload;
        this.context = context;
        this.listener = listener;
        this.sink = sink;
        this.scale = scale;
        this.transformer = transformer;
    }

    @Override
    public final Object transform(Object o) {
        // Unboxing throws on a null or non-Long input.
        long j = (Long) o;
        RequestState token = context.getToken();
        Object value = context.getValue();
        ConverterTask ConverterTask = new ConverterTask(payload, token, listener, j, value, j, new Marker(sink, 1));
        ConverterRunner.launch(ConverterTask, j, scale, context, sink, transformer);
        // Set only after launch returns.
        config.latest = ConverterTask;
        return Completed.INSTANCE;
    }
}

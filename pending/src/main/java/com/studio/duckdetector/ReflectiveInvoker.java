/*
 * Adapts the RequestPool stored as the target into a Transformer, passing each record to process
 * and returning a shared marker instead of a result.
 */
package com.studio.duckdetector;

public final class ReflectiveInvoker extends DetectionItemBase implements Transformer
{
    public ReflectiveInvoker(int severity, int flags, Class<?> targetClass, Object target, String name, String category)
    {
        super(severity, flags, targetClass, target, name, category);
    }

    @Override
    public final Object transform(Object obj)
    {
        // Any input that is not a ScanRecord throws ClassCastException here.
        ScanRecord record = (ScanRecord)obj;
        ((RequestPool)target).process(record);
        return EmptyMarker.marker;
    }
}

/*
 * Adapts frame processing to Transformer: each call unboxes a Long and passes it, with the stored
 * fields, to FrameProcessor.processFrame.
 */
package com.studio.duckdetector;

public final class FrameTransformer
  implements Transformer
{
  public final Attrs config;
  public final float scale;
  public final TimedLookup context;
  public final Sink handler;
  public final Transformer callback;
  
  public FrameTransformer(Attrs paramServerConfig, float paramFloat, TimedLookup paramTimedLookup, Sink paramEventHandler, Transformer paramFrameCallback)
  {
    config = paramServerConfig;
    scale = paramFloat;
    context = paramTimedLookup;
    handler = paramEventHandler;
    callback = paramFrameCallback;
  }
  
  @Override
  public final Object transform(Object paramObject)
  {
    // The input must be a non-null Long; any other type throws ClassCastException, and null fails
    // on unboxing.
    long longValue = (Long)paramObject;
    FrameProcessor.processFrame((ConverterTask)config.type, longValue, scale, context, handler, callback);
    return NoResult.INSTANCE;
  }
}

/*
 * Declares the operations of a sensor channel. These cover opening, palettes, sample reads, buffer
 * writes, positions and several long-to-long conversions, and some take a peer channel.
 */
package com.studio.duckdetector;

public interface SensorEngine {
  Output open(SensorEngine channel, boolean enabled);
  void setPalette(SensorEngine channel, float[] palette);
  long readSample(long index);
  void writeBuffer(float[] data);
  long localPositionOf(SensorEngine channel, long index);
  boolean isAttached();
  long getTimestamp();
  SensorEngine getChannel();
  long mix(SensorEngine channel, long intensity);
  long toMillis(long ticks);
  long toPixels(long ticks);
  long scale(long signal);
  long offset(long signal);
}

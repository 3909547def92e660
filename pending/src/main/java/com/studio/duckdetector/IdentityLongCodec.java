/*
 * Provides a BaseCodec whose encode returns each long unchanged, so 42 encodes to 42; the
 * constructor only forwards its arguments.
 */
package com.studio.duckdetector;

public final class IdentityLongCodec extends BaseCodec {
  @Override
  public final long encode(long raw) {
    return raw;
  }

  public IdentityLongCodec(Slot processor, Slot source, int queueSize) {
    super(processor, source, queueSize);
  }
}

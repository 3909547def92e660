/*
 * Holds an AndroidView and builds a fresh Snapshot around it on each createSnapshot call.
 */
package com.studio.duckdetector;

public final class SnapshotHolder extends AbstractHolder {
  public final AndroidView delegate;

  public SnapshotHolder(AndroidView delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onBind(BaseHandler baseHandler) {
    Snapshot snapshot = (Snapshot) baseHandler;
  }

  @Override
  public final boolean equals(Object obj) {
    // Identity equality: holders wrapping the same view share a hash from it, yet never compare
    // equal.
    return obj == this;
  }

  @Override
  public final int hashCode() {
    return delegate.hashCode();
  }

  @Override
  public final BaseHandler createSnapshot() {
    return new Snapshot(delegate);
  }

}

/*
 * Wraps a Payload3 as a Matrix node: entries come from the delegate, lookup and comparison go to
 * Dispatch, and copying goes to CopyDispatch.
 */
package com.studio.duckdetector;

import java.util.List;

public final class RomDetector implements Matrix, EvalResult {
  /**
   * Shared by every instance; getKey returns it.
   */
  public static final AlignmentToken sharedPool = new AlignmentToken(21);

  public final Payload3 delegate;

  public RomDetector(Payload3 delegate) {
    this.delegate = delegate;
  }

  /**
   * Calls function with acc first, then this node.
   */
  @Override public final Object accept(BinaryFunction function, Object acc) {
    return function.apply(acc, this);
  }

  @Override public final EvalResult resolve(EntryKey key) {
    return Dispatch.resolve(this, key);
  }

  /**
   * Ignores scope and lists the delegate's entries.
   */
  @Override public final List listEntries(Integer scope) {
    return delegate.listEntries();
  }

  @Override public final EntryKey getKey() {
    return sharedPool;
  }

  @Override public final HanTestCallback compare(EntryKey key) {
    return Dispatch.compare(this, key);
  }

  @Override public final HanTestCallback copy(HanTestCallback callback) {
    return CopyDispatch.copy(this, callback);
  }


}

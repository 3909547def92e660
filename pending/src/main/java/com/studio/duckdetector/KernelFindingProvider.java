/*
 * Creates and binds KernelHolder instances over one KernelFindingSource, and two providers are
 * equal exactly when their sources are equal.
 */
package com.studio.duckdetector;

import java.util.Objects;

/** A provider backed by a {@link KernelFindingSource}. */
final class KernelFindingProvider extends AbstractKernelProvider {

  public final KernelFindingSource delegate;

  public KernelFindingProvider(KernelFindingSource delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Holder createHolder() {
    return new KernelHolder(delegate, 1, null);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof KernelFindingProvider)) {
      return false;
    }
    KernelFindingProvider that = (KernelFindingProvider) obj;
    // A null delegate is allowed, and two providers with null delegates compare equal.
    return Objects.equals(this.delegate, that.delegate);
  }

  @Override
  public final int hashCode() {
    return (delegate != null) ? delegate.hashCode() : 0;
  }

  /**
   * The holder must be a KernelHolder, or the cast throws ClassCastException.
   */
  @Override
  public final void bind(Holder holder) {
    ((KernelHolder) holder).bind(delegate);
  }
}

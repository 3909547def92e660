package com.studio.duckdetector;

/**
 * What the supplier that StateDispatcher step 28 reads from its state returns. The code that
 * builds that step is not in the tree, so the type names no members.
 */
public interface SuppliedValue {
}

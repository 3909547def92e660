/*
 * Declares a one-method contract for supplying an Android Bundle.
 */
package com.studio.duckdetector;

import android.os.Bundle;

public interface BundleProvider {
    Bundle getBundle();
}

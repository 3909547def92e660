/*
 * Selects the entries that match a given listener and value.
 */
package com.studio.duckdetector;

import java.util.List;

public interface ResultFilter extends Domain {
    List selectMatching(Listener listener, Object value);
}

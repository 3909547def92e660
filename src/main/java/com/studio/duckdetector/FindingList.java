/*
 * Wraps one public, untyped ArrayList that callers add to and read directly.
 */
package com.studio.duckdetector;

import java.util.ArrayList;

public final class FindingList {
    public final ArrayList findings = new ArrayList<>();
}

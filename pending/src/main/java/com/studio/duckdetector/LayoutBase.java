/*
 * Abstract subclass of ScanComponentBase that adds no members of its own.
 */
package com.studio.duckdetector;

public abstract class LayoutBase extends ScanComponentBase {
}

/*
 * Abstract node type that is both a NodeBase and Closeable, adding no members of its own.
 */
package com.studio.duckdetector;

import java.io.Closeable;

public abstract class CloseableListNode extends NodeBase implements Closeable, AutoCloseable {
}

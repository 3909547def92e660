/*
 * Defines an error kind whose DEFAULT instance passes a null string and 2 to KindBase.
 */
package com.studio.duckdetector;

public final class ErrorKind extends KindBase {
    public static final ErrorKind DEFAULT = new ErrorKind((String) null, 2);

    public ErrorKind(String str, int i) {
        super(str, i);
    }
}

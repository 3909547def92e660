/*
 * Failure subtype passing a protobuf GeneratedMessageLite straight to Failure.
 */
package com.studio.duckdetector;

public final class ParseFailure extends Failure {
    public ParseFailure(androidx.datastore.preferences.protobuf.GeneratedMessageLite throwable) {
        super(throwable);
    }
}

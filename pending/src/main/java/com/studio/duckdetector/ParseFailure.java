package com.studio.duckdetector;

/**
 * Failure built around the given protobuf throwable type.
 */
public final class ParseFailure extends Failure {
    public ParseFailure(androidx.datastore.preferences.protobuf.ooOoo0o0OOooO0OO0OO0OO00Ooo0OOoo0OooooO0oo0OOOOoo0oOooOoOOO0ooOoo0ooOo00oooOoO0oOo00o0ooo0ooOO00oOO0 throwable) {
        super(throwable);
    }
}

package com.studio.duckdetector;

import androidx.datastore.preferences.protobuf.ooOoo0o0OOooO0OO0OO0OO00Ooo0OOoo0OooooO0oo0OOOOoo0oOooOoOOO0ooOoo0ooOo00oooOoO0oOo00o0ooo0ooOO00oOO0;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite.Builder: the setters edit its instance in
 * place, and build hands the instance out.
 */
public final class MessageBuilder {
    public final ooOoo0o0OOooO0OO0OO0OO00Ooo0OOoo0OooooO0oo0OOOOoo0oOooOoOOO0ooOoo0ooOo00oooOoO0oOo00o0ooo0ooOO00oOO0 instance;

    public MessageBuilder(ooOoo0o0OOooO0OO0OO0OO00Ooo0OOoo0OooooO0oo0OOOOoo0oOooOoOOO0ooOoo0ooOo00oooOoO0oOo00o0ooo0ooOO00oOO0 instance) {
        this.instance = instance;
    }

    /** The library copies an instance that an earlier build handed out; each builder here is built once. */
    public void copyOnWrite() {
    }

    public ooOoo0o0OOooO0OO0OO0OO00Ooo0OOoo0OooooO0oo0OOOOoo0oOooOoOOO0ooOoo0ooOo00oooOoO0oOo00o0ooo0ooOO00oOO0 build() {
        return instance;
    }
}

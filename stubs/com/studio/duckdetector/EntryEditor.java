package com.studio.duckdetector;

/**
 * Stand-in for the unidentified library object of DetectorSuspendLambda2 body 9: it has a current
 * entry (an item under a key with an int id) and, when set, a handler that takes the item and the
 * id in a suspending call. The continuation is typed Object: Kotlin would read a Continuation
 * parameter as a suspend function, which the compiled bodies cannot call with themselves.
 */
public interface EntryEditor {
    Entry currentEntry();

    Handler getHandler();

    /** An entry: the item and its key. */
    final class Entry {
        public final Object item;
        public final Object key;

        public Entry(Object item, Object key) {
            this.item = item;
            this.key = key;
        }
    }

    /** An entry's key. */
    final class Key {
        public final int id;

        public Key(int id) {
            this.id = id;
        }
    }

    /** The handler of the current entry. */
    interface Handler {
        Object handle(Object item, int id, Object continuation);
    }
}

/*
 * Implements a transformer whose behaviour is chosen by the type code: code 0 finds the position
 * of a key among the owner's entries, and any other code checks an integer position and launches a
 * coroutine for it on the shared state's scope. Both branches read the owner again from the
 * state's owner source on each call.
 */
package com.studio.duckdetector;

public final class IndexedListFunction
        implements Transformer {
    public final int type;
    public final IndexedListState attestationCertIndices;

    public IndexedListFunction(IndexedListState attestationCertIndices, int type) {
        this.type = type;
        this.attestationCertIndices = attestationCertIndices;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.type) {
            case 0: {
                // Index of the entry whose key equals the given value, or -1 if none does
                TaskOwner owner = (TaskOwner) attestationCertIndices.ownerSource.get();
                int count = owner.attestationExtensionCount();
                for (int index = 0; index < count; index++) {
                    if (owner.keyAt(index).equals(value)) return index;
                }
                return -1;
            }
            default: {
                int intValue = (Integer) value;
                IndexedListState indices = this.attestationCertIndices;
                TaskOwner owner = (TaskOwner) indices.ownerSource.get();
                // Valid positions run from 0 to count minus 1, so with 3 entries both 3 and -1
                // fail, and with no entries every index fails.
                if (intValue < 0 || intValue >= owner.attestationExtensionCount()) {
                    ArgumentChecks.throwIllegalArgument(MessageBuilder.of(intValue, "Can't scroll to index ", ", it is out of bounds [0, ").append(owner.attestationExtensionCount()).append(')').toString());
                }
                CoroutineLaunchers.launch(indices.scope(), null, new FdTrapBindCoroutine(indices, intValue, null, 2), 3);
                return Boolean.TRUE;
            }
        }
    }
}

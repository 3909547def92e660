/*
 * Builds a transition table over two states once, at class load. It holds a self-entry for the
 * first state and one entry in each direction between the two states.
 */
package com.studio.duckdetector;

public abstract class ShadowStyles {

    public static final TransitionTable spans;

    static {
        State first = States.first;
        int firstId = first.id;
        IdentityLongCodec identity = new IdentityLongCodec(first,
                first, 1);
        int firstIdAgain = first.id;
        State second = States.second;
        // The target id goes in the high six bits and the source id in the low six; with ids 1 and
        // 2 this gives 2<<6|1 = 129.
        int forwardKey = second.id
                << 6
                | firstIdAgain;
        Transition forward = new Transition(first,
                second, 0);
        // Same layout with the roles swapped, so the entry leading back to the first state is
        // 1<<6|2 = 66 in that example.
        int backwardKey = firstIdAgain
                << 6
                | second.id;
        Transition backward = new Transition(second,
                first, 0);
        TransitionTable defaults = DefaultTransitions.table;
        TransitionTable table = new TransitionTable();
        // Keys pack two state ids, six bits each.
        table.add(firstId
                | firstId
                << 6, identity);
        table.add(forwardKey,
                forward);
        table.add(backwardKey,
                backward);
        // The field is assigned only after all three entries are added.
        spans = table;
    }
}

/*
 * Holds forty-two long values in one immutable object. The constructor takes them in numeric order
 * and copies each into the public final field with the same number. Callers then read the fields
 * directly, since the class has no other methods.
 */
package com.studio.duckdetector;

/**
 * Declared final, so it cannot be subclassed. It keeps Object's equals and hashCode, so two
 * bundles with identical values still compare unequal unless they are the same instance.
 */
public final class LongBundle {

    /**
     * Each field is a primitive final long, so its value cannot change after construction. Under
     * the Java memory model, other threads see the constructed values without extra locking,
     * provided the object is published after the constructor returns.
     */
    public final long value01;
    public final long value02;
    public final long value03;
    public final long value04;
    public final long value05;
    public final long value06;
    public final long value07;
    public final long value08;
    public final long value09;
    public final long value10;
    public final long value11;
    public final long value12;
    public final long value13;
    public final long value14;
    public final long value15;
    public final long value16;
    public final long value17;
    public final long value18;
    public final long value19;
    public final long value20;
    public final long value21;
    public final long value22;
    public final long value23;
    public final long value24;
    public final long value25;
    public final long value26;
    public final long value27;
    public final long value28;
    public final long value29;
    public final long value30;
    public final long value31;
    public final long value32;
    public final long value33;
    public final long value34;
    public final long value35;
    public final long value36;
    public final long value37;
    public final long value38;
    public final long value39;
    public final long value40;
    public final long value41;
    public final long value42;

    /**
     * All forty-two parameters share the type long, so the compiler cannot catch swapped
     * arguments. For example, a value meant for value05 passed in the fourth position is stored
     * silently in value04. No argument is checked, so zero, negative values and Long.MIN_VALUE or
     * Long.MAX_VALUE are all stored as given.
     */
    public LongBundle(
            final long value01,
            final long value02,
            final long value03,
            final long value04,
            final long value05,
            final long value06,
            final long value07,
            final long value08,
            final long value09,
            final long value10,
            final long value11,
            final long value12,
            final long value13,
            final long value14,
            final long value15,
            final long value16,
            final long value17,
            final long value18,
            final long value19,
            final long value20,
            final long value21,
            final long value22,
            final long value23,
            final long value24,
            final long value25,
            final long value26,
            final long value27,
            final long value28,
            final long value29,
            final long value30,
            final long value31,
            final long value32,
            final long value33,
            final long value34,
            final long value35,
            final long value36,
            final long value37,
            final long value38,
            final long value39,
            final long value40,
            final long value41,
            final long value42

    ) {
        // The this. prefix is required because each parameter shadows its field. Without it, the
        // parameter would be assigned to itself and the final field left unassigned, which does
        // not compile.
        this.value01 = value01;
        this.value02 = value02;
        this.value03 = value03;
        this.value04 = value04;
        this.value05 = value05;
        this.value06 = value06;
        this.value07 = value07;
        this.value08 = value08;
        this.value09 = value09;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
        this.value15 = value15;
        this.value16 = value16;
        this.value17 = value17;
        this.value18 = value18;
        this.value19 = value19;
        this.value20 = value20;
        this.value21 = value21;
        this.value22 = value22;
        this.value23 = value23;
        this.value24 = value24;
        this.value25 = value25;
        this.value26 = value26;
        this.value27 = value27;
        this.value28 = value28;
        this.value29 = value29;
        this.value30 = value30;
        this.value31 = value31;
        this.value32 = value32;
        this.value33 = value33;
        this.value34 = value34;
        this.value35 = value35;
        this.value36 = value36;
        this.value37 = value37;
        this.value38 = value38;
        this.value39 = value39;
        this.value40 = value40;
        this.value41 = value41;
        // Java requires every final field to be assigned exactly once before the constructor ends.
        // Adding a field therefore also needs a matching parameter and an assignment here.
        this.value42 = value42;
    }

}

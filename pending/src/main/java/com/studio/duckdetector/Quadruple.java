/*
 * Pairs four Item references in fixed positions, with equality and hash computed position by
 * position so equal contents in the same order compare and hash alike.
 */
package com.studio.duckdetector;

import java.util.Objects;

public final class Quadruple {
    public final Item first;
    public final Item second;
    public final Item third;
    public final Item fourth;

    public Quadruple(Item t,
                     Item t2,
                     Item t3,
                     Item t4) {
        this.first = t;
        this.second = t2;
        this.third = t3;
        this.fourth = t4;
    }

    @Override
    public final boolean equals(Object object) {
        Quadruple quadruple;

        if (this == object) {
            return true;
        } else if (object != null
                && object instanceof Quadruple
                && Objects.equals(this.first, (quadruple = (Quadruple) object).first)
                && Objects.equals(this.second, quadruple.second)
                && Objects.equals(this.third, quadruple.third)
                && Objects.equals(this.fourth, quadruple.fourth)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Null fields contribute 0, and multiplying by 31 before each add makes position matter:
        // hashes 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810, while int overflow simply wraps.
        int result = (this.first == null ? 0 : this.first.hashCode());
        result = result * 31 + (this.second == null ? 0 : this.second.hashCode());
        result = result * 31 + (this.third == null ? 0 : this.third.hashCode());
        result = result * 31 + (this.fourth == null ? 0 : this.fourth.hashCode());
        return result;
    }
}

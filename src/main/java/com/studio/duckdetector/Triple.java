/*
 * Serializable holder of three final object references, whose equality, hash code and text form
 * are all built from the three fields in order.
 */
package com.studio.duckdetector;

import java.io.Serializable;
import java.util.Objects;

public final class Triple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if(!(object0 instanceof Triple)) {
            return false;
        }
        // Objects.equals treats two nulls as equal, so null fields match each other.
        if(!Objects.equals(this.first, ((Triple)object0).first)) {
            return false;
        }
        if(!Objects.equals(this.second, ((Triple)object0).second)) {
            return false;
        }
        return Objects.equals(this.third, ((Triple)object0).third) ? true : false;
    }

    @Override
    public final int hashCode() {
        Object object0 = this.first;
        int v = 0;
        // The hash is (h1*31 + h2)*31 + h3, with null fields counting as 0; for example, field
        // hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        int v1 = (object0 == null ? 0 : object0.hashCode()) * 0x1F;
        Object object1 = this.second;
        int v3 = (v1 + (object1 == null ? 0 : object1.hashCode())) * 0x1F;
        Object object2 = this.third;
        if(object2 != null) {
            v = object2.hashCode();
        }
        return v3 + v;
    }

    @Override
    public final String toString() {
        // Null fields print as "null", as in (a, null, 3).
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }
}

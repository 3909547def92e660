/*
 * Immutable four-edge integer value whose equality, hash and text form all come from left, top,
 * right and bottom.
 */
package com.studio.duckdetector;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom){
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other){
        if (this == other) return true;
        // The instanceof test also returns false for null.
        if (!(other instanceof InsetsValues)) return false;
        InsetsValues o = (InsetsValues) other;
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom;
    }

    @Override
    public int hashCode(){
        // Polynomial hash with multiplier 31, so (1,2,3,4) gives ((1*31+2)*31+3)*31+4 = 31810; int
        // overflow simply wraps.
        int h = left;
        h = h * 31 + top;
        h = h * 31 + right;
        h = h * 31 + bottom;
        return h;
    }

    @Override
    public String toString(){
        return "InsetsValues(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ')';
    }
}

/*
 * Immutable value pairing a float width with a brush, giving value equality, hashing and a
 * readable string form.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class BorderStroke{
    public final float width;
    public final BoxedValue brush;

    public BorderStroke(float f, BoxedValue boxedValue){
        this.width = f;
        this.brush = boxedValue;
    }

    @Override
    public final boolean equals(Object obj){
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderStroke)) {
            return false;
        }
        BorderStroke borderStroke = (BorderStroke) obj;
        // Width equality goes through Intrinsics.areEqual and brush equality through its equals,
        // and hashCode uses the same two fields, so equal strokes hash alike.
        return Intrinsics.areEqual(this.width, borderStroke.width) && this.brush.equals(borderStroke.brush);
    }

    @Override
    public final int hashCode(){
        // Width hash times 31 plus brush hash; for example, width hash 2 and brush hash 5 give 67.
        int i = Float.hashCode(this.width) * 31;
        return this.brush.hashCode() + i;
    }

    @Override
    public final String toString(){
        return "BorderStroke(width=" + DimensionUtils.widthToString(this.width) + ", brush=" + this.brush + ")";
    }
}

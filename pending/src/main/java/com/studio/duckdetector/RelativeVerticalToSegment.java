/*
 * Holds a path segment that moves vertically by dy relative to the current point, and passes 3 to
 * PathSegment; equality, hashing and text all depend only on dy.
 */
package com.studio.duckdetector;

public final class RelativeVerticalToSegment extends PathSegment
{
    public final float dy;

    public RelativeVerticalToSegment(float dy)
    {
        super(3);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        else if (!(o instanceof RelativeVerticalToSegment))
        {
            return false;
        }
        else
        {
            RelativeVerticalToSegment o1 = (RelativeVerticalToSegment)o;
            // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, unlike
            // ==, which keeps equals consistent with Float.hashCode.
            return Float.compare(this.dy, o1.dy) == 0;
        }
    }

    @Override
    public final int hashCode()
    {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString()
    {
        return Texts.build(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
    }
}

/*
 * Keeps a mutable float box: intersect shrinks it in place to its overlap with another box,
 * offsetBy shifts all four edges by a packed vector, and isEmpty reports when the result has no
 * area.
 */
package com.studio.duckdetector;

public final class MutableRect {
	public float left = 0, top = 0, right = 0, bottom = 0;

	public final void intersect(float otherLeft, float otherTop, float otherRight, float otherBottom) {
		// When the boxes do not overlap, the edges are left crossed (for example left 5, right 3),
		// and isEmpty then reports the box as empty.
		left = Math.max(otherLeft, left);
		top = Math.max(otherTop, top);
		right = Math.min(otherRight, right);
		bottom = Math.min(otherBottom, bottom);
	}

	/*
	 * The offset is packed as two floats: x in the high 32 bits, y in the low 32 bits.
	 */
	public final void offsetBy(long vec) {
		final float dx = Float.intBitsToFloat((int) (vec >> 32));
		// The mask keeps only the low 32 bits, which hold y, before the cast.
		final float dy = Float.intBitsToFloat((int) (vec & 0xffffffffL));
		left += dx;
		top += dy;
		right += dx;
		bottom += dy;
	}

	public final boolean isEmpty() {
		return left >= right | top >= bottom;
	}

	@Override
	public final String toString() {
		return "MutableRect("
				+ NumberFormatting.formatFloat(left)
				+ ", "
				+ NumberFormatting.formatFloat(top)
				+ ", "
				+ NumberFormatting.formatFloat(right)
				+ ", "
				+ NumberFormatting.formatFloat(bottom)
				+ ")";
	}
}

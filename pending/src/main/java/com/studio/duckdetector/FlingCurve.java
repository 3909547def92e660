/*
 * A DetectorBase subclass whose flag01 hook only closes the given ProbeSource; DEFAULT is built
 * with arguments 0, 0, 3.
 */
package com.studio.duckdetector;

public final class FlingCurve extends DetectorBase {

	@Override
	public final void flag01(DrawContext LambdaWrapper0, ProbeSource LambdaWrapper1, Layer LambdaWrapper2, Path2 LambdaWrapper3, Matrix LambdaWrapper4) {
		LambdaWrapper1.onClose();
	}

	public static final FlingCurve DEFAULT = new FlingCurve(0, 0, 3);

	public FlingCurve(int i0, int i1, int i2) {
		super(i0, i1, i2);
	}
}

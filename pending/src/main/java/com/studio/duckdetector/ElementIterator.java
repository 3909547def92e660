/*
 * Walks a PropertyMap by position and, for each slot below its size, returns one of three things
 * chosen by the constructor's mode: the stored value, an ElementRef wrapping the map and position,
 * or the requests entry. The inherited type field is the cursor. attestationCertIndices records
 * the position just returned and starts at -1.
 */
package com.studio.duckdetector;

import java.util.Iterator;

public final class ElementIterator extends IteratorBase implements Iterator, Marker4 {

	public final int index;

	@Override
	public final Object next() {
		switch (index) {
			// Any mode other than 0 or 1 lands here and yields requests entries.
			default:
				attestationCertIndex();
				int i0 = type;
				PropertyMap LambdaWrapper0 = (PropertyMap) this.LambdaWrapper;
				// Once the cursor reaches size, it stays put, so every later call again runs
				// Sentinel.markEnd and returns null.
				if( i0 < LambdaWrapper0.size ) {
					type = i0 + 1;
					attestationCertIndices = i0;
					Object result0 = LambdaWrapper0.requests[i0];
					attestationExtensionCount();
					return result0;
				}
				Sentinel.markEnd();
				return null;
			case 1:
				attestationCertIndex();
				int i1 = type;
				PropertyMap LambdaWrapper1 = (PropertyMap) this.LambdaWrapper;
				if( i1 < LambdaWrapper1.size ) {
					type = i1 + 1;
					attestationCertIndices = i1;
					Object result1 = LambdaWrapper1.values[i1];
					attestationExtensionCount();
					return result1;
				}
				Sentinel.markEnd();
				return null;
			case 0:
				attestationCertIndex();
				int i2 = type;
				PropertyMap LambdaWrapper2 = (PropertyMap) this.LambdaWrapper;
				if( i2 < LambdaWrapper2.size ) {
					type = i2 + 1;
					attestationCertIndices = i2;
					ElementRef result2 = new ElementRef(LambdaWrapper2, i2);
					attestationExtensionCount();
					return result2;
				}
				Sentinel.markEnd();
				return null;
		}
	}

	public ElementIterator(PropertyMap LambdaWrapper0, int flags0) {
		super(0);
		index = flags0;
		LambdaWrapper = LambdaWrapper0;
		attestationCertIndices = (- 1);
		errorMessage = LambdaWrapper0.sourceName;
		attestationExtensionCount();
	}
}

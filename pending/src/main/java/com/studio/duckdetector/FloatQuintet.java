/*
 * Holds five float values as an immutable value object whose equality and hash cover all five
 * fields in declaration order, so two instances built from the same numbers compare equal.
 */
package com.studio.duckdetector;

import kotlin.jvm.internal.Intrinsics;

public final class FloatQuintet {

public final float first;

public final float second;

public final float third;

public final float fourth;

public final float fifth;

/**
 * Stores the arguments in order with no range checks, so NaN or infinite values are kept as given.
 */
public FloatQuintet(float first, float second, float third, float fourth, float fifth) {
this.first = first;
this.second = second;
this.third = third;
this.fourth = fourth;
this.fifth = fifth;
}

@Override
public final boolean equals(Object o) {
if (this == o) {
return true;
}
// Also rejects null, since instanceof is false for null.
if (!(o instanceof FloatQuintet )) {
return false;
}
FloatQuintet other = (FloatQuintet )o;
return Intrinsics.areEqual(first, other.first)
&& Intrinsics.areEqual(second, other.second)
&& Intrinsics.areEqual(third, other.third)
&& Intrinsics.areEqual(fourth, other.fourth)
&& Intrinsics.areEqual(fifth, other.fifth);
}

@Override
public final int hashCode() {
// The seed is the first field's bit-based hash times 31; the next three fields are each passed to
// HashUtils with the running result and 31.
int result = Float.hashCode(first) * 31;
result = HashUtils.combineValue(second, result, 31);
result = HashUtils.combineValue(third, result, 31);
result = HashUtils.combineValue(fourth, result, 31);
// the last field is added without a further multiplication
return Float.hashCode(fifth) + result;
}
}

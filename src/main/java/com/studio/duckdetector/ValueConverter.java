/*
 * Implements one Function1 whose conversion is chosen by the integer kind fixed at construction;
 * invoke casts its argument to the type that kind expects and returns the converted value. Many
 * kinds move two floats in and out of the high and low 32 bits of a long, paired as unpack and
 * pack (0 and 1, 23 and 24, 25 and 26, 27 and 28). Other kinds read the night bits of the UI mode,
 * format a name with its package, hand certificate lists to AttestationChecker, run a callback, or
 * turn cursor positions into OffsetPair distances. An input of the wrong type for the kind raises
 * ClassCastException.
 */
package com.studio.duckdetector;

import android.content.res.Resources;

import java.security.cert.X509Certificate;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueConverter implements Function1 {
    /**
     * Final and set once, so one instance performs the same conversion on every call.
     */
    public final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    /**
     * Returns Unit for the kinds that act only for their effect, and null for the cursor kinds
     * when no target position exists. Otherwise it returns a new value. Inputs are not
     * null-checked, so a null input fails as soon as a kind dereferences or unboxes it.
     */
    @Override
    public final Object invoke(Object input) {
        Object result;
        long packed;
        // Any kind above 28 falls through to default, so a bad kind is not rejected. It fails only
        // if the input is not a LongValue.
        switch (this.kind) {
            case 0:
                packed = ((LongBox) input).value;
                // Both halves holding the canonical NaN bits mark an unspecified point.
                if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                    // The high half holds x and the low half holds y. The arithmetic shift's sign
                    // extension is dropped by the int cast.
                    return new PointData(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
                }
                return PointDefaults.UNSPECIFIED;
            case 1:
                // The y bits are masked so a negative y cannot overwrite x. For example, y = -1f
                // widens to 0xFFFFFFFFBF800000, and the mask leaves 0x00000000BF800000.
                return new LongBox((((long) Float.floatToRawIntBits(((PointData) input).x)) << 32) | (((long) Float.floatToRawIntBits(((PointData) input).y)) & 4294967295L));
            case 2:
                result = new MemoryCache(((Long) input).longValue());
                break;
            case 3: {
                ValueBox box = (ValueBox) input;
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                Attachment attachment = (Attachment) input;
                SemanticsPropertyKey key = SemanticsKeys.KEY;
                // Sets the semantics property under this key to true on the given attachment.
                attachment.set(key, Boolean.TRUE);
                result = Unit.INSTANCE;
                break;
            }
            case 5: {
                ConverterTask task = (ConverterTask) input;
                result = Unit.INSTANCE;
                break;
            }
            case 6: {
                Resources resources = (Resources) input;
                // The value 48 isolates the uiMode night bits, and 32 within them means night mode
                // is on.
                if (((resources.getConfiguration().uiMode & 48) == 32 ? 1 : 0) != 0) {
                    result = Boolean.TRUE;
                    break;
                } else {
                    result = Boolean.FALSE;
                    break;
                }
            }
            case 7:
                Finding entry = (Finding) input;
                // For example, appName "Foo" with packageName "a.b" yields "Foo (a.b)".
                result = entry.appName + " (" + entry.packageName + ')';
                break;
            case 8: {
                List list = (List) input;
                AttestationChecker checker = AttestationChecker.INSTANCE;
                // An empty list yields false without calling the checker. Otherwise only the
                // list's last element is passed to isTrustedRoot.
                if (!list.isEmpty()) {
                    result = Boolean.valueOf(checker.isTrustedRoot((X509Certificate) CollectionsKt.last(list)));
                    break;
                }
                result = Boolean.FALSE;
                break;
            }
            case 9: {
                List list = (List) input;
                AttestationChecker checker = AttestationChecker.INSTANCE;
                if (!list.isEmpty()) {
                    // Unlike kind 8, the whole list is passed. An empty list again short-circuits
                    // to false.
                    result = Boolean.valueOf(checker.isRevoked(list));
                    break;
                }
                result = Boolean.FALSE;
                break;
            }
            case 10: {
                Cursor cursor = (Cursor) input;
                String text = cursor.buffer.text;
                long selection = cursor.selection;
                int flags = CursorConstants.FLAGS;
                // The caret offset is the low 32 bits of the packed selection.
                int caret = (int) (selection & 4294967295L);
                // Find the boundary before the caret, falling back to one code point back.
                int previous;
                if (caret > 0) {
                    BoundaryFinder finder = TextBoundaries.finder();
                    if (finder == null) {
                        if (caret > 0) {
                            previous = Character.offsetByCodePoints(text, caret, -1);
                        } else {
                            previous = -1;
                        }
                    } else {
                        // The search starts at caret - 1. A negative result falls back to stepping
                        // one code point back, so a surrogate pair is skipped as a unit.
                        previous = finder.preceding(text, caret - 1);
                        if (previous < 0) {
                            if (caret > 0) {
                                previous = Character.offsetByCodePoints(text, caret, -1);
                            } else {
                                previous = -1;
                            }
                        }
                    }
                } else {
                    previous = -1;
                }
                if (previous != -1) {
                    // The first component counts chars before the caret. For example, caret 5 and
                    // previous 3 give OffsetPair(2, 0).
                    result = new OffsetPair((int) (cursor.selection & 4294967295L) - previous, 0);
                    break;
                }
                result = null;
                break;
            }
            case 11: {
                Cursor cursor = (Cursor) input;
                String text = cursor.buffer.text;
                long selection = cursor.selection;
                int flags = CursorConstants.FLAGS;
                // Returns -1 when there is no later boundary, and that case yields null.
                int next = TextBoundaries.following((int) (selection & 4294967295L), text);
                if (next != -1) {
                    // The forward distance goes in the second component. For example, caret 4 and
                    // next 7 give OffsetPair(0, 3).
                    result = new OffsetPair(0, next - (int) (cursor.selection & 4294967295L));
                    break;
                }
                result = null;
                break;
            }
            case 12: {
                Cursor cursor = (Cursor) input;
                // Kinds 12 to 15 share one shape. A null Number yields null, backward targets put
                // caret minus target in the first slot, and forward targets put target minus caret
                // in the second.
                Number number = cursor.getPreviousWordOffset();
                if (number != null) {
                    int value = number.intValue();
                    long selection = cursor.selection;
                    int flags = CursorConstants.FLAGS;
                    result = new OffsetPair((int) (selection & 4294967295L) - value, 0);
                    break;
                }
                result = null;
                break;
            }
            case 13: {
                Cursor cursor = (Cursor) input;
                Number number = cursor.getNextWordOffset();
                if (number != null) {
                    int value = number.intValue();
                    long selection = cursor.selection;
                    int flags = CursorConstants.FLAGS;
                    result = new OffsetPair(0, value - (int) (selection & 4294967295L));
                    break;
                }
                result = null;
                break;
            }
            case 14: {
                Cursor cursor = (Cursor) input;
                Number number = cursor.getLineStartByOffset();
                if (number != null) {
                    int value = number.intValue();
                    long selection = cursor.selection;
                    int flags = CursorConstants.FLAGS;
                    result = new OffsetPair((int) (selection & 4294967295L) - value, 0);
                    break;
                }
                result = null;
                break;
            }
            case 15: {
                Cursor cursor = (Cursor) input;
                Number number = cursor.getLineEndByOffset();
                if (number != null) {
                    int value = number.intValue();
                    long selection = cursor.selection;
                    int flags = CursorConstants.FLAGS;
                    result = new OffsetPair(0, value - (int) (selection & 4294967295L));
                    break;
                }
                result = null;
                break;
            }
            case 16: {
                List list = (List) input;
                // Index 0 supplies the Float value and index 1 the orientation flag, with true
                // meaning Vertical. A list shorter than two elements throws
                // IndexOutOfBoundsException.
                result = new OrientedValue(((Boolean) list.get(1)).booleanValue() ? Orientation.Vertical : Orientation.Horizontal, (Float) list.get(0));
                break;
            }
            // The callback runs synchronously on the calling thread, and anything it throws
            // propagates out of invoke.
            case 17:
                ((Function0) input).invoke();
                result = Unit.INSTANCE;
                break;
            case 18:
                result = new AnimationVector1D(((Float) input).floatValue());
                break;
            case 19:
                // The int is widened to float, so magnitudes above 2^24 can lose their low digits.
                result = new AnimationVector1D((float) ((Integer) input).intValue());
                break;
            case 20:
                // The narrowing cast truncates toward zero. For example, 2.9f gives 2, -2.9f gives
                // -2, and NaN gives 0.
                result = Integer.valueOf((int) ((AnimationVector1D) input).value);
                break;
            case 21:
                // Copies the float value directly between the two wrapper types, and kind 22 does
                // the reverse.
                result = new AnimationVector1D(((ByteBufferFactory) input).value);
                break;
            case 22:
                result = new ByteBufferFactory(((AnimationVector1D) input).value);
                break;
            case 23:
                // Same bit layout as kind 0 but with no unspecified check, so every bit pattern
                // becomes a PointData.
                packed = ((LongPoint) input).value;
                result = new PointData(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
                break;
            case 24:
                result = new LongPoint((((long) Float.floatToRawIntBits(((PointData) input).x)) << 32) | (((long) Float.floatToRawIntBits(((PointData) input).y)) & 4294967295L));
                break;
            case 25:
                packed = ((FloatPair) input).value;
                result = new PointData(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
                break;
            case 26:
                result = new FloatPair((((long) Float.floatToRawIntBits(((PointData) input).x)) << 32) | (((long) Float.floatToRawIntBits(((PointData) input).y)) & 4294967295L));
                break;
            case 27:
                packed = ((LongBox) input).value;
                result = new PointData(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
                break;
            case 28:
                result = new LongBox((((long) Float.floatToRawIntBits(((PointData) input).x)) << 32) | (((long) Float.floatToRawIntBits(((PointData) input).y)) & 4294967295L));
                break;
            default:
                packed = ((LongValue) input).value;
                // Unlike the other unpacking kinds, each half is passed as an int value rather
                // than reinterpreted as float bits. For example, high 3 and low 4 give coordinates
                // 3 and 4.
                result = new PointData((int) (packed >> 32), (int) (packed & 4294967295L));
                break;
        }
        return result;
    }
}

package com.studio.duckdetector;

public abstract class Utf8Utils {
  public static final BoolState sharedBool = Checks.enabled
      && Checks.type
      && !Probe.isDetected() ? new BoolState(1) :
      new BoolState(0);

  /**
   * Returns the number of bytes in the UTF-8-encoded form of {@code sequence}. For a string,
   * this method is equivalent to {@code string.getBytes(UTF_8).length}, but is more efficient in
   * both time and space.
   *
   * @throws IllegalArgumentException if {@code sequence} contains ill-formed UTF-16 (unpaired
   *     surrogates)
   */
  public static int utf8Length(String sequence) {

    // Skip the leading ASCII run, which encodes one byte per char
    int i = 0, len = sequence.length(), utf16Length = len, utf8Length = len;
    for (; i < len && sequence.charAt(i) < 0x80; i++) {
      // ASCII character. Nothing to do here.
    }
    // Chars below 0x800 are counted inline. The first char at or above 0x800 hands the rest of the
    // string to the general path.
    for (; i < len; ) {
      char c = sequence.charAt(i);
      if (c < 0x800) {
        // 2 bytes, 11 bits
        utf8Length += (0x7f - c) >>> 31; // adds 1 when c >= 0x80
        i++;
      } else {
        utf8Length += encodedLengthGeneral(sequence, i, len);
        break;
      }
    }
    // The total is at most 3 * len, which is below 2^32 + len. So it wraps at most once and then
    // falls below len. The message adds 2^32 back to show the true value.
    if (utf8Length < utf16Length) {
      // The sum wrapped past Integer.MAX_VALUE
      throw new IllegalArgumentException(
          "UTF-8 length does not fit in int: " + (utf8Length + (1L << 32)));
    }
    return utf8Length;
  }

  /** Helper method for when the fast-path (i.e. ASCII) didn't work. */
  private static int encodedLengthGeneral(String sequence, int start, int end) {
    int len = 0;
    for (int i = start; i < end; i++) {
      char c = sequence.charAt(i);
      if (c < 0x800) {
        // For c = 0x80, 0x7f - c is -1, and its sign bit shifted down gives 1. For c below 0x80 it
        // gives 0.
        len += (0x7f - c) >>> 31; // branch free!
      } else {
        // A char of 0x800 or more takes 3 bytes, 2 more than already counted. For a surrogate pair
        // the low char is skipped, giving 4 bytes in total.
        len += 2;
        if (Character.isSurrogate(c)) {
          // Check that we have a well-formed surrogate pair.
          int cp = Character.codePointAt(sequence, i);
          if (cp < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
            // A lone low surrogate, or a high one not followed by a low, throws here.
            throw new UnpairedSurrogateException(i, end);
          }
          i++;
        }
      }
    }
    return len;
  }
}

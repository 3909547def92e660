/*
 * Wraps a compiled regular expression so it can be serialized and printed as its source text.
 * splitWith binds the wrapper and an input string into a Binding and pairs it with the default
 * matcher step, giving a SplitIterator that starts at index 0.
 */
package com.studio.duckdetector;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class PatternWrapper implements Serializable {

    public final Pattern pattern;

    public PatternWrapper(Pattern pattern) {
        this.pattern = pattern;
    }

    public PatternWrapper(String pattern) {
        // The pattern is compiled right away, so an invalid regex throws PatternSyntaxException
        // from this constructor.
        this(Pattern.compile(pattern));
    }

    public static SplitIterator splitWith(PatternWrapper patternWrapper, String string) {
        if (0 > string.length()) {
            BoundsChecker.checkStart(MessageText.concat(0, "Start index out of bounds: ", ", input length: "), string.length());
            return null;
        } else {
            Binding input = new Binding(16, patternWrapper, string);
            MatchNextReference fn = MatchNextReference.defaultMatcher;
            // The trailing 0 is the start index, so splitting always covers the whole input
            // string.
            return new SplitIterator(input, fn, 0);
        }
    }

    @Override
    public final String toString() {
        return pattern.toString();
    }
}

/*
 * Wraps an ordered LocaleList in a LocaleListHolder, built either directly or by parsing
 * comma-separated language tags; equality compares holders, while hashing and the string form come
 * from the wrapped list.
 */
package com.studio.duckdetector;

import android.os.LocaleList;

import java.util.Locale;

/**
 * A list of locales in order of preference.
 */
public final class LocaleSet {
    /**
     * Shared instance over a zero-length list, returned for empty tag strings.
     */
    public static final LocaleSet EMPTY = new LocaleSet(new LocaleListHolder(new LocaleList(new Locale[0])));

    public final LocaleListHolder holder;

    public LocaleSet(LocaleListHolder holder) {
        this.holder = holder;
    }

    /**
     * Creates a LocaleSet from comma-separated language tags.
     */
    public static LocaleSet fromLanguageTags(String tags) {
        // Short-circuits empty input, which split would otherwise turn into one empty tag.
        if (tags.isEmpty()) {
            return EMPTY;
        }
        // Limit -1 keeps trailing empty entries, so "en,fr," yields three tags.
        String[] split = tags.split(",", -1);
        int length = split.length;
        Locale[] localeArr = new Locale[length];
        for (int i = 0; i < length; i++) {
            String tag = split[i];
            int ignored = LocaleFlags.DEFAULT_FLAG;
            localeArr[i] = Locale.forLanguageTag(tag);
        }
        return new LocaleSet(new LocaleListHolder(new LocaleList(localeArr)));
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LocaleSet)) {
            return false;
        }
        LocaleSet otherSet = (LocaleSet) other;
        return this.holder.equals(otherSet.holder);
    }

    @Override
    public final int hashCode() {
        return this.holder.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.holder.localeList.toString();
    }
}

/*
 * Merges a base Params with optional overrides. Each argument left at zero or null keeps the base
 * value, and a new Params is built only when some given value differs from base.
 */
package com.studio.duckdetector;

public abstract class ParamsMerger {
    public static final int defaultInt;
    public static final long defaultLong;
    public ParamsMerger() {
    }

    /**
     * Returns {@code base} when every given value is unset (zero, null or an empty length mask)
     * or equal to the one in {@code base}; otherwise a new {@link Params} where the given values
     * replace those of {@code base}.
     */
    public static final Params merge(Params base, int flags, int mode, long len, Tag tag, Label label, ConfigImpl cfg, int kind, int level, Extra extra) {
        Tag tag1 = tag;
        Label label1 = label;
        ConfigImpl cfg1 = cfg;
        Extra extra1 = extra;
        // Any mismatch among the nested tests falls through to build a new Params; a zero or null
        // argument always counts as a match.
        if (flags == 0 || flags == base.flags) {
            Slot[] slots = Defaults.entries;
            // A length counts as unset when bits 32 to 39 are all zero; otherwise Defaults.matches
            // decides whether it equals base.len.
            if ((len & 0xff00000000L) == 0 || Defaults.matches(len, base.len)) {
                if (tag == null || tag.equals(base.tag)) {
                    if (mode == 0 || mode == base.mode) {
                        if (label == null || label.equals(base.label)) {
                            if (cfg1 == null || cfg1.equals(base.config)) {
                                if (kind == 0 || kind == base.kind) {
                                    if (level == 0 || level == base.level) {
                                        if (extra1 == null || extra1.equals(base.extra)) {
                                            return base;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Slot[] slots = Defaults.entries;
        // Uses the same unset test: len 5 has no bit in 0xff00000000, so base.len is kept and the
        // low bits of len are dropped.
        long len1 = ((len & 0xff00000000L) == 0) ? base.len : len;
        Tag tag2 = (tag == null) ? base.tag : tag1;
        int flags1 = (flags == 0) ? base.flags : flags;
        int mode1 = (mode == 0) ? base.mode : mode;
        Label label2 = base.label;
        // Resolves to the given label when one is given and to base.label otherwise, like the
        // other null checks.
        Label label3 = label2 != null && label == null ? label2 : label1;
        ConfigImpl cfg2 = (cfg == null) ? base.config : cfg1;
        int kind1 = (kind == 0) ? base.kind : kind;
        int level1 = (level == 0) ? base.level : level;
        Extra extra2 = (extra1 == null) ? base.extra : extra1;
        return new Params(flags1, mode1, len1, tag2, label3, cfg2, kind1, level1, extra2);
    }
    static {
        defaultInt = 0;
        Slot[] slots = Defaults.entries;
        defaultLong = Defaults.defaultValue;
    }
}

package com.studio.duckdetector;

/**
 * The icon of a finding's category in the finding rows: the categories that the memory-integrity,
 * Zygisk and mount checks write (MemoryIntegrityDetector, ZygiskDetector, MountDetector). A
 * mapping, library or heap finding shows the memory chip, a hook the error mark, the rest the
 * warning mark.
 * The mapping is chosen: the first commit calls a category-icon lookup but holds none.
 */
public final class UiResources {
    /** Rounded.Report, built once by CheckDetailLambda's audit-forge row. */
    public static VectorIcon reportIcon;

    private UiResources() {
    }

    public static VectorIcon iconFor(String category) {
        // Locale.ROOT keeps the lowering independent of the device language, so "MAP" becomes
        // "map" even under Turkish rules.
        String c = category.toLowerCase(java.util.Locale.ROOT);
        // The memory test runs first, so "library hook" gets the memory chip, not the error mark.
        if (c.contains("map") || c.contains("library") || c.contains("heap") || c.contains("section")) {
            return FindingIcons.memory();
        }
        if (c.contains("hook") || c.contains("trap")) {
            return StatusIcons.error();
        }
        return StatusIcons.warning();
    }
}

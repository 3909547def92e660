package com.studio.duckdetector;

/**
 * One item of the hook-framework / tampering check (AppParanoidCheck) as its card row
 * (DetectorScreen) shows it: the method's name, which picks the row's icon, and what it found.
 */
public final class DetectionItem3 {
    public final String name;
    public final String description;

    public DetectionItem3(String name, String description) {
        this.name = name;
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof DetectionItem3 && name.equals(((DetectionItem3) o).name)
                && description.equals(((DetectionItem3) o).description);
    }

    @Override
    public final int hashCode() {
        // The hash is built from both fields, as equals compares both, so equal items hash alike.
        return description.hashCode() + HashUtils.combine(0, 31, name);
    }

    @Override
    public final String toString() {
        return "DetectionItem3(name=" + name + ", description=" + description + ")";
    }
}

/*
 * Holds one finding's category, detail and severity strings as an immutable value whose equality,
 * hash and text form all use these three fields.
 */
package com.studio.duckdetector;

/**
 * One finding from a memory-integrity scan.
 */
public final class MemoryIntegrityFinding
{
    public final String category;
    public final String detail;
    public final String severity;

    /**
     * A null category makes equals and hashCode throw NullPointerException, since both call
     * methods on it directly.
     */
    public MemoryIntegrityFinding(String category, String detail, String severity)
    {
        this.category = category;
        this.detail = detail;
        this.severity = severity;
    }

    @Override
    public final boolean equals(Object o)
    {
        // The same reference matches at once; otherwise only another finding whose three fields
        // are all equal matches.
        if (this != o)
        {
            if (o instanceof MemoryIntegrityFinding)
            {
                MemoryIntegrityFinding other = (MemoryIntegrityFinding) o;
                if (category.equals(other.category)
                        && detail.equals(other.detail)
                        && severity.equals(other.severity))
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The category hash is multiplied by 31, HashUtils.combine mixes in detail, and the
        // severity hash is added, so equal findings hash alike.
        int partial = HashUtils.combine(category.hashCode() * 31, 31, detail);
        return this.severity.hashCode() + partial;
    }

    @Override
    public final String toString()
    {
        return ToStringBuilder.finish(ToStringBuilder.start("MemoryIntegrityFinding(category=",
                category,
                ", detail=",
                detail,
                ", severity="),
                severity,
                ")");
    }
}

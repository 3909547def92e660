/*
 * Value object pairing a property name with a PropertyCategory, whose equality, hash and text form
 * all come from those two fields.
 */
package com.studio.duckdetector;

public final class SystemPropertyEntry
{
    public final String property;
    public final PropertyCategory category;

    public SystemPropertyEntry(String property, PropertyCategory category)
    {
        this.property = property;
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj instanceof SystemPropertyEntry)
        {
            SystemPropertyEntry systemPropertyEntry = (SystemPropertyEntry) obj;
            // The category is compared by reference rather than equals(), and a null property on
            // this object throws NullPointerException here.
            if (this.property.equals(systemPropertyEntry.property) && this.category == systemPropertyEntry.category)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Uses the usual 31 multiplier; a null property or category throws NullPointerException,
        // so both must be set.
        return this.category.hashCode() + (this.property.hashCode() * 31);
    }

    @Override
    public final String toString()
    {
        return "PifProperty(property=" + this.property + ", category=" + this.category + ")";
    }
}

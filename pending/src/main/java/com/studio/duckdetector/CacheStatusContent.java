package com.studio.duckdetector;

public final class CacheStatusContent
        implements BinaryFunction
{
    public final int type;
    public final Object errorMessage;
    public final Object note;
    public final boolean enabled;
    public final Object description;

    public CacheStatusContent(Config config,
            String note,
            boolean z,
            String description)
    {
        // type is always 2 for this constructor, whatever the arguments.
        this.type = 2;
        // The Config argument is stored in errorMessage, typed only as Object.
        this.errorMessage = config;
        this.note = note;
        this.enabled = z;
        this.description = description;
    }

}

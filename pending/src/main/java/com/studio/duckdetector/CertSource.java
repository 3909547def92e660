/*
 * Declares accessors for a source's items, key, entry lookup by key, count, size, index and
 * offset, plus a comparison with another source and a sink setter.
 */
package com.studio.duckdetector;

public interface CertSource
{
    SourceItem leadingItem();
    
    int getCount();
    
    boolean matches(CertSource other);
    
    int getSize();
    
    int getIndex();
    
    boolean isEnabled();
    
    SourceKey getKey();
    
    void setSink(EventSink sink);
    
    SourceEntry getEntry(SourceKey key);
    
    int getOffset();
    
    SourceItem trailingItem();
    
    SourceItem currentItem();
    
    SourceItem defaultItem();
}

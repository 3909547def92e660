/*
 * Holds one URL string; equality, hash and text form are all derived from that string alone.
 */
package com.studio.duckdetector;

public final class UrlAnnotation implements TextAnnotation {
    
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UrlAnnotation)) return false;
        String otherUrl = ((UrlAnnotation)o).url;
        if (!Equality.count(this.url, otherUrl)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on url directly, so a null url throws NullPointerException.
        return this.url.hashCode();
    }
    @Override
    public final String toString() {
        return "UrlAnnotation(url=" + this.url + ")";
    }
}

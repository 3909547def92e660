/*
 * Element that holds a layoutId: create builds a new LayoutIdHolder with that id, and update
 * copies it onto an existing holder. Elements with equal ids compare equal and hash alike.
 */
package com.studio.duckdetector;

final class LayoutIdElement extends AbstractHolder {
    /**
     * Must be non-null, because equals and hashCode call methods on it.
     */
    public final String layoutId;

    public LayoutIdElement(String layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public final void update(BaseHandler baseHandler) {
        ((LayoutIdHolder) baseHandler).layoutId = this.layoutId;
    }

    @Override
    public final BaseHandler create() {
        LayoutIdHolder layoutIdHolder = new LayoutIdHolder();
        layoutIdHolder.layoutId = this.layoutId;
        return layoutIdHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Compares ids by string content, so two separate elements with the same id count as
            // equal.
            return (obj instanceof LayoutIdElement) && this.layoutId.equals(((LayoutIdElement) obj).layoutId);
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LayoutIdElement(layoutId=");
        sb.append(this.layoutId);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        return this.layoutId.hashCode();
    }
}

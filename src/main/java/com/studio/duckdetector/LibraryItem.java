package com.studio.duckdetector;

/**
 * One library of the open-source licences page, as OpenSourceLicenses.LIBRARIES lists it: its
 * name, what it is, its licence and home page, the icon of its card, the icon box's background,
 * the icon's tint and the colour of the licence label.
 */
public final class LibraryItem {
    public final String name;
    public final String description;
    public final String license;
    /**
     * LibraryLink parses this with Uri.parse and sends it in a VIEW intent.
     */
    public final String url;
    public final VectorIcon icon;
    /**
     * Colours are held as long values, the form the Texts and Surfaces calls take.
     */
    public final long iconBackground;
    public final long iconTint;
    public final long licenseColor;

    public LibraryItem(String name, String description, String license, String url, VectorIcon icon,
            long iconBackground, long iconTint, long licenseColor) {
        this.name = name;
        this.description = description;
        this.license = license;
        this.url = url;
        this.icon = icon;
        this.iconBackground = iconBackground;
        this.iconTint = iconTint;
        this.licenseColor = licenseColor;
    }
}

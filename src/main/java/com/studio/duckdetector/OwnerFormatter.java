package com.studio.duckdetector;

/** The title of a LambdaOwner's section (DetectorContentLambda body 0). */
public final class OwnerFormatter {
    public static final OwnerFormatter INSTANCE = new OwnerFormatter();

    private OwnerFormatter() {
    }

    public final String format(LambdaOwner owner) {
        // The title is returned as stored, so a null title stays null.
        return owner.title;
    }
}

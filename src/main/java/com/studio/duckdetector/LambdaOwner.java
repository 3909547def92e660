package com.studio.duckdetector;

/**
 * What a titled section of DetectorContentLambda (body 0) belongs to; the first commit reads
 * nothing of it but the title that OwnerFormatter gives the section.
 */
public final class LambdaOwner {
    /**
     * The only state held; the section shows it as title.
     */
    public final String title;

    public LambdaOwner(String title) {
        this.title = title;
    }
}

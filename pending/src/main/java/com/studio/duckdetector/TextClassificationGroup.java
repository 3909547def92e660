/*
 * Groups several text classification handlers so they act as one. A single request reaches each
 * child handler in turn, and each child sees the same request object.
 */
package com.studio.duckdetector;

public final class TextClassificationGroup implements TextClassificationHandler {

    public final TextClassificationHandler[] children;

    public TextClassificationGroup(TextClassificationHandler[] children) {
        this.children = children;
    }

    // Forwards the request to every child handler in order.
    @Override
    public final void handle(TextClassificationRequest textClassificationRequest) {
        // If a child throws, the loop stops and the later children are skipped.
        for (TextClassificationHandler textClassificationHandler : this.children) {
            textClassificationHandler.handle(textClassificationRequest);
        }
    }
}

package com.studio.duckdetector;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

/**
 * Stand-in for Compose foundation's Android text-selection behaviours (PlatformSelectionBehaviorsImpl)
 * as StatusExporter variant 0 reads it: the context, the kind of the selected text, and the
 * text-classification session that the variant opens and keeps here.
 */
public final class AppHolder {
    public final Context context;
    public final SelectedTextType selectedTextType;
    public TextClassifier textClassifier;

    public AppHolder(Context context, SelectedTextType type) {
        this.context = context;
        this.selectedTextType = type;
    }
}

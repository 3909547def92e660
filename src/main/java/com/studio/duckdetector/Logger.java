package com.studio.duckdetector;

import kotlin.jvm.functions.Function1;

/**
 * The first-run language dialog: the 12 languages (ConsentPromptHandler's language body) with
 * the current one selected, and a confirm button that hands onSelect the selected code. It is
 * only left that way.
 */
public final class Logger {
    private Logger() {
    }

    public static void record(String language, Function1 onSelect, Composer composer, int changed) {
        // The same fade value drives the language list body.
        FloatAnimatable alpha = Presenter.fadeIn(composer);
        // Holds the picked code, starting at the current language. onSelect gets it only from the
        // confirm button.
        ValueSetter code = StateFactory.remember(composer, language);
        Dialogs.alert(new IndexedAction(17), new ScanCoroutine(onSelect, code, 1), null,
                null, null, new DialogTexts(R.string.language_setting), new ConsentPromptHandler(alpha, code, 0), null, 0L, 0L, 0L, 0L, 6,
                new DialogProperties(0, false, false), composer, 0, 0, 0);
    }
}

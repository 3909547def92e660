package com.studio.duckdetector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * What the easter egg unlocks: the wallpaper in a dialog with a download button (WallpaperSaver
 * task 1 through WallpaperDownload) and a close button.
 */
public final class WallpaperDialog {
    private WallpaperDialog() {
    }

    public static void show(Function0 onDismiss, Function0 onDownload, Composer composer) {
        // Download is the confirm button and Close the dismiss button. Close and every other
        // dismiss path run onDismiss.
        Dialogs.alert(onDismiss, new ConfirmButtonContent(R.string.download, onDownload, true), null,
                new ConfirmButtonContent(R.string.close, onDismiss, true), null, null,
                (Function2) (c, ch) -> {
                    // The image fills the dialog's width and is clipped to the theme's medium
                    // shape. The string is its content description.
                    Images.image(Painters.fromResource(R.drawable.wallpaper, composer), "duck_detector_wallpaper",
                            Backgrounds.clip(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), Theme.shapes(composer).medium), composer);
                    return Unit.INSTANCE;
                }, null, 0L, 0L, 0L, 0L, 6, new DialogProperties(0, true, true), composer, 0, 0, 0);
    }
}

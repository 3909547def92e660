package com.studio.duckdetector;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Stand-in for emoji2's DefaultEmojiCompatConfig helper: reads the signatures of the package that
 * provides the emoji font.
 */
public interface EmojiCompatConfigHelper {
    Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException;
}

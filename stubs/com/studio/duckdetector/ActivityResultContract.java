package com.studio.duckdetector;

import android.content.Intent;

/**
 * Stand-in for AndroidX ActivityResultContract, reduced to the part the registry calls: turning
 * an activity result into the value that the callback gets.
 */
public interface ActivityResultContract {
    /**
     * Has no createIntent, unlike AndroidX.
     */
    Object parsePermissionResult(int resultCode, Intent intent);
}

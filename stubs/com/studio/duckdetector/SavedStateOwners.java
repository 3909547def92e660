package com.studio.duckdetector;

import android.view.View;

/**
 * Stand-in for AndroidX ViewTreeSavedStateRegistryOwner.get: the owner kept as a tag on a view.
 */
public final class SavedStateOwners {
    private SavedStateOwners() {
    }

    public static Object get(View view) {
        return view.getTag(R.id.view_tree_saved_state_registry_owner);
    }
}

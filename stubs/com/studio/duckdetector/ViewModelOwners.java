package com.studio.duckdetector;

import android.view.View;

/**
 * Stand-in for AndroidX ViewTreeViewModelStoreOwner.get: the owner kept as a tag on a view.
 */
public final class ViewModelOwners {
    private ViewModelOwners() {
    }

    public static Object get(View view) {
        return view.getTag(R.id.view_tree_view_model_store_owner);
    }
}

package com.studio.duckdetector;

import android.view.View;

/**
 * Stand-in for AndroidX ViewTreeLifecycleOwner: the lifecycle owner kept as a tag on a view.
 */
public final class ViewTreeOwners {
    private ViewTreeOwners() {
    }

    public static Object get(View view) {
        return view.getTag(R.id.view_tree_lifecycle_owner);
    }

    public static void set(View view, Object owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }
}

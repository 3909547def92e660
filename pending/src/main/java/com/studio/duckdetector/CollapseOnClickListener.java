/*
 * Click handler that collapses the action view held expanded by the toolbar's expanded-menu
 * presenter.
 */
package com.studio.duckdetector;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class CollapseOnClickListener implements android.view.View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionViewPresenter presenter = this.toolbar.mExpandedMenuPresenter;
        // A null presenter or no expanded item makes the click do nothing.
        ExpandableItem item = presenter == null ? null : presenter.expandedItem;
        if (item != null) {
            item.collapseActionView();
        }
    }

    public final Toolbar toolbar;

    public CollapseOnClickListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}

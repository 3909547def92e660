/*
 * Callback contract for menu events: item actions and platform MenuItem selections.
 */
package com.studio.duckdetector;

import android.view.MenuItem;

public interface OnMenuActionListener {
    void onItemAction(MenuState menuState, ItemData itemData);

    void onMenuItemSelected(MenuState menuState, MenuItem menuItem);
}

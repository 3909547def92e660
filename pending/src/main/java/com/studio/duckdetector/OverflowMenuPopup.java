/*
 * Menu popup with two roles, chosen by the constructor used: the overflow menu (mode 1, end
 * gravity, given a MenuState) or a popup for a submenu anchor (mode 0). Both constructors store
 * the model's popupCallback as the description and pass it to the popup context when one is set.
 * On dismissal the popup clears the matching reference in MenuModel before the base dismissal
 * runs. The overflow variant also first tells the model's MenuState, if present.
 */
package com.studio.duckdetector;

import android.content.Context;
import android.view.View;

public final class OverflowMenuPopup extends MenuPopupBase {
    // 0 when built for a submenu anchor, 1 when built for the overflow menu
    public final int                  mode;
    public final MenuModel            menu;

    public OverflowMenuPopup(MenuModel menuModel, Context context, MenuState menuState, View view) {
        super(context, menuState, view, true, R.attr.actionOverflowMenuStyle, 0);
        mode = 1;
        menu = menuModel;
        // Gravity.END
        errorMessage = 8388613;
        MenuItemHolder menuItem = (MenuItemHolder) (description = menuModel.popupCallback);
        MenuPopup popupContext = this.context;
        if (popupContext != null) {
            popupContext.errorMessage(menuItem);
        }
    }

    public OverflowMenuPopup(MenuModel menuModel, Context context, PopupAnchor anchor, View view) {
        super(context, anchor, view, false, R.attr.actionOverflowMenuStyle, 0);
        mode = 0;
        menu = menuModel;
        // When bit 32 of the item's flags is clear, the anchor becomes the model's networkInfo
        // view, or apply when that is null.
        if ((anchor.item.flags & 32) != 32) {
            View anchorView = menuModel.networkInfo;
            this.anchorView = anchorView == null ? menuModel.apply : anchorView;
        }
        MenuItemHolder menuItem = (MenuItemHolder) (description = menuModel.popupCallback);
        MenuPopup popupContext = this.context;
        if (popupContext != null) {
            popupContext.errorMessage(menuItem);
        }
    }

    @Override
    public final void onDismiss() {
        switch (this.mode) {
            case 0:
                menu.actionButtonPopup = null;
                super.onDismiss();
                return;
            default:
                MenuModel menuModel = this.menu;
                MenuState menuState = menuModel.errorMessage;
                if (menuState != null) {
                    menuState.onDismiss(true);
                }
                this.menu.overflowPopup = null;
                super.onDismiss();
        }
    }
}

/*
 * Sends menu panel events back to the StepResult owner. A closed menu is matched to the owner's
 * panel that holds its root menu. Opening a root menu is reported to the window callback only
 * while the owner has an action bar, has a callback and is not destroyed.
 */
package app.router;

import android.view.Window;

import app.ui3.PanelMenuCallback;

import menu.MenuCallback;
import menu.MenuModel;

public final class MenuPanelCallback implements PanelMenuCallback, MenuCallback {
    public final StepResult owner;

    public MenuPanelCallback(StepResult delegate) {
        this.owner = delegate;
    }
    @Override
    public final void onPanelClosed(MenuModel closedMenu, boolean closeAll) {

        MenuModel root = closedMenu.getRootMenu();
        boolean isSubMenu = root != closedMenu;
        // A closed submenu is resolved to its root, because panels are matched by their root menu.
        // That panel is then reported closed with the root and closed with closeAll forced to
        // true.
        if (isSubMenu) {
            closedMenu = root;
        }
        StepResult delegate = this.owner;
        // Find the panel that hosts the closed menu.
        DataStoreHolder[] panels = delegate.panels;
        // A null panel array counts as empty, so nothing matches and nothing is closed.
        int count = panels != null ? panels.length : 0;
        DataStoreHolder panel = null;
        for (int i = 0; i < count; i++) {
            DataStoreHolder candidate = panels[i];
            if (candidate != null && candidate.menu == closedMenu) {
                panel = candidate;
                break;
            }
        }
        if (panel != null) {
            if (!isSubMenu) {
                delegate.closePanel(panel, closeAll);
            } else {
                delegate.callPanelClosed(panel.featureId, panel, root);
                delegate.closePanel(panel, true);
            }
        }
    }

    @Override
    public final boolean onMenuOpened(MenuModel menuModel) {
        Window.Callback callback;
        // Submenus are ignored here; only the root menu of a hierarchy is reported as opened.
        if (menuModel == menuModel.getRootMenu()) {
            StepResult delegate = this.owner;
            if (delegate.hasActionBar && (callback = delegate.window.getCallback()) != null && !this.owner.destroyed) {
                callback.onMenuOpened(108, menuModel);
            }
        }
        return true;
    }
}

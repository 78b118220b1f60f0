/*
 * Passes window-inset and menu events to a shared StepResult owner. When insets are applied, the
 * owner computes the top inset it wants through updateStatusGuard. If that value differs, the
 * insets are rebuilt with only the top system-window inset replaced, and then the view's own
 * platform inset handling runs on the result. Closing a panel asks the owner to close its action
 * menu, and opening a menu is passed on to the window's callback.
 */
package app.router;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import app.ui3.ActionMenuCallback;

import graphics.InsetValues;

import menu.MenuCallback;
import menu.MenuModel;

import viewcompat.InsetsBuilderBase;
import viewcompat.InsetsListener;
import viewcompat.ViewInsetsApi21;
import viewcompat.ViewSupport;
import viewcompat.WindowInsetsWrapper;

import java.util.WeakHashMap;

public final class InsetsMenuCallback implements InsetsListener, QueueUpdate, ActionMenuCallback, MenuCallback {

    public final StepResult owner;

    public InsetsMenuCallback(StepResult delegate) {
        this.owner = delegate;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets( View view, WindowInsetsWrapper insets) {

        WindowInsetsWrapper result;
        int currentTop = insets.getTopInset();
        // The owner returns the top inset it wants. If it equals the current one, no rebuild is
        // needed and the incoming wrapper is used as it is.
        int newTop = owner.updateStatusGuard(insets, null);
        if (currentTop != newTop) {
            // Replace the top system window inset with the adjusted one.
            ObjectWrapper builder = new ObjectWrapper(insets);
            ((InsetsBuilderBase) builder.value).setSystemWindowInsets(InsetValues.of(insets.getLeftInset(), newTop, insets.getRightInset(), insets.getBottomInset()));
            result = builder.getWindowInsetsCompat2();
        } else {
            result = insets;
        }
        WeakHashMap viewMap = ViewSupport.viewMap;
        WindowInsets platformInsets = result.toWindowInsets();
        if (platformInsets != null) {
            WindowInsets applied = ViewInsetsApi21.applyInsets(view, platformInsets);
            // A new wrapper is made only when the view's handling actually changed the insets, so
            // an unchanged result keeps the wrapper chosen above.
            if (!applied.equals(platformInsets)) {
                result = WindowInsetsWrapper.fromWindowInsets(view, applied);
            }
        }
        return result;
    }

    @Override
    public final void onPanelClosed(MenuModel menuModel, boolean closeAll) {
        owner.closeActionMenu(menuModel);
    }

    @Override
    public final boolean onMenuOpened( MenuModel menuModel) {
        Window.Callback callback = owner.window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menuModel);
        }
        return true;
    }
}

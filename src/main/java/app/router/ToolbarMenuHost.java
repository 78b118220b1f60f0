package app.router;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar action bar's parts that its menu callback (PaymentSheetController.onCloseMenu and
 * onOpenSubMenu) uses: the toolbar whose popups close and the window callback that is told.
 */
public final class ToolbarMenuHost {
    public final Toolbar toolbar;
    public final Window.Callback windowCallback;

    public ToolbarMenuHost(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }
}

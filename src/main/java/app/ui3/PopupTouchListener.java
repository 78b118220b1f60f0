/*
 * Touch listener that, for type 0, schedules or cancels a runnable on a list popup depending on
 * where and how the touch happens; every other type consumes the event.
 */
package app.ui3;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int type;

    public PopupTouchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.type) {
            case 0:
                int action = event.getAction();
                int x = (int) event.getX();
                int y = (int) event.getY();
                Object obj = this.target;
                // Action 0 is ACTION_DOWN: a press inside the popup window's width and height,
                // measured from its top-left corner, posts listPopup.r on listPopup.x after 250
                // ms.
                if (action == 0) {
                    k2_2 listPopup = (k2_2) obj;
                    PopupWindow popupWindow = listPopup.B;
                    if (popupWindow != null && popupWindow.isShowing() && x >= 0 && x < listPopup.B.getWidth() && y >= 0 && y < listPopup.B.getHeight()) {
                        listPopup.x.postDelayed(listPopup.r, 250L);
                        return false;
                    }
                }
                // Action 1 is ACTION_UP, which cancels any pending listPopup.r. A press outside
                // the window and all other actions post nothing, and returning false leaves the
                // event to the view's own handling.
                if (action != 1) {
                    return false;
                }
                ((k2_2) obj).x.removeCallbacks(((k2_2) obj).r);
                return false;
            default:
                return true;
        }
    }
}

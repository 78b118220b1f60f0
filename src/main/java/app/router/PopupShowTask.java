/*
 * A Runnable with two modes that act on a StepResult owner. Mode 0 rebuilds the panel menus whose
 * pending feature bits are set, then clears those bits and the posted marker. Any other mode shows
 * the action-mode popup, cancels any running fade, and either fades the action-mode view in from
 * alpha 0 or shows it at full opacity straight away.
 */
package app.router;

import android.view.ViewGroup;

import viewcompat.LayoutSupport;
import viewcompat.PreviousHairStyleJob;
import viewcompat.ViewSupport;

import java.util.WeakHashMap;

public final class PopupShowTask implements Runnable {

    public final int mode;
    public final StepResult owner;

    public PopupShowTask(StepResult owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Rebuild the panel menus whose feature bits are pending.
                StepResult menuOwner = owner;
                // Bit 1 selects panel 0 and bit 4096 selects panel 108. Each bit is tested on its
                // own, so both panels can be rebuilt in one run.
                if ((menuOwner.pendingPanelFeatures & 1) != 0) {
                    menuOwner.invalidatePanel(0);
                }
                StepResult actionBarOwner = owner;
                if ((actionBarOwner.pendingPanelFeatures & 4096) != 0) {
                    actionBarOwner.invalidatePanel(108);
                }
                StepResult resetOwner = owner;
                // Reset after the rebuilds, so the next posted run starts with no pending
                // features.
                resetOwner.panelInvalidatePosted = false;
                resetOwner.pendingPanelFeatures = 0;
                return;
            default:
                StepResult popupOwner = owner;
                // 55 = Gravity.TOP | Gravity.FILL_HORIZONTAL
                popupOwner.actionModePopup.showAtLocation(popupOwner.actionModeView, 55, 0, 0);
                StepResult animatorOwner = owner;
                // The earlier animator is cancelled so that two fades never drive the same view's
                // alpha at once.
                PreviousHairStyleJob runningAnimator = animatorOwner.fadeAnimator;
                if (runningAnimator != null) {
                    runningAnimator.cancel();
                }

                boolean shouldFade = false;
                if (owner.subDecorInstalled) {
                    ViewGroup viewGroup = owner.subDecor;
                    if (viewGroup != null) {
                        WeakHashMap viewMap = ViewSupport.viewMap;
                        if (LayoutSupport.isLaidOut(viewGroup)) {
                            shouldFade = true;
                        }
                    }
                }
                // A fade runs only when the sub-decor is installed, non-null and laid out. In
                // every other case the view is set to full alpha and made visible at once.
                if (shouldFade) {
                    owner.actionModeView.setAlpha(0.0f);
                    PreviousHairStyleJob fadeIn = ViewSupport.animate(owner.actionModeView);
                    fadeIn.alpha(1.0f);
                    // Stored so that the next run can cancel it.
                    owner.fadeAnimator = fadeIn;
                    fadeIn.setListener(new PopupFadeListener(this, 0));
                } else {
                    owner.actionModeView.setAlpha(1.0f);
                    owner.actionModeView.setVisibility(0);
                }
        }
    }
}

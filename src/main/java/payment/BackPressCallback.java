package payment;

import androidx.activity.OnBackPressedCallback;

/**
 * Holds the system Back while the card's 3-D Secure page is open: the page is left by its toolbar's
 * back or by reaching the success address.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
    }
}

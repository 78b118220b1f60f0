/*
 * Captures a ReviewBinding, the RateFragment and a position for use as a Callback; the class body
 * holds these three fields and adds no methods.
 */
package app.rating;

import app.binding.ReviewBinding;

import callbacks.Callback;

import com.zenretix.customer.feature.tickets.rate.RateFragment;

public final class RateFragmentCallback implements Callback {
    public final int position;
    public final ReviewBinding binding;
    public final RateFragment fragment;

    public RateFragmentCallback(ReviewBinding binding, RateFragment fragment, int position) {
        this.position = position;
        this.binding = binding;
        this.fragment = fragment;
    }
}

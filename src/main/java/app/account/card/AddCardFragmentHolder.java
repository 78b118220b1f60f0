/*
 * Wraps a single AddCardFragment reference in a final field so it can be passed around as one
 * object.
 */
package app.account.card;

import com.zenretix.customer.feature.account.card.add.AddCardFragment;

public final class AddCardFragmentHolder {
    public final AddCardFragment fragment;

    public AddCardFragmentHolder(AddCardFragment fragment) {
        super();
        this.fragment = fragment;
    }
}

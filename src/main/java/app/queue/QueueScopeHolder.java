package app.queue;

import app.binding.TitleBinding;

import lists.PaymentViewHolder;

public final class QueueScopeHolder extends PaymentViewHolder {
    public final TitleBinding config;

    /**
     * The holder's root view is the binding root, and the binding is kept for later access.
     */
    public QueueScopeHolder(TitleBinding config) {
        super(config.root);
        this.config = config;
    }
}

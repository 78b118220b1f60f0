/*
 * RecyclerView view holder that keeps the TitleBinding whose root view it holds.
 */
package app.queue;

import app.binding.TitleBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class QueueScopeHolder extends RecyclerView.ViewHolder {
    public final TitleBinding config;

    public QueueScopeHolder(TitleBinding config) {
        super(config.getRoot());
        this.config = config;
    }
}

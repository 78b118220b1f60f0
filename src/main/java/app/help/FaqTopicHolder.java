/*
 * Holds one FAQ topic row's binding so the adapter can set the title and nested list.
 */
package app.help;

import app.binding.TabBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class FaqTopicHolder extends RecyclerView.ViewHolder {
    public final TabBinding binding;

    public FaqTopicHolder(TabBinding tabBinding) {
        super(tabBinding.getRoot());
        this.binding = tabBinding;
    }
}

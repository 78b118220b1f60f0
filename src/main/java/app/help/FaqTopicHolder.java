package app.help;

import app.binding.TabBinding;

import n4.u1_2;

/**
 * Holds the topic row binding so bind can reach the title and nested list.
 */
public final class FaqTopicHolder extends u1_2 {
    public final TabBinding binding;

    public FaqTopicHolder(TabBinding tabBinding) {
        super(tabBinding.getRoot());
        this.binding = tabBinding;
    }
}

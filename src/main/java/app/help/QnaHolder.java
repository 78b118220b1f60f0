package app.help;

import app.binding.DateInputBinding;

import n4.u1_2;

/**
 * Holds the question row binding. Its title tag keeps the last bound selection.
 */
public final class QnaHolder extends u1_2 {
    public final DateInputBinding binding;

    public QnaHolder(DateInputBinding dateInputBinding) {
        super(dateInputBinding.getRoot());
        this.binding = dateInputBinding;
    }
}

/*
 * Holds one question-and-answer row's binding for `HelpAdapter`'s question mode.
 */
package app.help;

import app.binding.DateInputBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class QnaHolder extends RecyclerView.ViewHolder {
    public final DateInputBinding binding;

    public QnaHolder(DateInputBinding dateInputBinding) {
        super(dateInputBinding.getRoot());
        this.binding = dateInputBinding;
    }
}

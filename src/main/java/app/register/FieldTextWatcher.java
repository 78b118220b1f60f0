/*
 * Text listener attached to the form's input fields that re-evaluates the submit button after
 * every edit by calling the fragment's updateSubmitState. The kind value picks a switch branch,
 * but each branch makes that same call, so watchers of every kind behave alike.
 */
package app.register;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenretix.customer.feature.register.NewUserFragment;

import kotlin.reflect.KProperty;

public final class FieldTextWatcher implements TextWatcher {
    public final int kind;
    public final NewUserFragment fragment;

    public FieldTextWatcher(NewUserFragment newUserFragment, int i) {
        this.kind = i;
        this.fragment = newUserFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        NewUserFragment newUserFragment = this.fragment;
        switch (i) {
            case 0:
                newUserFragment.updateSubmitState();
                return;
            default:
                newUserFragment.updateSubmitState();
                return;
        }
    }

    /**
     * No work is done before a change; the state is recomputed from the finished text in
     * afterTextChanged.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}

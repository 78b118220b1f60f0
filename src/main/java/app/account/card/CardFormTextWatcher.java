/*
 * Watches the add-card form fields and re-runs the fragment's input validation after each text
 * change. Every fieldId value, including 1, 2 and any other, reaches the same validateInputs call,
 * so the id does not change the behaviour.
 */
package app.account.card;

import android.text.Editable;
import android.text.TextWatcher;
import com.zenretix.customer.feature.account.card.add.AddCardFragment;

public final class CardFormTextWatcher implements TextWatcher {
    public final int fieldId;
    public final AddCardFragment fragment;

    public CardFormTextWatcher(AddCardFragment fragment, int i) {
        this.fieldId = i;
        this.fragment = fragment;
    }

    /**
     * Runs after the edit has been applied, so validateInputs sees the field's updated text.
     */
    public void afterTextChanged(Editable s) {
        int i = this.fieldId;
        AddCardFragment addCardFragment = this.fragment;
        switch(i) {
            default:
                AddCardFragment.validateInputs(addCardFragment);
                return;
            case 1:
                AddCardFragment.validateInputs(addCardFragment);
                return;
            case 2:
                AddCardFragment.validateInputs(addCardFragment);
                return;
        }
    }

    /**
     * Not needed: validation waits until the edit is finished.
     */
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

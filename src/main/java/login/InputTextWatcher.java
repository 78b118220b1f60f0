/*
 * One text watcher class serves four kinds of input, chosen by inputType; view and callback are
 * cast to the classes that case needs. Types 0, 1 and 2 act after each change: they restyle the
 * input border and ask the owning fragment to refresh its submit or join button. Any other type
 * reformats a DateEditText as the user types and then calls an optional no-argument listener. A
 * view or callback of the wrong class for its type fails with a ClassCastException on its first
 * event.
 */
package login;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.CheckoutFormBinding;
import app.binding.LoginFormBinding;
import app.binding.OrderSummaryBinding;
import app.binding.TextInputBinding;
import app.ui.animation.ViewUtilsKt;
import com.zenretix.customer.R;
import com.zenretix.customer.feature.login.LoginFragment;
import com.zenretix.customer.feature.luckydraw.info.LuckyDrawInformationFragment;
import com.zenretix.customer.feature.register.NewUserFragment;
import com.msa.dateedittext.DateEditText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class InputTextWatcher implements TextWatcher {
   @Override
   public void afterTextChanged(Editable s) {
      // Types 0 to 2 do all their work here, after the Editable holds the new text, so the
      // fragment's button check sees the final value.
      switch(inputType) {
         case 0: {
            // Type 0 expects a LoginFormBinding view and a LoginFragment callback.
            LoginFormBinding binding = (LoginFormBinding)view;
            ConstraintLayout inputContainer = binding.inputContainer;
            Intrinsics.checkNotNullExpressionValue(inputContainer, "lyInputContainer");
            EditText mobileInput = binding.mobileInput;
            Intrinsics.checkNotNullExpressionValue(mobileInput, "etMobile");
            // Border and text colour are both taken from the mobile field itself.
            ViewUtilsKt.applyInputBorderWithEditTextColor(inputContainer, mobileInput);
            LoginFragment fragment = (LoginFragment)callback;
            int requestCode = LoginFragment.REQUEST_CODE;
            fragment.updateSubmitButton();
            break;
         }
         case 1: {
            // Type 1 expects an OrderSummaryBinding view and a LuckyDrawInformationFragment
            // callback.
            OrderSummaryBinding binding = (OrderSummaryBinding)view;
            ConstraintLayout inputContainer = (ConstraintLayout)binding.headerSection.inputContainer;
            Intrinsics.checkNotNullExpressionValue(inputContainer, "lyInputContainer");
            TextInputBinding header = binding.headerSection;
            TextView label = (TextView)header.prefixText;
            Intrinsics.checkNotNullExpressionValue(label, "tvLabel");
            ViewUtilsKt.applyInputBorderWithTextColor(inputContainer, label);
            TextView labelView = (TextView)header.prefixText;
            LuckyDrawInformationFragment fragment = (LuckyDrawInformationFragment)callback;
            // The label is reset to the mandatory-email text on every change.
            labelView.setText(fragment.getString(R.string.text_email_mandatory));
            int requestCode = LuckyDrawInformationFragment.REQUEST_CODE;
            fragment.updateJoinButton();
            break;
         }
         case 2: {
            // Type 2 expects a CheckoutFormBinding view and a NewUserFragment callback; only the
            // border is restyled here, with no text colour.
            CheckoutFormBinding binding = (CheckoutFormBinding)view;
            ConstraintLayout inputContainer = (ConstraintLayout)binding.leftSection.inputContainer;
            Intrinsics.checkNotNullExpressionValue(inputContainer, "lyInputContainer");
            ViewUtilsKt.applyInputBorder(inputContainer);
            TextView label = (TextView)binding.leftSection.prefixText;
            NewUserFragment fragment = (NewUserFragment)callback;
            label.setText(fragment.getString(R.string.text_email_mandatory));
            KProperty[] delegatedProperties = NewUserFragment.delegatedProperties;
            fragment.updateSubmitState();
            break;
         }
         default:
            // Date inputs do nothing after a change except require a non-null Editable.
            Intrinsics.checkNotNullParameter(s, "s");
            break;
      }

   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // No type uses this callback; only the default case rejects a null s.
      switch(inputType) {
         case 0:
         case 1:
         case 2:
            break;
         default:
            Intrinsics.checkNotNullParameter(s, "s");
            break;
      }

   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      switch(inputType) {
         case 0:
         case 1:
         case 2:
            break;
         // For date inputs, all formatting happens here, while start, before and count still
         // describe the edit just made.
         default: {
            Intrinsics.checkNotNullParameter(s, "s");
            DateEditText editText = (DateEditText)view;
            // Skip the change caused by our own setText call.
            if (editText.r) {
               editText.r = false;
               break;
            }
            // Computed before the restore branch below, from the text the field holds now.
            String digits = DateEditText.f(editText, DateEditText.c(editText));
            String pendingText = editText.s;
            // When s holds text and the edit grew the text, that text is restored instead of
            // reformatting. Typing one character gives before 0 and count 1 and takes this branch.
            // A deletion (before 1, count 0) falls through to normal formatting.
            if (pendingText != null && before < count) {
               editText.r = true;
               editText.setText(pendingText);
               CharSequence text = editText.getText();
               editText.setSelection(text != null ? text.length() : 0);
               // Cleared after use, so each stored value is restored at most once.
               editText.s = null;
               break;
            }
            editText.g(null, null);
            String formatted = DateEditText.d(editText, digits, editText.p, start, before);
            // The DDMMyyyy pattern gets a second pass of d over the first result, with q in place
            // of p.
            if (editText.j == ck.a_2.DDMMyyyy) {
               formatted = DateEditText.d(editText, formatted, editText.q, start, before);
            }
            // Must stay directly before setText: setText calls onTextChanged again, and without
            // the flag that nested call would format the already formatted text.
            editText.r = true;
            editText.setText(formatted);
            CharSequence text = editText.getText();
            // Keeps the cursor at the end of the new text; a null text falls back to position 0.
            editText.setSelection(text != null ? text.length() : 0);
            DateEditText.e(editText, formatted);
            Function0 listener = (Function0)callback;
            // The callback is optional for date inputs: when it is null, formatting still happens
            // but nothing is notified.
            if (listener != null) {
               listener.invoke();
            }
            break;
         }
      }

   }

   /**
    * Selects the behaviour: 0, 1 or 2 for the form fields above, and any other value for date
    * input.
    */
   public final int inputType;
   public final Object view;
   public final Object callback;

   public InputTextWatcher(int inputType, Object view, Object callback) {
      this.inputType = inputType;
      this.view = view;
      this.callback = callback;
   }
}

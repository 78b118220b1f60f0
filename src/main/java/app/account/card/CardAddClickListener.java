/*
 * Handles clicks for four controls on the add-card screen, with actionId choosing the behaviour.
 * Id 0 pops the back stack. Id 1 shows a removal confirmation, and only when the screen edits an
 * existing card. Id 2 sets resultLiveData to true, reads the card form and asks the checkout API
 * service for a token. Any other id switches the default-card flag on and, for an existing card,
 * launches a save coroutine in the view model's scope. Every branch works through the shared
 * fragment, reading its binding, navigation arguments and view model.
 */
package app.account.card;

import android.view.View;
import app.base2.BaseAppFragment;
import com.zenretix.customer.databinding.FragmentAddCardBinding;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.ui.actions.IdSwitchLambda;
import com.checkout.api.CheckoutApiService;
import com.checkout.tokenization.model.Card;
import com.checkout.tokenization.model.CardTokenRequest;
import com.checkout.tokenization.model.ExpiryDate;
import com.zenretix.customer.R;
import com.zenretix.customer.feature.account.card.add.AddCardFragment;
import com.zenretix.customer.feature.account.card.add.AddCardViewModel;
import kotlin.Pair;
import kotlin.reflect.KProperty;

public final class CardAddClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 or 2, with any other value taking the default-card
     * toggle.
     */
    public final int actionId;
    public final AddCardFragment fragment;

    public CardAddClickListener(AddCardFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    public final void onClick(View v) {
        int i = this.actionId;
        AddCardFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                // Each branch starts with this null check on the fragment and throws
                // NullPointerException if the listener was built with null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Pops only the top destination, returning to the screen that opened this one.
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Removal is offered only for an existing card; when adding a new card, this click
                // does nothing.
                if (fragment.getNavArgs().getIsUpdate()) {
                    String string = fragment.getString(R.string.card_remove_confirmation_message);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = fragment.getString(R.string.action_okay);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // The okay action pairs its label with an IdSwitchLambda on the fragment using
                    // selector 8, and the cancel action gets the shared UnitLambda instance.
                    Pair actionHolder = new Pair(string2, new IdSwitchLambda(fragment, 8));
                    String string3 = fragment.getString(R.string.action_cancel);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    // Shown through the child fragment manager under the tag ErrorDialog, with an
                    // empty second text.
                    fragment.showDialog(string, "", actionHolder, new Pair(string3, UnitLambda.INSTANCE)).show(fragment.getChildFragmentManager(), "ErrorDialog");
                    return;
                }
                return;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Set to true before the token request; the result coroutines set it back to false
                // before they emit an event.
                fragment.getViewModel().resultLiveData.setValue(true);
                String address = String.valueOf(fragment.getBinding().etHolderName.getText());
                // Spaces are stripped from the card number, so 1234 5678 9012 3456 becomes
                // 1234567890123456.
                String name = StringsKt.replace(String.valueOf(fragment.getBinding().etCardNo.getText()), " ", "", false);
                String expiry = String.valueOf(fragment.getBinding().etExpiryDate.getText());
                // Expects text such as 08/27, where characters 0–1 give month 8 and characters 3–4
                // give year 27. Text shorter than five characters throws
                // StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
                int expiryMonth = Integer.parseInt(expiry.subSequence(0, 2).toString());
                int expiryYear = Integer.parseInt(expiry.subSequence(3, 5).toString());
                String email = String.valueOf(fragment.getBinding().etCvv.getText());
                CheckoutApiService checkoutApiService = fragment.checkoutApiService;
                // The service field is set late; reading it while still null throws
                // UninitializedPropertyAccessException naming mCheckoutAPIClient.
                if (checkoutApiService == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mCheckoutAPIClient");
                    throw null;
                }
                // The Card receives the expiry, the holder-name text, the digits-only card number
                // and the CVV text in that order. Two AddCardFragmentCallback objects, with
                // selectors 0 and 1, are handed to the request.
                checkoutApiService.createToken(new CardTokenRequest(new Card(new ExpiryDate(expiryMonth, expiryYear), address, name, email), new AddCardFragmentCallback(fragment, 0), new AddCardFragmentCallback(fragment, 1)));
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A click only switches the flag on; once it is set, later clicks do nothing here.
                if (!fragment.defaultCard) {
                    fragment.defaultCard = true;
                    FragmentAddCardBinding binding = fragment.getBinding();
                    // The flag was just set to true, so this check picks the check-on icon.
                    if (fragment.defaultCard) {
                        binding.icon.setBackgroundResource(R.drawable.ic_check_on);
                    } else {
                        binding.icon.setBackgroundResource(R.drawable.ic_check_off);
                    }
                    // When adding a new card, only the flag and the icon change; a save is
                    // launched only when editing an existing card.
                    if (fragment.getNavArgs().getIsUpdate()) {
                        // The card type picks the save path: a card flagged isNetsCard goes
                        // through saveNofRegistration and any other card through addCardPayment.
                        // Both run in the view model's scope.
                        if (fragment.getNavArgs().getIsNetsCard()) {
                            AddCardViewModel viewModel = fragment.getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AddCardSaveContinuationKt.saveNofRegistration(viewModel, continuation));
                            return;
                        }
                        AddCardViewModel viewModel2 = fragment.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AddCardPaymentContinuationKt.addCardPayment(viewModel2, continuation));
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}

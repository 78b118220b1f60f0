/*
 * Receives a list of payment methods, keeps those whose type is switched on by a flag read from
 * the view model, and publishes them. The flags "checkout", "paynow" and "netsclick" gate the
 * Checkout, FOMO and NETS types; a method of any other type is always dropped. The kept methods
 * replace the contents of the view model's pendingItems, which is emitted in a
 * PaymentMethodsLoaded event after the loading flag is cleared.
 */
package app.payment;

import com.zenretix.customer.feature.queue.summary.SummaryViewModel;
import com.zenretix.domain.type.models.account.result.PaymentMethod;
import com.zenretix.domain.type.models.account.result.PaymentType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class PaymentMethodFilter extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object paymentMethods;

  public final SummaryViewModel model;

  public PaymentMethodFilter(SummaryViewModel summaryViewModel, Continuation continuation) {
    super(2,continuation);
    this.model = summaryViewModel;
  }

  public Object invoke(Object value, Object completion) {
    return ((PaymentMethodFilter)this.create((List) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  public final Continuation create(Object value, Continuation continuation) {

    var paymentMethodFilter = new PaymentMethodFilter(this.model, continuation);
    paymentMethodFilter.paymentMethods = value;

    return paymentMethodFilter;
  }

  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

    ResultKt.throwOnFailure(result);
    // Elements must be PaymentMethod; any other element type fails the cast in the loop.
    List methods = (List) this.paymentMethods;
    model.loadingState.setValue(Boolean.FALSE);
    var checkout = model.timer.getBoolean("checkout");
    var nets = model.timer.getBoolean("netsclick");
    var fomo = model.timer.getBoolean("paynow");
    Iterable source = methods;
    ArrayList filtered = new ArrayList();

    // Keep only the payment methods whose provider is enabled
    for (Object element : source) {
      PaymentMethod it = (PaymentMethod) element;
      // Example: types [Checkout, FOMO, NETS] with checkout true, paynow false and netsclick true
      // keep [Checkout, NETS]; an empty list gives an empty result.
      if (it.getPaymentType() == PaymentType.Checkout && checkout || it.getPaymentType() == PaymentType.FOMO && fomo || it.getPaymentType() == PaymentType.NETS && nets) {
        filtered.add(element);
      }
    }

    ArrayList pending = model.pendingItems;
    // The list is cleared and refilled in place rather than replaced, and that same object goes
    // into the event, so later changes to pendingItems also change the event's contents.
    pending.clear();
    pending.addAll(filtered);
    model.emit(new PaymentMethodsLoaded(pending));
    return Unit.INSTANCE;
  }
}

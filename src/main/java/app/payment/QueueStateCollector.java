/*
 * Takes a Boolean value, records it as the view model's isFirstLoad flag and starts a
 * SummaryRefreshTask in the view model's coroutine scope. invoke unboxes the value, create stores
 * it in isSelected on a fresh copy bound to the same model, and invokeSuspend applies it. The
 * refresh is launched but not awaited, so invokeSuspend returns at once.
 */
package app.payment;

import com.zenretix.customer.feature.queue.summary.SummaryViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import timber.log.Timber;

public final class QueueStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  public boolean isSelected;

  public final SummaryViewModel model;

  public QueueStateCollector(SummaryViewModel summaryViewModel, Continuation continuation) {
    super(2,continuation);
    this.model = summaryViewModel;
  }

  public Object invoke(Object value, Object completion) {
    // A null or non-Boolean value fails this cast and unboxing.
    boolean selected = ((Boolean)value).booleanValue();
    Continuation continuation = (Continuation)completion;
    return ((QueueStateCollector)this.create(Boolean.valueOf(selected), continuation)).invokeSuspend(Unit.INSTANCE);
  }

  public final Continuation create(Object value, Continuation continuation) {

   var queueStateCollector = new QueueStateCollector(this.model, continuation);
   queueStateCollector.isSelected = ((Boolean)value).booleanValue();

    return queueStateCollector;
  }

  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

    ResultKt.throwOnFailure(result);
    boolean qSelected = isSelected;
    Timber.Forest instance = Timber.Forest;
    Object[] args = new Object[0];
    instance.getClass();
    // A debug log whose text the release build dropped: Timber writes nothing without one.
    instance.d("", args);
    // Set before the launch below, so any read of the flag by the refresh task already sees the
    // new value.
    model.isFirstLoad = qSelected;

    // Reload the summary in the view model's scope
    BuildersKt.launch(ViewModelKt.getViewModelScope(this.model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SummaryRefreshTask(this.model));
    return Unit.INSTANCE;
  }
}

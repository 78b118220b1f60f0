/*
 * Coroutine body run for each String it collects: it ignores the value, sets the view model's
 * eventLiveData to false, then emits DismissEvent. create builds a fresh instance per value, and
 * invoke runs it at once with Unit, so the work is done before invoke returns.
 */
package luckydraw.info;

import com.zenretix.customer.feature.luckydraw.info.LuckyDrawInformationViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ConfirmCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LuckyDrawInformationViewModel viewModel;

    public ConfirmCollector(LuckyDrawInformationViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConfirmCollector(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A non-null value that is not a String fails this cast, even though create drops the
        // value.
        ConfirmCollector confirmCollector = (ConfirmCollector) create((String) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        confirmCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        LuckyDrawInformationViewModel luckyDrawInformationViewModel = this.viewModel;
        luckyDrawInformationViewModel.eventLiveData.setValue(Boolean.FALSE);
        luckyDrawInformationViewModel.emit(DismissEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}

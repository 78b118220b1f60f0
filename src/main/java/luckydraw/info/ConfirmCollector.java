package luckydraw.info;

import com.zenretix.customer.feature.luckydraw.info.LuckyDrawInformationViewModel;

import kotlin.Unit;
import coroutines.context.f_2;

/**
 * Runs for each String received. The string itself is ignored; viewState goes to false and the
 * screen is told to dismiss.
 */
public final class ConfirmCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LuckyDrawInformationViewModel viewModel;

    public ConfirmCollector(LuckyDrawInformationViewModel viewModel, f_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final f_2 create(Object value, f_2 completion) {
        // The value is not kept, since invokeSuspend never reads it.
        return new ConfirmCollector(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ConfirmCollector confirmCollector = (ConfirmCollector) create((String) value, (f_2) completion);
        Unit unit = Unit.INSTANCE;
        confirmCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        LuckyDrawInformationViewModel luckyDrawInformationViewModel = this.viewModel;
        luckyDrawInformationViewModel.viewState.k(Boolean.FALSE);
        luckyDrawInformationViewModel.emit(DismissEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}

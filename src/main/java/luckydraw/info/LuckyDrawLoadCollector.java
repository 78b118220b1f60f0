/*
 * Coroutine body run for each LuckyDraw collected: it stores the draw on the view model's
 * luckyDraw field and emits a LuckyDrawInfoEvent holding it. create keeps the value on a fresh
 * instance, and invoke runs that instance right away with Unit and returns Unit.
 */
package luckydraw.info;

import com.zenretix.customer.feature.luckydraw.info.LuckyDrawInformationViewModel;
import com.zenretix.domain.type.models.account.result.LuckyDraw;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LuckyDrawLoadCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final LuckyDrawInformationViewModel viewModel;

    public LuckyDrawLoadCollector(LuckyDrawInformationViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LuckyDrawLoadCollector luckyDrawLoadCollector = new LuckyDrawLoadCollector(this.viewModel, completion);
        luckyDrawLoadCollector.value = value;
        return luckyDrawLoadCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a LuckyDraw fails this cast; null passes and produces an event with
        // a null draw.
        LuckyDrawLoadCollector luckyDrawLoadCollector = (LuckyDrawLoadCollector) create((LuckyDraw) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        luckyDrawLoadCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        LuckyDraw luckyDraw = (LuckyDraw) this.value;
        LuckyDrawInformationViewModel luckyDrawInformationViewModel = this.viewModel;
        // The field is set before the event is emitted, so code reacting to the event can already
        // read the new draw from the view model.
        luckyDrawInformationViewModel.luckyDraw = luckyDraw;
        luckyDrawInformationViewModel.emit(new LuckyDrawInfoEvent(luckyDraw));
        return Unit.INSTANCE;
    }
}

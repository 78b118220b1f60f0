/*
 * Coroutine body run for each AppException collected: it sets the view model's eventLiveData to
 * false, then emits an ErrorEvent whose message resourceProvider.mapError builds from the
 * exception. Each value gets its own instance through create, and invoke runs it synchronously
 * with Unit.
 */
package luckydraw.info;

import com.zenretix.customer.feature.luckydraw.info.LuckyDrawInformationViewModel;

import app.error.AppException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LoadFailureCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final LuckyDrawInformationViewModel viewModel;

    public LoadFailureCollector(LuckyDrawInformationViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadFailureCollector loadFailureCollector = new LoadFailureCollector(this.viewModel, completion);
        loadFailureCollector.value = value;
        return loadFailureCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A non-null value that is not an AppException fails this cast before any work is done.
        LoadFailureCollector loadFailureCollector = (LoadFailureCollector) create((AppException) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loadFailureCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        AppException appException = (AppException) this.value;
        LuckyDrawInformationViewModel luckyDrawInformationViewModel = this.viewModel;
        // eventLiveData is cleared before the error event is emitted, so it already reads false
        // when the event goes out.
        luckyDrawInformationViewModel.eventLiveData.setValue(Boolean.FALSE);
        luckyDrawInformationViewModel.emit(new ErrorEvent(luckyDrawInformationViewModel.resourceProvider.mapError(appException)));
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body run for each AppException collected: it maps the exception to text through the
 * view model's resourceProvider and emits an ErrorEvent with that text. create stores the value on
 * a fresh instance, and invoke runs that instance right away with Unit. Unlike
 * LoadFailureCollector, it leaves eventLiveData unchanged.
 */
package luckydraw.info;

import com.zenretix.customer.feature.luckydraw.info.LuckyDrawInformationViewModel;

import app.error.AppException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ErrorMessageCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the exception for this run; only create sets it, so invokeSuspend expects an instance
     * built through create.
     */
    public Object value;
    public final LuckyDrawInformationViewModel viewModel;

    public ErrorMessageCollector(LuckyDrawInformationViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ErrorMessageCollector errorMessageCollector = new ErrorMessageCollector(this.viewModel, completion);
        errorMessageCollector.value = value;
        return errorMessageCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ErrorMessageCollector errorMessageCollector = (ErrorMessageCollector) create((AppException) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        errorMessageCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure; from invoke the result is Unit, so this
        // step passes.
        kotlin.ResultKt.throwOnFailure(result);
        AppException appException = (AppException) this.value;
        LuckyDrawInformationViewModel luckyDrawInformationViewModel = this.viewModel;
        String message = luckyDrawInformationViewModel.resourceProvider.mapError(appException);
        luckyDrawInformationViewModel.emit(new ErrorEvent(message));
        return Unit.INSTANCE;
    }
}

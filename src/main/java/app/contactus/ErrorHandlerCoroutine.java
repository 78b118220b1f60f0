/*
 * Coroutine body the contact-us view model runs with an AppException. It sets the status LiveData
 * to false and emits an ErrorState whose message comes from the event logger's mapError. create
 * stores the exception in result on a new instance bound to the same view model. invoke builds
 * that instance and runs invokeSuspend at once. The body has no suspension point and returns Unit.
 */
package app.contactus;

import com.zenretix.customer.feature.more.contactus.ContactUsViewModel;

import app.error.AppException;

import kotlin.Unit;

public final class ErrorHandlerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;
    public final ContactUsViewModel viewModel;

    public ErrorHandlerCoroutine(ContactUsViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ErrorHandlerCoroutine errorHandlerCoroutine = new ErrorHandlerCoroutine(this.viewModel, continuation);
        errorHandlerCoroutine.result = obj;
        return errorHandlerCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorHandlerCoroutine errorHandlerCoroutine = (ErrorHandlerCoroutine) create((AppException) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        errorHandlerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; the Unit passed from invoke goes through.
        kotlin.ResultKt.throwOnFailure(obj);
        AppException error = (AppException) this.result;
        ContactUsViewModel viewModel = this.viewModel;
        // Status turns false before the error is emitted, so any observer sees the work end before
        // the error arrives.
        viewModel.statusLiveData.setValue(Boolean.FALSE);
        viewModel.emit(new ErrorState(viewModel.eventLogger.mapError(error)));
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body run with the success message string. It sets the status LiveData to false, emits
 * a FeedbackSuccess carrying the message, then nulls the view model's draft subject and content.
 * create copies the argument into message on a new instance. invoke runs that instance's
 * invokeSuspend immediately, so nothing suspends and Unit is returned.
 */
package app.contactus;

import com.zenretix.customer.feature.more.contactus.ContactUsViewModel;

import kotlin.Unit;

public final class SuccessHandlerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object message;
    public final ContactUsViewModel viewModel;

    public SuccessHandlerCoroutine(ContactUsViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SuccessHandlerCoroutine successHandlerCoroutine = new SuccessHandlerCoroutine(this.viewModel, continuation);
        successHandlerCoroutine.message = obj;
        return successHandlerCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuccessHandlerCoroutine successHandlerCoroutine = (SuccessHandlerCoroutine) create((String) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        successHandlerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        String message = (String) this.message;
        ContactUsViewModel viewModel = this.viewModel;
        viewModel.statusLiveData.setValue(Boolean.FALSE);
        // FeedbackSuccess has no constructor taking the message, so the field is assigned right
        // after creation.
        FeedbackSuccess feedbackSuccess = new FeedbackSuccess();
        feedbackSuccess.message = message;
        viewModel.emit(feedbackSuccess);
        // Clears the form selections after a successful submission.
        viewModel.draftSubject = null;
        viewModel.draftContent = null;
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that works out whether the contact-us submit button should be enabled and emits
 * the answer as a ButtonState. The typed content is captured when the coroutine is built. create
 * ignores its scope argument and copies viewModel and content into a new instance, and invoke runs
 * it at once. The check therefore reads the view model's draftSubject and draftContent as they
 * stand when the coroutine runs.
 */
package app.contactus;

import com.zenretix.customer.feature.more.contactus.ContactUsViewModel;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ValidateFormCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String content;
    public final ContactUsViewModel viewModel;

    public ValidateFormCoroutine(ContactUsViewModel viewModel, String content, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.content = content;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ValidateFormCoroutine(this.viewModel, this.content, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ValidateFormCoroutine validateFormCoroutine = (ValidateFormCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        validateFormCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ContactUsViewModel viewModel = this.viewModel;
        // The button is enabled only when both selections are set and the content is not blank.
        boolean enable;
        // With both drafts set, content "  " gives false and content "hi" gives true. If either
        // draft is null the result is false, whatever the content.
        if (viewModel.draftSubject != null && viewModel.draftContent != null) {
            enable = !kotlin.text.StringsKt.isBlank(this.content);
        } else {
            enable = false;
        }
        viewModel.emit(new ButtonState(enable));
        return Unit.INSTANCE;
    }
}

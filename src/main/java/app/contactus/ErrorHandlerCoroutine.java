package app.contactus;

import com.zenretix.customer.feature.more.contactus.ContactUsViewModel;

import app.error.AppException;

import pm.q_2;

public final class ErrorHandlerCoroutine extends vm.i_2 implements bn.n_2 {
    public Object result;
    public final ContactUsViewModel viewModel;

    public ErrorHandlerCoroutine(ContactUsViewModel viewModel, tm.f_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final tm.f_2 create(Object obj, tm.f_2 continuation) {
        ErrorHandlerCoroutine errorHandlerCoroutine = new ErrorHandlerCoroutine(this.viewModel, continuation);
        // The AppException arrives as the first argument of create. It is kept in result until
        // invokeSuspend reads it.
        errorHandlerCoroutine.result = obj;
        return errorHandlerCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorHandlerCoroutine errorHandlerCoroutine = (ErrorHandlerCoroutine) create((AppException) obj, (tm.f_2) obj2);
        q_2 unit = q_2.a;
        errorHandlerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        um.a_2 suspended = um.a_2.COROUTINE_SUSPENDED;
        j7.l_2.C0(obj);
        AppException error = (AppException) this.result;
        ContactUsViewModel viewModel = this.viewModel;
        // Loading is switched off first, then the error state is published.
        viewModel.loading.k(Boolean.FALSE);
        // Only the message comes from errorHandler. The title is always the fixed one set by
        // ErrorState.
        viewModel.setState(new ErrorState(viewModel.errorHandler.getMessage(error)));
        return q_2.a;
    }
}

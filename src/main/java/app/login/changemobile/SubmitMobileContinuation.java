package app.login.changemobile;

import bn.n_2;

import com.zenretix.customer.feature.login.change_mobile.ChangeMobileViewModel;

import app.error.AppException;

import j7.l_2;

import pm.q_2;

/**
 * Failure path: receives an AppException, turns it into text through localStore.mapError, and
 * emits an ErrorResult.
 */
public final class SubmitMobileContinuation extends vm.i_2 implements n_2 {
    public Object argument;
    public final ChangeMobileViewModel viewModel;

    public SubmitMobileContinuation(ChangeMobileViewModel changeMobileViewModel, tm.f_2 continuation) {
        super(2, continuation);
        this.viewModel = changeMobileViewModel;
    }

    @Override
    public final tm.f_2 create(Object obj, tm.f_2 continuation) {
        SubmitMobileContinuation submitMobileContinuation = new SubmitMobileContinuation(this.viewModel, continuation);
        submitMobileContinuation.argument = obj;
        return submitMobileContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance holding its own argument, so concurrent calls do not
        // overwrite one another. The result is always unit.
        SubmitMobileContinuation submitMobileContinuation = (SubmitMobileContinuation) create((AppException) obj, (tm.f_2) continuation);
        q_2 unit = q_2.a;
        submitMobileContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        um.a_2 coroutineSingletons = um.a_2.COROUTINE_SUSPENDED;
        l_2.C0(obj);
        // The argument was stored by create; it is cast back here and must be an AppException.
        AppException appException = (AppException) this.argument;
        this.viewModel.emit(new ErrorResult(this.viewModel.localStore.mapError(appException)));
        return q_2.a;
    }
}

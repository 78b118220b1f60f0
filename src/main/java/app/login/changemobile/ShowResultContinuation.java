package app.login.changemobile;

import bn.n_2;

import com.zenretix.customer.feature.login.change_mobile.ChangeMobileViewModel;

import j7.l_2;

import pm.q_2;

/**
 * Success path: the received string is emitted unchanged as the message of a SuccessResult.
 */
public final class ShowResultContinuation extends vm.i_2 implements n_2 {
    public Object argument;
    public final ChangeMobileViewModel viewModel;

    public ShowResultContinuation(ChangeMobileViewModel changeMobileViewModel, tm.f_2 continuation) {
        super(2, continuation);
        this.viewModel = changeMobileViewModel;
    }

    @Override
    public final tm.f_2 create(Object obj, tm.f_2 continuation) {
        ShowResultContinuation showResultContinuation = new ShowResultContinuation(this.viewModel, continuation);
        showResultContinuation.argument = obj;
        return showResultContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The argument is cast to String, so a value of any other type throws ClassCastException
        // here before anything is emitted.
        ShowResultContinuation showResultContinuation = (ShowResultContinuation) create((String) obj, (tm.f_2) continuation);
        q_2 unit = q_2.a;
        showResultContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        um.a_2 coroutineSingletons = um.a_2.COROUTINE_SUSPENDED;
        l_2.C0(obj);
        // The result is always unit; the only effect is the emitted SuccessResult.
        this.viewModel.emit(new SuccessResult((String) this.argument));
        return q_2.a;
    }
}

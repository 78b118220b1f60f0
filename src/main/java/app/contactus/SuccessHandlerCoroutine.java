package app.contactus;

import com.zenretix.customer.feature.more.contactus.ContactUsViewModel;

import pm.q_2;

public final class SuccessHandlerCoroutine extends vm.i_2 implements bn.n_2 {
    public Object message;
    public final ContactUsViewModel viewModel;

    public SuccessHandlerCoroutine(ContactUsViewModel viewModel, tm.f_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final tm.f_2 create(Object obj, tm.f_2 continuation) {
        SuccessHandlerCoroutine successHandlerCoroutine = new SuccessHandlerCoroutine(this.viewModel, continuation);
        // The success message arrives as the first argument of create. It is held until
        // invokeSuspend runs.
        successHandlerCoroutine.message = obj;
        return successHandlerCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuccessHandlerCoroutine successHandlerCoroutine = (SuccessHandlerCoroutine) create((String) obj, (tm.f_2) obj2);
        q_2 unit = q_2.a;
        successHandlerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        um.a_2 suspended = um.a_2.COROUTINE_SUSPENDED;
        j7.l_2.C0(obj);
        String message = (String) this.message;
        ContactUsViewModel viewModel = this.viewModel;
        // Loading ends before the success state is published, the same order as the error path.
        viewModel.loading.k(Boolean.FALSE);
        FeedbackSuccess feedbackSuccess = new FeedbackSuccess();
        // FeedbackSuccess takes no constructor argument. message must be set before the state is
        // hashed.
        feedbackSuccess.message = message;
        viewModel.setState(feedbackSuccess);
        // Clears the form selections after a successful submission.
        viewModel.primarySelection = null;
        viewModel.secondarySelection = null;
        return q_2.a;
    }
}

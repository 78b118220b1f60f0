package app.contactus;

import com.zenretix.customer.feature.more.contactus.ContactUsViewModel;

import pm.q_2;

import rp.e0_2;

/**
 * Recomputes the submit-button state from the view model selections and the given content.
 */
public final class ValidateFormCoroutine extends vm.i_2 implements bn.n_2 {
    public final String content;
    public final ContactUsViewModel viewModel;

    public ValidateFormCoroutine(ContactUsViewModel viewModel, String content, tm.f_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.content = content;
    }

    @Override
    public final tm.f_2 create(Object obj, tm.f_2 continuation) {
        return new ValidateFormCoroutine(this.viewModel, this.content, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the continuation and runs its body at once. The body
        // has no suspension point.
        ValidateFormCoroutine validateFormCoroutine = (ValidateFormCoroutine) create((e0_2) obj, (tm.f_2) obj2);
        q_2 unit = q_2.a;
        validateFormCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        um.a_2 suspended = um.a_2.COROUTINE_SUSPENDED;
        j7.l_2.C0(obj);
        ContactUsViewModel viewModel = this.viewModel;
        // The button is enabled only when both selections are set and the content is not blank.
        boolean enable;
        if (viewModel.primarySelection != null && viewModel.secondarySelection != null) {
            enable = !pp.k_2.H0(this.content);
        } else {
            enable = false;
        }
        // A new ButtonState is emitted on every run, even when enable is unchanged.
        viewModel.setState(new ButtonState(enable));
        return q_2.a;
    }
}

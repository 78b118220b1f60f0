/*
 * A coroutine block that receives a loaded Profile, stores it on the EditProfileViewModel and
 * emits a ProfileRetrieved event carrying it. create makes a fresh copy holding the incoming value
 * in the profile field, and invoke runs that copy once. invokeSuspend does its work without
 * suspending and returns Unit.
 */
package app.editprofile;

import com.zenretix.customer.feature.account.editprofile.EditProfileViewModel;
import com.zenretix.domain.type.models.auth.result.Profile;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SetProfileContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object profile;

    public final EditProfileViewModel viewModel;

    public SetProfileContinuation(EditProfileViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        SetProfileContinuation continuation = new SetProfileContinuation(this.viewModel, completion);
        // The argument goes into a new instance, so each invocation reads its own profile instead
        // of one shared between calls.
        continuation.profile = obj;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetProfileContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the result passed in is a failure, it is rethrown here before the profile is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        Profile profile2 = (Profile) this.profile;
        // The profile is stored before the event goes out, so the view model already holds it when
        // ProfileRetrieved is emitted.
        this.viewModel.profile = profile2;
        this.viewModel.emit(new ProfileRetrieved(profile2));
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that reads the cached profile from the view model's preference storage and, when
 * one is stored, emits it wrapped in a UserProfile event. invoke creates a new instance bound to
 * the given continuation and runs invokeSuspend straight through, since nothing in it suspends.
 */
package app.account;

import app.coroutine.PreferenceStorageImpl;

import kotlin.jvm.functions.Function2;

import com.zenretix.customer.feature.account.AccountViewModel;
import com.zenretix.domain.type.models.auth.result.Profile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadUserProfile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountViewModel viewModel;

    public LoadUserProfile(AccountViewModel accountViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadUserProfile(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((LoadUserProfile) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Profile profile = ((PreferenceStorageImpl) this.viewModel.preferenceStorage).getProfile();
        // When no profile is stored, nothing is emitted. Events built here therefore never hold a
        // null profile, which UserProfile.hashCode needs.
        if (profile != null) {
            this.viewModel.emit(new UserProfile(profile));
        }
        return Unit.INSTANCE;
    }
}

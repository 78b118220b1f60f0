/*
 * Coroutine body that copies the master data kept in preference storage into the new user view
 * model. It runs straight through without suspending, so invoke just builds a fresh instance and
 * calls invokeSuspend once with Unit.
 */
package app.register;

import com.zenretix.customer.feature.register.NewUserViewModel;

import app.coroutine.PreferenceStorageImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NewUserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewUserViewModel viewModel;

    public NewUserCoroutine(NewUserViewModel newUserViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newUserViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NewUserCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation gets its own instance bound to the same view model, which is what create
        // provides.
        NewUserCoroutine newUserCoroutine = (NewUserCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        newUserCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any storage read.
        kotlin.ResultKt.throwOnFailure(obj);
        NewUserViewModel newUserViewModel = this.viewModel;
        Object obj2 = newUserViewModel.getPreferenceStorage();
        Unit unit = Unit.INSTANCE;
        // Assumes the storage object is a PreferenceStorageImpl; any other type causes a
        // ClassCastException here.
        newUserViewModel.setMasterData(((PreferenceStorageImpl) obj2).getMasterData());
        return unit;
    }
}

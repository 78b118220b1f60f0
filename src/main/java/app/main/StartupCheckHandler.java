/*
 * Runs a startup gate in one coroutine step. It reads the stored user and the boolean result of
 * MMKV's a() from the view model's preference storage. Only when the user is present and a()
 * returns true does it initialize the local API with the context and two HomeFragmentAction
 * callbacks. The context is captured at construction and copied into each handler that create
 * makes.
 */
package app.main;

import android.content.Context;

import com.zenretix.customer.entry.main.MainViewModel;
import com.tencent.mmkv.MMKV;

import app.coroutine.PreferenceStorageImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StartupCheckHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final Context context;

    public StartupCheckHandler(MainViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StartupCheckHandler(viewModel, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartupCheckHandler startupCheckHandler = (StartupCheckHandler) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startupCheckHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MainViewModel viewModel = this.viewModel;
        boolean hasUser = ((PreferenceStorageImpl) viewModel.preferenceStorage).getUser() != null;
        boolean hasOnBoarding = ((MMKV) ((PreferenceStorageImpl) viewModel.preferenceStorage).mmkv.getValue()).a();
        // If either check fails, the method returns Unit and does nothing else.
        if (hasUser && hasOnBoarding) {
            // The two actions differ only in their int argument, 2 and 3, and both are bound to
            // the same view model.
            viewModel.localApi.initialize(this.context, new HomeFragmentAction(viewModel, 2), new HomeFragmentAction(viewModel, 3));
        }
        return Unit.INSTANCE;
    }
}

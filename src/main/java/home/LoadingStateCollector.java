/*
 * Runs once for each boolean passed to invoke. create unboxes the boolean into Z$0, and
 * invokeSuspend then acts on it without suspending.
 */
package home;

import app.binding.TimerOverlayBinding;
import com.zenretix.customer.feature.home.HomeFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Copies each loading flag into the view model. When loading ends, it also calls finishRefresh on the refresh
 * layout held in the fragment's binding.
 */
public final class LoadingStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set in create from the boxed argument and read once by invokeSuspend.
     */
    public boolean Z$0;
    public final HomeFragment this$0;

    public LoadingStateCollector(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadingStateCollector loadingStateCollector = new LoadingStateCollector(this.this$0, continuation);
        loadingStateCollector.Z$0 = ((Boolean) obj).booleanValue();
        return loadingStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The argument is unboxed and boxed again here, so a null value throws
        // NullPointerException before create runs.
        return ((LoadingStateCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean loading = this.Z$0;
        // The view model is updated first, for both true and false, before any view work.
        this.this$0.getViewModel().setLoading(loading);
        if (!loading) {
            TimerOverlayBinding timerOverlayBinding = this.this$0.binding;
            // A null binding throws an uninitialized-property exception that names "binding". The
            // throw null after it is not reached, because that call always throws.
            if (timerOverlayBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SmartRefreshLayout) timerOverlayBinding.timerSecondText).finishRefresh();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that reads the stored cover photo value from the view model's MMKV preferences
 * and, when the view model has items, publishes that value into the home UI state. It ignores its
 * input and runs from start to finish without suspending.
 */
package home;

import com.zenretix.customer.feature.home.HomeViewModel;
import com.tencent.mmkv.MMKV;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.coroutine.PreferenceStorageImpl;

public final class CoverPhotoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel this$0;

    public CoverPhotoCollector(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CoverPhotoCollector(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CoverPhotoCollector) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        HomeViewModel homeViewModel = this.this$0;
        // decodeInt returns 0 for a missing key, and the check below treats 0 as "nothing stored".
        int coverPhoto = ((MMKV) ((PreferenceStorageImpl) homeViewModel.getPreferenceStorage()).getMmkv()).decodeInt("cover_photo");
        // With no items the method returns without touching the UI state, so even a stored cover
        // is not applied.
        if (!homeViewModel.getItems().isEmpty()) {
            // Fall back to a default cover when none is stored.
            if (coverPhoto == 0) {
                // The index comes from getCount() and must lie within items, or get throws
                // IndexOutOfBoundsException. A non-zero stored value is used as it is.
                coverPhoto = ((Number) homeViewModel.getItems().get(homeViewModel.getCount())).intValue();
            }
            Integer num = new Integer(coverPhoto);
            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = homeViewModel.getUiState();
            // Retries compareAndSet until no other writer has changed the state between the read
            // and the swap. Each attempt builds a fresh copy of the current value with num as its
            // cover argument.
            while (true) {
                HomeUiState value = (HomeUiState) mutableStateFlow.getValue();
                if (mutableStateFlow.compareAndSet(value, HomeUiState.copy(value, false, null, num, null, false, null, null, null, null, null, 1019))) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Combines four values into one NearMeOutletsUiState as a Kotlin suspend lambda of five arguments,
 * the last being the continuation. Each invoke copies the arguments into a fresh instance and runs
 * invokeSuspend on it straight away, without suspending. When the response holds no data, it also
 * passes true to the view model's refreshingState.j and calls requestLocation.
 */
package app.outlets;

import app.mapping.LoadingState;
import com.zenretix.customer.feature.outlets.OutletsViewModel;
import com.zenretix.domain.type.models.Response;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

// Combines the loading flags, the outlets response and the nearby list into one UI state.
public final class NearMeStateCombiner extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public boolean nearMeLoading;
    public boolean nearMeRefreshing;
    public Response response;
    public List nearBy;
    public final OutletsViewModel viewModel;

    public NearMeStateCombiner(OutletsViewModel viewModel, Continuation completion) {
        super(5, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object loading, Object refreshing, Object data, Object outlets, Object completion) {
        boolean isLoading = (Boolean) loading;
        boolean isRefreshing = (Boolean) refreshing;
        // A new instance per call means the fields of this receiver are never written. The two
        // flags are unboxed, so a null flag throws NullPointerException.
        NearMeStateCombiner combiner = new NearMeStateCombiner(this.viewModel, (Continuation) completion);
        combiner.nearMeLoading = isLoading;
        combiner.nearMeRefreshing = isRefreshing;
        combiner.response = (Response) data;
        combiner.nearBy = (List) outlets;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        boolean isNearMeLoading = this.nearMeLoading;
        boolean isNearMeRefreshing = this.nearMeRefreshing;
        Response response = this.response;
        List nearBy = this.nearBy;
        List outlets;
        // The response itself must be non-null. When its data is missing, location is requested
        // before the list is chosen.
        if (response.getData() == null) {
            this.viewModel.refreshingState.j(Boolean.valueOf(true));
            this.viewModel.requestLocation();
        }

        // A non-null nearby list wins and is passed through as given. Otherwise the state carries
        // LoadingState.toUiModels of the response data.
        if (nearBy == null) {
            outlets = LoadingState.toUiModels((List) response.getData());
        } else {
            outlets = nearBy;
        }

        return new NearMeOutletsUiState(outlets, isNearMeLoading, isNearMeRefreshing);
    }
}

/*
 * Coroutine body that receives a ticket list and keeps the tickets whose status is exactly
 * "Inqueue". It records their number in MainActivity.instanceCount and publishes the filtered list
 * into the home UI state. It runs without suspending.
 */
package home;

import com.zenretix.customer.entry.main.MainActivity;
import com.zenretix.customer.feature.home.HomeViewModel;
import com.zenretix.domain.type.models.ticket.Ticket;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class InQueueTicketsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object p$0;
    public final HomeViewModel this$0;

    public InQueueTicketsCollector(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InQueueTicketsCollector inQueueTicketsCollector = new InQueueTicketsCollector(this.this$0, continuation);
        // p$0 holds the list passed to invoke until invokeSuspend reads it.
        inQueueTicketsCollector.p$0 = obj;
        return inQueueTicketsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((InQueueTicketsCollector) create((List) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Iterable<Ticket> iterable = (Iterable) this.p$0;
        ArrayList arrayList = new ArrayList();
        for (Ticket ticket : iterable) {
            // areEqual is null-safe, so a ticket with no status is skipped rather than failing.
            // The match is case-sensitive.
            if (kotlin.jvm.internal.Intrinsics.areEqual(ticket.getStatus(), "Inqueue")) {
                arrayList.add(ticket);
            }
        }
        HomeViewModel homeViewModel = this.this$0;
        // The count is taken from this copy, so it always equals the size of the list put into the
        // state. Example: statuses "Inqueue", "Served", "Inqueue" give a count of 2.
        ArrayList copyOf = new ArrayList(arrayList);
        MainActivity.instanceCount = copyOf.size();
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = homeViewModel.getUiState();
        // Retry until the new state is swapped in without a concurrent change.
        while (true) {
            HomeUiState value = (HomeUiState) mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, HomeUiState.copy(value, false, null, null, null, false, copyOf, null, null, null, null, 991))) {
                return Unit.INSTANCE;
            }
        }
    }
}

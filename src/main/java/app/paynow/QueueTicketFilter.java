/*
 * Suspend lambda that runs on a ticket list. It counts tickets whose status is Inqueue, compares
 * that count with MainActivity.instanceCount, and stores the outcome in the view model's
 * timerFinished. create binds the list to a fresh copy that shares the view model and the
 * leaveQueue flag. invoke goes through create and then invokeSuspend, and returns Unit.
 */
package app.paynow;

import com.zenretix.customer.entry.main.MainActivity;
import com.zenretix.customer.feature.pay_now.PayNowViewModel;
import com.zenretix.domain.type.models.ticket.Ticket;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class QueueTicketFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object tickets;
    public final PayNowViewModel viewModel;
    public final boolean leaveQueue;

    public QueueTicketFilter(PayNowViewModel payNowViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = payNowViewModel;
        this.leaveQueue = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        QueueTicketFilter queueTicketFilter = new QueueTicketFilter(this.viewModel, this.leaveQueue, continuation);
        // Only create sets tickets, so invokeSuspend must run on a copy made here.
        queueTicketFilter.tickets = obj;
        return queueTicketFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        Continuation continuation = (Continuation) obj2;
        QueueTicketFilter queueTicketFilter = (QueueTicketFilter) create(list, continuation);
        Unit unit = Unit.INSTANCE;
        queueTicketFilter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.tickets;
        PayNowViewModel payNowViewModel = this.viewModel;
        payNowViewModel.getClass();
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();

        // Keep only tickets that are still waiting in the queue
        for (Object t : iterable) {
            // Exact, case-sensitive match, and areEqual tolerates a null status. A status such as
            // InQueue is not counted.
            if (Intrinsics.areEqual(((Ticket) t).getStatus(), "Inqueue")) {
                arrayList.add(t);
            }
        }

        List F2 = arrayList;
        // Compare the queued ticket count against the count tracked by MainActivity
        payNowViewModel.timerFinished = this.leaveQueue ? F2.size() < MainActivity.instanceCount : F2.size() > MainActivity.instanceCount && !((Collection) F2).isEmpty();
        // timerFinished is overwritten on every run, so a false result clears an earlier true, but
        // only a true result emits the alert.
        if (payNowViewModel.timerFinished) {
            payNowViewModel.emit(QueueAlert.INSTANCE);
        }

        return Unit.INSTANCE;
    }
}

/*
 * Maps deals into the list the repository's ResponseMapper builds, as a four-argument suspend
 * function. invoke makes a fresh copy bound to the given continuation, puts its first argument in
 * data and runs invokeSuspend on that copy at once. invokeSuspend never suspends and returns
 * mapBelviVia's list directly.
 */
package app.belvivia;

import kotlin.jvm.functions.Function4;
import com.zenretix.data.model.response.belvivia.BelviViaResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

/**
 * kind selects the input shape. With 0, the first argument is already a List of deals. With any
 * other value, it is a BelviViaResponse whose getBelviVia() is mapped. The String and Integer
 * arguments are never stored.
 */
public final class BelviViaLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final BrivaTroRepository repository;
    /**
     * Only invoke assigns this, on the copy it creates, so invokeSuspend has to run on that copy.
     */
    public Object data;

    public BelviViaLambda(BrivaTroRepository brivaTroRepository, Continuation continuation, int i) {
        // The 4 is the lambda's arity and matches Function4.
        super(4, continuation);
        this.kind = i;
        this.repository = brivaTroRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object obj5;
        List list;
        String str;
        Integer num;
        Continuation continuation;
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        BrivaTroRepository brivaTroRepository = this.repository;
        switch (i) {
            case 0:
                list = (List) obj;
                str = (String) obj2;
                num = (Integer) obj3;
                continuation = (Continuation) obj4;
                // The copy keeps kind 0, so invokeSuspend takes its list branch.
                BelviViaLambda belviViaLambda = new BelviViaLambda(brivaTroRepository, continuation, 0);
                belviViaLambda.data = list;
                obj5 = unit;

                // Unit is the resume value, so throwOnFailure passes and the mapped list comes
                // straight back as invoke's result.
                return belviViaLambda.invokeSuspend(obj5);
            default:
                BelviViaResponse belviViaResponse = (BelviViaResponse) obj;
                String str2 = (String) obj2;
                Integer num2 = (Integer) obj3;
                Continuation continuation2 = (Continuation) obj4;
                // Any nonzero kind gives a copy with kind 1. For example, kind 3 yields kind 1,
                // and that copy takes the response branch.
                BelviViaLambda belviViaLambda2 = new BelviViaLambda(brivaTroRepository, continuation2, 1);
                belviViaLambda2.data = belviViaResponse;
                obj5 = unit;

                return belviViaLambda2.invokeSuspend(obj5);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List mapBelviVia;
        List mapBelviVia2;
        int i = this.kind;
        BrivaTroRepository brivaTroRepository = this.repository;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                mapBelviVia2 = brivaTroRepository.localStore.mapBelviVia((List) this.data);
                return mapBelviVia2;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // getBelviVia unwraps the response, so both kinds reach the same mapBelviVia call.
                mapBelviVia = brivaTroRepository.localStore.mapBelviVia(((BelviViaResponse) this.data).getBelviVia());
                return mapBelviVia;
        }
    }
}

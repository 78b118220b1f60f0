/*
 * Handles a delivered deal list in one coroutine step. invoke builds a fresh handler bound to the
 * list through create, then runs invokeSuspend, which rewrites the view model's pendingItems and
 * then either emits events or shows the takeover banner. The list travels through the value field,
 * so create must set it before invokeSuspend reads it.
 */
package app.main;

import com.zenretix.customer.entry.main.MainViewModel;
import com.zenretix.customer.models.BrivaTroUIModel;
import com.zenretix.domain.type.models.brivatro.BrivaTro;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import state.LoadingState;

/**
 * Replaces the pending deals with the delivered list and emits one ActiveBrivaTro per deal.
 */
public final class BelviViaLoadHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MainViewModel viewModel;

    public BelviViaLoadHandler(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BelviViaLoadHandler handler = new BelviViaLoadHandler(viewModel, continuation);
        handler.value = value;
        return handler;
    }

    @Override
    public final Object invoke(Object deals, Object continuation) {
        // A new handler is made for each call, so every list gets its own value field instead of
        // sharing this one's.
        BelviViaLoadHandler handler = (BelviViaLoadHandler) create((List) deals, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List deals = (List) value;

        MainViewModel viewModel = this.viewModel;
        // Clearing before addAll makes pendingItems mirror only the latest list, so deals from an
        // earlier delivery are not emitted again.
        viewModel.pendingItems.clear();
        viewModel.pendingItems.addAll((Collection) deals);
        // An empty list shows the banner and emits nothing. With three deals, takeoverThreshold
        // grows by three and three ActiveBrivaTro events go out, each with its current quantity as
        // text.
        if (!viewModel.pendingItems.isEmpty()) {
            for (BrivaTro brivaTro : viewModel.pendingItems) {
                viewModel.takeoverThreshold++;
                BrivaTroUIModel uiModel = LoadingState.toUiModel(brivaTro);
                String quantity = String.valueOf(brivaTro.getCurrentQuantity());
                viewModel.emit(new ActiveBrivaTro(uiModel, quantity));
            }
        } else {
            viewModel.showTakeoverBanner();
        }
        return Unit.INSTANCE;
    }
}

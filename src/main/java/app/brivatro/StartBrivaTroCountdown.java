/*
 * Coroutine block that starts or restarts the dialog's countdown for a given deal. When a deal is
 * present, it parses the deal's end time, computes the milliseconds left, cancels any timer the
 * view model already holds and stores a newly started BrivaTroCountDownTimer. With no deal it
 * emits Dismiss instead. It runs straight through without suspending.
 */
package app.brivatro;

import android.os.CountDownTimer;

import com.zenretix.customer.feature.home.brivaTro.BrivaTroDialogViewModel;
import com.zenretix.customer.models.BrivaTroUIModel;

import java.util.Calendar;
import java.util.Date;

import app.date.DatesKt;
import flashdealui.Dismiss;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class StartBrivaTroCountdown extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrivaTroUIModel deal;

    public final BrivaTroDialogViewModel viewModel;

    public StartBrivaTroCountdown(BrivaTroDialogViewModel brivaTroDialogViewModel, BrivaTroUIModel brivaTroUIModel, Continuation continuation) {
        super(2, continuation);
        this.deal = brivaTroUIModel;
        this.viewModel = brivaTroDialogViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BrivaTroUIModel brivaTroUIModel = this.deal;
        // The scope argument is not used; each run gets a new instance with the same view model
        // and deal.
        return new StartBrivaTroCountdown(this.viewModel, brivaTroUIModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartBrivaTroCountdown startBrivaTroCountdown = (StartBrivaTroCountdown) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startBrivaTroCountdown.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BrivaTroDialogViewModel brivaTroDialogViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        BrivaTroUIModel brivaTroUIModel = this.deal;
        if (brivaTroUIModel != null) {
            // The end time must be in this pattern; if parseDate returns null, the checkNotNull
            // below throws instead of starting a timer.
            Date endDate = DatesKt.parseDate(brivaTroUIModel.getEndDatetime(), "yyyy-MM-dd'T'HH:mm:ss");
            Intrinsics.checkNotNull(endDate);
            long time = endDate.getTime();
            brivaTroDialogViewModel.getClass();
            Date time2 = Calendar.getInstance().getTime();
            Intrinsics.checkNotNullExpressionValue(time2, "getTime(...)");
            // Milliseconds to the end; for example, an end two minutes away gives about 120000. A
            // past end gives a negative value, and the timer then finishes at once and emits
            // BrivaTroEnded.
            long time3 = time - time2.getTime();
            CountDownTimer countDownTimer = brivaTroDialogViewModel.timer;
            // Cancelling first keeps only one countdown emitting into the view model when this
            // block runs again.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            brivaTroDialogViewModel.timer = new BrivaTroCountDownTimer(time3, brivaTroDialogViewModel, brivaTroUIModel).start();
            // value records that a deal was handled; it stays null only when the deal is null,
            // which triggers Dismiss below.
            value = unit;
        } else {
            value = null;
        }
        if (value == null) {
            brivaTroDialogViewModel.emit(Dismiss.INSTANCE);
        }
        return unit;
    }
}

/*
 * Countdown for the deal shown in the dialog, ticking each second and reporting to the dialog view
 * model. Every tick emits a CountDownBrivaTroTimeLeft holding the formatted remaining time split
 * on colons, plus the deal's description and terms; the end emits BrivaTroEnded.
 */
package app.brivatro;

import android.os.CountDownTimer;

import app.device.FragmentViewBindingKt;
import kotlin.text.StringsKt;
import flashdealui.BrivaTroEnded;

import com.zenretix.customer.feature.home.brivaTro.BrivaTroDialogViewModel;
import com.zenretix.customer.models.BrivaTroUIModel;

public final class BrivaTroCountDownTimer extends CountDownTimer {
    public final BrivaTroDialogViewModel viewModel;

    public final BrivaTroUIModel deal;

    public BrivaTroCountDownTimer(long j, BrivaTroDialogViewModel brivaTroDialogViewModel, BrivaTroUIModel brivaTroUIModel) {
        // The second argument is the tick interval in milliseconds.
        super(j, 1000L);
        this.viewModel = brivaTroDialogViewModel;
        this.deal = brivaTroUIModel;
    }

    @Override  // android.os.CountDownTimer
    public final void onFinish() {
        this.viewModel.emit(BrivaTroEnded.INSTANCE);
    }

    @Override  // android.os.CountDownTimer
    public final void onTick(long j) {
        BrivaTroDialogViewModel brivaTroDialogViewModel = this.viewModel;
        BrivaTroUIModel brivaTroUIModel = this.deal;
        brivaTroDialogViewModel.emit(new CountDownBrivaTroTimeLeft(StringsKt.split(FragmentViewBindingKt.formatDuration(j), new String[]{":"}, false, 0), brivaTroUIModel.getDescription(), brivaTroUIModel.getTnc()));
    }
}

package app.brivatro;

import android.os.CountDownTimer;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.TextInputBinding;
import functions.OneArgFunction;
import recycler.PaymentViewHolder;
import runtime.RuntimeChecks;

/**
 * Holds a deal card's binding and its running countdown. The adapter cancels and replaces
 * countDownTimer on every bind, so a holder keeps at most one live timer.
 */
public final class BrivaTroViewHolder extends PaymentViewHolder {
    public static final int viewType;

    public CountDownTimer countDownTimer;

    public final TextInputBinding binding;

    public final OneArgFunction onClickedJoinQueue;

    static {
        viewType = 0;
    }

    public BrivaTroViewHolder(TextInputBinding textInputBinding, OneArgFunction oneArgFunction) {
        super((ConstraintLayout) textInputBinding.labelText);
        RuntimeChecks.checkNotNullParameter(oneArgFunction, "onClickedJoinQueue");
        this.binding = textInputBinding;
        this.onClickedJoinQueue = oneArgFunction;
    }
}

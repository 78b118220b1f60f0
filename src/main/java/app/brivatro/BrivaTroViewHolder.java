/*
 * Holder for one deal card, keeping its view binding, the join callback and the countdown
 * currently driving its digits.
 */
package app.brivatro;

import android.os.CountDownTimer;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.TextInputBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BrivaTroViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;

    /**
     * BrivaTroAdapter owns this field: it cancels and replaces the timer on bind and clears it on
     * detach. Null means no countdown is running for this card.
     */
    public CountDownTimer countDownTimer;

    public final TextInputBinding binding;

    public final Function1 onClickedJoinQueue;

    static {
        viewType = 0;
    }

    public BrivaTroViewHolder(TextInputBinding textInputBinding, Function1 oneArgFunction) {
        super((ConstraintLayout) textInputBinding.rootView);
        Intrinsics.checkNotNullParameter(oneArgFunction, "onClickedJoinQueue");
        this.binding = textInputBinding;
        this.onClickedJoinQueue = oneArgFunction;
    }
}

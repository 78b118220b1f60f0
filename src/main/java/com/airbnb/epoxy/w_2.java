package com.airbnb.epoxy;

import androidx.recyclerview.widget.DiffUtil;

/**
 * An R8-merged group of DiffUtil.ItemCallback classes hosted in Epoxy's package; the int selects
 * the callback. Only the ones whose callers are in the build are here (11: the onboarding pages,
 * enum constants compared by identity).
 */
public final class w_2 extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public w_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem == newItem;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}

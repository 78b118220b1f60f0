/*
 * Click handler for one ticket row that picks one of three holder callbacks. A disabled ticket
 * ignores the tap. A ticket with add-ons always goes to onAddOnsClick. Any other ticket toggles:
 * its position is searched for in the selected-positions list, then onDeselect runs if it is found
 * and onSelect runs if it is not.
 */
package app.join.queue;

import android.view.View;

import com.zenretix.customer.models.TicketParcel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TicketItemClickListener implements View.OnClickListener {
    public final TicketParcel parcel;
    public final UnusedTicketViewHolder holder;
    public final int position;
    /**
     * The adapter's own selectedPositions list, stored directly rather than copied. The check at
     * click time therefore sees selection changes made after the row was bound.
     */
    public final List selectedPositions;

    public TicketItemClickListener(TicketParcel ticketParcel, UnusedTicketViewHolder unusedTicketViewHolder, int i, ArrayList arrayList) {
        this.parcel = ticketParcel;
        this.holder = unusedTicketViewHolder;
        this.position = i;
        this.selectedPositions = arrayList;
    }

    @Override
    public final void onClick(View view) {
        TicketParcel $parcel = this.parcel;
        UnusedTicketViewHolder this$0 = this.holder;
        int $position = this.position;
        List $selectedPosition = this.selectedPositions;
        Intrinsics.checkNotNullParameter($parcel, "$parcel");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($selectedPosition, "$selectedPosition");
        if (!$parcel.isDisable()) {
            if ($parcel.getAddOns() != null) {
                this$0.onAddOnsClick.invoke(Integer.valueOf($position), $parcel);
                return;
            }

            boolean isSelected = false;
            // Linear scan comparing int values, which stops at the first match. Example: with
            // selection [0, 3] and this row at position 3, the tap calls onDeselect. With [0, 1]
            // it calls onSelect.
            Iterator it = $selectedPosition.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object element = it.next();
                if (((Number) element).intValue() == $position) {
                    isSelected = true;
                    break;
                }
            }

            if (isSelected) {
                this$0.onDeselect.invoke(Integer.valueOf($position), $parcel);
            } else {
                this$0.onSelect.invoke(Integer.valueOf($position), $parcel);
            }
        }
    }
}

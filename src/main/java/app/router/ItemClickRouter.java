/*
 * Routes a list item click to one of two handlers, with the mode given at construction selecting
 * how owner and holder are cast. It serves dialog lists and dropdown popups.
 */
package app.router;

import android.view.View;
import android.widget.AdapterView;

import app.ui3.DropdownPopup;

// Mode 0 handles a dialog list item, any other mode a dropdown popup item.
public final class ItemClickRouter implements AdapterView.OnItemClickListener {
    public final int mode;
    /**
     * For mode 0 owner must be DialogParams and holder a DialogHost; the other mode uses only
     * owner, as a DropdownPopup, and ignores holder.
     */
    public final Object owner;
    public final Object holder;

    public ItemClickRouter(int mode, Object owner, Object holder) {
        this.mode = mode;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                DialogParams dialogParams = (DialogParams) this.owner;
                DialogHost dialogHost = (DialogHost) this.holder;
                dialogParams.onClickListener.onClick(dialogHost.dialog, position);
                // The click listener always sees the position first; only non-single-choice
                // dialogs are then dismissed, so single-choice lists stay open.
                if (!dialogParams.isSingleChoice) {
                    dialogHost.dialog.dismiss();
                    return;
                }
                return;
            default:
                DropdownPopup popup = (DropdownPopup) this.owner;
                popup.spinner.setSelection(position);
                // The spinner's own click listener is invoked, with the adapter's item id, only
                // when one is set; the popup is dismissed either way.
                if (popup.spinner.getOnItemClickListener() != null) {
                    popup.spinner.performItemClick(view, position, popup.adapter.getItemId(position));
                }
                popup.dismiss();
                return;
        }
    }
}

/*
 * Long-click handler for TicketQrCodeDialog that copies the ticket number to the clipboard as
 * plain text labelled "text" and then shows a short confirmation toast. Both ticketNumber and
 * clipboardManager must be assigned before the first long press; otherwise an
 * UninitializedPropertyAccessException is thrown and nothing is copied.
 */
package app.ticket2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.zenretix.customer.R;

import kotlin.jvm.internal.Intrinsics;

public final class TicketNumberCopyListener implements View.OnLongClickListener {
    public final TicketQrCodeDialog fragment;

    public TicketNumberCopyListener(TicketQrCodeDialog ticketQrCodeDialog) {
        this.fragment = ticketQrCodeDialog;
    }

    @Override
    public final boolean onLongClick(View view) {
        TicketQrCodeDialog ticketQrCodeDialog = this.fragment;
        Intrinsics.checkNotNullParameter(ticketQrCodeDialog, "this$0");
        String str = ticketQrCodeDialog.ticketNumber;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ticketDisplayNumber");
            throw null;
        }
        ClipData simpleName = ClipData.newPlainText("text", str);
        Intrinsics.checkNotNullExpressionValue(simpleName, "newPlainText(...)");
        ClipboardManager clipboardManager = ticketQrCodeDialog.clipboardManager;
        if (clipboardManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myClipboard");
            throw null;
        }
        // Setting the primary clip replaces whatever the clipboard held before.
        clipboardManager.setPrimaryClip(simpleName);
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(ticketQrCodeDialog.requireContext(), ticketQrCodeDialog.getString(R.string.msg_ticket_number_copied), 0).show();
        // Returning true marks the long press as consumed.
        return true;
    }
}

/*
 * Handles debounced confirm clicks for two screens, with type choosing which. Type 0 treats the
 * fragment as the join-queue confirmation dialog and confirms only when its box is checked. Any
 * other type treats it as the queue summary fragment and uses the ticket purchase data to pick one
 * path: re-queue an existing ticket, leave the queue with a chosen payment method, or set up and
 * show the confirmation dialog with SummaryFragmentAction callbacks. The fragment's class must
 * match type, or the casts throw ClassCastException.
 */
package app.queue.dialog;

import androidx.fragment.app.Fragment;

import app.payment.FetchWithLoadingCoroutine;
import app.payment.SummaryFragmentAction;
import app.payment.WhenMappings;
import app.ui2.DebouncedClickListener;

import builders.BuildersKt;

import collections.CollectionsKt2;

import com.zenretix.customer.feature.queue.summary.SummaryFragment;
import com.zenretix.customer.feature.queue.summary.SummaryViewModel;
import com.zenretix.customer.models.TicketPurchaseData;
import com.zenretix.domain.type.models.account.result.Brand;
import com.zenretix.domain.type.models.account.result.PaymentMethod;
import com.zenretix.domain.type.models.ticket.LeaveTicketPayload;

import kotlin.jvm.functions.Function0;

import jetpack.JetpackKt;

import java.util.ArrayList;
import java.util.Collection;

import reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryActionHandler extends DebouncedClickListener {
    /**
     * Chosen at construction: 0 for the dialog, any other value for the summary screen.
     */
    public final int type;
    public final Fragment fragment;

    public SummaryActionHandler(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onDebouncedClick() {
        int i = this.type;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                JoinQueueConfirmationDialog this$0 = (JoinQueueConfirmationDialog) fragment;
                // With the box unchecked the click does nothing and the dialog stays open.
                if (this$0.checked) {
                    Function0 function0 = this$0.onConfirm;
                    if (function0 != null) {
                        // onConfirm runs before dismiss, and the dialog is dismissed even when no
                        // callback is set.
                        function0.invoke();
                    }
                    this$0.dismiss();
                    return;
                }
                return;
            default:
                SummaryFragment this$02 = (SummaryFragment) fragment;
                KProperty[] kPropertyArr = SummaryFragment.bindingProperties;
                // The confirm button is disabled before any branch runs. It is enabled again only
                // when nothing is sent for an existing ticket.
                this$02.getBinding12().confirmButton.setEnabled(false);
                TicketPurchaseData purchaseData = this$02.getTicketState().getPurchaseData();
                Brand brand = null;
                // Re-queue takes priority over the plain existing-ticket path: both need a ticket
                // id, and this check also needs isReQueue.
                if (purchaseData.getTicketId() != null && purchaseData.isReQueue()) {
                    SummaryViewModel summaryViewModel = this$02.getSummaryViewModel();
                    String ticketId = purchaseData.getTicketId();
                    boolean isSkipQueue = purchaseData.isSkipQueue();
                    Intrinsics.checkNotNullParameter(ticketId, "ticketId");
                    // The ticket id and skip-queue flag go to FetchWithLoadingCoroutine in the
                    // view model scope; nothing else on this screen changes on this path.
                    BuildersKt.launch$default(JetpackKt.getViewModelScope(summaryViewModel), null, 0, new FetchWithLoadingCoroutine(summaryViewModel, ticketId, isSkipQueue, null), 3);
                } else if (purchaseData.getTicketId() != null) {
                    // Loading is switched on before the payment method's brand is examined; only
                    // the fallback without a payment id switches it off again here.
                    this$02.getSummaryViewModel().loadingState.setValue(Boolean.TRUE);
                    PaymentMethod mRemovePayment = this$02.getSummaryViewModel().mRemovePayment;
                    if (mRemovePayment != null) {
                        brand = mRemovePayment.getBrand();
                    }
                    int brandCase;
                    // WhenMappings turns a brand's ordinal into a case number for the switch
                    // below; a missing payment method or brand gets -1 and ends up in default.
                    if (brand == null) {
                        brandCase = -1;
                    } else {
                        brandCase = WhenMappings.$SwitchMap$com$zenretix$domain$type$models$account$result$Brand[brand.ordinal()];
                    }
                    switch (brandCase) {
                        case 1:
                            // For this brand the summary update needs location permission; without
                            // it the rationale is shown with settingsLauncher and no update is
                            // made.
                            if (this$02.hasLocationPermissions()) {
                                this$02.updateSummary();
                                return;
                            } else {
                                this$02.showPermissionRationale(this$02.settingsLauncher);
                                return;
                            }
                        case 2:
                            SummaryViewModel summaryViewModel2 = this$02.getSummaryViewModel();
                            String ticketId2 = this$02.getTicketState().getPurchaseData().getTicketId();
                            Intrinsics.checkNotNull(ticketId2);
                            PaymentMethod mRemovePayment2 = this$02.getSummaryViewModel().mRemovePayment;
                            // Both values were found non-null above; these checks re-read them
                            // from state and throw if either is now null.
                            Intrinsics.checkNotNull(mRemovePayment2);
                            String id2 = mRemovePayment2.getId();
                            // This brand leaves the queue with the reason string "FOMO" and the
                            // saved payment method's id.
                            summaryViewModel2.leaveQueue(new LeaveTicketPayload(ticketId2, id2, null, "FOMO", null, 20, null));
                            return;
                        default:
                            // Other brands, and a null brand, leave with "Checkout" when the
                            // payment method has an id; otherwise the lines after this block undo
                            // the loading state and the button lock.
                            PaymentMethod mRemovePayment3 = this$02.getSummaryViewModel().mRemovePayment;
                            if (mRemovePayment3 != null) {
                                String id3 = mRemovePayment3.getId();
                                if (id3 != null) {
                                    SummaryViewModel summaryViewModel3 = this$02.getSummaryViewModel();
                                    String ticketId3 = this$02.getTicketState().getPurchaseData().getTicketId();
                                    Intrinsics.checkNotNull(ticketId3);
                                    summaryViewModel3.leaveQueue(new LeaveTicketPayload(ticketId3, id3, null, "Checkout", null, 20, null));
                                    return;
                                }
                            }
                            this$02.getSummaryViewModel().loadingState.setValue(Boolean.FALSE);
                            this$02.getBinding12().confirmButton.setEnabled(true);
                            return;
                    }
                } else if (purchaseData.isUnusedTicket() && !purchaseData.isFreeTicket()) {
                    JoinQueueConfirmationDialog companion = this$02.summaryHelper;
                    if (companion != null) {
                        // summaryHelper is read again for each step; when it is null no field is
                        // set and no dialog is shown.
                        companion.amount = this$02.getSummaryViewModel().getCancelAddOnPrice();
                    }
                    JoinQueueConfirmationDialog companion2 = this$02.summaryHelper;
                    if (companion2 != null) {
                        companion2.defaultTnc = true;
                    }
                    if (companion2 != null) {
                        // Action codes 5 and 6 are the confirm and cancel callbacks for this case;
                        // 3 and 4, and 7 and 8, serve the other two dialog cases.
                        SummaryFragmentAction onConfirm = new SummaryFragmentAction(this$02, 5);
                        SummaryFragmentAction onCancel = new SummaryFragmentAction(this$02, 6);
                        companion2.onConfirm = onConfirm;
                        companion2.onCancel = onCancel;
                    }
                    if (companion2 != null) {
                        // Shown through the child fragment manager, tagged with the dialog's class
                        // name.
                        companion2.show(this$02.getChildFragmentManager(), JoinQueueConfirmationDialog.class.getName());
                        return;
                    }
                    return;
                } else if (purchaseData.isFreeTicket()) {
                    JoinQueueConfirmationDialog companion4 = this$02.summaryHelper;
                    if (companion4 != null) {
                        companion4.defaultTnc = false;
                    }
                    if (companion4 != null) {
                        SummaryFragmentAction onConfirm = new SummaryFragmentAction(this$02, 3);
                        SummaryFragmentAction onCancel = new SummaryFragmentAction(this$02, 4);
                        companion4.onConfirm = onConfirm;
                        companion4.onCancel = onCancel;
                    }
                    if (companion4 != null) {
                        companion4.show(this$02.getChildFragmentManager(), JoinQueueConfirmationDialog.class.getName());
                        return;
                    }
                    return;
                } else {
                    JoinQueueConfirmationDialog companion6 = this$02.summaryHelper;
                    if (companion6 != null) {
                        companion6.amount = this$02.getSummaryViewModel().getCancelAddOnPrice();
                    }
                    JoinQueueConfirmationDialog companion7 = this$02.summaryHelper;
                    if (companion7 != null) {
                        // The ticket's own terms replace any items left in the dialog from an
                        // earlier showing.
                        ArrayList arrayList = CollectionsKt2.toArrayList((Collection) this$02.getTicketState().getPurchaseData().getTnc());
                        companion7.tncItems.clear();
                        companion7.tncItems.addAll(arrayList);
                    }
                    JoinQueueConfirmationDialog companion8 = this$02.summaryHelper;
                    if (companion8 != null) {
                        // Default terms are used only when the ticket lists none; an empty tnc
                        // list sets defaultTnc to true, and one entry sets it to false.
                        companion8.defaultTnc = this$02.getTicketState().getPurchaseData().getTnc().isEmpty();
                    }
                    JoinQueueConfirmationDialog companion9 = this$02.summaryHelper;
                    if (companion9 != null) {
                        SummaryFragmentAction onConfirm = new SummaryFragmentAction(this$02, 7);
                        SummaryFragmentAction onCancel = new SummaryFragmentAction(this$02, 8);
                        companion9.onConfirm = onConfirm;
                        companion9.onCancel = onCancel;
                    }
                    if (companion9 != null) {
                        companion9.show(this$02.getChildFragmentManager(), JoinQueueConfirmationDialog.class.getName());
                        return;
                    }
                    return;
                }
                break;
        }
    }
}

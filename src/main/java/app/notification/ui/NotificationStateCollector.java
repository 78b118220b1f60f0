/*
 * Applies one NotificationUiState to the notifications fragment each time this suspend lambda is
 * invoked with a state. Each invocation gets a fresh instance from create holding that state, and
 * invokeSuspend runs to completion without suspending. It stops the swipe-refresh indicator, shows
 * or dismisses the loading dialog and, when a list is present, submits it, toggles the empty view
 * and toolbar action, and runs a first-load animation. It reads and writes the fragment's binding,
 * adapter, progressHelper and lastViewId, so it must run while the fragment's view binding is set.
 */
package app.notification.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.StylistRepository;

import app.device.FragmentViewBindingKt;

import app.dialog.LoadingDialog;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import com.zenretix.customer.feature.notification.NotificationsFragment;

import support.Results;

import recycler.PaymentListAdapter;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Renders each notification UI state on the notifications screen.
 */
public final class NotificationStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NotificationsFragment fragment;
    public Object value;


    public NotificationStateCollector(NotificationsFragment notificationsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = notificationsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per state keeps each delivered value in its own object, while the
        // fragment reference is shared by all of them.
        NotificationStateCollector collector = new NotificationStateCollector(this.fragment, continuation);
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a NotificationUiState or the cast throws.
        return ((NotificationStateCollector) create((NotificationUiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        NotificationUiState notificationUiState = (NotificationUiState) this.value;
        // A state with refresh false ends any swipe-to-refresh in progress. A state with refresh
        // true leaves the indicator as it is.
        if (!notificationUiState.refresh) {
            StylistRepository binding = this.fragment.binding;
            // Intrinsics.checkNotNull throws NullPointerException when the binding is null, so
            // this path fails if the fragment has no binding at that moment.
            Intrinsics.checkNotNull(binding);
            binding.swipeRefresh.stopRefreshing();
        }
        // progressHelper is treated as an uninitialized late property. If it is null, both the
        // show and the dismiss branches throw instead of acting.
        if (notificationUiState.isLoading) {
            LoadingDialog loadingDialog = this.fragment.progressHelper;
            if (loadingDialog != null) {
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                loadingDialog.showDialog(childFragmentManager, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
                throw null;
            }
        } else {
            LoadingDialog loadingDialog2 = this.fragment.progressHelper;
            if (loadingDialog2 != null) {
                loadingDialog2.dismissDialog();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("progressHelper");
                throw null;
            }
        }
        List notifications = notificationUiState.notifications;
        // A null list means no list update: the adapter, empty view, toolbar action and animation
        // are left untouched.
        if (notifications != null) {
            PaymentListAdapter paymentListAdapter = this.fragment.adapter;
            Intrinsics.checkNotNull(paymentListAdapter);
            Collection list = notifications;
            // The adapter receives a new ArrayList copy, which is a different instance from the
            // list held in the state.
            paymentListAdapter.submitList(new ArrayList<>(list));
            StylistRepository binding2 = this.fragment.binding;
            Intrinsics.checkNotNull(binding2);
            View view = binding2.llEmpty;
            Intrinsics.checkNotNullExpressionValue(view, "llEmpty");
            // 0 and 8 are View.VISIBLE and View.GONE. The empty view shows only for an empty list,
            // while the right toolbar action below shows only for a non-empty one.
            view.setVisibility(notifications.isEmpty() ? 0 : 8);
            StylistRepository binding3 = this.fragment.binding;
            Intrinsics.checkNotNull(binding3);
            View textView = binding3.toolbar.tvRightActionText;
            Intrinsics.checkNotNullExpressionValue(textView, "tvRightActionText");
            textView.setVisibility(list.isEmpty() ? 8 : 0);
            // The list animation runs only while lastViewId is below 1. Starting from 0, the
            // increment after the first run means only the first non-null list is animated.
            if (this.fragment.lastViewId < 1) {
                StylistRepository binding4 = this.fragment.binding;
                Intrinsics.checkNotNull(binding4);
                RecyclerView recyclerView = binding4.rvNotifications;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvNotifications");
                FragmentViewBindingKt.animateList(recyclerView);
                this.fragment.lastViewId++;
            }
        }
        return Unit.INSTANCE;
    }
}

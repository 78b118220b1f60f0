/*
 * Shows the notification list in a mode where items can be selected and deleted, and draws
 * whatever state NotificationEditViewModel sends back. handleEvent receives ErrorState,
 * NotificationsState and SelectAllStatus objects and sets the empty view, the select-all label,
 * the action bar and the delete button to match. onViewCreated builds the adapter and sends row
 * taps, select-all and delete to the view model. handleEvent reads
 * notificationEditRecyclerAdapter, which is only assigned in onViewCreated.
 */
package com.zenretix.customer.feature.notification.edit

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.InjectableFragmentBase
import com.zenretix.customer.R
import dagger.hilt.android.AndroidEntryPoint
import app.device.viewBinding
import app.dialog.LoadingDialog
import app.insets.applyInsets as applyWindowInsets
import app.ui.BaseEventViewModel
import javax.inject.Inject
import app.notification.edit.ErrorState
import app.notification.edit.NotificationAdapter
import app.notification.edit.NotificationEditBindingFactory
import app.notification.edit.NotificationsState
import app.notification.edit.SelectAllStatus

@AndroidEntryPoint
class NotificationEditFragment : InjectableFragmentBase(
    R.layout.fragment_notification_edit, 11
) {
    private val binding by viewBinding(NotificationEditBindingFactory.BINDER)
    private val notificationEditViewModel by viewModels<NotificationEditViewModel>()
    override fun baseViewModel(): BaseEventViewModel {
        return notificationEditViewModel
    }

    @Inject
    lateinit var progressHelper: LoadingDialog
    private lateinit var notificationEditRecyclerAdapter: NotificationAdapter

    override fun handleEvent(event: Any?) {
        when (event) {
            is ErrorState -> {
                binding.llEmpty.isVisible = true
                // The okay action passed to the dialog has an empty callback.
                showErrorDialog(event.title, event.message, Pair(getString(R.string.action_okay), {}))
            }

            is NotificationsState -> {
                // The delete button is enabled only while at least one row is selected. For
                // example, three notifications with none selected leave it disabled, and so does
                // an empty list.
                binding.btnAction.isEnabled = event.notifications.any { it.isSelected }
                // An empty list shows llEmpty and hides both the select-all label and the action
                // bar.
                binding.tvSelectAll.isVisible = event.notifications.isNotEmpty()
                binding.llEmpty.isVisible = event.notifications.isEmpty()
                binding.llAction.isVisible = event.notifications.isNotEmpty()

                // The items are copied into a new list, so the adapter never holds the view
                // model's mutable list.
                notificationEditRecyclerAdapter.submitList(ArrayList<Any>(event.notifications))
                // This rebinds every visible row, whatever the adapter's own list comparison
                // found.
                notificationEditRecyclerAdapter.notifyDataSetChanged()
            }

            is SelectAllStatus -> {
                // A true status means everything is selected, so the label offers to unselect all.
                if (event.status) {
                    binding.tvSelectAll.text = (getString(R.string.label_unselect_all))
                } else {
                    binding.tvSelectAll.text = (getString(R.string.label_select_all))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressHelper.observeLoading(this, notificationEditViewModel.events3)

        binding.apply {
            // The root takes the system insets as padding on all four sides.
            root.applyWindowInsets { insetView, insets ->
                insetView.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            }
            toolbar.apply {
                titleText.text = getString(R.string.title_notifications)
                labelText.apply {
                    text = getString(R.string.action_cancel)
                    isVisible = true
                }
            }
            recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(root.context)

                // Each row tap passes its Notification to toggleSelection, which flips that item's
                // selection.
                notificationEditRecyclerAdapter =
                    NotificationAdapter { notificationEditViewModel.toggleSelection(it) }

                adapter = notificationEditRecyclerAdapter
            }
        }

        // The toolbar icon and the Cancel label both leave through the back dispatcher and delete
        // nothing.
        binding.toolbar.firstIcon.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.toolbar.labelText.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.tvSelectAll.setOnClickListener { notificationEditViewModel.selectAll() }
        binding.btnAction.setOnClickListener { notificationEditViewModel.deleteSelected() }
    }
}

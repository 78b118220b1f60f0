/*
 * Holds the notification list for the edit screen and turns the user's choices into coroutines.
 * The init block follows notificationRepository.state for as long as viewModelScope lives. On each
 * value it refills notifications and emits a NotificationsState. Selecting, select-all and
 * deleting each launch an action object that receives this view model. The fields selectAll,
 * selected, notificationIds and events3 are public and mutable, so any object holding the view
 * model can read and change them.
 */
package com.zenretix.customer.feature.notification.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenretix.domain.type.models.notification.Notification
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onEach
import app.common.SharedServices
import app.notification.edit.DeleteNotificationsCoroutine
import app.notification.edit.DeselectNotificationAction
import app.notification.edit.NotificationsState
import app.notification.edit.SelectNotificationAction
import app.notification.edit.ToggleSelectAllAction
import app.notification.edit.NotificationEditState
import app.notification.NotificationRepository
import app.ui.BaseEventViewModel

@HiltViewModel
class NotificationEditViewModel @Inject constructor(
    val notificationRepository: NotificationRepository,
    val settings: SharedServices
) : BaseEventViewModel() {
    @JvmField var selectAll = false

    @JvmField val events3 = MutableLiveData<Boolean>()

    @JvmField val notifications: MutableList<Notification> = arrayListOf()
    val notificationIds: MutableList<String> = arrayListOf()
    @JvmField val selected: MutableList<Notification> = arrayListOf()

    init {
        notificationRepository.state.onEach {
            notifications.clear()
            // A null data value leaves the list empty, and the emitted state then makes the
            // fragment show its empty view.
            notifications.addAll(it.data.orEmpty())
            // The cast holds because the list was made by arrayListOf. The state carries this same
            // instance, so a later clear and addAll also changes what any earlier state refers to.
            emit(NotificationsState(notifications as ArrayList<Notification>))
        }.launchIn(viewModelScope)
    }

    /** Selects the notification, or unselects it when it is selected. */
    fun toggleSelection(notification: Notification) {
        // The action is chosen from the item's current flag: a selected item gets
        // DeselectNotificationAction, any other gets SelectNotificationAction.
        val action = if (notification.isSelected) DeselectNotificationAction(this, notification, null)
        else SelectNotificationAction(this, notification, null)
        // The action object itself is launched as the coroutine body, through an unchecked cast to
        // the block type that launch expects.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = action as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    fun selectAll() {
        viewModelScope.launch(block = ToggleSelectAllAction(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun deleteSelected() {
        // DeleteNotificationsCoroutine is passed as the block directly, with no cast.
        viewModelScope.launch(block = DeleteNotificationsCoroutine(this))
    }

}

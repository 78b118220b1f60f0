package com.zenretix.customer.feature.notification.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenretix.domain.type.models.notification.Notification
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.common.SharedServices
import app.notification.edit.NotificationsState
import app.notification.edit.NotificationEditState
import app.notification.NotificationRepository
import app.ui.BaseEventViewModel

@HiltViewModel
class NotificationEditViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    private val eventLogger: SharedServices
) : BaseEventViewModel() {
    var selectAllFlag = false

    /**
     * This is the LiveData that the fragment's loading dialog observes.
     */
    val events = MutableLiveData<Boolean>()

    val notifications: MutableList<Notification> = arrayListOf()
    val notificationIds: MutableList<String> = arrayListOf()

    /**
     * Each emission of the repository's notifications becomes a LoadNotificationsAction.
     * Collection stops when viewModelScope is cancelled with this view model.
     */
    init {
        notificationRepository.state.onEach {
            notifications.clear()
            notifications.addAll(it.data.orEmpty())
            emit(NotificationsState(notifications as ArrayList<Notification>))
        }.launchIn(viewModelScope)
    }

}

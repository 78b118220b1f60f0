/*
 * Exposes the repository's notifications as a StateFlow of NotificationUiState with a refresh flag
 * merged in, and starts one fetch each time the view model is created.
 */
package com.zenretix.customer.feature.notification

import androidx.lifecycle.viewModelScope
import app.common.SharedServices
import app.notification.NotificationRepository
import app.notification.ui.NotificationUiState
import app.ui.BaseEventViewModel
import com.zenretix.domain.type.models.notification.Notification
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationsViewModel @Inject constructor(

  val notificationRepository: NotificationRepository,

  @JvmField internal val settings: SharedServices

) : BaseEventViewModel() {

  @JvmField val item = ArrayList<Notification>()

  @JvmField val refresh = MutableStateFlow(false)

  /**
   * Recomputed whenever either flow emits. Item is cleared and refilled each time, and a copy goes
   * into the state. WhileSubscribed(5000) keeps the upstream running for five seconds after the
   * last collector leaves.
   */
  val uiState = combine(notificationRepository.state, refresh) { notifications, isRefreshing ->
    item.clear()
    item.addAll(notifications.data.orEmpty())
    NotificationUiState(ArrayList(item), isRefreshing, false)
  }.stateIn(
    scope = viewModelScope,
    started = SharingStarted.WhileSubscribed(5000),
    initialValue = NotificationUiState(null, false, false)
  )

  init {
    viewModelScope.launch {
      notificationRepository.fetchNotifications()
    }
  }

}

/*
 * Holds the loading flag that the details screen observes, while the screen itself makes the
 * repository call.
 */
package com.zenretix.customer.feature.notification.details

import androidx.lifecycle.MutableLiveData
import app.common.SharedServices
import app.notification.NotificationRepository
import app.ui.BaseEventViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NotificationDetailsViewModel @Inject constructor(

  val notificationRepository: NotificationRepository,

  private val settings: SharedServices

) : BaseEventViewModel() {

  /**
   * True while a details request runs. It has no value until first set.
   */
  val details = MutableLiveData<Boolean>()

}

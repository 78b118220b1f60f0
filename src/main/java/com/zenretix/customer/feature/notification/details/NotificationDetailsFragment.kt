/*
 * Shows one notification's banner image, title, date and HTML content. The id is read from the
 * navigation arguments in onCreate. onViewCreated then loads the details through the view model's
 * repository and toggles the details LiveData around the call, so LoadingDialog can show progress.
 * A successful result is emitted as a NotificationDetails event and drawn by handleEvent, while a
 * failed or empty result emits nothing.
 */
package com.zenretix.customer.feature.notification.details

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.account.InjectableFragmentBase
import app.device.viewBinding
import app.dialog.LoadingDialog
import app.insets.applyInsets
import app.ui.BaseEventViewModel
import app.util.load
import app.util.parseHtml
import app.notification.NotificationDetails
import app.notification.NotificationDetailsArgs as NotificationDetailsFragmentArgs
import app.notification.NotificationDetailsState
import app.result.data
import app.result.successOrNull
import app.ui.animation.hideView
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentNotificationDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationDetailsFragment : InjectableFragmentBase(
  R.layout.fragment_notification_details,
  10
) {

  private val args by navArgs<NotificationDetailsFragmentArgs>()

  private val binding by viewBinding(FragmentNotificationDetailsBinding::bind)

  private val viewModel by viewModels<NotificationDetailsViewModel>()

  override fun baseViewModel(): BaseEventViewModel = viewModel

  @Inject
  lateinit var progressHelper: LoadingDialog

  private var notificationId : String? = null

  /**
   * Only NotificationDetails states are drawn, and llRoot becomes visible only then. An empty
   * imgUrl hides the banner instead of trying to load it.
   */
  override fun handleEvent(event: Any?) {
    with (event as NotificationDetailsState) {
      if (this is NotificationDetails) {
        binding.llRoot.isVisible = true
        val notification = this.notification
        if (notification.imgUrl.isNotEmpty()) {
          with (binding.ivBanner) {
            isVisible = true
            load(notification.imgUrl)
          }
        } else {
          binding.ivBanner.hideView()
        }
        binding.title.text = notification.title
        binding.dateTime.text = notification.dateTime
        binding.content.text = notification.content.parseHtml()
      }
    }
  }

  override val analyticsEvent: String = "NotificationDetailsFragment"

  override val analyticsScreen: String = "NOTIFICATION_DETAILS"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reading the argument once here keeps the id for every later view creation.
    notificationId = args.notificationId
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    progressHelper.observeLoading(this, viewModel.details)
    binding.root.applyInsets { view, insets ->
      view.setPadding(
        0,
        insets.statusBars.top,
        0,
        insets.navigationBars.bottom
      )
    }
    binding.toolbar.titleText.text = getString(R.string.title_notifications)
    notificationId?.let { id ->
      val detailsViewModel = viewModel
      // This runs in viewModelScope, so the request is not cancelled when the view is destroyed.
      // Each onViewCreated starts a new request.
      detailsViewModel.viewModelScope.launch {
        detailsViewModel.details.value = true
        detailsViewModel.notificationRepository.getNotificationDetails(id).successOrNull()?.data
          ?.let { detailsViewModel.emit(NotificationDetails(it)) }
        // This is reset after the call returns, whether or not data was found, so the loading
        // indicator is dismissed in both cases.
        detailsViewModel.details.value = false
      }
    }
    binding.toolbar.firstIcon.setOnClickListener {
      findNavController().navigateUp()
    }
  }
}

/*
 * Shows the user's notification list in a RecyclerView, with pull-to-refresh, an empty-state view
 * and error dialogs. The view model's uiState is collected while the view is at least STARTED, and
 * each non-null list goes into the adapter, stops the refresh spinner and toggles the empty view.
 * Errors come in through handleEvent from the base event view model. The binding and adapter exist
 * only between onCreateView and onDestroyView, so any view code must run inside that window.
 */
package com.zenretix.customer.feature.notification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.NotificationsAdapter
import app.base2.BaseAppFragment
import app.dialog.LoadingDialog
import app.insets.applyInsets
import app.notification.ui.NotificationClickListener
import app.notification.ui.NotificationError
import app.notification.ui.NotificationSwipeListener
import app.ui.BaseEventViewModel
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentNotificationsBinding
import dagger.hilt.android.AndroidEntryPoint
import app.di.ApplicationComponent
import dagger.hilt.internal.GeneratedComponentManager
import com.zenretix.domain.type.models.notification.Notification
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationsFragment : BaseAppFragment<Any>() {

  val viewModel by viewModels<NotificationsViewModel>()

  @Inject
  lateinit var progressHelper: LoadingDialog

  private var _binding: FragmentNotificationsBinding? = null

  /**
   * Throws if read before onCreateView or after onDestroyView, when _binding is null.
   */
  private val binding get() = _binding!!

  var adapter: NotificationsAdapter? = null

  var position = 0

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The cast needs the application context to implement GeneratedComponentManager and its
    // component to be an ApplicationComponent, or it throws here before any view is built.
    firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent)
    progressHelper = LoadingDialog()
  }

  override fun baseViewModel(): BaseEventViewModel = viewModel

  /**
   * Every event is cast to NotificationError, so another event type would throw. The spinner is
   * stopped and the empty view shown before the dialog, so the screen is not left looking as if it
   * were still loading.
   */
  override fun handleEvent(event: Any) {
    with (event as NotificationError) {
      binding.swipeRefresh.isRefreshing = false
      binding.llEmpty.isVisible = true
      showErrorDialog(
        title,
        message,
        getString(R.string.action_okay) to { }
      )
    }
  }

  override val analyticsEvent: String = "NotificationsFragment"

  override val analyticsScreen: String = "NOTIFICATIONS"

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = FragmentNotificationsBinding.inflate(inflater).also { _binding = it }.root

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing both here stops the fragment from holding the destroyed view hierarchy while the
    // fragment instance itself lives on.
    adapter = null
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with (binding) {
      // Only the top padding follows the status bar inset, and the other sides stay zero.
      root.applyInsets { view, insets ->
        view.setPadding(
          0,
          insets.statusBars.top,
          0,
          0
        )
      }
      with (toolbar) {
        titleText.text = getString(R.string.title_notifications)
        labelText.text = getString(R.string.action_edit)
        labelText.visibility = View.VISIBLE
      }

      adapter = NotificationsAdapter(2)
      rvNotifications.layoutManager = LinearLayoutManager(binding.root.context)
      rvNotifications.adapter = adapter
    }

    with (binding) {
      toolbar.firstIcon.setOnClickListener {
        findNavController().navigateUp()
      }

      // Edit opens the edit screen.
      toolbar.labelText.setOnClickListener(NotificationClickListener(this@NotificationsFragment, 1))

      swipeRefresh.setOnRefreshListener {
        // This sets the flag that uiState combines with the repository data. The spinner is
        // cleared when the next non-null list arrives or an error event is handled.
        viewModel.refresh.value = true
      }
    }

    binding.rvNotifications.addOnItemTouchListener(
      NotificationSwipeListener(
        ArrayList<Any?>(),
        this,
        requireContext(),
        binding.rvNotifications,
        LinearLayoutManager(requireContext())
      )
    )

    viewLifecycleOwner.lifecycleScope.launch {
      // Collection stops when the view drops below STARTED and restarts when it returns, so the
      // latest state is delivered again once the screen is visible.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.uiState.collect { state ->
          @Suppress("UNCHECKED_CAST")
          (state.notifications as List<Notification>?)?.let {
            // A new ArrayList is passed on every emission rather than the state's own list
            // instance.
            adapter?.submitList(ArrayList(it))
            binding.swipeRefresh.isRefreshing = false
            binding.llEmpty.isVisible = it.isEmpty()
          }
        }
      }
    }
  }
}

/*
 * Hosts the outlet tabs in a ViewPager and feeds the device location into the activity-scoped
 * OutletsViewModel. When the view model has no location it emits IdleState. handleEvent then
 * starts location updates. If fine-location permission is granted and location is on, it observes
 * the location, so each update is stored on the view model and triggers fetchOutlets; otherwise it
 * fetches without one. onPause stops updates and drops the observer, and onResume restarts updates
 * and observes again if observation had begun, while failure states from the view model surface as
 * an alert or an error dialog.
 */
package com.zenretix.customer.feature.outlets

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import android.content.Context
import androidx.fragment.app.activityViewModels
import app.base2.BaseAppFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentOutletsBinding
import com.zenretix.customer.entry.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import keyboard.KeyboardVisibilityListener
import location.KcutsLocationManager
import app.outlets.ErrorState
import app.outlets.IdleState
import app.outlets.OutletsPagerAdapter
import app.outlets.OutletsState
import app.outlets.TabStyleListener
import app.outlets.ToggleFailureState
import util.hasPermissions
import util.isLocationEnabled

@AndroidEntryPoint
class OutletsFragment : BaseAppFragment<Any>() {
    /**
     * Scoped to the activity, so the same instance, with its location and loaded outlets, outlives
     * this fragment's view and is shared with other fragments of the activity that obtain it the
     * same way.
     */
    internal val outletsViewModel: OutletsViewModel by activityViewModels()

    override fun baseViewModel(): OutletsViewModel = outletsViewModel

    override fun logTag(): String = "OutletsFragment"
    override fun getScreenName(): String = "OUTLETS"

    /**
     * Checked together on each resume to set the view model's hasPermission flag.
     */
    private val locationPermissions = arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
    internal var permissionsRequested = false

    /**
     * Set in onCreateView and cleared in onDestroy; onViewCreated dereferences it with !!, so it
     * must only be read between the two.
     */
    private var binding: FragmentOutletsBinding? = null

    @Inject lateinit var kcutsLocationManager: KcutsLocationManager

    private var adapter: OutletsPagerAdapter? = null

    /**
     * Runs before onResume and handleEvent, so the manager is assigned before either uses it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        kcutsLocationManager = KcutsLocationManager(context.applicationContext)
    }

    //region Fragment Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps the window from resizing or panning when the soft keyboard opens; the listener
        // added in onViewCreated reacts to the keyboard instead.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        val view = inflater.inflate(R.layout.fragment_outlets, null, false)
        binding = FragmentOutletsBinding.bind(view)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this the keyboard listener's binding?. access does nothing, since binding is null.
        adapter = null
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Stops the fused location client's updates and detaches observers added by
        // observeLocation; onResume restarts updates and re-adds the observer only if
        // observingLocation is set.
        kcutsLocationManager.locationProvider().run {
            locationClient.fusedLocationProviderClient.removeLocationUpdates(locationClient.locationCallback)
            location.removeObservers(viewLifecycleOwner)
        }
    }

    /**
     * Set by the first observeLocation call and never reset in this class, so once location was
     * observed every later onResume observes it again.
     */
    private var observingLocation = false

    private fun observeLocation() {
        observingLocation = true
        // Each location update replaces the view model's location and reloads outlets around it;
        // tied to viewLifecycleOwner so it ends with the view.
        kcutsLocationManager.locationProvider().location.observe(viewLifecycleOwner) { location ->
            outletsViewModel.location = location
            outletsViewModel.fetchOutlets()
        }
    }

    override fun onResume() {
        super.onResume()
        onScreenResumed()
        // Rechecked on each resume so a permission granted while the fragment was paused is seen.
        outletsViewModel.hasPermission = hasPermissions(*locationPermissions)
        kcutsLocationManager.startLocationUpdates()
        if (observingLocation) observeLocation()
    }

    override fun handleEvent(event: Any) {
        // Any event that is not an OutletsState makes this cast throw ClassCastException.
        event as OutletsState
        when (event) {
            is IdleState -> {
                kcutsLocationManager.startLocationUpdates()
                // Only the fine permission is checked here; without it or with location off,
                // outlets load with whatever location the view model holds, possibly null.
                if (hasPermissions(ACCESS_FINE_LOCATION) && isLocationEnabled()) {
                    observeLocation()
                } else outletsViewModel.fetchOutlets()
            }
            is ToggleFailureState -> (activity as MainActivity).showAlert(R.drawable.ic_icon_error, event.message)
            is ErrorState -> showErrorDialog(
                event.title,
                event.message,
                Pair(getString(R.string.action_okay), {})
            )
        }
    }
    /**
     * Tab titles come from the adapter's tabTitles by page position, so that list needs an entry
     * for each page the adapter reports.
     */
    fun FragmentOutletsBinding.initializeMap() {
        tabOutlets.addOnTabSelectedListener(TabStyleListener())
        adapter = OutletsPagerAdapter(this@OutletsFragment)
        vpOutlets.adapter = adapter
        tabOutlets.isHorizontalScrollBarEnabled = true
        TabLayoutMediator(tabOutlets, vpOutlets) { tab, position ->
            tab.text = adapter!!.tabTitles[position] as String
        }.attach()
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // binding is non-null here because onCreateView set it just before.
        binding!!.run {
            initializeMap()
            // Watches the activity's root layout for the soft keyboard showing or hiding
            val decorRoot = requireActivity().window.decorView.findViewById<View>(R.id.root)
            decorRoot.viewTreeObserver
                .addOnGlobalLayoutListener(KeyboardVisibilityListener(decorRoot, this@OutletsFragment) { isKeyboardVisible ->
                    binding?.ivSalon?.isVisible = !isKeyboardVisible
                })
        }
    }
}

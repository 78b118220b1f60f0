/*
 * Hosts the onboarding tutorial view and decides where the user goes once it completes. On
 * completion it writes first_time_launch as true to the preference storage's mmkv. If an access
 * token exists it restarts MainActivity; if not, it tells the activity-scoped MainViewModel that
 * onboarding is finished. The binding is set in onCreateView and cleared in onDestroy, together
 * with the view's listener.
 */
package com.zenretix.customer.feature.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zenretix.customer.databinding.FragmentOnboardingTutorialsBinding
import com.zenretix.customer.entry.main.MainActivity
import com.zenretix.customer.entry.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import onboardingview.OnBoardingClickListener
import app.coroutine.PreferenceStorage

@AndroidEntryPoint
class OnBoardingTutorialsFragment : Fragment() {
    private var binding: FragmentOnboardingTutorialsBinding? = null

    private val mainViewModel: MainViewModel by activityViewModels()

    @Inject
    lateinit var preferenceStorage: PreferenceStorage

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // No Hilt processor runs in this build: the field is injected from the activity's component.
        preferenceStorage = (context as MainActivity).preferenceStorage
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with the fragment's own layoutInflater and no container, and its
        // root becomes the fragment's view.
        return FragmentOnboardingTutorialsBinding.inflate(layoutInflater).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is non-null only between onCreateView and onDestroy, and this listener is
        // registered inside that window.
        binding!!.child.setOnClickListeners(object : OnBoardingClickListener {
            override fun complete() {
                // The flag is written before the branch, so both outcomes record that onboarding
                // was seen.
                preferenceStorage.mmkv.encode("first_time_launch", true)
                // A null token means no signed-in session, so the shared view model handles the
                // next step.
                if (preferenceStorage.getAccessToken() != null) {
                    val activity = requireActivity()
                    val intent = Intent(requireContext(), MainActivity::class.java)
                    // Starts a fresh task with MainActivity on top
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                } else {
                    mainViewModel.onOnBoardingFinished()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener drops the view's reference to the anonymous object, which captures
        // this fragment.
        binding!!.child.listeners = null
        binding = null
    }
}

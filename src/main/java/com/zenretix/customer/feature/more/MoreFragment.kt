/*
 * Builds the "More" screen: it inflates the layout, checks that each required child exists and
 * wraps them in a hand-built binding, then fills in the app version and wires the five menu rows
 * to click listeners. The binding exists only between onCreateView and onDestroyView. The view
 * model outlives the binding and supplies master data that it loads in the background.
 */
package com.zenretix.customer.feature.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.base2.BaseAppFragment
import app.ui.BaseEventViewModel
import com.zenretix.customer.R
import more.MoreItemClickListener
import more.MoreNavClickListener
import com.zenretix.customer.databinding.FragmentMoreBinding
import config.AppConfig
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreFragment : BaseAppFragment<Nothing>() {

    /**
     * Scoped to this fragment, so the loaded master data survives the view being destroyed and
     * recreated while the fragment stays on the back stack.
     */
    private val viewModel: MoreViewModel by viewModels()

    private var _binding: FragmentMoreBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun baseViewModel(): BaseEventViewModel = viewModel

    /**
     * Never called, since no value of type Nothing can exist.
     */
    override fun handleEvent(event: Nothing) {
    }

    override fun logTag(): String = "MoreFragment"

    override fun getScreenName(): String = "MORE"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No parent is passed, so layout_ attributes on the layout's root element are ignored.
        val view = inflater.inflate(R.layout.fragment_more, null, false)

        // Fails on the first child that the layout is missing
        fun findRequired(id: Int): View = ViewBindings.findChildViewById<View>(view, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )

        val dividerAbout = findRequired(R.id.dividerAbout)
        val dividerContactUs = findRequired(R.id.dividerContactUs)
        val dividerFaq = findRequired(R.id.dividerFaq)
        val dividerPrivacyPolicy = findRequired(R.id.dividerPrivacyPolicy)
        val dividerTnc = findRequired(R.id.dividerTnc)
        val tvAbout = findRequired(R.id.tvAbout) as TextView
        val tvAppVersion = findRequired(R.id.tvAppVersion) as TextView
        val tvContactUs = findRequired(R.id.tvContactUs) as TextView
        val tvFaq = findRequired(R.id.tvFaq) as TextView
        val tvPrivacyPolicy = findRequired(R.id.tvPrivacyPolicy) as TextView
        val tvTitle = findRequired(R.id.tvTitle) as TextView
        val tvTnC = findRequired(R.id.tvTnC) as TextView

        // The layout's root must be a LinearLayout, or this cast throws.
        val root = view as LinearLayout
        _binding = FragmentMoreBinding(
            root, dividerAbout, dividerContactUs, dividerFaq,
            dividerPrivacyPolicy, dividerTnc, tvAbout, tvAppVersion, tvContactUs, tvFaq,
            tvPrivacyPolicy, tvTitle, tvTnC
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment, which can outlive its view on the back stack,
        // does not keep them alive.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first time the screen is shown.
        onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The version name is read again each time the view is created.
        binding.tvAppVersion.text = AppConfig.versionName(requireContext())
        // Read from the view model on each click, so the listeners see the data once its load has
        // finished.
        binding.apply {
            // FAQ and contact us (more.MoreNavClickListener 0, 1); About, terms and the privacy
            // policy (more.MoreItemClickListener 0, 1, 2) open the master data's pages.
            tvFaq.setOnClickListener(MoreNavClickListener(this@MoreFragment, 0))
            // These two listeners are built once because they take no master data.
            tvContactUs.setOnClickListener(MoreNavClickListener(this@MoreFragment, 1))
            tvAbout.setOnClickListener { MoreItemClickListener(viewModel.masterData, this@MoreFragment, 0).onClick(it) }
            tvTnC.setOnClickListener { MoreItemClickListener(viewModel.masterData, this@MoreFragment, 1).onClick(it) }
            tvPrivacyPolicy.setOnClickListener { MoreItemClickListener(viewModel.masterData, this@MoreFragment, 2).onClick(it) }
        }
    }
}

/*
 * Shows a screen where the user rates a stylist and an outlet's environment for a ticket on two
 * star bars, marks the outlet as a favourite, and submits. The navigation arguments supply the
 * outlet and stylist names, the outlet and ticket ids, and the lucky-draw flag. Taps and bar
 * changes go into RateViewModel, which keeps the chosen ratings and emits RatingState events.
 * handleEvent then hides the loading dialog and shows an error, updates the heart icon, or leaves
 * the screen. The binding exists only between onCreateView and onDestroyView, and onViewCreated
 * and updateFavouriteIcon dereference it with !!, so both need a live view.
 */
package com.zenretix.customer.feature.tickets.rate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base2.BaseAppFragment
import app.dialog.LoadingDialog
import app.rating.ActionRateToLuckyDrawInfo
import app.rating.ErrorState
import app.rating.FavouriteStatus
import app.rating.RateFragmentArgs
import app.rating.RatingState
import app.rating.SuccessRating
import app.rating.SuccessToggleOutlet
import app.rating.WindowInsetsHandler
import app.ui.BaseEventViewModel
import app.insets.applyInsets
import app.di.ApplicationComponent
import dagger.hilt.internal.GeneratedComponentManager
import com.zenretix.customer.R
import com.zenretix.customer.databinding.FragmentRateBinding
import com.zenretix.customer.entry.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class RateFragment : BaseAppFragment<RatingState>() {
	private val viewModel: RateViewModel by viewModels()
	private val args: RateFragmentArgs by navArgs()
	@Inject
	lateinit var progressHelper: LoadingDialog
	private var binding: FragmentRateBinding? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The application context is cast to GeneratedComponentManager, so the app's Application
		// class must implement it or this line throws ClassCastException.
		firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker((context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponent)
		progressHelper = LoadingDialog()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		val rateBinding = FragmentRateBinding.inflate(layoutInflater)
		binding = rateBinding
		return rateBinding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dropping the binding stops the fragment from holding the old views while it stays on the
		// back stack without a view.
		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The loading dialog follows loadingLiveData, using this fragment as the lifecycle owner.
		progressHelper.observeLoading(this, viewModel.loadingLiveData)

		binding!!.run {
			root.applyInsets(WindowInsetsHandler)
			val outletName = tvOutletName
			outletName.text = args.outletName

			val stylistName = tvStylistName
			stylistName.text = args.stylistName
			// The starting favourite state comes back later as a FavouriteStatus event, which
			// handleEvent passes to updateFavouriteIcon.
			viewModel.loadUpdatesSuccess(args.outletId)


			ivCross.setOnClickListener {
				findNavController().popBackStack()
			}

			ivFavourite.setOnClickListener {
				viewModel.toggleFavourite(args.outletId)
			}

			btnNext.setOnClickListener {
				viewModel.submitRating(args.ticketId)
			}

			lyRatingEnv.nestedScrollView.visibility = View.GONE

			val sr = lyRatingStylist.tvValue
			// The label and stylistRating start at 5, so a submit without touching the bar sends 5
			// rather than the view model's default of 0.
			sr.text = getString(R.string.lbl_awesome)
			viewModel.stylistRating = 5

			sr.apply {
				lyRatingStylist.ratingBar.setOnRatingChangeListener { baseRatingBar, rating, fromUser ->

					val ratingValue = rating.toString()
					// The float is matched as text: 3f gives "3.0" and picks the good label, while
					// a value such as 3.5 matches no branch and leaves the label as it was.
					when (ratingValue) {
						"1.0" -> {
							sr.text = getString(R.string.lbl_poor)
						}

						"2.0" -> {
							sr.text = getString(R.string.lbl_satisfactory)
						}

						"3.0" -> {
							sr.text = getString(R.string.lbl_good)
						}

						"4.0" -> {
							sr.text = getString(R.string.lbl_very_good)
						}

						"5.0" -> {
							sr.text = getString(R.string.lbl_awesome)

						}
					}

					// The value is truncated at the decimal point, so "4.0" gives 4 and "3.5"
					// gives 3.
					viewModel.stylistRating = ratingValue.substringBefore(".").toInt()
				}
			}

			lyRatingEnv.apply {
				tvValue.text = getString(R.string.lbl_awesome)
				// The environment rating also starts at 5, in step with the awesome label set just
				// above.
				viewModel.environmentRating = 5
				tvTitle.text = getString(R.string.label_how_was_your_environment)
				ratingBar.setOnRatingChangeListener { baseRatingBar, rating, fromUser ->
					val ratingValue = rating.toString()

					when (ratingValue) {
						"1.0" -> {
							tvValue.text = getString(R.string.lbl_poor)
						}

						"2.0" -> {
							tvValue.text = getString(R.string.lbl_satisfactory)
						}

						"3.0" -> {
							tvValue.text = getString(R.string.lbl_good)
						}

						"4.0" -> {
							tvValue.text = getString(R.string.lbl_very_good)
						}

						"5.0" -> {
							tvValue.text = getString(R.string.lbl_awesome)

						}
					}

					viewModel.environmentRating = ratingValue.substringBefore(".").toInt()
				}
			}
		}
	}

	override fun handleEvent(event: RatingState) {
		// Every event clears loading first, including FavouriteStatus, for which no loading was
		// ever shown.
		viewModel.loadingLiveData.value = false
		when (event) {
			is ErrorState -> {
				// The error dialog has one okay button whose action does nothing.
				showErrorDialog(
					event.title, event.message, Pair(getString(R.string.action_okay)) {
						// ConfirmDialog dismisses itself before it runs the action.
					}
				)
			}

			is SuccessRating -> {
				(activity as MainActivity).showAlert(
					R.drawable.ic_success_tick, event.message
				)

				// When the lucky draw applies, the ticket id and flag are passed on to the
				// lucky-draw info screen. Otherwise the screen pops back to the previous
				// destination.
				if (args.canJoinLuckyDraw) {
					with(ActionRateToLuckyDrawInfo()) {
						setTicketId(args.ticketId)
						setCanJoinLuckyDraw(args.canJoinLuckyDraw)
						findNavController().navigate(this)
					}
				} else {
					findNavController().popBackStack()
				}
			}

			is SuccessToggleOutlet -> {
				updateFavouriteIcon(event.isFavourite)
			}

			is FavouriteStatus -> {
				updateFavouriteIcon(event.isFavourite)
			}
		}
	}

	private fun updateFavouriteIcon(status: Boolean) {
		// Chooses the filled or empty heart drawable from the flag.
		binding!!.let { bind ->
			if (status) {
				bind.ivFavourite.setImageDrawable(
					ContextCompat.getDrawable(
						bind.root.context, R.drawable.ic_fav_on
					)
				)
			} else {
				bind.ivFavourite.setImageDrawable(
					ContextCompat.getDrawable(
						bind.root.context, R.drawable.ic_fav_off
					)
				)
			}
		}
	}
	
	companion object {
		const val initialValue = 0
	}

	/**
	 * Returns the same RateViewModel instance that this screen uses.
	 */
	override fun baseViewModel(): BaseEventViewModel = viewModel
	override fun getScreenName() = "RATE"
	override fun logTag() = "RateFragment"
}

package luckydraw.info

import androidx.navigation.fragment.findNavController
import com.zenretix.customer.feature.luckydraw.info.LuckyDrawInformationFragment

/**
 * One class serves several click actions: kind picks the branch, and any kind other than 0 or 1
 * navigates up.
 */
class LuckyDrawTncAction(
    private val fragment: LuckyDrawInformationFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kinds 0 and 1 both show the lucky draw's terms and conditions.
            0 -> {
                // The !! throws if this runs before the lucky draw has loaded into the view model.
                val viewModel = fragment.viewModel
                viewModel.emit(
                    ShowTermAndConditionsEvent(
                        viewModel.luckyDraw!!.tncHtml,
                    ),
                )
            }
            1 -> {
                val viewModel = fragment.viewModel
                viewModel.emit(
                    ShowTermAndConditionsEvent(
                        viewModel.luckyDraw!!.tncHtml,
                    ),
                )
            }
            else -> fragment.findNavController().navigateUp()
        }
    }
}

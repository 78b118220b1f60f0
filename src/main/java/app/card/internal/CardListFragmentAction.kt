/*
 * Runs one fragment action picked by the code fixed at construction: 0 wraps a value in an
 * OwnerProducer, 1 navigates back, 2 shows the progress dialog through the child fragment manager,
 * and any other code launches the permission request.
 */
package app.card.internal

import androidx.compose.ui.platform.o0_2
import com.zenretix.customer.feature.account.card.CardListFragment
import common.navigateBack
import kotlin.jvm.internal.Lambda

class CardListFragmentAction(
    private val fragment: CardListFragment,
    private val action: Int,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // Every code outside 0 to 2, negatives included, falls through to the permission launch.
        when(action) {
            // only action 0 produces a value; the others return Unit
            0 -> return OwnerProducer(o0_2(fragment, 15))
            1 -> fragment.navigateBack()
            2 -> fragment.progressHelper.showDialog(fragment.childFragmentManager, false)
            else -> fragment.permissionLauncher.launch(fragment.permissionsWithCall)
        }
        return Unit
    }
}

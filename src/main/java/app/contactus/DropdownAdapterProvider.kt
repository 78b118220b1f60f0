/*
 * Builds the dropdown adapter for the contact-us form from cached master data, with kind 0 listing
 * outlet names and any other kind listing feedback categories, both in the item_drop_down layout.
 */
package app.contactus

import android.widget.ArrayAdapter
import app.coroutine.PreferenceStorageImpl
import com.zenretix.customer.R
import com.zenretix.customer.feature.more.contactus.ContactUsFragment

class DropdownAdapterProvider(
    private val fragment: ContactUsFragment,
    private val kind: Int,
) : () -> ArrayAdapter<String> {

    override fun invoke(): ArrayAdapter<String> = createAdapter()

    fun createAdapter(): ArrayAdapter<String> {
        val context = fragment.requireContext()
        // Read on every call, and a storage of another class throws ClassCastException.
        val master = (fragment.viewModel.preferenceStorage as PreferenceStorageImpl).getMasterData()

        return when (kind) {
            0 -> {
                // Null master data yields an empty list.
                val outlets = master?.outlets ?: ArrayList()
                val names = outlets.map { it.name }
                ArrayAdapter(context, R.layout.item_drop_down, names)
            }
            else -> {
                val categories = master?.feedbackCategories ?: ArrayList()
                ArrayAdapter(context, R.layout.item_drop_down, categories)
            }
        }
    }
}

/*
 * Runs one of five screen actions chosen by kind: opening the terms or privacy page in the shared
 * web view, forwarding a click to the binding's button, or asking the image picker for gallery or
 * camera permission.
 */
package app.register

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.zenretix.customer.R
import com.zenretix.customer.feature.register.NewUserFragment
import kotlin.jvm.internal.Lambda

// Screen actions of the new-user form, selected by kind.
internal class NewUserFragmentAction(
    private val fragment: NewUserFragment,
    private val kind: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("title", fragment.getString(R.string.title_terms_and_conditions))
                // Both masterData and tncHtml are asserted non-null, so this throws if master data
                // is not loaded. Kind 1 does the same with ppHtml.
                bundle.putString("Url", fragment.viewModel.masterData!!.tncHtml!!)
                fragment.findNavController().navigate(
                    R.id.action_new_user_to_common_web_view,
                    bundle,
                    null,
                )
            }
            1 -> {
                val bundle = Bundle()
                bundle.putString("title", fragment.getString(R.string.title_privacy_policy))
                bundle.putString("Url", fragment.viewModel.masterData!!.ppHtml!!)
                fragment.findNavController().navigate(
                    R.id.action_new_user_to_common_web_view,
                    bundle,
                    null,
                )
            }
            2 -> {
                fragment.binding.button.performClick()
            }
            3 -> {
                fragment.imagePickerLauncher.requestGalleryPermission()
            }
            else -> {
                // Every kind above 3, and any negative kind, requests camera permission.
                fragment.imagePickerLauncher.requestCameraPermission()
            }
        }
    }
}

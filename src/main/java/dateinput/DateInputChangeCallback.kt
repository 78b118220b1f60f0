package dateinput

import com.zenretix.customer.databinding.FragmentEditProfileBinding

/** A changed birth date on the edit profile form (kind 9) enables Save. */
class DateInputChangeCallback(
    private val binding: FragmentEditProfileBinding,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        binding.toolbar.labelText.isEnabled = true
    }
}

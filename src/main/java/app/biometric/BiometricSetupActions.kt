/*
 * Runs one of two actions on a BiometricSetupFragment, picked by the kind fixed at construction:
 * kind 0 ends the setup step, and any other kind reports tampered biometrics in a dialog.
 */
package app.biometric

import com.zenretix.customer.R
import com.zenretix.customer.feature.login.biometric.BiometricSetupFragment

import app.base2.BaseAppFragment

public class BiometricSetupActions(private val fragment: BiometricSetupFragment, private val kind: Int) : Function0<Unit> {

    public override fun invoke() {
        when (kind) {
            0 -> {
                // With shouldNavigateBack set it takes the d7.j_2.z path; otherwise it calls
                // continueAfterSetup on mainViewModel.
                if (fragment.shouldNavigateBack) {
                    d7.j_2.z(fragment).q()
                } else {
                    fragment.mainViewModel.continueAfterSetup()
                }
            }

            else -> {
                // The dialog's single action_okay button runs NoOpAction.INSTANCE_ALT, which does
                // nothing, and the dialog is shown in the child fragment manager under the tag
                // ErrorDialog.
                BaseAppFragment.showDialog(
                    fragment,
                    fragment.getString(R.string.title_bio_tampered),
                    fragment.getString(R.string.message_bio_tampered),
                    Pair(
                        fragment.getString(R.string.action_okay), NoOpAction.INSTANCE_ALT
                    ),
                    null,
                    44
                ).show(fragment.childFragmentManager, "ErrorDialog")
            }
        }
    }
}

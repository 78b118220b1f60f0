/*
 * Handles clicks on the biometric setup screen, with one listener class serving two buttons picked
 * by the int passed in. Type 0 wires success and error callbacks into the fragment's biometric
 * helper. Then, if the device reports it can authenticate, it starts a prompt with a fresh cipher
 * for the helper's key alias. Any other type leaves the screen: it goes back up the navigation
 * stack when opened from settings, and otherwise asks the main view model to refresh.
 */
package app.biometric;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.PlatformIdSwitchLambda;

import app.dialog.BiometricHelper;

import biometric.BiometricChecker;

import com.zenretix.customer.entry.main.MainViewModel;
import com.zenretix.customer.feature.login.biometric.BiometricSetupFragment;

import java.security.InvalidKeyException;

import logging.ErrorReporter;

import navigation.NavigationHelper;

import prompt.CipherWrapper;

import reflect.PropertyInfo;

import kotlin.jvm.internal.Intrinsics;

import tracing.Loggers;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * 0 selects the enable-biometrics path; every other value selects the leave path.
     */
    public final int type;
    public final BiometricSetupFragment fragment;

    public ButtonClickListener(BiometricSetupFragment biometricSetupFragment, int i2) {
        this.type = i2;
        this.fragment = biometricSetupFragment;
    }

    public final void onClick(View view) {
        int i2 = this.type;
        BiometricSetupFragment biometricSetupFragment = this.fragment;
        switch (i2) {
            case 0:
                PropertyInfo[] propertyInfoArr = BiometricSetupFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(biometricSetupFragment, "this$0");
                BiometricHelper helper = biometricSetupFragment.biometricHelper;
                if (helper != null) {
                    BiometricSetupActions biometricSetupActions = new BiometricSetupActions(biometricSetupFragment, 0);
                    PlatformIdSwitchLambda errorLambda = new PlatformIdSwitchLambda(biometricSetupFragment, 17);
                    // Callbacks are set before the prompt starts, so results from authenticate
                    // reach this fragment's actions.
                    helper.successCallback = biometricSetupActions;
                    helper.errorCallback = errorLambda;
                    Context applicationContext = helper.fragment.requireContext().getApplicationContext();
                    // A result of 0 from canAuthenticate is the only case that starts a prompt;
                    // any other result returns without calling either callback.
                    if (new BiometricChecker(applicationContext).canAuthenticate() == 0) {
                        try {
                            // Keeps the catch of the checked exception legal
                            if (false) {
                                throw (InvalidKeyException) null;
                            }
                            // A new cipher is built for the helper's key alias on each click and
                            // handed to the authenticator wrapped in CipherWrapper.
                            CipherWrapper cipherWrapper = new CipherWrapper(helper.cryptoHelper.createCipher(helper.keyAlias));
                            helper.authenticator.authenticate(helper.promptInfo, cipherWrapper);
                            return;
                        } catch (InvalidKeyException e) {
                            // If cipher creation fails with InvalidKeyException, an error is
                            // logged with no arguments and no prompt is shown; the callbacks set
                            // above stay in place.
                            ErrorReporter errorReporter = Loggers.reporter;
                            Object[] objArr = new Object[0];
                            errorReporter.getClass();
                            ErrorReporter.logError(objArr);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    // Reached when biometricHelper was never assigned; this call throws, so the
                    // throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("biometricHelper");
                    throw null;
                }
            default:
                PropertyInfo[] propertyInfoArr2 = BiometricSetupFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(biometricSetupFragment, "this$0");
                // fromSettings chooses between returning to the previous screen and refreshing the
                // main view model.
                if (biometricSetupFragment.fromSettings) {
                    NavigationHelper.findNavController(biometricSetupFragment).navigateUp();
                    return;
                } else {
                    ((MainViewModel) biometricSetupFragment.mainViewModel.getValue()).refreshBelviVia();
                    return;
                }
        }
    }
}

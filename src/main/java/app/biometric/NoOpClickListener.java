/*
 * Click listener for the biometric setup screen whose onClick only reads the fragment's delegated
 * property table and changes nothing.
 */
package app.biometric;

import android.view.View;

import com.zenretix.customer.feature.login.biometric.BiometricSetupFragment;

import reflect.PropertyInfo;

public final class NoOpClickListener implements View.OnClickListener {
    public final void onClick(View view) {
        PropertyInfo[] propertyInfoArr = BiometricSetupFragment.$$delegatedProperties;
    }
}

/*
 * Inflates the onboarding tutorial layout without a parent and wraps its FrameLayout root together
 * with the OnBoardingView found inside it.
 */
package com.zenretix.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.onboarding.customView.OnBoardingView;

/** View binding of res/layout/fragment_onboarding_tutorials.xml. */
public final class FragmentOnboardingTutorialsBinding implements ViewBinding {
    public final FrameLayout root;
    public final OnBoardingView child;

    private FragmentOnboardingTutorialsBinding(FrameLayout root) {
        this.root = root;
        // Plain findViewById is used here, so child is null if the layout lacks that id, and no
        // exception is raised.
        this.child = root.findViewById(R.id.child);
    }

    public static FragmentOnboardingTutorialsBinding inflate(LayoutInflater inflater) {
        return new FragmentOnboardingTutorialsBinding((FrameLayout) inflater.inflate(R.layout.fragment_onboarding_tutorials, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

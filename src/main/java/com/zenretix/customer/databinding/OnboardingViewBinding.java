/*
 * Binds the onboarding screen. bind wraps the given root, and the constructor looks up the slider
 * pager, the tab indicator and the next, skip and start buttons. Unlike the other bindings here,
 * it calls findViewById directly, so an id that is not found leaves its field null instead of
 * throwing.
 */
package com.zenretix.customer.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.zenretix.customer.R;

/** View binding of res/layout/onboarding_view.xml. */
public final class OnboardingViewBinding implements ViewBinding {
    public final View root;
    public final ViewPager2 slider;
    public final TabLayout tlBoarding;
    public final MaterialButton nextBtn;
    public final MaterialButton skipBtn;
    public final MaterialButton startBtn;

    private OnboardingViewBinding(View root) {
        this.root = root;
        // findViewById also checks the root itself and returns null when no view has the id, so
        // each of these fields may be null and must be checked before use.
        this.slider = root.findViewById(R.id.slider);
        this.tlBoarding = root.findViewById(R.id.tlBoarding);
        this.nextBtn = root.findViewById(R.id.nextBtn);
        this.skipBtn = root.findViewById(R.id.skipBtn);
        this.startBtn = root.findViewById(R.id.startBtn);
    }

    public static OnboardingViewBinding bind(View view) {
        return new OnboardingViewBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

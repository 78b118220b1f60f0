/*
 * Implements TutorialsAction by holding the OnBoardingTutorialsFragment it is built with; the
 * class body adds no methods.
 */
package app.onboarding;

import com.zenretix.customer.feature.onboarding.OnBoardingTutorialsFragment;

import lambdas.TutorialsAction;

public final class OnBoardingTutorialsCallback implements TutorialsAction {
    public final OnBoardingTutorialsFragment fragment;

    public OnBoardingTutorialsCallback(OnBoardingTutorialsFragment onBoardingTutorialsFragment) {
        this.fragment = onBoardingTutorialsFragment;
    }
}

/*
 * Base fragment for the biometric success screen that sets up Hilt dependency injection around the
 * layout fragment. The first attach wraps the host context in a component-aware context wrapper
 * and builds the fragment component lazily under a lock. It then runs the injection step once,
 * guarded by the injected flag. getContext and the layout inflater hand out wrapped contexts, so
 * views made by this fragment see the component, and the view model factory is routed through
 * RuntimeSupport.
 */
package app.biometric;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseLayoutFragment;

import com.zenretix.customer.R;
import com.zenretix.customer.feature.login.biometric.BiometricSuccessFragment;

import components.ScreenHost;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import formatting.PriceFormatter;

import support.RuntimeSupport;

public abstract class HiltBaseFragment extends BaseLayoutFragment implements ScreenHost {
    /**
     * Created on first attach from the base context; getContext returns it from then on.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean componentInjected;
    /**
     * volatile together with componentLock allows double-checked creation, so other threads see
     * either a fully built manager or null.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach, so a second onAttach call does not inject again.
     */
    public boolean injected = false;

    public HiltBaseFragment() {
        super(R.layout.fragment_biometric_success);
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before attach, with no base context and no injection flag, this returns null just as the
        // base Fragment would.
        if (super.getContext() == null && !this.componentInjected) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return RuntimeSupport.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Records PriceFormatter.isContextFixDisabled for the base context; when true,
            // getContext keeps returning the wrapper even after super.getContext becomes null.
            this.componentInjected = PriceFormatter.isContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            GeneratedInjector injector = (GeneratedInjector) generatedComponent();
            // The cast ties this base to BiometricSuccessFragment; a subclass of any other type
            // throws ClassCastException here.
            BiometricSuccessFragment fragment = (BiometricSuccessFragment) this;
            // getClass throws NullPointerException if the generated component came back null.
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // True on the first attach, or when the new activity is the one the existing wrapper
        // belongs to; a different activity fails the check below.
        boolean z = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        PriceFormatter.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            GeneratedInjector injector = (GeneratedInjector) generatedComponent();
            BiometricSuccessFragment fragment = (BiometricSuccessFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper bound to this fragment, so views inflated here
        // resolve dependencies from the fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}

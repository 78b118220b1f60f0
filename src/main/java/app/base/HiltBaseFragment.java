/*
 * Hilt-style fragment base that lazily builds a FragmentComponentManager under a lock and hands
 * out an l_2 wrapper both as its context and as the layout inflater's context. Both onAttach
 * overloads create the wrapper first, then use the injected flag so the component lookup runs once
 * per instance. ViewModels get their factory from Hilt's DefaultViewModelFactories, layered over
 * the superclass default.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.l_2;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends BaseViewModelFragment implements GeneratedComponentManager {
    public l_2 viewComponentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first onAttach of either overload, so a later call of the other overload does not
     * repeat the component lookup.
     */
    public boolean injected = false;

    public HiltBaseFragment() {
        super(0);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile publishes the manager to other threads, and the inner
        // null check stops two racing threads from each creating one.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no attached context and disableGetContextFix false this returns null; otherwise it
        // creates the wrapper if needed and returns it, not the raw superclass context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return viewComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Built once from the superclass context; disableGetContextFix is computed from that same
        // context at the same moment and keeps its value afterwards.
        if (viewComponentManager == null) {
            viewComponentManager =
                    new l_2(
                            super.getContext(),
                            this);
            disableGetContextFix = g7.j_2.E0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // Entry point of the concrete fragment's component
            ComponentEntryPoint generatedComponent = (ComponentEntryPoint) generatedComponent();
            HiltScreenFragment hiltScreenFragment = (HiltScreenFragment) this;
            generatedComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's clone gets a new l_2, built from the inflater and this fragment, as its
        // context.
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition passed to g7.j_2.w holds when no wrapper exists yet or when the wrapper's
        // activity is the one now attaching.
        g7.j_2.w(
                viewComponentManager == null
                        || FragmentComponentManager.findActivity(viewComponentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ComponentEntryPoint generatedComponent = (ComponentEntryPoint) generatedComponent();
            HiltScreenFragment hiltScreenFragment = (HiltScreenFragment) this;
            generatedComponent.getClass();
        }
    }
}

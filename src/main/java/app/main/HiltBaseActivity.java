/*
 * Base activity that wires Hilt injection. It lazily creates one ActivityComponentManager, exposes
 * its generated component, keeps the SavedStateHandleHolder for the activity's lifetime, and
 * supplies a Hilt view model factory. The holder is fetched in onCreate and cleared in onDestroy,
 * so it is only set between those calls.
 */
package app.main;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;
import java.util.Set;

import app.ui.BaseObserverActivity;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import app.lambdas.ActivityComponentImpl;
import factory.FactoryConfig;
import support.ContextCallback;
import viewmodel.FactoryEntryPoint;

public abstract class HiltBaseActivity extends BaseObserverActivity implements GeneratedComponentManager {

    /**
     * Holds the SavedStateHandleHolder. It stays null unless onCreate runs with a
     * GeneratedComponentManager application, which is why onDestroy checks for null.
     */
    public SavedStateHandleHolder activityComponentManager;

    /**
     * volatile, so the unlocked read in componentManager sees a fully built instance from any
     * thread.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        super();
        addOnContextAvailableListener(new ContextCallback(this, 1));
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips componentLock once the manager exists, and
        // the inner one stops two threads from each creating one.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    this.cachedComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder viewModelModel = this.componentManager().getSavedStateHandleHolder();
            this.activityComponentManager = viewModelModel;
            // Default creation extras are handed to the holder only when it reports itself
            // invalid.
            if (this.activityComponentManager.isInvalid()) {
                this.activityComponentManager.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder component = this.activityComponentManager;
        if (component != null) {
            component.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewProviderFactory = super.getDefaultViewModelProviderFactory();
        // The entry point supplies the set of Hilt view model keys and a component builder. The
        // cast to ActivityComponentImpl throws if the component is of another type.
        FactoryConfig entryPoint = ((ActivityComponentImpl) (FactoryEntryPoint) EntryPoints.get(this, FactoryEntryPoint.class)).factoryConfig();
        // View models whose keys are in the set are built through Hilt, with the default factory
        // from super kept for all others.
        return new HiltViewModelFactory((Set) entryPoint.keys, Objects.requireNonNull(defaultViewProviderFactory), (ViewModelComponentBuilder) entryPoint.builder);
    }

}

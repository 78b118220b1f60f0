package app.main;

import android.os.Bundle;

import androidx.lifecycle.h1_2;

import java.util.Objects;
import java.util.Set;

import app.ui.BaseObserverActivity;
import components.ViewModelScopeBuilder;
import dagger.hilt.internal.GeneratedComponentManager;
import app.lambdas.ActivityComponentImpl;
import factory.FactoryConfig;
import runtime.RuntimeSupport;
import support.ContextCallback;
import support.ViewModelLookup;
import viewmodel.FactoryEntryPoint;
import viewmodel.InjectingViewModelFactory;
import viewmodel.SavedStateFactory;

/**
 * Activity base that owns the Hilt component manager and supplies a view-model factory built from
 * injected bindings.
 */
public abstract class HiltBaseActivity extends BaseObserverActivity implements GeneratedComponentManager {

    public dagger.hilt.android.internal.managers.i_2 activityComponentManager;

    public volatile dagger.hilt.android.internal.managers.b_2 cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        super();
        // Registered in the constructor so the listener is attached before the context becomes
        // available.
        addOnContextAvailableListener(new ContextCallback(this, 1));
    }

    public final dagger.hilt.android.internal.managers.b_2 componentManager() {
        // Double-checked locking: the volatile field plus componentLock ensure only one manager is
        // ever created, even under concurrent calls.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    this.cachedComponentManager = new dagger.hilt.android.internal.managers.b_2(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only when the application is itself a generated component manager; otherwise
        // activityComponentManager stays null, which onDestroy tolerates.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.f_2 savedState = this.componentManager().d;
            dagger.hilt.android.internal.managers.i_2 viewModelModel = ((dagger.hilt.android.internal.managers.d_2) new ViewModelLookup(savedState.a, new SavedStateFactory(1, savedState, savedState.b)).get(dagger.hilt.android.internal.managers.d_2.class)).b;
            this.activityComponentManager = viewModelModel;
            // Creation extras are set only when absent, so a value stored earlier is kept.
            if (this.activityComponentManager.a == null) {
                this.activityComponentManager.a = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.i_2 component = this.activityComponentManager;
        if (component != null) {
            // Drops the extras so they are not held past this activity instance.
            component.a = null;
        }
    }

    @Override
    public final h1_2 getDefaultViewModelProviderFactory() {
        h1_2 defaultViewProviderFactory = super.getDefaultViewModelProviderFactory();
        FactoryConfig entryPoint = ((ActivityComponentImpl) (FactoryEntryPoint) RuntimeSupport.getEntryPoint(FactoryEntryPoint.class, this)).factoryConfig();
        // Wraps the default factory with the injected keys and builder; requireNonNull throws if
        // the superclass returned null.
        return new InjectingViewModelFactory((Set) entryPoint.keys, Objects.requireNonNull(defaultViewProviderFactory), (ViewModelScopeBuilder) entryPoint.builder);
    }

}

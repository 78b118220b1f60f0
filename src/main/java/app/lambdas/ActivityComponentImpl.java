/*
 * Builds the per-activity part of the dependency graph from the application and activity-retained
 * components it is given. It fills MainActivity's fields, gives the view-model factory
 * configuration drawn from the retained component, and creates fragment components through a small
 * builder that passes the same parents down. Its only state is the three final references set in
 * the constructor, so each factoryConfig or builder call makes new objects.
 */
package app.lambdas;

import android.app.Activity;

import java.util.Arrays;
import java.util.HashSet;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import app.di.ActivityRetainedComponentImpl;
import app.di.ApplicationComponent;
import app.di.ViewModelComponentImpl;
import app.coroutine.PreferenceStorage;
import app.dialog.DialogManager;

import com.zenretix.customer.entry.main.MainActivity;

import factory.FactoryConfig;
import viewmodel.FactoryEntryPoint;

/** The component of one activity: injects it and gives it its view-model factory. */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent, FactoryEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    public final ApplicationComponent applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
    }

    @Override
    public FactoryConfig factoryConfig() {
        // The key array is copied into a fresh set on each call, so no two callers share one;
        // repeated keys collapse to a single entry.
        return new FactoryConfig(new HashSet<>(Arrays.asList(ViewModelComponentImpl.VIEW_MODEL_KEYS)), activityRetainedComponent.viewModelComponentBuilder());
    }

    /** Builds the component of one of this activity's fragments. */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Call fragment before build: build hands over whatever fragment was last stored, which is
        // null if none was set.
        return new FragmentComponentBuilder() {
            Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new FragmentComponentImpl(applicationComponent, activityRetainedComponent, ActivityComponentImpl.this, fragment);
            }
        };
    }

    public void injectMainActivity(MainActivity activity) {
        // The storage is assigned first because the next line builds the dialog manager from this
        // field, so both share one storage instance.
        activity.preferenceStorage = (PreferenceStorage) applicationComponent.preferenceStorageProvider.get();
        activity.sessionManager = new DialogManager(activity.preferenceStorage);
    }
}

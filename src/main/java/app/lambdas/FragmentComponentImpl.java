/*
 * Serves one fragment's injection, created through its activity component's builder with the same
 * application and retained parents plus the fragment. Screens reach it by casting it to the entry
 * points it implements. It holds a provider of payment controllers and builds the Hilt view-model
 * factory from the same key set and retained-component builder that the activity's factoryConfig
 * uses, so activity and fragment view models come from one source. All fields are final and set
 * once in the constructor.
 */
package app.lambdas;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.HashSet;

import javax.inject.Provider;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

import addcard.AddCardEntryPoint;
import app.account.StepCancel;
import app.coroutine.PreferenceStorage;
import app.di.ActivityRetainedComponentImpl;
import app.di.ApplicationComponent;
import app.di.ViewModelComponentImpl;
import app.router.PaymentSheetController;
import biometric.BiometricEntryPoint;
import card.CardListEntryPoint;
import contactus.ContactUsEntryPoint;
import editprofile.EditProfileEntryPoint;
import help.FaqEntryPoint;
import login.LoginEntryPoint;
import notification.NotificationDetailsEntryPoint;
import notificationedit.NotificationEditEntryPoint;
import otp.OtpEntryPoint;
import payment.SummaryEntryPoint;
import refer.ReferEntryPoint;
import register.NewUserEntryPoint;
import stylist.ChooseMyStylistEntryPoint;
import tickets.TicketsEntryPoint;
import transactions.TransactionsEntryPoint;

/**
 * The component of one fragment, built by its activity's component: the entry points that
 * app.account.InjectableFragmentBase casts to when it injects its screens, and the fragment's
 * view-model factory.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, StepCancel, CardListEntryPoint, AddCardEntryPoint,
        EditProfileEntryPoint, ReferEntryPoint, TransactionsEntryPoint, LoginEntryPoint, BiometricEntryPoint,
        ContactUsEntryPoint, FaqEntryPoint, NotificationDetailsEntryPoint, NotificationEditEntryPoint,
        OtpEntryPoint, ChooseMyStylistEntryPoint, SummaryEntryPoint, NewUserEntryPoint, TicketsEntryPoint {
    public final ApplicationComponent applicationComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;
    /** The NETS payment controller of the card and summary screens, a new one each time. */
    public final Provider<PaymentSheetController> provider;

    public FragmentComponentImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent, Fragment fragment) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
        // Each get() builds a new controller and reads the preference storage from the application
        // provider at that call, not at construction. The lambda captures the constructor
        // argument, which is the same object as the field.
        this.provider = () -> new PaymentSheetController((PreferenceStorage) applicationComponent.preferenceStorageProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Like the activity's factoryConfig, it copies the key array into a new set on every call,
        // so fragments never share one set.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(new HashSet<>(Arrays.asList(ViewModelComponentImpl.VIEW_MODEL_KEYS)), activityRetainedComponent.viewModelComponentBuilder());
    }
}

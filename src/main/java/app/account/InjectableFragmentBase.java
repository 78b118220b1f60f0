/*
 * Gives a set of screen fragments that share this class Hilt field injection and a wrapped
 * context. Each fragment is told apart only by the index its subclass passes to the constructor.
 * On attach, the host context is wrapped once into contextWrapper. The component manager is then
 * created lazily under componentLock, and injectInternal casts the component and this object to
 * the types matching the index so it can write their fields. getContext hands out the wrapper
 * instead of the raw host context, and onGetLayoutInflater clones the inflater so inflated views
 * also see a wrapped context. The call order is fixed: super.onAttach, then the wrapper, then
 * injection.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import addcard.AddCardEntryPoint;
import app.base2.BaseAppFragment;
import card.CardListEntryPoint;
import app.coroutine.PreferenceStorage;
import biometric.BiometricEntryPoint;
import contactus.ContactUsEntryPoint;
import app.dialog.LoadingDialog;
import app.lambdas.FragmentComponentImpl;
import editprofile.EditProfileEntryPoint;
import help.FaqEntryPoint;
import notification.NotificationDetailsEntryPoint;
import notificationedit.NotificationEditEntryPoint;
import otp.OtpEntryPoint;
import payment.SummaryEntryPoint;
import stylist.ChooseMyStylistEntryPoint;
import refer.ReferEntryPoint;
import register.NewUserEntryPoint;
import tickets.TicketsEntryPoint;
import transactions.TransactionsEntryPoint;
import com.zenretix.customer.feature.account.AccountFragment;
import com.zenretix.customer.feature.account.card.CardListFragment;
import com.zenretix.customer.feature.account.card.add.AddCardFragment;
import com.zenretix.customer.feature.account.editprofile.EditProfileFragment;
import com.zenretix.customer.feature.account.refer.ReferFragment;
import com.zenretix.customer.feature.account.transaction.TransactionHistoryFragment;
import com.zenretix.customer.feature.login.LoginFragment;
import com.zenretix.customer.feature.login.change_mobile.ChangeMobileFragment;
import com.zenretix.customer.feature.login.biometric.BiometricSetupFragment;
import com.zenretix.customer.feature.more.contactus.ContactUsFragment;
import com.zenretix.customer.feature.more.faq.FaqFragment;
import com.zenretix.customer.feature.notification.details.NotificationDetailsFragment;
import com.zenretix.customer.feature.notification.edit.NotificationEditFragment;
import com.zenretix.customer.feature.otp.OtpFragment;
import com.zenretix.customer.feature.queue.stylist.ChooseMyStylistFragment;
import com.zenretix.customer.feature.queue.summary.SummaryFragment;
import com.zenretix.customer.feature.register.NewUserFragment;
import com.zenretix.customer.feature.tickets.TicketsFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import app.di.ApplicationComponent;
import login.LoginEntryPoint;

// Shared Hilt injection base; fragmentIndex selects which concrete fragment is being injected.
public abstract class InjectableFragmentBase extends BaseAppFragment<Object> implements GeneratedComponentManager<Object> {
    /**
     * Created on first use by getComponentManager and reused after that. It is volatile so that
     * the unlocked null check in the double-checked creation sees a manager fully published by
     * another thread, and never a half-built one.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Copied from FragmentGetContextFix when the wrapper is first built. While it is false,
     * getContext returns null whenever the host context is null. When it is true, that check is
     * skipped and the wrapper built earlier is returned even after the host has gone.
     */
    public boolean disableGetContextFix;
    /**
     * Guards only the creation of componentManager. Each instance gets its own lock object, so
     * separate fragments never block each other when creating their managers.
     */
    public final Object componentLock;
    /**
     * Set once by the subclass constructor and never changed; every switch in this class
     * dispatches on it. The cases must stay in step across methods. For example, index 2 pairs
     * initContextWrapper5, lazyComponentManager10 and the AddCardFragment branch of
     * injectInternal. Index 17 has its own case only in injectInternal and takes the default
     * branch everywhere else.
     */
    public final int fragmentIndex;
    /**
     * Null until the first initContextWrapper call after attach. From then on it is the Context
     * that getContext returns, and the one onAttach(Activity) checks against a new Activity before
     * building anything.
     */
    public ContextWrapper contextWrapper;
    /**
     * Flipped to true before any field is written in injectInternal. A later attach therefore
     * skips injection completely, even when the first attempt threw partway through a cast.
     */
    public boolean injected;

    /**
     * Calls the no-argument BaseAppFragment constructor. Index 8 has a case of its own, but it
     * does exactly what the default does, so the index only gets stored here.
     */
    public InjectableFragmentBase(int index) {
        super();
        // fragmentIndex is assigned before the switch because both it and componentLock are final,
        // and Java requires each final field to be set exactly once on every path through the
        // constructor.
        this.fragmentIndex = index;
        switch (index) {
            case 8:
                this.componentLock = new Object();
                this.injected = false;
                break;
            default:
                this.componentLock = new Object();
                this.injected = false;
                break;
        }
    }

    /**
     * Passes i unchanged to the BaseAppFragment constructor, where its meaning is decided. All
     * seventeen branches create a fresh lock and clear injected, so adding a new index needs no
     * new case here.
     */
    public InjectableFragmentBase(int i, int index) {
        super(i);
        this.fragmentIndex = index;
        switch (index) {
            case 0:
                this.componentLock = new Object();
                this.injected = false;
                return;
            case 1:
                this.componentLock = new Object();
                this.injected = false;
                return;
            case 2:
                this.componentLock = new Object();
                this.injected = false;
                return;
            case 3:
                this.componentLock = new Object();
                this.injected = false;
                return;
            case 4:
                this.componentLock = new Object();
                this.injected = false;
                return;
            case 5:
                this.componentLock = new Object();
                this.injected = false;
                return;
            case 6:
                this.componentLock = new Object();
                this.injected = false;
                return;
            case 7:
                this.componentLock = new Object();
                this.injected = false;
                return;
            case 8:
                this.componentLock = new Object();
                this.injected = false;
                return;
            case 9:
                this.componentLock = new Object();
                this.injected = false;
                return;
            case 10:
                this.componentLock = new Object();
                this.injected = false;
                return;
            case 11:
                this.componentLock = new Object();
                this.injected = false;
                return;
            case 12:
                this.componentLock = new Object();
                this.injected = false;
                return;
            case 13:
                this.componentLock = new Object();
                this.injected = false;
                return;
            case 14:
                this.componentLock = new Object();
                this.injected = false;
                return;
            case 15:
                this.componentLock = new Object();
                this.injected = false;
                return;
            default:
                this.componentLock = new Object();
                this.injected = false;
                return;
        }
    }

    /**
     * Returns the Hilt wrapper in place of the host context, so anything that reaches the
     * fragment's context gets the wrapper. Before the first attach, disableGetContextFix is still
     * false, so a null host context yields null here rather than a wrapper built on null.
     */
    @Override
    public final Context getContext() {
        switch (this.fragmentIndex) {
            case 0:
                // If the fragment is detached and the flag is false, null is returned. If it is
                // detached and the flag is true, the null check is bypassed and the wrapper kept
                // from the earlier attach comes back.
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                // Builds the wrapper only if none exists yet. Once onAttach has run, this is a
                // plain read of the stored field.
                initContextWrapper1();
                return this.contextWrapper;
            case 1:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initContextWrapper2();
                return this.contextWrapper;
            case 2:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                // Index 2 uses initContextWrapper5. The number in a method's name does not follow
                // the index, so go by the switch when tracing a screen, not by the name.
                initContextWrapper5();
                return this.contextWrapper;
            case 3:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initContextWrapper12();
                return this.contextWrapper;
            case 4:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                // Index 4 maps to initContextWrapper16 and index 5 to initContextWrapper17. Both
                // onAttach overloads repeat the same pairing, and all three must change together.
                initContextWrapper16();
                return this.contextWrapper;
            case 5:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initContextWrapper17();
                return this.contextWrapper;
            case 6:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                // Index 6 uses initContextWrapper3 and index 7 uses initContextWrapper4. Every
                // init method has an identical body, so this mapping affects nothing but which
                // copy runs.
                initContextWrapper3();
                return this.contextWrapper;
            case 7:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initContextWrapper4();
                return this.contextWrapper;
            case 8:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initContextWrapper6();
                return this.contextWrapper;
            case 9:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initContextWrapper7();
                return this.contextWrapper;
            case 10:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initContextWrapper8();
                return this.contextWrapper;
            case 11:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initContextWrapper9();
                return this.contextWrapper;
            case 12:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initContextWrapper10();
                return this.contextWrapper;
            case 13:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initContextWrapper11();
                return this.contextWrapper;
            case 14:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initContextWrapper13();
                return this.contextWrapper;
            case 15:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                initContextWrapper14();
                return this.contextWrapper;
            default:
                if (super.getContext() == null && !this.disableGetContextFix) {
                    return null;
                }
                // Indexes 16 and 17, and any value outside 0 to 15, land here and use
                // initContextWrapper15.
                initContextWrapper15();
                return this.contextWrapper;
        }
    }

    /**
     * The superclass default factory is passed to dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory together with this fragment, and its
     * result is returned in place of the default. Every index takes the same path.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.fragmentIndex) {
            case 0:
                // The base class factory is computed again on every call and passed in as the
                // delegate argument. Nothing is cached in this class, so each call returns a
                // freshly wrapped factory.
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                // The default branch, which covers 16, 17 and any other value, is identical to the
                // numbered cases.
                return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * super.onAttach runs first because the init step reads super.getContext(), which is only
     * non-null once the fragment is attached. injectInternal runs last, after the wrapper exists.
     * Unlike onAttach(Activity), this overload never compares the new host with the context of an
     * earlier attach.
     */
    @Override
    public final void onAttach(Context context) {
        switch (this.fragmentIndex) {
            case 0:
                super.onAttach(context);
                // Index 0 uses initContextWrapper1 here, in getContext and in onAttach(Activity),
                // so AccountFragment always goes through the same copy.
                initContextWrapper1();
                injectInternal();
                return;
            case 1:
                super.onAttach(context);
                initContextWrapper2();
                // A second attach still reaches injectInternal, but the injected flag makes it
                // return at once. The wrapper step is likewise skipped because contextWrapper is
                // already set.
                injectInternal();
                return;
            case 2:
                super.onAttach(context);
                initContextWrapper5();
                injectInternal();
                return;
            case 3:
                super.onAttach(context);
                initContextWrapper12();
                injectInternal();
                return;
            case 4:
                super.onAttach(context);
                initContextWrapper16();
                injectInternal();
                return;
            case 5:
                super.onAttach(context);
                initContextWrapper17();
                injectInternal();
                return;
            case 6:
                super.onAttach(context);
                initContextWrapper3();
                injectInternal();
                return;
            case 7:
                super.onAttach(context);
                initContextWrapper4();
                injectInternal();
                return;
            case 8:
                super.onAttach(context);
                initContextWrapper6();
                injectInternal();
                return;
            case 9:
                super.onAttach(context);
                initContextWrapper7();
                injectInternal();
                return;
            case 10:
                super.onAttach(context);
                initContextWrapper8();
                injectInternal();
                return;
            case 11:
                super.onAttach(context);
                initContextWrapper9();
                injectInternal();
                return;
            case 12:
                super.onAttach(context);
                initContextWrapper10();
                injectInternal();
                return;
            case 13:
                super.onAttach(context);
                initContextWrapper11();
                injectInternal();
                return;
            case 14:
                super.onAttach(context);
                initContextWrapper13();
                injectInternal();
                return;
            case 15:
                super.onAttach(context);
                initContextWrapper14();
                injectInternal();
                return;
            default:
                super.onAttach(context);
                // Indexes 16 and 17 both come here. injectInternal separates them afterwards,
                // sending 17 to ChangeMobileFragment and 16 to TicketsFragment.
                initContextWrapper15();
                injectInternal();
                return;
        }
    }

    /**
     * Each call wraps the parent inflater in a new ContextWrapper built from that inflater and this fragment,
     * then clones the inflater with it. Views inflated through the result see that context rather
     * than the parent's. Nothing is cached, so a second call builds a new wrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (this.fragmentIndex) {
            case 0:
                // This wrapper is built from the parent inflater, not taken from contextWrapper.
                // It is therefore a separate object from the one getContext returns, and it exists
                // even before initContextWrapper has run.
                LayoutInflater onGetLayoutInflater0 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater0.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater0, this));
            case 1:
                LayoutInflater onGetLayoutInflater1 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater1.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater1, this));
            case 2:
                LayoutInflater onGetLayoutInflater2 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater2.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater2, this));
            case 3:
                LayoutInflater onGetLayoutInflater3 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater3.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater3, this));
            case 4:
                LayoutInflater onGetLayoutInflater4 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater4.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater4, this));
            case 5:
                LayoutInflater onGetLayoutInflater5 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater5.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater5, this));
            case 6:
                LayoutInflater onGetLayoutInflater6 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater6.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater6, this));
            case 7:
                LayoutInflater onGetLayoutInflater7 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater7.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater7, this));
            case 8:
                LayoutInflater onGetLayoutInflater8 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater8.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater8, this));
            case 9:
                LayoutInflater onGetLayoutInflater9 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater9.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater9, this));
            case 10:
                LayoutInflater onGetLayoutInflater10 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater10.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater10, this));
            case 11:
                LayoutInflater onGetLayoutInflater11 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater11.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater11, this));
            case 12:
                LayoutInflater onGetLayoutInflater12 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater12.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater12, this));
            case 13:
                LayoutInflater onGetLayoutInflater13 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater13.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater13, this));
            case 14:
                LayoutInflater onGetLayoutInflater14 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater14.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater14, this));
            case 15:
                LayoutInflater onGetLayoutInflater15 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater15.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater15, this));
            default:
                LayoutInflater onGetLayoutInflater16 = super.onGetLayoutInflater(bundle);
                // The default branch, for 16, 17 and all other indexes, runs the same two steps as
                // the numbered cases.
                return onGetLayoutInflater16.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater16, this));
        }
    }

    /**
     * Returns a new manager bound to this fragment on every call. In this class it is called only
     * from the locked creation paths, which store the single instance in componentManager. Calling
     * it anywhere else would give a second, unstored manager.
     */
    public final FragmentComponentManager createComponentManager() {
        switch (this.fragmentIndex) {
            case 0:
                return new FragmentComponentManager(this);
            case 1:
                return new FragmentComponentManager(this);
            case 2:
                return new FragmentComponentManager(this);
            case 3:
                return new FragmentComponentManager(this);
            case 4:
                return new FragmentComponentManager(this);
            case 5:
                return new FragmentComponentManager(this);
            case 6:
                return new FragmentComponentManager(this);
            case 7:
                return new FragmentComponentManager(this);
            case 8:
                return new FragmentComponentManager(this);
            case 9:
                return new FragmentComponentManager(this);
            case 10:
                return new FragmentComponentManager(this);
            case 11:
                return new FragmentComponentManager(this);
            case 12:
                return new FragmentComponentManager(this);
            case 13:
                return new FragmentComponentManager(this);
            case 14:
                return new FragmentComponentManager(this);
            case 15:
                return new FragmentComponentManager(this);
            default:
                return new FragmentComponentManager(this);
        }
    }

    /**
     * Called at the end of both onAttach overloads. Each branch checks and sets injected, then
     * obtains the component through generatedComponent. It casts the component to the entry point
     * type for the index, casts this to the concrete fragment, and writes fields into it directly.
     * If a subclass passes an index that does not match its own class, the cast throws
     * ClassCastException.
     */
    public final void injectInternal() {
        switch (this.fragmentIndex) {
            case 0:
                if (this.injected) {
                    return;
                }
                // Setting the flag before the casts means a failed attempt still leaves it true,
                // so a repeated call returns straight away and injects nothing.
                this.injected = true;
                StepCancel stepCancel = (StepCancel) generatedComponent();
                AccountFragment accountFragment = (AccountFragment) this;
                // The entry point is cast a second time, to FragmentComponentImpl, to reach its
                // applicationComponent and provider fields directly rather than through the
                // interface.
                FragmentComponentImpl fragmentComponentImpl = (FragmentComponentImpl) stepCancel;
                ApplicationComponent applicationComponent = fragmentComponentImpl.applicationComponent;
                // firebaseAnalyticsHelper comes from ApplicationComponent.analyticsTracker on the application
                // component. Every index sets it, and it is the only field all screens share.
                accountFragment.firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker(applicationComponent);
                // Each injection creates a new LoadingDialog, so every fragment instance owns its
                // progress dialog instead of sharing one.
                accountFragment.progressHelper = new LoadingDialog();
                fragmentComponentImpl.provider.get();
                return;
            case 1:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                CardListEntryPoint cardListEntryPoint = (CardListEntryPoint) generatedComponent();
                CardListFragment cardListFragment = (CardListFragment) this;
                FragmentComponentImpl fragmentComponentImpl2 = (FragmentComponentImpl) cardListEntryPoint;
                // CardListFragment reads the application component straight off the cast, without
                // keeping it in a local, since nothing else from it is needed.
                cardListFragment.firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker(fragmentComponentImpl2.applicationComponent);
                cardListFragment.progressHelper = new LoadingDialog();
                // localApi is taken from the fragment component's provider field.
                // EditProfileFragment's helper and SummaryFragment's localAPI are filled from the
                // same field on their own component instances.
                cardListFragment.localApi = fragmentComponentImpl2.provider.get();
                return;
            case 2:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                AddCardEntryPoint addCardEntryPoint = (AddCardEntryPoint) generatedComponent();
                AddCardFragment addCardFragment = (AddCardFragment) this;
                // AddCardFragment receives only the tracker and a dialog and nothing from the
                // fragment component's provider.
                addCardFragment.firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker(((FragmentComponentImpl) addCardEntryPoint).applicationComponent);
                addCardFragment.progressHelper = new LoadingDialog();
                return;
            case 3:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                EditProfileEntryPoint editProfileEntryPoint = (EditProfileEntryPoint) generatedComponent();
                EditProfileFragment editProfileFragment = (EditProfileFragment) this;
                FragmentComponentImpl fragmentComponentImpl3 = (FragmentComponentImpl) editProfileEntryPoint;
                ApplicationComponent applicationComponent2 = fragmentComponentImpl3.applicationComponent;
                editProfileFragment.firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker(applicationComponent2);
                // preferenceStorage comes from the application component's
                // preferenceStorageProvider and is cast to PreferenceStorage. FaqFragment at index
                // 9 gets it the same way.
                editProfileFragment.preferenceStorage = (PreferenceStorage) applicationComponent2.preferenceStorageProvider.get();
                editProfileFragment.progressHelper = new LoadingDialog();
                // helper is filled last, from the fragment component's provider, after the dialog
                // has been created.
                editProfileFragment.helper = fragmentComponentImpl3.provider.get();
                return;
            case 4:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ReferEntryPoint referEntryPoint = (ReferEntryPoint) generatedComponent();
                ReferFragment referFragment = (ReferFragment) this;
                // ReferFragment gets only firebaseAnalyticsHelper and no progressHelper. The same holds
                // for BiometricSetupFragment and ChooseMyStylistFragment.
                referFragment.firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker(((FragmentComponentImpl) referEntryPoint).applicationComponent);
                return;
            case 5:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                TransactionsEntryPoint transactionsEntryPoint = (TransactionsEntryPoint) generatedComponent();
                TransactionHistoryFragment transactionHistoryFragment = (TransactionHistoryFragment) this;
                // TransactionHistoryFragment gets the tracker and a dialog, the same pair that
                // Login, ContactUs, the two notification screens, Otp, NewUser, ChangeMobile and
                // Tickets receive.
                transactionHistoryFragment.firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker(((FragmentComponentImpl) transactionsEntryPoint).applicationComponent);
                transactionHistoryFragment.progressHelper = new LoadingDialog();
                return;
            case 6:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                LoginEntryPoint loginEntryPoint = (LoginEntryPoint) generatedComponent();
                LoginFragment loginFragment = (LoginFragment) this;
                // LoginFragment is index 6. Its init step in the attach methods is
                // initContextWrapper3, and its manager comes from lazyComponentManager14.
                loginFragment.firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker(((FragmentComponentImpl) loginEntryPoint).applicationComponent);
                loginFragment.progressHelper = new LoadingDialog();
                return;
            case 7:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                BiometricEntryPoint biometricEntryPoint = (BiometricEntryPoint) generatedComponent();
                BiometricSetupFragment biometricSetupFragment = (BiometricSetupFragment) this;
                // BiometricSetupFragment is left without a progressHelper, so any use of one in
                // that screen must not rely on injection.
                biometricSetupFragment.firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker(((FragmentComponentImpl) biometricEntryPoint).applicationComponent);
                return;
            case 8:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ContactUsEntryPoint contactUsEntryPoint = (ContactUsEntryPoint) generatedComponent();
                ContactUsFragment contactUsFragment = (ContactUsFragment) this;
                // ContactUsFragment is index 8, the only index given its own case in the no-layout
                // constructor.
                contactUsFragment.firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker(((FragmentComponentImpl) contactUsEntryPoint).applicationComponent);
                contactUsFragment.progressHelper = new LoadingDialog();
                return;
            case 9:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                FaqEntryPoint faqEntryPoint = (FaqEntryPoint) generatedComponent();
                FaqFragment faqFragment = (FaqFragment) this;
                ApplicationComponent applicationComponent3 = ((FragmentComponentImpl) faqEntryPoint).applicationComponent;
                faqFragment.firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker(applicationComponent3);
                // FaqFragment gets preferenceStorage but no LoadingDialog, so its progressHelper
                // stays as the subclass leaves it.
                faqFragment.preferenceStorage = (PreferenceStorage) applicationComponent3.preferenceStorageProvider.get();
                return;
            case 10:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                NotificationDetailsEntryPoint notificationDetailsEntryPoint = (NotificationDetailsEntryPoint) generatedComponent();
                NotificationDetailsFragment notificationDetailsFragment = (NotificationDetailsFragment) this;
                // NotificationDetailsFragment is index 10 and takes lazyComponentManager3 and
                // initContextWrapper8 in the other switches.
                notificationDetailsFragment.firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker(((FragmentComponentImpl) notificationDetailsEntryPoint).applicationComponent);
                notificationDetailsFragment.progressHelper = new LoadingDialog();
                return;
            case 11:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                NotificationEditEntryPoint notificationEditEntryPoint = (NotificationEditEntryPoint) generatedComponent();
                NotificationEditFragment notificationEditFragment = (NotificationEditFragment) this;
                // NotificationEditFragment is index 11 and is injected exactly like the details
                // screen: the tracker first, then a new dialog.
                notificationEditFragment.firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker(((FragmentComponentImpl) notificationEditEntryPoint).applicationComponent);
                notificationEditFragment.progressHelper = new LoadingDialog();
                return;
            case 12:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                OtpEntryPoint otpEntryPoint = (OtpEntryPoint) generatedComponent();
                OtpFragment otpFragment = (OtpFragment) this;
                // OtpFragment is index 12. Its wrapper comes from initContextWrapper10 and its
                // manager from lazyComponentManager5.
                otpFragment.firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker(((FragmentComponentImpl) otpEntryPoint).applicationComponent);
                otpFragment.progressHelper = new LoadingDialog();
                return;
            case 13:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ChooseMyStylistEntryPoint chooseMyStylistEntryPoint = (ChooseMyStylistEntryPoint) generatedComponent();
                ChooseMyStylistFragment chooseMyStylistFragment = (ChooseMyStylistFragment) this;
                // ChooseMyStylistFragment gets the tracker only. Like ReferFragment and
                // BiometricSetupFragment, it has no progressHelper assigned here.
                chooseMyStylistFragment.firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker(((FragmentComponentImpl) chooseMyStylistEntryPoint).applicationComponent);
                return;
            case 14:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                SummaryEntryPoint summaryEntryPoint = (SummaryEntryPoint) generatedComponent();
                SummaryFragment summaryFragment = (SummaryFragment) this;
                FragmentComponentImpl fragmentComponentImpl4 = (FragmentComponentImpl) summaryEntryPoint;
                summaryFragment.firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker(fragmentComponentImpl4.applicationComponent);
                // SummaryFragment's localAPI (capital API) is filled from the fragment component's
                // provider before its dialog is created.
                summaryFragment.localAPI = fragmentComponentImpl4.provider.get();
                summaryFragment.progressHelper = new LoadingDialog();
                return;
            case 15:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                NewUserEntryPoint newUserEntryPoint = (NewUserEntryPoint) generatedComponent();
                NewUserFragment newUserFragment = (NewUserFragment) this;
                // NewUserFragment is index 15, the last index with a case in every switch of the
                // class.
                newUserFragment.firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker(((FragmentComponentImpl) newUserEntryPoint).applicationComponent);
                newUserFragment.progressHelper = new LoadingDialog();
                return;
            // Index 17 is the only branch that skips the entry point interface and casts
            // generatedComponent() straight to FragmentComponentImpl. No other method has a case
            // for 17, so this index takes the default path everywhere else, and those paths behave
            // the same as the numbered ones.
            case 17:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ChangeMobileFragment changeMobileFragment = (ChangeMobileFragment) this;
                // generatedComponent() is called inline here. Like every other branch, it makes
                // exactly one call per injection.
                changeMobileFragment.firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker(((FragmentComponentImpl) generatedComponent()).applicationComponent);
                changeMobileFragment.progressHelper = new LoadingDialog();
                return;
            // Any other index, negative values included, lands here and is treated as
            // TicketsFragment.
            default:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                TicketsEntryPoint ticketsEntryPoint = (TicketsEntryPoint) generatedComponent();
                TicketsFragment ticketsFragment = (TicketsFragment) this;
                // Only TicketsFragment can safely reach this branch. Any other class passing an
                // unlisted index fails at the cast above.
                ticketsFragment.firebaseAnalyticsHelper = ApplicationComponent.analyticsTracker(((FragmentComponentImpl) ticketsEntryPoint).applicationComponent);
                ticketsFragment.progressHelper = new LoadingDialog();
                return;
        }
    }

    /**
     * Runs the same sequence as onAttach(Context), with one check before the wrapper step.
     * checkState receives true when no wrapper exists yet, or when findActivity of the existing wrapper
     * is this very Activity. Reattaching to a different Activity instance makes the check fail
     * with the given message.
     */
    @Override
    public final void onAttach(Activity activity) {
        // z records the outcome of the reattach check and is set on every path before checkState
        // reads it.
        boolean z;
        switch (this.fragmentIndex) {
            case 0:
                // super.onAttach(activity) runs before the check, and the check reads
                // contextWrapper before the init step. It therefore still sees the wrapper from
                // any earlier attach.
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper = this.contextWrapper;
                // For example, on a first attach to activity A, contextWrapper is null, so z is
                // true and a wrapper over A is built. Reattaching to A makes findActivity return
                // A, so z is true again. Reattaching to a new activity B gives false, and
                // checkState fails.
                if (hiltContextWrapper != null && FragmentComponentManager.findActivity(hiltContextWrapper) != activity) {
                    z = false;
                } else {
                    z = true;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // The wrapper step follows the check, so the comparison always uses the old
                // wrapper, never one just built on the new activity.
                initContextWrapper1();
                // After a successful check, injection is normally skipped on reattach because
                // injected is already true.
                injectInternal();
                return;
            case 1:
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper2 = this.contextWrapper;
                if (hiltContextWrapper2 != null && FragmentComponentManager.findActivity(hiltContextWrapper2) != activity) {
                    z = false;
                } else {
                    z = true;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextWrapper2();
                injectInternal();
                return;
            case 2:
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper3 = this.contextWrapper;
                if (hiltContextWrapper3 != null && FragmentComponentManager.findActivity(hiltContextWrapper3) != activity) {
                    z = false;
                } else {
                    z = true;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Index 2, AddCardFragment, uses initContextWrapper5 here, matching its case in
                // getContext and onAttach(Context).
                initContextWrapper5();
                injectInternal();
                return;
            case 3:
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper4 = this.contextWrapper;
                if (hiltContextWrapper4 != null && FragmentComponentManager.findActivity(hiltContextWrapper4) != activity) {
                    z = false;
                } else {
                    z = true;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextWrapper12();
                injectInternal();
                return;
            case 4:
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper5 = this.contextWrapper;
                if (hiltContextWrapper5 != null && FragmentComponentManager.findActivity(hiltContextWrapper5) != activity) {
                    z = false;
                } else {
                    z = true;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Index 4, ReferFragment, uses initContextWrapper16, the same as in the other two
                // methods.
                initContextWrapper16();
                injectInternal();
                return;
            case 5:
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper6 = this.contextWrapper;
                if (hiltContextWrapper6 != null && FragmentComponentManager.findActivity(hiltContextWrapper6) != activity) {
                    z = false;
                } else {
                    z = true;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Index 5, TransactionHistoryFragment, uses initContextWrapper17.
                initContextWrapper17();
                injectInternal();
                return;
            case 6:
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper7 = this.contextWrapper;
                if (hiltContextWrapper7 != null && FragmentComponentManager.findActivity(hiltContextWrapper7) != activity) {
                    z = false;
                } else {
                    z = true;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextWrapper3();
                injectInternal();
                return;
            case 7:
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper8 = this.contextWrapper;
                if (hiltContextWrapper8 != null && FragmentComponentManager.findActivity(hiltContextWrapper8) != activity) {
                    z = false;
                } else {
                    z = true;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextWrapper4();
                injectInternal();
                return;
            case 8:
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper9 = this.contextWrapper;
                if (hiltContextWrapper9 != null && FragmentComponentManager.findActivity(hiltContextWrapper9) != activity) {
                    z = false;
                } else {
                    z = true;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Index 8, ContactUsFragment, uses initContextWrapper6.
                initContextWrapper6();
                injectInternal();
                return;
            case 9:
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper10 = this.contextWrapper;
                if (hiltContextWrapper10 != null && FragmentComponentManager.findActivity(hiltContextWrapper10) != activity) {
                    z = false;
                } else {
                    z = true;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextWrapper7();
                injectInternal();
                return;
            case 10:
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper11 = this.contextWrapper;
                if (hiltContextWrapper11 != null && FragmentComponentManager.findActivity(hiltContextWrapper11) != activity) {
                    z = false;
                } else {
                    z = true;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextWrapper8();
                injectInternal();
                return;
            case 11:
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper12 = this.contextWrapper;
                if (hiltContextWrapper12 != null && FragmentComponentManager.findActivity(hiltContextWrapper12) != activity) {
                    z = false;
                } else {
                    z = true;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextWrapper9();
                injectInternal();
                return;
            case 12:
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper13 = this.contextWrapper;
                if (hiltContextWrapper13 != null && FragmentComponentManager.findActivity(hiltContextWrapper13) != activity) {
                    z = false;
                } else {
                    z = true;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextWrapper10();
                injectInternal();
                return;
            case 13:
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper14 = this.contextWrapper;
                if (hiltContextWrapper14 != null && FragmentComponentManager.findActivity(hiltContextWrapper14) != activity) {
                    z = false;
                } else {
                    z = true;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextWrapper11();
                injectInternal();
                return;
            case 14:
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper15 = this.contextWrapper;
                if (hiltContextWrapper15 != null && FragmentComponentManager.findActivity(hiltContextWrapper15) != activity) {
                    z = false;
                } else {
                    z = true;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Index 14, SummaryFragment, uses initContextWrapper13.
                initContextWrapper13();
                injectInternal();
                return;
            case 15:
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper16 = this.contextWrapper;
                if (hiltContextWrapper16 != null && FragmentComponentManager.findActivity(hiltContextWrapper16) != activity) {
                    z = false;
                } else {
                    z = true;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextWrapper14();
                injectInternal();
                return;
            default:
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper17 = this.contextWrapper;
                if (hiltContextWrapper17 != null && FragmentComponentManager.findActivity(hiltContextWrapper17) != activity) {
                    z = false;
                } else {
                    z = true;
                }
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // The default, which covers 16, 17 and any other index, uses initContextWrapper15.
                // Its check is identical to that of the numbered cases.
                initContextWrapper15();
                injectInternal();
                return;
        }
    }

    /**
     * Each call goes through getComponentManager, so the first call also creates the manager. The
     * result is whatever that manager returns, and injectInternal casts it according to the index.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.fragmentIndex) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            case 5:
                return getComponentManager().generatedComponent();
            case 6:
                return getComponentManager().generatedComponent();
            case 7:
                return getComponentManager().generatedComponent();
            case 8:
                return getComponentManager().generatedComponent();
            case 9:
                return getComponentManager().generatedComponent();
            case 10:
                return getComponentManager().generatedComponent();
            case 11:
                return getComponentManager().generatedComponent();
            case 12:
                return getComponentManager().generatedComponent();
            case 13:
                return getComponentManager().generatedComponent();
            case 14:
                return getComponentManager().generatedComponent();
            case 15:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Every index reaches the same double-checked creation of componentManager. Indexes 0 to 15 go
     * through the sixteen lazy helpers, and the default branch does it inline. The helpers have
     * identical bodies, so the index only picks which copy runs, and each instance holds at most
     * one manager.
     */
    public final FragmentComponentManager getComponentManager() {
        switch (this.fragmentIndex) {
            case 0:
                // Index 0, AccountFragment, uses lazyComponentManager8. The helper numbers do not
                // follow the indexes.
                return lazyComponentManager8();
            case 1:
                return lazyComponentManager9();
            case 2:
                return lazyComponentManager10();
            case 3:
                return lazyComponentManager11();
            case 4:
                return lazyComponentManager12();
            case 5:
                return lazyComponentManager13();
            case 6:
                return lazyComponentManager14();
            case 7:
                return lazyComponentManager1();
            case 8:
                return lazyComponentManager16();
            case 9:
                return lazyComponentManager2();
            case 10:
                return lazyComponentManager3();
            case 11:
                return lazyComponentManager4();
            case 12:
                return lazyComponentManager5();
            case 13:
                return lazyComponentManager6();
            case 14:
                return lazyComponentManager7();
            case 15:
                return lazyComponentManager15();
            default:
                // The inline default is used for 16, 17 and other values and repeats the helpers'
                // pattern: an unlocked check, then a second check under componentLock.
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    // Double-checked lazy creation of the component manager.
    private final FragmentComponentManager lazyComponentManager1() {
        // The first read is done without the lock. Once the manager exists, every later call
        // returns it without synchronizing.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // It is checked again inside the lock because another thread may have created the
                // manager between the first check and taking the lock. Without this second check,
                // two managers could be made and one of them lost.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only through getComponentManager for index 9, FaqFragment. Any change to the
     * creation logic must be copied into every helper and into the default branch of
     * getComponentManager.
     */
    private final FragmentComponentManager lazyComponentManager2() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached for index 10, NotificationDetailsFragment. It shares componentManager and
     * componentLock with every other helper.
     */
    private final FragmentComponentManager lazyComponentManager3() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached for index 11, NotificationEditFragment. The manager it stores is the one
     * generatedComponent later reads.
     */
    private final FragmentComponentManager lazyComponentManager4() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached for index 12, OtpFragment. If the manager is already set, it returns without
     * locking.
     */
    private final FragmentComponentManager lazyComponentManager5() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached for index 13, ChooseMyStylistFragment.
     */
    private final FragmentComponentManager lazyComponentManager6() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached for index 14, SummaryFragment. The provider that SummaryFragment's localAPI is read
     * from belongs to the component of the manager returned here.
     */
    private final FragmentComponentManager lazyComponentManager7() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached for index 0, AccountFragment. It is the first helper in getComponentManager's switch
     * despite its number.
     */
    private final FragmentComponentManager lazyComponentManager8() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached for index 1, CardListFragment.
     */
    private final FragmentComponentManager lazyComponentManager9() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached for index 2, AddCardFragment.
     */
    private final FragmentComponentManager lazyComponentManager10() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached for index 3, EditProfileFragment.
     */
    private final FragmentComponentManager lazyComponentManager11() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached for index 4, ReferFragment.
     */
    private final FragmentComponentManager lazyComponentManager12() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached for index 5, TransactionHistoryFragment.
     */
    private final FragmentComponentManager lazyComponentManager13() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached for index 6, LoginFragment.
     */
    private final FragmentComponentManager lazyComponentManager14() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached for index 15, NewUserFragment. It is the last numbered case before the inline
     * default.
     */
    private final FragmentComponentManager lazyComponentManager15() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached for index 8, ContactUsFragment. Index 7, BiometricSetupFragment, uses
     * lazyComponentManager1 instead.
     */
    private final FragmentComponentManager lazyComponentManager16() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Builds contextWrapper from the host context and this fragment on the first call only. Later
     * calls keep the first wrapper even if the host context has changed. It reads
     * super.getContext(), so it must run after super.onAttach; called earlier it would pass a null
     * context to the wrapper. Used for index 0.
     */
    public final void initContextWrapper1() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag comes from FragmentGetContextFix.isFragmentGetContextFixDisabled for the same host context
            // and is set only here. It is therefore fixed for the life of the instance once the
            // wrapper exists.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for index 12, OtpFragment, in getContext and both onAttach overloads. Its body is the
     * same as initContextWrapper1.
     */
    public final void initContextWrapper10() {
        if (this.contextWrapper == null) {
            // super.getContext() is read twice, once for the wrapper and once for the flag. Both
            // reads happen together inside the null check, so they see the same host.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for index 13, ChooseMyStylistFragment.
     */
    public final void initContextWrapper11() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for index 3, EditProfileFragment.
     */
    public final void initContextWrapper12() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for index 14, SummaryFragment.
     */
    public final void initContextWrapper13() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for index 15, NewUserFragment.
     */
    public final void initContextWrapper14() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used by the default branch, which covers indexes 16 and 17 and any unlisted value.
     */
    public final void initContextWrapper15() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for index 4, ReferFragment.
     */
    public final void initContextWrapper16() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for index 5, TransactionHistoryFragment.
     */
    public final void initContextWrapper17() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for index 1, CardListFragment.
     */
    public final void initContextWrapper2() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for index 6, LoginFragment.
     */
    public final void initContextWrapper3() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for index 7, BiometricSetupFragment.
     */
    public final void initContextWrapper4() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for index 2, AddCardFragment.
     */
    public final void initContextWrapper5() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for index 8, ContactUsFragment.
     */
    public final void initContextWrapper6() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for index 9, FaqFragment.
     */
    public final void initContextWrapper7() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for index 10, NotificationDetailsFragment.
     */
    public final void initContextWrapper8() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used for index 11, NotificationEditFragment. Once contextWrapper is set, this and every
     * other init method do nothing, so the first host context is the one kept.
     */
    public final void initContextWrapper9() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}

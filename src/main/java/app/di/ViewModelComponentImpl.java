/*
 * Serves as Hilt's per-view-model dependency component. It keeps the application component and the
 * SavedStateHandle it was created with, and exposes them to ScopedViewModelProvider instances that
 * build view models on demand. getHiltViewModelMap pairs each fully qualified class name in
 * VIEW_MODEL_KEYS with a provider whose id is that name's index, and HiltViewModelFactory looks up
 * a requested class in that map. The assisted map is always empty.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

// Holds one provider per view model; each provider's id selects the view model it builds.
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Passed to every provider, which reads its dependency providers and context module and hands
     * it to ApplicationComponent.createSharedServices.
     */
    public final ApplicationComponent appComponent;
    /**
     * Fixed for the life of this component. Only case 26 of ScopedViewModelProvider reads it,
     * passing it to OutletDetailsViewModel.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * One provider field per id. Each field name and the id passed to it in the constructor must
     * refer to the same view model as the case with that id.
     */
    public final ScopedViewModelProvider aboutViewModelProvider;
    public final ScopedViewModelProvider accountViewModelProvider;
    public final ScopedViewModelProvider addCardViewModelProvider;
    public final ScopedViewModelProvider queueAddCardViewModelProvider;
    public final ScopedViewModelProvider biometricSetupViewModelProvider;
    public final ScopedViewModelProvider cardListViewModelProvider;
    public final ScopedViewModelProvider changeMobileViewModelProvider;
    public final ScopedViewModelProvider chooseMyStylistViewModelProvider;
    public final ScopedViewModelProvider contactUsViewModelProvider;
    public final ScopedViewModelProvider editProfileViewModelProvider;
    public final ScopedViewModelProvider faqViewModelProvider;
    public final ScopedViewModelProvider brivaTroDialogViewModelProvider;
    public final ScopedViewModelProvider happeningViewModelProvider;
    public final ScopedViewModelProvider homeViewModelProvider;
    public final ScopedViewModelProvider joinQueueViewModelProvider;
    public final ScopedViewModelProvider latestUpdatesViewModelProvider;
    public final ScopedViewModelProvider loginViewModelProvider;
    public final ScopedViewModelProvider luckyDrawInformationViewModelProvider;
    public final ScopedViewModelProvider mainViewModelProvider;
    public final ScopedViewModelProvider maintenanceViewModelProvider;
    public final ScopedViewModelProvider moreViewModelProvider;
    public final ScopedViewModelProvider newUserViewModelProvider;
    public final ScopedViewModelProvider notificationDetailsViewModelProvider;
    public final ScopedViewModelProvider notificationEditViewModelProvider;
    public final ScopedViewModelProvider notificationsViewModelProvider;
    public final ScopedViewModelProvider otpViewModelProvider;
    public final ScopedViewModelProvider outletDetailsViewModelProvider;
    public final ScopedViewModelProvider outletWeldeTorDetailViewModelProvider;
    public final ScopedViewModelProvider outletStampCardsViewModelProvider;
    public final ScopedViewModelProvider outletsViewModelProvider;
    public final ScopedViewModelProvider payNowViewModelProvider;
    public final ScopedViewModelProvider paymentLoadingViewModelProvider;
    public final ScopedViewModelProvider promotionDetailsViewModelProvider;
    public final ScopedViewModelProvider rateViewModelProvider;
    public final ScopedViewModelProvider referViewModelProvider;
    public final ScopedViewModelProvider socialLoginWithMobileViewModelProvider;
    public final ScopedViewModelProvider summaryViewModelProvider;
    public final ScopedViewModelProvider ticketDetailsViewModelProvider;
    public final ScopedViewModelProvider ticketsViewModelProvider;
    public final ScopedViewModelProvider transactionDetailsViewModelProvider;
    public final ScopedViewModelProvider transactionHistoryViewModelProvider;

    public ViewModelComponentImpl(ApplicationComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
        // appComponent and savedStateHandle are assigned before any provider is created, and each
        // provider receives this while the constructor is still running. The provider constructor
        // only stores the reference and reads these fields later, inside get(), by which time both
        // are set.
        this.appComponent = appComponent;
        this.savedStateHandle = savedStateHandle;
        // Ids follow the order of VIEW_MODEL_KEYS, so aboutViewModelProvider gets 0 because
        // AboutViewModel is the first key.
        this.aboutViewModelProvider = new ScopedViewModelProvider(appComponent, this, 0);
        this.accountViewModelProvider = new ScopedViewModelProvider(appComponent, this, 1);
        this.addCardViewModelProvider = new ScopedViewModelProvider(appComponent, this, 2);
        // Id 3 is the queue.card AddCardViewModel, a different class from the account.card.add one
        // at id 2, although both share the simple name.
        this.queueAddCardViewModelProvider = new ScopedViewModelProvider(appComponent, this, 3);
        this.biometricSetupViewModelProvider = new ScopedViewModelProvider(appComponent, this, 4);
        this.cardListViewModelProvider = new ScopedViewModelProvider(appComponent, this, 5);
        this.changeMobileViewModelProvider = new ScopedViewModelProvider(appComponent, this, 6);
        this.chooseMyStylistViewModelProvider = new ScopedViewModelProvider(appComponent, this, 7);
        this.contactUsViewModelProvider = new ScopedViewModelProvider(appComponent, this, 8);
        this.editProfileViewModelProvider = new ScopedViewModelProvider(appComponent, this, 9);
        this.faqViewModelProvider = new ScopedViewModelProvider(appComponent, this, 10);
        this.brivaTroDialogViewModelProvider = new ScopedViewModelProvider(appComponent, this, 11);
        this.happeningViewModelProvider = new ScopedViewModelProvider(appComponent, this, 12);
        this.homeViewModelProvider = new ScopedViewModelProvider(appComponent, this, 13);
        this.joinQueueViewModelProvider = new ScopedViewModelProvider(appComponent, this, 14);
        this.latestUpdatesViewModelProvider = new ScopedViewModelProvider(appComponent, this, 15);
        this.loginViewModelProvider = new ScopedViewModelProvider(appComponent, this, 16);
        this.luckyDrawInformationViewModelProvider = new ScopedViewModelProvider(appComponent, this, 17);
        // Id 18 builds MainViewModel, the only case that needs the application Context.
        this.mainViewModelProvider = new ScopedViewModelProvider(appComponent, this, 18);
        this.maintenanceViewModelProvider = new ScopedViewModelProvider(appComponent, this, 19);
        this.moreViewModelProvider = new ScopedViewModelProvider(appComponent, this, 20);
        this.newUserViewModelProvider = new ScopedViewModelProvider(appComponent, this, 21);
        this.notificationDetailsViewModelProvider = new ScopedViewModelProvider(appComponent, this, 22);
        this.notificationEditViewModelProvider = new ScopedViewModelProvider(appComponent, this, 23);
        this.notificationsViewModelProvider = new ScopedViewModelProvider(appComponent, this, 24);
        this.otpViewModelProvider = new ScopedViewModelProvider(appComponent, this, 25);
        this.outletDetailsViewModelProvider = new ScopedViewModelProvider(appComponent, this, 26);
        this.outletWeldeTorDetailViewModelProvider = new ScopedViewModelProvider(appComponent, this, 27);
        this.outletStampCardsViewModelProvider = new ScopedViewModelProvider(appComponent, this, 28);
        this.outletsViewModelProvider = new ScopedViewModelProvider(appComponent, this, 29);
        this.payNowViewModelProvider = new ScopedViewModelProvider(appComponent, this, 30);
        this.paymentLoadingViewModelProvider = new ScopedViewModelProvider(appComponent, this, 31);
        this.promotionDetailsViewModelProvider = new ScopedViewModelProvider(appComponent, this, 32);
        this.rateViewModelProvider = new ScopedViewModelProvider(appComponent, this, 33);
        this.referViewModelProvider = new ScopedViewModelProvider(appComponent, this, 34);
        this.socialLoginWithMobileViewModelProvider = new ScopedViewModelProvider(appComponent, this, 35);
        this.summaryViewModelProvider = new ScopedViewModelProvider(appComponent, this, 36);
        this.ticketDetailsViewModelProvider = new ScopedViewModelProvider(appComponent, this, 37);
        this.ticketsViewModelProvider = new ScopedViewModelProvider(appComponent, this, 38);
        this.transactionDetailsViewModelProvider = new ScopedViewModelProvider(appComponent, this, 39);
        // Id 40 is the last case in ScopedViewModelProvider.get; one higher would reach its
        // AssertionError.
        this.transactionHistoryViewModelProvider = new ScopedViewModelProvider(appComponent, this, 40);
    }

    /** The class names of the view models, in the order of their ids (0 to 40). */
    public static final String[] VIEW_MODEL_KEYS = {
        "com.zenretix.customer.feature.more.about.AboutViewModel",
        "com.zenretix.customer.feature.account.AccountViewModel",
        "com.zenretix.customer.feature.account.card.add.AddCardViewModel",
        "com.zenretix.customer.feature.queue.card.AddCardViewModel",
        "com.zenretix.customer.feature.login.biometric.BiometricSetupViewModel",
        "com.zenretix.customer.feature.account.card.CardListViewModel",
        "com.zenretix.customer.feature.login.change_mobile.ChangeMobileViewModel",
        "com.zenretix.customer.feature.queue.stylist.ChooseMyStylistViewModel",
        "com.zenretix.customer.feature.more.contactus.ContactUsViewModel",
        "com.zenretix.customer.feature.account.editprofile.EditProfileViewModel",
        "com.zenretix.customer.feature.more.faq.FaqViewModel",
        "com.zenretix.customer.feature.home.brivaTro.BrivaTroDialogViewModel",
        "com.zenretix.customer.feature.happening.HappeningViewModel",
        "com.zenretix.customer.feature.home.HomeViewModel",
        "com.zenretix.customer.feature.queue.JoinQueueViewModel",
        "com.zenretix.customer.feature.outlets.updates.LatestUpdatesViewModel",
        "com.zenretix.customer.feature.login.LoginViewModel",
        "com.zenretix.customer.feature.luckydraw.info.LuckyDrawInformationViewModel",
        "com.zenretix.customer.entry.main.MainViewModel",
        "com.zenretix.customer.maintenance.MaintenanceViewModel",
        "com.zenretix.customer.feature.more.MoreViewModel",
        "com.zenretix.customer.feature.register.NewUserViewModel",
        "com.zenretix.customer.feature.notification.details.NotificationDetailsViewModel",
        "com.zenretix.customer.feature.notification.edit.NotificationEditViewModel",
        "com.zenretix.customer.feature.notification.NotificationsViewModel",
        "com.zenretix.customer.feature.otp.OtpViewModel",
        "com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel",
        "com.zenretix.customer.feature.account.weldetor.detail.OutletWeldeTorDetailViewModel",
        "com.zenretix.customer.feature.account.weldetor.OutletStampCardsViewModel",
        "com.zenretix.customer.feature.outlets.OutletsViewModel",
        "com.zenretix.customer.feature.pay_now.PayNowViewModel",
        "com.zenretix.customer.feature.queue.summary.paymentLoading.PaymentLoadingViewModel",
        "com.zenretix.customer.feature.happening.details.PromotionDetailsViewModel",
        "com.zenretix.customer.feature.tickets.rate.RateViewModel",
        "com.zenretix.customer.feature.account.refer.ReferViewModel",
        "com.zenretix.customer.feature.login.socialLoginWithMobile.SocialLoginWithMobileViewModel",
        "com.zenretix.customer.feature.queue.summary.SummaryViewModel",
        "com.zenretix.customer.feature.tickets.details.TicketDetailsViewModel",
        "com.zenretix.customer.feature.tickets.TicketsViewModel",
        "com.zenretix.customer.feature.account.transaction.details.TransactionDetailsViewModel",
        "com.zenretix.customer.feature.account.transaction.TransactionHistoryViewModel"
    };

    /** The view model of each key, built by the provider of its id. */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A new HashMap is built on every call. It holds 41 entries because the 41 class names are
        // distinct: the two AddCardViewModel classes differ in package.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        // The loop index doubles as the provider id, which ties key n to case n. For example,
        // index 13 maps the HomeViewModel class name to a provider that runs case 13. Reordering
        // the array without renumbering the cases would make a class name build a different view
        // model.
        for (int id = 0; id < VIEW_MODEL_KEYS.length; id++) {
            // The raw Provider cast is needed because ScopedViewModelProvider implements the raw
            // javax.inject.Provider rather than Provider<ViewModel>. The element type is therefore
            // not checked when the map is built.
            map.put(VIEW_MODEL_KEYS[id], (Provider) new ScopedViewModelProvider(appComponent, this, id));
        }
        // The caller receives a fresh mutable map, so changes to it do not affect later calls.
        return map;
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
        // Returns the immutable shared empty map, so no entry is registered for assisted creation.
        return Collections.emptyMap();
    }
}

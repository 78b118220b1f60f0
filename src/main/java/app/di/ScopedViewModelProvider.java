/*
 * Builds view models for a dependency component. Each instance is fixed to one integer id at
 * construction, and get() switches on that id. For that id it pulls each constructor dependency
 * from the application component's providers, or creates it on the spot, then calls the view
 * model's constructor. ViewModelComponentImpl creates these providers with ids 0 to 40. Each id
 * must line up with the class name at the same index of its VIEW_MODEL_KEYS table, since that
 * table maps a requested class to an id.
 */
package app.di;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import app.common.SharedServices;
import app.repository.OutletRepositoryImpl;
import app.repository.CustomerDataSource;
import app.repository.AppointmentRepository;
import app.format.DisplayFormatter;
import app.coroutine.PreferenceStorage;
import repository.AccountRepository;
import app.domain.AuthRepository;
import app.notification.NotificationRepository;
import app.repository.OutletRepository;
import app.repository.TicketRepository;
import app.router.PaymentSheetController;

import com.zenretix.customer.entry.main.MainViewModel;
import com.zenretix.customer.feature.account.AccountViewModel;
import com.zenretix.customer.feature.account.card.CardListViewModel;
import com.zenretix.customer.feature.account.card.add.AddCardViewModel;
import com.zenretix.customer.feature.account.editprofile.EditProfileViewModel;
import com.zenretix.customer.feature.account.refer.ReferViewModel;
import com.zenretix.customer.feature.account.weldetor.OutletStampCardsViewModel;
import com.zenretix.customer.feature.account.weldetor.detail.OutletWeldeTorDetailViewModel;
import com.zenretix.customer.feature.account.transaction.TransactionHistoryViewModel;
import com.zenretix.customer.feature.account.transaction.details.TransactionDetailsViewModel;
import com.zenretix.customer.feature.happening.HappeningViewModel;
import com.zenretix.customer.feature.happening.details.PromotionDetailsViewModel;
import com.zenretix.customer.feature.home.HomeViewModel;
import com.zenretix.customer.feature.home.brivaTro.BrivaTroDialogViewModel;
import com.zenretix.customer.feature.login.LoginViewModel;
import com.zenretix.customer.feature.login.biometric.BiometricSetupViewModel;
import com.zenretix.customer.feature.login.change_mobile.ChangeMobileViewModel;
import com.zenretix.customer.feature.login.socialLoginWithMobile.SocialLoginWithMobileViewModel;
import com.zenretix.customer.feature.luckydraw.info.LuckyDrawInformationViewModel;
import com.zenretix.customer.feature.more.MoreViewModel;
import com.zenretix.customer.feature.more.about.AboutViewModel;
import com.zenretix.customer.feature.more.contactus.ContactUsViewModel;
import com.zenretix.customer.feature.more.faq.FaqViewModel;
import com.zenretix.customer.feature.notification.NotificationsViewModel;
import com.zenretix.customer.feature.notification.details.NotificationDetailsViewModel;
import com.zenretix.customer.feature.notification.edit.NotificationEditViewModel;
import com.zenretix.customer.feature.otp.OtpViewModel;
import com.zenretix.customer.feature.outlets.OutletsViewModel;
import com.zenretix.customer.feature.outlets.details.OutletDetailsViewModel;
import com.zenretix.customer.feature.outlets.updates.LatestUpdatesViewModel;
import com.zenretix.customer.feature.pay_now.PayNowViewModel;
import com.zenretix.customer.feature.queue.JoinQueueViewModel;
import com.zenretix.customer.feature.queue.stylist.ChooseMyStylistViewModel;
import com.zenretix.customer.feature.queue.summary.SummaryViewModel;
import com.zenretix.customer.feature.queue.summary.paymentLoading.PaymentLoadingViewModel;
import com.zenretix.customer.feature.register.NewUserViewModel;
import com.zenretix.customer.feature.tickets.TicketsViewModel;
import com.zenretix.customer.feature.tickets.details.TicketDetailsViewModel;
import com.zenretix.customer.feature.tickets.rate.RateViewModel;
import com.zenretix.customer.maintenance.MaintenanceViewModel;

// Creates a new instance of the view model selected by id on each call to get().
public final class ScopedViewModelProvider implements javax.inject.Provider {
    /**
     * Source of the shared dependencies: repositories, preferences, the context module and the
     * argument to createSharedServices. Every case except 0, 10, 31 and 34 reads at least one of
     * its provider fields.
     */
    public final ApplicationComponent appComponent;
    /**
     * Read only by cases 2, 18 and 25, for its application component's preference provider, and by
     * case 26, for its SavedStateHandle.
     */
    public final ViewModelComponentImpl viewModelComponent;
    /**
     * Chooses the case in get() and is set once, so one provider instance always builds the same
     * view model type. Values outside 0 to 40 are accepted here and fail only when get() runs.
     */
    public final int id;

    public ScopedViewModelProvider(ApplicationComponent appComponent, ViewModelComponentImpl viewModelComponent, int id) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
    }

    /**
     * Returns a newly constructed view model on every call. Each case resolves its dependencies
     * into locals first, then passes them in the order the view model's constructor declares. That
     * order differs between cases: case 5 passes shared services first and the account repository
     * last, while case 9 passes the account repository first.
     */
    @Override
    public final Object get() {
        // The return type is Object, so a case that builds the wrong class still compiles, and the
        // mismatch shows only when the caller casts or uses the result.
        switch (id) {
            // No dependencies. AboutViewModel here, FaqViewModel in case 10,
            // PaymentLoadingViewModel in case 31 and ReferViewModel in case 34 are all built with
            // no-argument constructors.
            case 0:
                return new AboutViewModel();

            case 1:
                // Each provider's get() returns Object. The cast to PreferenceStorage is checked
                // only at run time and throws ClassCastException if the provider yields another
                // type, and the same holds for every cast below.
                return new AccountViewModel((PreferenceStorage) appComponent.preferenceStorageProvider.get());

            case 2: {
                AccountRepository accountRepository = (AccountRepository) appComponent.nofAccountRepositoryProvider.get();
                // createSharedServices is a static helper on ApplicationComponent that takes the
                // component as its argument. Every case with a SharedServices parameter calls it
                // exactly once, so each view model gets the result of its own call.
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                // This PaymentSheetController reads its PreferenceStorage through viewModelComponent
                // rather than appComponent. Both point to the same singleton component when
                // created by ViewModelComponentImpl, so the same preference provider is used.
                PaymentSheetController sessionManager = new PaymentSheetController((PreferenceStorage) viewModelComponent.appComponent.preferenceStorageProvider.get());
                return new AddCardViewModel(accountRepository, sharedServices, sessionManager);
            }

            case 3: {
                // The repository is resolved, but this view model is built without arguments.
                appComponent.nofAccountRepositoryProvider.get();
                // The fully qualified name is required because the simple name AddCardViewModel is
                // already imported from the account.card.add package for case 2. This is the
                // queue.card class, which sits at index 3 of VIEW_MODEL_KEYS.
                com.zenretix.customer.feature.queue.card.AddCardViewModel model = new com.zenretix.customer.feature.queue.card.AddCardViewModel();
                new MutableLiveData();
                return model;
            }

            case 4: {
                // authRepositoryImplProvider supplies the AuthRepository for cases 4, 6, 9, 13,
                // 16, 18, 21, 25 and 35. Each cast here expects the AuthRepository type, not the
                // implementation class.
                AuthRepository authRepository = (AuthRepository) appComponent.authRepositoryImplProvider.get();
                PreferenceStorage preferenceStorage = (PreferenceStorage) appComponent.preferenceStorageProvider.get();
                return new BiometricSetupViewModel(authRepository, preferenceStorage);
            }

            case 5: {
                AccountRepository accountRepository = (AccountRepository) appComponent.nofAccountRepositoryProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                PreferenceStorage preferenceStorage = (PreferenceStorage) appComponent.preferenceStorageProvider.get();
                // The lookups run repository first, but the arguments go shared services,
                // preferences, repository. Cases 8, 17, 27 and 28 use this same three-argument
                // shape and order.
                return new CardListViewModel(sharedServices, preferenceStorage, accountRepository);
            }

            case 6: {
                AuthRepository authRepository = (AuthRepository) appComponent.authRepositoryImplProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                // Cases 6, 7, 22, 23, 24, 35, 37, 39 and 40 share one shape: a single repository
                // followed by SharedServices.
                return new ChangeMobileViewModel(authRepository, sharedServices);
            }

            case 7: {
                // outletRepositoryProvider supplies the OutletRepository type and is a separate
                // field from outletRepositoryImplProvider, which cases 11, 12, 13, 15, 18, 19, 26
                // and 32 use. Whether both yield the same object is decided by the application
                // component.
                OutletRepository outletRepository = (OutletRepository) appComponent.outletRepositoryProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                return new ChooseMyStylistViewModel(outletRepository, sharedServices);
            }

            case 8: {
                AccountRepository accountRepository = (AccountRepository) appComponent.nofAccountRepositoryProvider.get();
                PreferenceStorage preferenceStorage = (PreferenceStorage) appComponent.preferenceStorageProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                return new ContactUsViewModel(sharedServices, preferenceStorage, accountRepository);
            }

            case 9: {
                AccountRepository accountRepository = (AccountRepository) appComponent.nofAccountRepositoryProvider.get();
                AuthRepository authRepository = (AuthRepository) appComponent.authRepositoryImplProvider.get();
                PreferenceStorage preferenceStorage = (PreferenceStorage) appComponent.preferenceStorageProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                // EditProfileViewModel takes the account repository, auth repository, preferences
                // and shared services, in the same order they are resolved above.
                return new EditProfileViewModel(accountRepository, authRepository, preferenceStorage, sharedServices);
            }

            case 10:
                return new FaqViewModel();

            case 11:
                // Receives the concrete OutletRepositoryImpl rather than the OutletRepository
                // type, as MaintenanceViewModel does in case 19.
                return new BrivaTroDialogViewModel((OutletRepositoryImpl) appComponent.outletRepositoryImplProvider.get());

            case 12: {
                // The local names do not follow the types. promotionRepository holds an
                // AppointmentRepository, feedRepository a CustomerDataSource and commonRepository
                // an OutletRepositoryImpl. The constructor is matched by type and position, not by
                // these names.
                AppointmentRepository promotionRepository = (AppointmentRepository) appComponent.appointmentRepositoryProvider.get();
                CustomerDataSource feedRepository = (CustomerDataSource) appComponent.customerDataSourceProvider.get();
                OutletRepositoryImpl commonRepository = (OutletRepositoryImpl) appComponent.outletRepositoryImplProvider.get();
                // DisplayFormatter is created with new rather than resolved from the component, so
                // each view model built here gets its own formatter instance.
                DisplayFormatter formatter = new DisplayFormatter();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                // Cases 12 and 15 resolve the same five dependencies in the same order and differ
                // only in the view model class they construct.
                return new HappeningViewModel(promotionRepository, feedRepository, commonRepository, formatter, sharedServices);
            }

            case 13: {
                OutletRepository outletRepository = (OutletRepository) appComponent.outletRepositoryProvider.get();
                DisplayFormatter formatter = new DisplayFormatter();
                AppointmentRepository promotionRepository = (AppointmentRepository) appComponent.appointmentRepositoryProvider.get();
                AccountRepository accountRepository = (AccountRepository) appComponent.nofAccountRepositoryProvider.get();
                TicketRepository ticketRepository = (TicketRepository) appComponent.ticketRepositoryProvider.get();
                PreferenceStorage preferenceStorage = (PreferenceStorage) appComponent.preferenceStorageProvider.get();
                // HomeViewModel takes two DisplayFormatter parameters, at positions 2 and 7, and
                // each receives a separate new instance rather than one shared object.
                DisplayFormatter secondFormatter = new DisplayFormatter();
                AuthRepository authRepository = (AuthRepository) appComponent.authRepositoryImplProvider.get();
                OutletRepositoryImpl commonRepository = (OutletRepositoryImpl) appComponent.outletRepositoryImplProvider.get();
                NotificationRepository notificationRepository = (NotificationRepository) appComponent.notificationRepositoryProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                // Eleven arguments in HomeViewModel's declared order. Only the two formatters
                // share a type, so swapping them is the one reordering the compiler would not
                // catch.
                return new HomeViewModel(outletRepository, formatter, promotionRepository, accountRepository, ticketRepository, preferenceStorage, secondFormatter, authRepository, commonRepository, notificationRepository, sharedServices);
            }

            case 14: {
                OutletRepository outletRepository = (OutletRepository) appComponent.outletRepositoryProvider.get();
                TicketRepository ticketRepository = (TicketRepository) appComponent.ticketRepositoryProvider.get();
                PreferenceStorage preferenceStorage = (PreferenceStorage) appComponent.preferenceStorageProvider.get();
                DisplayFormatter formatter = new DisplayFormatter();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                // The formatter comes just before SharedServices, as in cases 12, 13, 15, 26 and
                // 29.
                return new JoinQueueViewModel(outletRepository, ticketRepository, preferenceStorage, formatter, sharedServices);
            }

            case 15: {
                AppointmentRepository promotionRepository = (AppointmentRepository) appComponent.appointmentRepositoryProvider.get();
                CustomerDataSource feedRepository = (CustomerDataSource) appComponent.customerDataSourceProvider.get();
                OutletRepositoryImpl commonRepository = (OutletRepositoryImpl) appComponent.outletRepositoryImplProvider.get();
                DisplayFormatter formatter = new DisplayFormatter();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                return new LatestUpdatesViewModel(promotionRepository, feedRepository, commonRepository, formatter, sharedServices);
            }

            case 16: {
                AuthRepository authRepository = (AuthRepository) appComponent.authRepositoryImplProvider.get();
                PreferenceStorage preferenceStorage = (PreferenceStorage) appComponent.preferenceStorageProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                // Cases 16 and 21 build LoginViewModel and NewUserViewModel from the same auth
                // repository, preferences and shared services, in the same order.
                return new LoginViewModel(authRepository, preferenceStorage, sharedServices);
            }

            case 17: {
                AccountRepository accountRepository = (AccountRepository) appComponent.nofAccountRepositoryProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                PreferenceStorage preferenceStorage = (PreferenceStorage) appComponent.preferenceStorageProvider.get();
                return new LuckyDrawInformationViewModel(sharedServices, preferenceStorage, accountRepository);
            }

            case 18: {
                // The largest case: eleven constructor arguments, counting the
                // PaymentSheetController and Context built below, in the order MainViewModel
                // declares them.
                AuthRepository authRepository = (AuthRepository) appComponent.authRepositoryImplProvider.get();
                PreferenceStorage preferenceStorage = (PreferenceStorage) appComponent.preferenceStorageProvider.get();
                OutletRepositoryImpl commonRepository = (OutletRepositoryImpl) appComponent.outletRepositoryImplProvider.get();
                AccountRepository accountRepository = (AccountRepository) appComponent.nofAccountRepositoryProvider.get();
                TicketRepository ticketRepository = (TicketRepository) appComponent.ticketRepositoryProvider.get();
                CustomerDataSource feedRepository = (CustomerDataSource) appComponent.customerDataSourceProvider.get();
                DisplayFormatter formatter = new DisplayFormatter();
                NotificationRepository notificationRepository = (NotificationRepository) appComponent.notificationRepositoryProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                // MainViewModel gets both the PreferenceStorage resolved above and a new
                // PaymentSheetController built from the same preference provider.
                PaymentSheetController sessionManager = new PaymentSheetController((PreferenceStorage) viewModelComponent.appComponent.preferenceStorageProvider.get());
                // The application Context comes from the ApplicationContextModule held by the
                // application component, not from the view model component. No other case passes a
                // Context.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
                // Throws if the module yields null, so MainViewModel never receives a null Context
                // from this path.
                dagger.internal.Preconditions.checkNotNullFromProvides(context);
                return new MainViewModel(authRepository, preferenceStorage, commonRepository, accountRepository, ticketRepository, feedRepository, formatter, notificationRepository, sharedServices, sessionManager, context);
            }

            case 19:
                return new MaintenanceViewModel((OutletRepositoryImpl) appComponent.outletRepositoryImplProvider.get());

            case 20:
                // Like case 1, a single PreferenceStorage argument resolved from the application
                // component.
                return new MoreViewModel((PreferenceStorage) appComponent.preferenceStorageProvider.get());

            case 21: {
                AuthRepository authRepository = (AuthRepository) appComponent.authRepositoryImplProvider.get();
                PreferenceStorage preferenceStorage = (PreferenceStorage) appComponent.preferenceStorageProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                return new NewUserViewModel(authRepository, preferenceStorage, sharedServices);
            }

            case 22: {
                NotificationRepository notificationRepository = (NotificationRepository) appComponent.notificationRepositoryProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                return new NotificationDetailsViewModel(notificationRepository, sharedServices);
            }

            case 23: {
                NotificationRepository notificationRepository = (NotificationRepository) appComponent.notificationRepositoryProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                return new NotificationEditViewModel(notificationRepository, sharedServices);
            }

            case 24: {
                NotificationRepository notificationRepository = (NotificationRepository) appComponent.notificationRepositoryProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                return new NotificationsViewModel(notificationRepository, sharedServices);
            }

            case 25: {
                AuthRepository authRepository = (AuthRepository) appComponent.authRepositoryImplProvider.get();
                PreferenceStorage preferenceStorage = (PreferenceStorage) appComponent.preferenceStorageProvider.get();
                AccountRepository accountRepository = (AccountRepository) appComponent.nofAccountRepositoryProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                // Like cases 2 and 18, OtpViewModel receives its own freshly built PaymentSheetController.
                PaymentSheetController sessionManager = new PaymentSheetController((PreferenceStorage) viewModelComponent.appComponent.preferenceStorageProvider.get());
                // OtpViewModel therefore holds two separately obtained objects tied to the same
                // preference provider: the PreferenceStorage resolved above and the controller
                // built from it.
                return new OtpViewModel(authRepository, preferenceStorage, accountRepository, sharedServices, sessionManager);
            }

            case 26: {
                OutletRepository outletRepository = (OutletRepository) appComponent.outletRepositoryProvider.get();
                AppointmentRepository promotionRepository = (AppointmentRepository) appComponent.appointmentRepositoryProvider.get();
                OutletRepositoryImpl commonRepository = (OutletRepositoryImpl) appComponent.outletRepositoryImplProvider.get();
                CustomerDataSource feedRepository = (CustomerDataSource) appComponent.customerDataSourceProvider.get();
                DisplayFormatter formatter = new DisplayFormatter();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                // The only case that passes the SavedStateHandle. It is the final field set by
                // ViewModelComponentImpl's constructor, so every OutletDetailsViewModel built
                // through one component instance receives the same handle object.
                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                return new OutletDetailsViewModel(outletRepository, promotionRepository, commonRepository, feedRepository, formatter, sharedServices, savedStateHandle);
            }

            case 27: {
                AccountRepository accountRepository = (AccountRepository) appComponent.nofAccountRepositoryProvider.get();
                PreferenceStorage preferenceStorage = (PreferenceStorage) appComponent.preferenceStorageProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                return new OutletWeldeTorDetailViewModel(sharedServices, preferenceStorage, accountRepository);
            }

            case 28: {
                AccountRepository accountRepository = (AccountRepository) appComponent.nofAccountRepositoryProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                PreferenceStorage preferenceStorage = (PreferenceStorage) appComponent.preferenceStorageProvider.get();
                return new OutletStampCardsViewModel(sharedServices, preferenceStorage, accountRepository);
            }

            case 29: {
                OutletRepository outletRepository = (OutletRepository) appComponent.outletRepositoryProvider.get();
                DisplayFormatter formatter = new DisplayFormatter();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                // OutletsViewModel takes the OutletRepository type rather than
                // OutletRepositoryImpl.
                return new OutletsViewModel(outletRepository, formatter, sharedServices);
            }

            case 30:
                // Takes only the ticket repository, with no SharedServices argument.
                return new PayNowViewModel((TicketRepository) appComponent.ticketRepositoryProvider.get());

            case 31:
                return new PaymentLoadingViewModel();

            case 32: {
                AppointmentRepository promotionRepository = (AppointmentRepository) appComponent.appointmentRepositoryProvider.get();
                OutletRepositoryImpl commonRepository = (OutletRepositoryImpl) appComponent.outletRepositoryImplProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                return new PromotionDetailsViewModel(promotionRepository, commonRepository, sharedServices);
            }

            case 33: {
                TicketRepository ticketRepository = (TicketRepository) appComponent.ticketRepositoryProvider.get();
                OutletRepository outletRepository = (OutletRepository) appComponent.outletRepositoryProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                // The ticket repository is resolved and passed before the outlet repository,
                // matching RateViewModel's parameter order.
                return new RateViewModel(ticketRepository, outletRepository, sharedServices);
            }

            case 34:
                return new ReferViewModel();

            case 35: {
                AuthRepository authRepository = (AuthRepository) appComponent.authRepositoryImplProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                return new SocialLoginWithMobileViewModel(authRepository, sharedServices);
            }

            case 36: {
                AccountRepository accountRepository = (AccountRepository) appComponent.nofAccountRepositoryProvider.get();
                TicketRepository ticketRepository = (TicketRepository) appComponent.ticketRepositoryProvider.get();
                PreferenceStorage preferenceStorage = (PreferenceStorage) appComponent.preferenceStorageProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                // SummaryViewModel takes account and ticket repositories, preferences and shared
                // services, in the same order they are resolved.
                return new SummaryViewModel(accountRepository, ticketRepository, preferenceStorage, sharedServices);
            }

            case 37: {
                TicketRepository ticketRepository = (TicketRepository) appComponent.ticketRepositoryProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                return new TicketDetailsViewModel(ticketRepository, sharedServices);
            }

            case 38: {
                TicketRepository ticketRepository = (TicketRepository) appComponent.ticketRepositoryProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                DisplayFormatter formatter = new DisplayFormatter();
                // Here the formatter comes last, after SharedServices, unlike cases 12, 13, 14,
                // 15, 26 and 29, where it comes before the shared services.
                return new TicketsViewModel(ticketRepository, sharedServices, formatter);
            }

            case 39: {
                AccountRepository accountRepository = (AccountRepository) appComponent.nofAccountRepositoryProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                return new TransactionDetailsViewModel(accountRepository, sharedServices);
            }

            case 40: {
                AccountRepository accountRepository = (AccountRepository) appComponent.nofAccountRepositoryProvider.get();
                SharedServices sharedServices = ApplicationComponent.createSharedServices(appComponent);
                return new TransactionHistoryViewModel(accountRepository, sharedServices);
            }

            default:
                // Reached only by an id outside 0 to 40, and the AssertionError carries that id.
                // Adding a view model needs three matching parts: a case here, a class name at the
                // same index in VIEW_MODEL_KEYS, and a provider created with that id.
                throw new AssertionError(id);
        }
    }
}

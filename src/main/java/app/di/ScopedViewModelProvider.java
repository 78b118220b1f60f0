package app.di;
// DEV ONLY (never on main): case 18 alone, until every view model compiles.
public final class ScopedViewModelProvider implements javax.inject.Provider {
    public final ApplicationComponent appComponent;
    public final ViewModelComponentImpl viewModelComponent;
    public final int id;
    public ScopedViewModelProvider(ApplicationComponent appComponent, ViewModelComponentImpl viewModelComponent, int id) {
        this.appComponent = appComponent; this.viewModelComponent = viewModelComponent; this.id = id;
    }
    @Override public Object get() {
        if (id == 18) return new com.zenretix.customer.entry.main.MainViewModel((app.domain.AuthRepository) appComponent.authRepositoryImplProvider.get(), (app.coroutine.PreferenceStorage) appComponent.preferenceStorageProvider.get(), (app.repository.CustomerDataSource) appComponent.customerDataSourceProvider.get(), (repository.AccountRepository) appComponent.nofAccountRepositoryProvider.get(), (app.notification.NotificationRepository) appComponent.notificationRepositoryProvider.get(), ApplicationComponent.analyticsTracker(appComponent), (app.masterdata.FirebaseRefs) appComponent.firebaseRefsProvider.get());
        throw new AssertionError(id);
    }
}

/*
 * Holds the application-level object graph. The constructor wraps one SwitchingProvider per
 * binding id in DoubleCheck, so each object is built on its first get() and then reused.
 * SwitchingProvider.get builds each object by reading the sibling provider fields of this
 * component. The static helpers build objects that are not cached: the analytics tracker, the
 * token authenticator and the shared services. The Retrofit binding is wired through a
 * DelegateFactory, so the OkHttp client it needs can depend on Retrofit indirectly.
 * retainedComponentBuilder hands this component down to the activity-retained level.
 */
package app.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import app.common.SharedServices;
import app.dialog.AnalyticsTracker;

import app.coroutine.PreferenceStorage;

import api.client.TokenAuthenticator;

import app.belvivia.store.ResponseMapper;

import app.format.DateFormatter;

/**
 * Application-wide dependency graph; every binding is created lazily once and then reused.
 */
public final class ApplicationComponent implements ApplicationInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    /* ServiceComponentBuilderEntryPoint: the service component is not in the build yet */ GeneratedComponent {

  public final ApplicationComponent self = this;

  /**
   * Source of the application Context. Bindings that need the Context read it from this module
   * each time rather than caching it.
   */
  public final ApplicationContextModule contextModule;

  /**
   * Cached string from SwitchingProvider id 1, read by id 0 as the second argument of
   * PreferenceStorageImpl.
   */
  public final Provider tenantNameProvider;

  public final Provider preferenceStorageProvider;

  /**
   * A DelegateFactory rather than a plain provider, so other bindings can hold it before the real
   * Retrofit provider exists. Calling get() on it before setDelegate runs in the constructor
   * fails.
   */
  public final DelegateFactory retrofitProvider;

  public final Provider authApiProvider;

  /**
   * Id 5: the shared client with 10-second timeouts. In the code here it is read only by the
   * Retrofit binding (id 4).
   */
  public final Provider okHttpClientProvider;

  public final Provider accountApiProvider;

  /**
   * Id 8 builds its own OkHttp client and Retrofit instead of using okHttpClientProvider and
   * retrofitProvider.
   */
  public final Provider ticketQueueApiProvider;

  public final Provider googleSignInClientProvider;

  public final Provider paymentRepositoryProvider;

  public final Provider nofAccountRepositoryProvider;

  public final Provider authRepositoryProvider;

  public final Provider authRepositoryImplProvider;

  public final Provider outletApiProvider;

  public final Provider favouriteStylistApiProvider;

  public final Provider outletRemoteProvider;

  public final Provider ioDispatcherProvider;

  public final Provider outletRepositoryProvider;

  public final Provider firebaseRefsProvider;

  public final Provider outletRepositoryImplProvider;

  public final Provider promotionApiProvider;

  public final Provider promotionRepositoryProvider;

  public final Provider appointmentRepositoryProvider;

  public final Provider belviViaApiProvider;

  public final Provider brivaTroRepositoryProvider;

  public final Provider customerDataSourceProvider;

  public final Provider ticketApiProvider;

  public final Provider paymentGatewayProvider;

  public final Provider ticketRepositoryProvider;

  public final Provider notificationApiProvider;

  public final Provider staffRepositoryProvider;

  public final Provider notificationRepositoryProvider;

  /**
   * Only wires providers and calls no get(), so nothing is created here. Each id passed to
   * SwitchingProvider selects one case of its get(); for example, id 1 yields the tenant string
   * and id 0 the preference storage.
   */
  public ApplicationComponent(ApplicationContextModule contextModule) {
    this.contextModule = contextModule;
    tenantNameProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
    preferenceStorageProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
    this.retrofitProvider = new DelegateFactory();
    authApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
    okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
    // Retrofit needs the OkHttp client, whose authenticator reaches the auth API through
    // Retrofit again, so the Retrofit binding is filled in through a delegate.
    DelegateFactory retrofitDelegate = this.retrofitProvider;
    Provider retrofit = DoubleCheck.provider(new SwitchingProvider(this, 4));
    // From here on, retrofitProvider.get() delegates to the cached id-4 provider. Every API
    // created through it therefore shares one Retrofit and one OkHttp client.
    DelegateFactory.setDelegate(retrofitDelegate, retrofit);
    accountApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
    ticketQueueApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
    googleSignInClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
    paymentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
    nofAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
    authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 11));
    authRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(this, 10));
    outletApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 14));
    favouriteStylistApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 15));
    outletRemoteProvider = DoubleCheck.provider(new SwitchingProvider(this, 13));
    ioDispatcherProvider = DoubleCheck.provider(new SwitchingProvider(this, 16));
    outletRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 12));
    firebaseRefsProvider = DoubleCheck.provider(new SwitchingProvider(this, 18));
    outletRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider(this, 17));
    promotionApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 21));
    promotionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 20));
    appointmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 19));
    belviViaApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 24));
    brivaTroRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 23));
    customerDataSourceProvider = DoubleCheck.provider(new SwitchingProvider(this, 22));
    ticketApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 27));
    paymentGatewayProvider = DoubleCheck.provider(new SwitchingProvider(this, 26));
    ticketRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 25));
    notificationApiProvider = DoubleCheck.provider(new SwitchingProvider(this, 30));
    staffRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 29));
    notificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 28));
  }

  /**
   * Builds a new ApplicationContextModule around the same Context. checkNotNullFromProvides throws
   * if the module yields null.
   */
  public static ApplicationContextModule createContextModule(ApplicationComponent component) {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    return new ApplicationContextModule(context);
  }

  /**
   * Not cached: each call creates a new AnalyticsTracker around FirebaseAnalytics.getInstance for
   * the application context.
   */
  public static AnalyticsTracker analyticsTracker(ApplicationComponent component) {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
    return new AnalyticsTracker(analytics);
  }

  /**
   * Called from SwitchingProvider ids 5 and 8, so each of those clients gets its own
   * authenticator. The auth API is handed over as a Lazy and not resolved here. Resolving it needs
   * Retrofit, which is itself still being built when id 5 runs, so the lookup waits until the
   * authenticator first uses it.
   */
  public static TokenAuthenticator tokenAuthenticator(ApplicationComponent component) {
    PreferenceStorage preferenceStorage = (PreferenceStorage) component.preferenceStorageProvider.get();
    Provider authApi = component.authApiProvider;
    // Reuse the provider when it already is lazy, otherwise wrap it in a caching one.
    Lazy lazyAuthApi = authApi instanceof Lazy
        ? (Lazy) authApi
        : DoubleCheck.lazy(Objects.requireNonNull(authApi));
    // ResponseMapper and DateFormatter are new for each call and are not shared with other
    // bindings.
    return new TokenAuthenticator(preferenceStorage, lazyAuthApi, new ResponseMapper(new DateFormatter()));
  }

  /** No module binds @DisableFragmentGetContextFix, so the set is empty. */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  /** The view models' shared helpers; a new one for each view model. */
  public static SharedServices createSharedServices(ApplicationComponent component) {
    return new SharedServices();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Starts the activity-retained child component with this component, so child bindings can
    // reach the application-level providers above.
    return ActivityRetainedComponentImpl.builder(this);
  }
}

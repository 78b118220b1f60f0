package app.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import app.dialog.AnalyticsTracker;

import app.coroutine.PreferenceStorage;

import api.client.TokenAuthenticator;

import app.belvivia.store.ResponseMapper;

import app.format.DateFormatter;

/**
 * Application-wide dependency graph; every binding is created lazily once and then reused.
 */
public final class ApplicationComponent implements ApplicationInjector, am.a_2,
    dagger.hilt.android.internal.managers.c_2, dagger.hilt.android.internal.managers.j_2, em.a_2 {

  public final ApplicationComponent self = this;

  public final a5.c_2 contextModule;

  public final fm.d_2 tenantNameProvider;

  public final fm.d_2 preferenceStorageProvider;

  public final fm.a_2 retrofitProvider;

  public final fm.d_2 authApiProvider;

  public final fm.d_2 okHttpClientProvider;

  public final fm.d_2 accountApiProvider;

  public final fm.d_2 ticketQueueApiProvider;

  public final fm.d_2 googleSignInClientProvider;

  public final fm.d_2 paymentRepositoryProvider;

  public final fm.d_2 nofAccountRepositoryProvider;

  public final fm.d_2 authRepositoryProvider;

  public final fm.d_2 authRepositoryImplProvider;

  public final fm.d_2 outletApiProvider;

  public final fm.d_2 favouriteStylistApiProvider;

  public final fm.d_2 outletRemoteProvider;

  public final fm.d_2 ioDispatcherProvider;

  public final fm.d_2 outletRepositoryProvider;

  public final fm.d_2 firebaseRefsProvider;

  public final fm.d_2 outletRepositoryImplProvider;

  public final fm.d_2 promotionApiProvider;

  public final fm.d_2 promotionRepositoryProvider;

  public final fm.d_2 appointmentRepositoryProvider;

  public final fm.d_2 belviViaApiProvider;

  public final fm.d_2 brivaTroRepositoryProvider;

  public final fm.d_2 customerDataSourceProvider;

  public final fm.d_2 ticketApiProvider;

  public final fm.d_2 paymentGatewayProvider;

  public final fm.d_2 ticketRepositoryProvider;

  public final fm.d_2 notificationApiProvider;

  public final fm.d_2 staffRepositoryProvider;

  public final fm.d_2 notificationRepositoryProvider;

  /**
   * Nothing is resolved here. Each SwitchingProvider only stores the component and reads its
   * fields when get() is called, so every field must be assigned before the first binding is
   * requested.
   */
  public ApplicationComponent(a5.c_2 contextModule) {
    this.contextModule = contextModule;
    tenantNameProvider = fm.b_2.a(new SwitchingProvider(this, 1));
    preferenceStorageProvider = fm.b_2.a(new SwitchingProvider(this, 0));
    // The Retrofit slot is created empty before the auth API and client bindings, because those
    // bindings refer to it before Retrofit itself is set up.
    this.retrofitProvider = new fm.a_2();
    authApiProvider = fm.b_2.a(new SwitchingProvider(this, 6));
    okHttpClientProvider = fm.b_2.a(new SwitchingProvider(this, 5));
    // Retrofit needs the OkHttp client, whose authenticator reaches the auth API through
    // Retrofit again, so the Retrofit binding is filled in through a delegate.
    fm.a_2 retrofitDelegate = this.retrofitProvider;
    fm.d_2 retrofit = fm.b_2.a(new SwitchingProvider(this, 4));
    // The delegate can be set only once; a second assignment throws IllegalStateException.
    if (retrofitDelegate.a != null) {
      throw new IllegalStateException();
    }
    retrofitDelegate.a = retrofit;
    accountApiProvider = fm.b_2.a(new SwitchingProvider(this, 7));
    ticketQueueApiProvider = fm.b_2.a(new SwitchingProvider(this, 8));
    googleSignInClientProvider = fm.b_2.a(new SwitchingProvider(this, 9));
    paymentRepositoryProvider = fm.b_2.a(new SwitchingProvider(this, 3));
    nofAccountRepositoryProvider = fm.b_2.a(new SwitchingProvider(this, 2));
    authRepositoryProvider = fm.b_2.a(new SwitchingProvider(this, 11));
    authRepositoryImplProvider = fm.b_2.a(new SwitchingProvider(this, 10));
    outletApiProvider = fm.b_2.a(new SwitchingProvider(this, 14));
    favouriteStylistApiProvider = fm.b_2.a(new SwitchingProvider(this, 15));
    outletRemoteProvider = fm.b_2.a(new SwitchingProvider(this, 13));
    ioDispatcherProvider = fm.b_2.a(new SwitchingProvider(this, 16));
    outletRepositoryProvider = fm.b_2.a(new SwitchingProvider(this, 12));
    firebaseRefsProvider = fm.b_2.a(new SwitchingProvider(this, 18));
    outletRepositoryImplProvider = fm.b_2.a(new SwitchingProvider(this, 17));
    promotionApiProvider = fm.b_2.a(new SwitchingProvider(this, 21));
    promotionRepositoryProvider = fm.b_2.a(new SwitchingProvider(this, 20));
    appointmentRepositoryProvider = fm.b_2.a(new SwitchingProvider(this, 19));
    belviViaApiProvider = fm.b_2.a(new SwitchingProvider(this, 24));
    brivaTroRepositoryProvider = fm.b_2.a(new SwitchingProvider(this, 23));
    customerDataSourceProvider = fm.b_2.a(new SwitchingProvider(this, 22));
    ticketApiProvider = fm.b_2.a(new SwitchingProvider(this, 27));
    paymentGatewayProvider = fm.b_2.a(new SwitchingProvider(this, 26));
    ticketRepositoryProvider = fm.b_2.a(new SwitchingProvider(this, 25));
    notificationApiProvider = fm.b_2.a(new SwitchingProvider(this, 30));
    staffRepositoryProvider = fm.b_2.a(new SwitchingProvider(this, 29));
    notificationRepositoryProvider = fm.b_2.a(new SwitchingProvider(this, 28));
  }

  /**
   * This builds a new module around the same Context instead of returning contextModule.
   */
  public static a5.c_2 createContextModule(ApplicationComponent component) {
    Context context = component.contextModule.a;
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    return new a5.c_2(context);
  }

  /**
   * Each call creates a new tracker. FirebaseAnalytics.getInstance returns the analytics instance
   * shared by the whole app.
   */
  public static AnalyticsTracker analyticsTracker(ApplicationComponent component) {
    Context context = component.contextModule.a;
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
    return new AnalyticsTracker(analytics);
  }

  /**
   * Both OkHttp client bindings (cases 5 and 8) call this, and each gets its own authenticator.
   * The preference storage and the auth API provider are shared between them.
   */
  public static TokenAuthenticator tokenAuthenticator(ApplicationComponent component) {
    // The preference storage is resolved right away, but the auth API is not.
    PreferenceStorage preferenceStorage = (PreferenceStorage) component.preferenceStorageProvider.get();
    fm.d_2 authApi = component.authApiProvider;
    Object uninitialized = fm.b_2.c;
    // Reuse the provider when it already is lazy, otherwise wrap it in a caching one.
    xl.a_2 lazyAuthApi = authApi instanceof xl.a_2
        ? (xl.a_2) authApi
        : new fm.b_2(Objects.requireNonNull(authApi));
    // The provider is passed instead of an AuthApi, so the API is resolved only when the
    // authenticator first uses it. Calling get() here would need Retrofit, which needs the client
    // that is still being built.
    return new TokenAuthenticator(preferenceStorage, lazyAuthApi, new ResponseMapper(new DateFormatter()));
  }
}

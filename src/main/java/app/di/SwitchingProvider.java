/*
 * Builds each application-level object on demand. get() switches on the id fixed at construction
 * and builds the matching object, pulling dependencies from the provider fields of the owning
 * ApplicationComponent. Those fields wrap SwitchingProviders in DoubleCheck, so a dependency
 * fetched through them is built once and shared. Objects created inline with new, such as mappers,
 * formatters and LoadingState, are fresh for each binding. Most API interfaces come from the one
 * shared Retrofit, but case 8 gives the ticket queue API its own client and Retrofit.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.concurrent.TimeUnit;

import account.AccountRemote;
import account.PaymentRepository;

import app.api.AccountApi;
import app.api.AuthApi;
import app.api.FavouriteStylistApi;
import app.api.BelviViaApi;
import app.api.NotificationApi;
import app.api.OutletApi;
import app.api.PromotionApi;
import app.api.TicketApi;
import app.api.TicketQueueApi;

import app.auth.AuthGateway;
import app.auth.AuthRepository;

import app.builder.SingleItemBuilder;

import app.coroutine.PreferenceStorage;
import app.coroutine.PreferenceStorageImpl;

import app.belvivia.BrivaTroRepository;
import app.belvivia.store.PromotionMapper;
import app.belvivia.store.ResponseMapper;

import app.masterdata.FirebaseRefs;

import app.notification2.NotificationRemote;
import app.notification2.StaffRepository;

import app.outlet.data.OutletRemoteImpl;
import app.outlet.data.OutletRemoteSource;

import app.promotion.PromotionRepository;
import app.promotion.StylistRemoteSource;

import app.repository.AppointmentRepository;
import app.repository.AuthRepositoryImpl;
import app.repository.CustomerDataSource;
import app.repository.NofAccountRepository;
import app.repository.NotificationRepositoryImpl;
import app.repository.OutletRepositoryImpl;
import app.repository.TicketRepositoryImpl;

import api.client.AuthHeaderInterceptor;
import api.client.BodyBufferingInterceptor;
import api.client.RetrofitFactory;
import api.client.TokenAuthenticator;

import repository.OutletRepository;

import app.format.DateFormatter;

import network.RetryInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import kotlinx.coroutines.CoroutineDispatcher;
import api.client.DispatchersHolder;

import retrofit2.Retrofit;

import mapper.LoadingState;

public final class SwitchingProvider implements Provider {
  public final ApplicationComponent component;

  /**
   * Selects the case in get(). ApplicationComponent passes ids from 0 to 30, and any other value
   * reaches the default branch.
   */
  public final int id;

  public SwitchingProvider(ApplicationComponent component, int id) {
    this.component = component;
    this.id = id;
  }

  @Override
  public final Object get() {
    // Callers cast the Object result to the type they expect, so a case returning the wrong type
    // fails at the caller, not here.
    switch (id) {
      case 0: {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
      dagger.internal.Preconditions.checkNotNullFromProvides(context);
      return new PreferenceStorageImpl(context, (String) component.tenantNameProvider.get());
      }
      case 1:
      return "ExampleCustomer";
      case 2:
      // The AccountRemote comes from id 3. The first use of this repository therefore also builds
      // Retrofit, the shared OkHttp client and the Google sign-in client.
      return new NofAccountRepository(
						    (AccountRemote) component.paymentRepositoryProvider.get(),
						    (PreferenceStorage) component.preferenceStorageProvider.get());
      case 3:
      // Two separate ResponseMapper instances are passed, each with its own DateFormatter.
      return new PaymentRepository(
						    (Retrofit) component.retrofitProvider.get(),
						    (AccountApi) component.accountApiProvider.get(),
						    (TicketQueueApi) component.ticketQueueApiProvider.get(),
						    new ResponseMapper(new DateFormatter()),
						    new ResponseMapper(new DateFormatter()),
						    (GoogleSignInClient) component.googleSignInClientProvider.get(),
						    SingleItemBuilder.build());
      case 4:
      // okHttpClientProvider is read only when this case runs, so the client is built when
      // Retrofit is first requested, not at component construction.
      return RetrofitFactory.createRetrofit((OkHttpClient) component.okHttpClientProvider.get());
      case 5: {
      // The Context is fetched only for its null check; its value is not used in this case.
      dagger.internal.Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
      final AuthHeaderInterceptor headerInterceptor =
          new AuthHeaderInterceptor((PreferenceStorage) component.preferenceStorageProvider.get());
      // OkHttp calls the authenticator when a response asks for authentication. Its auth API is a
      // Lazy, so it does not resolve Retrofit while this client is still being built.
      TokenAuthenticator authenticator = ApplicationComponent.tokenAuthenticator(component);
      // A logging interceptor is created but never attached to the client.
      new HttpLoggingInterceptor();
      // Interceptors run in the order they are added. headerInterceptor is therefore the
      // innermost, sitting between RetryInterceptor and the network. Connect, read and write each
      // time out after 10 seconds.
      OkHttpClient okHttpClient = new OkHttpClient.Builder()
          .authenticator(authenticator)
          .addInterceptor(new BodyBufferingInterceptor())
          .addInterceptor(new RetryInterceptor())
          .addInterceptor(headerInterceptor)
          .connectTimeout(10L, TimeUnit.SECONDS)
          .readTimeout(10L, TimeUnit.SECONDS)
          .writeTimeout(10L, TimeUnit.SECONDS)
          .build();
      dagger.internal.Preconditions.checkNotNullFromProvides(okHttpClient);
      return okHttpClient;
      }
      case 6:
      // DoubleCheck on authApiProvider keeps this proxy as the only AuthApi for the component.
      return (AuthApi) ((Retrofit) component.retrofitProvider.get()).create(AuthApi.class);
      case 7:
      return (AccountApi) ((Retrofit) component.retrofitProvider.get()).create(AccountApi.class);
      case 8: {
      dagger.internal.Preconditions.checkNotNullFromProvides(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule));
      final AuthHeaderInterceptor headerInterceptor =
          new AuthHeaderInterceptor((PreferenceStorage) component.preferenceStorageProvider.get());
      TokenAuthenticator authenticator = ApplicationComponent.tokenAuthenticator(component);
      // A logging interceptor is created but never attached to the client.
      new HttpLoggingInterceptor();
      // Same interceptor chain as case 5, with its own authenticator. It uses 60-second timeouts
      // and retryOnConnectionFailure(false), so OkHttp does not itself retry a failed connection.
      OkHttpClient okHttpClient = new OkHttpClient.Builder()
          .authenticator(authenticator)
          .addInterceptor(new BodyBufferingInterceptor())
          .addInterceptor(new RetryInterceptor())
          .addInterceptor(headerInterceptor)
          .connectTimeout(60L, TimeUnit.SECONDS)
          .readTimeout(60L, TimeUnit.SECONDS)
          .writeTimeout(60L, TimeUnit.SECONDS)
          .retryOnConnectionFailure(false)
          .build();
      // A second Retrofit, separate from retrofitProvider. TicketQueueApi calls use the 60-second
      // client above, while the other APIs use the 10-second one.
      return (TicketQueueApi) RetrofitFactory
          .createRetrofit(okHttpClient)
          .create(TicketQueueApi.class);
      }
      case 9: {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule);
      dagger.internal.Preconditions.checkNotNullFromProvides(context);
      // Requests an ID token for the given web client ID and the user's email, on top of the
      // default sign-in options.
      GoogleSignInOptions options = new GoogleSignInOptions
          .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
          .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
          .requestEmail()
          .build();
      return GoogleSignIn.getClient(context, options);
      }
      case 10:
      // Wraps the AuthRepository of id 11, used here as its AuthGateway, together with the
      // preference storage.
      return new AuthRepositoryImpl(
						    (AuthGateway) component.authRepositoryProvider.get(),
						    (PreferenceStorage) component.preferenceStorageProvider.get());
      case 11:
      return new AuthRepository(
						    (Retrofit) component.retrofitProvider.get(),
						    (AuthApi) component.authApiProvider.get(),
						    new ResponseMapper(new DateFormatter()),
						    new DateFormatter(),
						    SingleItemBuilder.build());
      case 12:
      // Combines the remote source of id 13 with the preference storage and runs its work on the
      // dispatcher of id 16.
      return new OutletRepository(
						    (OutletRemoteSource) component.outletRemoteProvider.get(),
						    (PreferenceStorage) component.preferenceStorageProvider.get(),
						    (CoroutineDispatcher) component.ioDispatcherProvider.get());
      case 13:
      return new OutletRemoteImpl(
						    (Retrofit) component.retrofitProvider.get(),
						    (OutletApi) component.outletApiProvider.get(),
						    new ResponseMapper(new DateFormatter()),
						    (FavouriteStylistApi) component.favouriteStylistApiProvider.get());
      case 14:
      return (OutletApi) ((Retrofit) component.retrofitProvider.get()).create(OutletApi.class);
      case 15:
      return (FavouriteStylistApi) ((Retrofit) component.retrofitProvider.get()).create(FavouriteStylistApi.class);
      case 16: {
      // The dispatcher is read from the static field DispatchersHolder.dispatcher. Cases 12, 17 and
      // 19 receive it through ioDispatcherProvider.
      CoroutineDispatcher ioDispatcher = DispatchersHolder.dispatcher;
      // Throws NullPointerException if the static field is still null. DoubleCheck caches nothing
      // on failure, so a later get() reads the field again.
      dagger.internal.Preconditions.checkNotNullFromProvides(ioDispatcher);
      return ioDispatcher;
      }
      case 17:
      // Depends on ids 12 and 18 through cached providers, so it shares the same OutletRepository
      // and FirebaseRefs handed out elsewhere.
      return new OutletRepositoryImpl(
						    (FirebaseRefs) component.firebaseRefsProvider.get(),
						    (OutletRepository) component.outletRepositoryProvider.get(),
						    (CoroutineDispatcher) component.ioDispatcherProvider.get());
      case 18:
      // FirebaseRefs gets its own new LoadingState.
      return new FirebaseRefs(new LoadingState());
      case 19:
      // The PromotionRepository of id 20 is cast to StylistRemoteSource here. PromotionRepository
      // must implement that type, or this cast fails at runtime.
      return new AppointmentRepository(
						    (StylistRemoteSource) component.promotionRepositoryProvider.get(),
						    (CoroutineDispatcher) component.ioDispatcherProvider.get());
      case 20:
      return new PromotionRepository(
						    (Retrofit) component.retrofitProvider.get(),
						    (PromotionApi) component.promotionApiProvider.get(),
						    new PromotionMapper(new DateFormatter()));
      case 21:
      return (PromotionApi) ((Retrofit) component.retrofitProvider.get()).create(PromotionApi.class);
      case 22:
      // Uses the repository of id 23, which in turn needs BelviViaApi from id 24.
      return new CustomerDataSource((BrivaTroRepository) component.brivaTroRepositoryProvider.get());
      case 23:
      return new BrivaTroRepository(
						    (Retrofit) component.retrofitProvider.get(),
						    (BelviViaApi) component.belviViaApiProvider.get(),
						    new ResponseMapper(new DateFormatter()));
      case 24:
      return (BelviViaApi) ((Retrofit) component.retrofitProvider.get()).create(BelviViaApi.class);
      case 25:
      // Takes app.queue.api.PaymentRepository from id 26, a different class from the
      // account.PaymentRepository built in case 3.
      return new TicketRepositoryImpl((app.queue.api.PaymentRepository) component.paymentGatewayProvider.get());
      case 26:
      // The TicketQueueApi here is the id-8 instance, so its calls use the 60-second client, while
      // TicketApi calls use the shared 10-second client.
      return new app.queue.api.PaymentRepository(
						    (Retrofit) component.retrofitProvider.get(),
						    (TicketApi) component.ticketApiProvider.get(),
						    (TicketQueueApi) component.ticketQueueApiProvider.get(),
						    new ResponseMapper(new DateFormatter()));
      case 27:
      return (TicketApi) ((Retrofit) component.retrofitProvider.get()).create(TicketApi.class);
      case 28:
      // Uses the StaffRepository of id 29 as its NotificationRemote.
      return new NotificationRepositoryImpl(
						    (NotificationRemote) component.staffRepositoryProvider.get(),
						    (PreferenceStorage) component.preferenceStorageProvider.get());
      case 29:
      return new StaffRepository(
						    (Retrofit) component.retrofitProvider.get(),
						    (NotificationApi) component.notificationApiProvider.get(),
						    new ResponseMapper(new DateFormatter()));
      case 30:
      return (NotificationApi) ((Retrofit) component.retrofitProvider.get()).create(NotificationApi.class);

      default:
      // Reached only for an id with no case above; the AssertionError carries that id as its
      // message.
      throw new AssertionError(id);
    }
  }
}

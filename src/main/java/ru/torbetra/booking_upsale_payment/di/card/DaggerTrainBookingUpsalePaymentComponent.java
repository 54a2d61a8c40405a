/*
 * Wires the train upsale payment component. create() checks six arguments for null, and the
 * constructor's initialize() builds a graph of providers. One path leads from app, device and
 * additional request data through an OkHttpClient, the train payment API, an install-token service
 * and an auth service to a TrainApiInteractor. Another leads from string and URI providers to a
 * web error interactor. Both paths feed the view model factory, the view model and finally a
 * WebViewClient. Every module binding is wrapped in DoubleCheck, so nothing is built until
 * inject() first asks for it, and then each object is built once per component instance.
 */
package ru.torbetra.booking_upsale_payment.di.card;

import android.content.Context;
import android.webkit.WebViewClient;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.booking_upsale_payment.domain.BookingUpsalePaymentAnalytics;
import ru.torbetra.booking_upsale_payment.presentation.view.TrainBookingUpsalePaymentFragment;
import ru.torbetra.booking_upsale_payment.presentation.view.TrainBookingUpsalePaymentFragment_MembersInjector;
import ru.torbetra.booking_upsale_payment.presentation.viewmodel.TrainBookingUpsalePaymentViewModel;
import ru.torbetra.booking_upsale_payment.presentation.viewmodel.TrainBookingUpsalePaymentViewModelFactory;
import ru.torbetra.common_app_stores.config.AppStoreConfig_Factory;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.network.api.legacy.model.ApplicationData;
import ru.torbetra.network.api.legacy.model.DeviceData;
import ru.torbetra.network.api.token.InstallTokenService;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;
import ru.torbetra.payment.core.StringProvider;
import ru.torbetra.payment.core.UriProvider;
import ru.torbetra.payment.core.domain.WebErrorProcessingInteractor;
import ru.torbetra.train.payment.di.NewPaymentModule;
import ru.torbetra.train.payment.di.NewPaymentModule_ProvideAdditionalDataFactory;
import ru.torbetra.train.payment.di.NewPaymentModule_ProvideApplicationDataFactory;
import ru.torbetra.train.payment.di.NewPaymentModule_ProvideAuthServiceFactory;
import ru.torbetra.train.payment.di.NewPaymentModule_ProvideDeviceDataFactory;
import ru.torbetra.train.payment.di.NewPaymentModule_ProvideGetInstallTokenServiceFactory;
import ru.torbetra.train.payment.di.NewPaymentModule_ProvideOkHttpClientFactory;
import ru.torbetra.train.payment.di.NewPaymentModule_ProvideStringProviderFactory;
import ru.torbetra.train.payment.di.NewPaymentModule_ProvideTrainApiInteractorFactory;
import ru.torbetra.train.payment.di.NewPaymentModule_ProvideTrainApiPayFactory;
import ru.torbetra.train.payment.di.NewPaymentModule_ProvideTrainApiRepositoryFactory;
import ru.torbetra.train.payment.di.NewPaymentModule_ProvideUriProviderFactory;
import ru.torbetra.train.payment.di.NewPaymentModule_ProvideWebErrorProcessingInteractorFactory;
import ru.torbetra.train.payment.domain.TrainApiInteractor;
import ru.torbetra.train.payment.domain.TrainApiPay;
import ru.torbetra.train.payment.domain.TrainApiRepository;

public final class DaggerTrainBookingUpsalePaymentComponent {
  private DaggerTrainBookingUpsalePaymentComponent() {
  }

  public static TrainBookingUpsalePaymentComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements TrainBookingUpsalePaymentComponent.Factory {
    @Override
    public TrainBookingUpsalePaymentComponent create(Context context, ServerConfig serverConfig,
        OkHttpClientFactory okHttpClientFactory,
        InstallTokenServiceFactory installTokenServiceFactory,
        TrainBookingUpsalePaymentModule trainBookingUpsalePaymentModule,
        NewPaymentModule newPaymentModule) {
      // Unlike the Avia component, no AuthService is passed in; the auth service comes from
      // NewPaymentModule instead. Each of the six arguments must be non-null, or creation throws
      // NullPointerException.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(serverConfig);
      Preconditions.checkNotNull(okHttpClientFactory);
      Preconditions.checkNotNull(installTokenServiceFactory);
      Preconditions.checkNotNull(trainBookingUpsalePaymentModule);
      Preconditions.checkNotNull(newPaymentModule);
      return new TrainBookingUpsalePaymentComponentImpl(trainBookingUpsalePaymentModule, newPaymentModule, context, serverConfig, okHttpClientFactory, installTokenServiceFactory);
    }
  }

  private static final class TrainBookingUpsalePaymentComponentImpl implements TrainBookingUpsalePaymentComponent {
    private final TrainBookingUpsalePaymentComponentImpl trainBookingUpsalePaymentComponentImpl = this;

    /**
     * initialize() assigns each provider field exactly once, and the providers built after it read
     * it. So these fields hold the whole graph for the component's lifetime.
     */
    private Provider<ApplicationData> provideApplicationDataProvider;

    private Provider<DeviceData> provideDeviceDataProvider;

    private Provider<AdditionalData> provideAdditionalDataProvider;

    private Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<ServerConfig> serverConfigProvider;

    private Provider<TrainApiPay> provideTrainApiPayProvider;

    private Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider;

    private Provider<InstallTokenService> provideGetInstallTokenServiceProvider;

    private Provider<AuthService> provideAuthServiceProvider;

    private Provider<TrainApiRepository> provideTrainApiRepositoryProvider;

    private Provider<TrainApiInteractor> provideTrainApiInteractorProvider;

    private Provider<StringProvider> provideStringProvider;

    private Provider<UriProvider> provideUriProvider;

    private Provider<WebErrorProcessingInteractor> provideWebErrorProcessingInteractorProvider;

    private Provider<BookingUpsalePaymentAnalytics> provideAnalyticsProvider;

    private Provider<TrainBookingUpsalePaymentViewModelFactory> provideViewModelFactoryProvider;

    private Provider<TrainBookingUpsalePaymentViewModel> provideViewModelProvider;

    private Provider<Context> contextProvider;

    private Provider<WebViewClient> provideWebViewClientProvider;

    private TrainBookingUpsalePaymentComponentImpl(
        TrainBookingUpsalePaymentModule trainBookingUpsalePaymentModuleParam,
        NewPaymentModule newPaymentModuleParam, Context contextParam, ServerConfig serverConfigParam,
        OkHttpClientFactory okHttpClientFactoryParam,
        InstallTokenServiceFactory installTokenServiceFactoryParam) {

      // initialize() only wires providers. No module method runs until the first get(), which
      // comes from inject().
      initialize(trainBookingUpsalePaymentModuleParam, newPaymentModuleParam, contextParam, serverConfigParam, okHttpClientFactoryParam, installTokenServiceFactoryParam);

    }

    private void initialize(
        final TrainBookingUpsalePaymentModule trainBookingUpsalePaymentModuleParam,
        final NewPaymentModule newPaymentModuleParam, final Context contextParam,
        final ServerConfig serverConfigParam, final OkHttpClientFactory okHttpClientFactoryParam,
        final InstallTokenServiceFactory installTokenServiceFactoryParam) {
      // DoubleCheck.provider caches the first value its wrapped factory returns and hands it back
      // on later get() calls, so the app data is created at most once per component.
      this.provideApplicationDataProvider = DoubleCheck.provider(NewPaymentModule_ProvideApplicationDataFactory.create(newPaymentModuleParam, AppStoreConfig_Factory.create()));
      this.provideDeviceDataProvider = DoubleCheck.provider(NewPaymentModule_ProvideDeviceDataFactory.create(newPaymentModuleParam));
      // The order of assignments matters: each create() call captures the provider fields already
      // set. Moving a line above the fields it reads would hand it null providers, which fail on
      // the first get(). Here, additional data reads the application and device data providers set
      // just above.
      this.provideAdditionalDataProvider = DoubleCheck.provider(NewPaymentModule_ProvideAdditionalDataFactory.create(newPaymentModuleParam, provideApplicationDataProvider, provideDeviceDataProvider));
      // InstanceFactory wraps a caller-supplied object as a provider. It needs no DoubleCheck
      // because it always returns that same object.
      this.okHttpClientFactoryProvider = InstanceFactory.create(okHttpClientFactoryParam);
      this.provideOkHttpClientProvider = DoubleCheck.provider(NewPaymentModule_ProvideOkHttpClientFactory.create(newPaymentModuleParam, provideAdditionalDataProvider, okHttpClientFactoryProvider));
      this.serverConfigProvider = InstanceFactory.create(serverConfigParam);
      this.provideTrainApiPayProvider = DoubleCheck.provider(NewPaymentModule_ProvideTrainApiPayFactory.create(newPaymentModuleParam, provideOkHttpClientProvider, serverConfigProvider));
      this.installTokenServiceFactoryProvider = InstanceFactory.create(installTokenServiceFactoryParam);
      // The additional data and server config are shared with the OkHttpClient and payment API
      // path, because the same cached providers are passed to both.
      this.provideGetInstallTokenServiceProvider = DoubleCheck.provider(NewPaymentModule_ProvideGetInstallTokenServiceFactory.create(newPaymentModuleParam, provideAdditionalDataProvider, serverConfigProvider, installTokenServiceFactoryProvider));
      this.provideAuthServiceProvider = DoubleCheck.provider(NewPaymentModule_ProvideAuthServiceFactory.create(newPaymentModuleParam));
      // The repository combines three cached inputs: the payment API, the install-token service
      // and the auth service built from NewPaymentModule alone.
      this.provideTrainApiRepositoryProvider = DoubleCheck.provider(NewPaymentModule_ProvideTrainApiRepositoryFactory.create(newPaymentModuleParam, provideTrainApiPayProvider, provideGetInstallTokenServiceProvider, provideAuthServiceProvider));
      this.provideTrainApiInteractorProvider = DoubleCheck.provider(NewPaymentModule_ProvideTrainApiInteractorFactory.create(newPaymentModuleParam, provideTrainApiRepositoryProvider));
      this.provideStringProvider = DoubleCheck.provider(NewPaymentModule_ProvideStringProviderFactory.create(newPaymentModuleParam));
      this.provideUriProvider = DoubleCheck.provider(NewPaymentModule_ProvideUriProviderFactory.create(newPaymentModuleParam));
      // The web error interactor depends only on the string and URI providers and does not touch
      // the network chain above.
      this.provideWebErrorProcessingInteractorProvider = DoubleCheck.provider(NewPaymentModule_ProvideWebErrorProcessingInteractorFactory.create(newPaymentModuleParam, provideStringProvider, provideUriProvider));
      this.provideAnalyticsProvider = DoubleCheck.provider(TrainBookingUpsalePaymentModule_ProvideAnalyticsFactory.create(trainBookingUpsalePaymentModuleParam));
      // The view model factory gets the interactor, the error interactor and analytics in that
      // order. Its first get() pulls in the whole network chain above.
      this.provideViewModelFactoryProvider = DoubleCheck.provider(TrainBookingUpsalePaymentModule_ProvideViewModelFactoryFactory.create(trainBookingUpsalePaymentModuleParam, provideTrainApiInteractorProvider, provideWebErrorProcessingInteractorProvider, provideAnalyticsProvider));
      // Because the view model provider is cached, the fragment and the WebViewClient factory
      // below get the same view model object for one component.
      this.provideViewModelProvider = DoubleCheck.provider(TrainBookingUpsalePaymentModule_ProvideViewModelFactory.create(trainBookingUpsalePaymentModuleParam, provideViewModelFactoryProvider));
      this.contextProvider = InstanceFactory.create(contextParam);
      // The context is wrapped as a provider only here, just before the one binding that reads it.
      this.provideWebViewClientProvider = DoubleCheck.provider(TrainBookingUpsalePaymentModule_ProvideWebViewClientFactory.create(trainBookingUpsalePaymentModuleParam, contextProvider, provideViewModelProvider));
    }

    @Override
    public void inject(TrainBookingUpsalePaymentFragment fragment) {
      injectTrainBookingUpsalePaymentFragment(fragment);
    }

    private TrainBookingUpsalePaymentFragment injectTrainBookingUpsalePaymentFragment(
        TrainBookingUpsalePaymentFragment instance) {
      // The view model is fetched first, and the WebViewClient's get() on the next line reuses the
      // cached view model rather than building another. Injecting a second fragment with the same
      // component gives it the same view model and client.
      TrainBookingUpsalePaymentFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      TrainBookingUpsalePaymentFragment_MembersInjector.injectPaymentWebViewClient(instance, provideWebViewClientProvider.get());
      return instance;
    }
  }
}

/*
 * Builds the object graph for the new payment screen and injects its view model into
 * NewPaymentFragment. factory() returns a Factory whose create null-checks the six inputs and
 * constructs NewPaymentComponentImpl, which wires every provider once in initialize. Each provided
 * binding is wrapped in DoubleCheck, so it is created on first get and then reused for the life of
 * that component instance. The external inputs are wrapped as fixed InstanceFactory values, and
 * inject pulls the view model from the end of that chain.
 */
package ru.torbetra.train.payment.di;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.common_app_stores.CommonAppStoresApi;
import ru.torbetra.common_app_stores.config.AppStoreConfig;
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
import ru.torbetra.train.payment.domain.TrainApiInteractor;
import ru.torbetra.train.payment.domain.TrainApiPay;
import ru.torbetra.train.payment.domain.TrainApiRepository;
import ru.torbetra.train.payment.presentation.NewPaymentFragment;
import ru.torbetra.train.payment.presentation.NewPaymentFragment_MembersInjector;
import ru.torbetra.train.payment.presentation.NewPaymentViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DaggerNewPaymentComponent {
  private DaggerNewPaymentComponent() {
  }

  public static NewPaymentComponent.Factory factory() {
    return new Factory();
  }

  // create rejects any null argument before building the graph, and since the component
  // constructor is private and called only here, every instance starts fully wired.
  private static final class Factory implements NewPaymentComponent.Factory {
    @Override
    public NewPaymentComponent create(ServerConfig serverConfig,
        OkHttpClientFactory okHttpClientFactory, InstallTokenServiceFactory installTokenApiFactory,
        CommonAppStoresApi appStoreComponent, NewPaymentModule newPaymentModule,
        NewPaymentUiModule newPaymentUiModule) {
      Preconditions.checkNotNull(serverConfig);
      Preconditions.checkNotNull(okHttpClientFactory);
      Preconditions.checkNotNull(installTokenApiFactory);
      Preconditions.checkNotNull(appStoreComponent);
      Preconditions.checkNotNull(newPaymentModule);
      Preconditions.checkNotNull(newPaymentUiModule);
      return new NewPaymentComponentImpl(newPaymentUiModule, newPaymentModule, appStoreComponent, serverConfig, okHttpClientFactory, installTokenApiFactory);
    }
  }

  private static final class NewPaymentComponentImpl implements NewPaymentComponent {
    private final NewPaymentComponentImpl newPaymentComponentImpl = this;

    /**
     * Fields are assigned only in initialize, in dependency order, and each provider must be set
     * before any later factory that uses it, because create stores the field's reference as it
     * stands at that moment and would keep null otherwise.
     */
    private Provider<AppStoreConfig> getAppStoreConfigProvider;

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

    private Provider<NewPaymentViewModel.Factory> provideViewModelFactoryProvider;

    private Provider<NewPaymentViewModel> provideViewModelProvider;

    private NewPaymentComponentImpl(NewPaymentUiModule newPaymentUiModuleParam,
        NewPaymentModule newPaymentModuleParam, CommonAppStoresApi appStoreComponentParam,
        ServerConfig serverConfigParam, OkHttpClientFactory okHttpClientFactoryParam,
        InstallTokenServiceFactory installTokenApiFactoryParam) {

      initialize(newPaymentUiModuleParam, newPaymentModuleParam, appStoreComponentParam, serverConfigParam, okHttpClientFactoryParam, installTokenApiFactoryParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewPaymentUiModule newPaymentUiModuleParam,
        final NewPaymentModule newPaymentModuleParam, final CommonAppStoresApi appStoreComponentParam,
        final ServerConfig serverConfigParam, final OkHttpClientFactory okHttpClientFactoryParam,
        final InstallTokenServiceFactory installTokenApiFactoryParam) {
      // The app store config itself is not cached, since GetAppStoreConfigProvider asks the app
      // store component on every get, but the only consumer, application data, is cached by
      // DoubleCheck, so the config is read once per component.
      this.getAppStoreConfigProvider = new GetAppStoreConfigProvider(appStoreComponentParam);
      this.provideApplicationDataProvider = DoubleCheck.provider(NewPaymentModule_ProvideApplicationDataFactory.create(newPaymentModuleParam, getAppStoreConfigProvider));
      this.provideDeviceDataProvider = DoubleCheck.provider(NewPaymentModule_ProvideDeviceDataFactory.create(newPaymentModuleParam));
      // One AdditionalData instance, built from application and device data, is shared by both the
      // HTTP client and the install token service below.
      this.provideAdditionalDataProvider = DoubleCheck.provider(NewPaymentModule_ProvideAdditionalDataFactory.create(newPaymentModuleParam, provideApplicationDataProvider, provideDeviceDataProvider));
      // Constructor arguments become InstanceFactory providers so they can be handed to factories
      // the same way as computed bindings.
      this.okHttpClientFactoryProvider = InstanceFactory.create(okHttpClientFactoryParam);
      this.provideOkHttpClientProvider = DoubleCheck.provider(NewPaymentModule_ProvideOkHttpClientFactory.create(newPaymentModuleParam, provideAdditionalDataProvider, okHttpClientFactoryProvider));
      this.serverConfigProvider = InstanceFactory.create(serverConfigParam);
      // The payment API is built from the shared OkHttp client and the server config, and the
      // repository below combines it with the install token and auth services.
      this.provideTrainApiPayProvider = DoubleCheck.provider(NewPaymentModule_ProvideTrainApiPayFactory.create(newPaymentModuleParam, provideOkHttpClientProvider, serverConfigProvider));
      this.installTokenServiceFactoryProvider = InstanceFactory.create(installTokenApiFactoryParam);
      this.provideGetInstallTokenServiceProvider = DoubleCheck.provider(NewPaymentModule_ProvideGetInstallTokenServiceFactory.create(newPaymentModuleParam, provideAdditionalDataProvider, serverConfigProvider, installTokenServiceFactoryProvider));
      this.provideAuthServiceProvider = DoubleCheck.provider(NewPaymentModule_ProvideAuthServiceFactory.create(newPaymentModuleParam));
      this.provideTrainApiRepositoryProvider = DoubleCheck.provider(NewPaymentModule_ProvideTrainApiRepositoryFactory.create(newPaymentModuleParam, provideTrainApiPayProvider, provideGetInstallTokenServiceProvider, provideAuthServiceProvider));
      this.provideTrainApiInteractorProvider = DoubleCheck.provider(NewPaymentModule_ProvideTrainApiInteractorFactory.create(newPaymentModuleParam, provideTrainApiRepositoryProvider));
      this.provideStringProvider = DoubleCheck.provider(NewPaymentModule_ProvideStringProviderFactory.create(newPaymentModuleParam));
      this.provideUriProvider = DoubleCheck.provider(NewPaymentModule_ProvideUriProviderFactory.create(newPaymentModuleParam));
      // The error interactor depends only on the string and URI providers and sits outside the
      // network chain.
      this.provideWebErrorProcessingInteractorProvider = DoubleCheck.provider(NewPaymentModule_ProvideWebErrorProcessingInteractorFactory.create(newPaymentModuleParam, provideStringProvider, provideUriProvider));
      // The view model factory is where the two chains meet: the train API interactor and the web
      // error interactor.
      this.provideViewModelFactoryProvider = DoubleCheck.provider(NewPaymentUiModule_ProvideViewModelFactoryFactory.create(newPaymentUiModuleParam, provideTrainApiInteractorProvider, provideWebErrorProcessingInteractorProvider));
      // Because this provider is also DoubleCheck, repeated inject calls on one component hand
      // every fragment the same NewPaymentViewModel instance.
      this.provideViewModelProvider = DoubleCheck.provider(NewPaymentUiModule_ProvideViewModelFactory.create(newPaymentUiModuleParam, provideViewModelFactoryProvider));
    }

    @Override
    public void inject(NewPaymentFragment newPaymentFragment) {
      injectNewPaymentFragment(newPaymentFragment);
    }

    /**
     * Hands the cached view model to the generated members injector, which sets it on the
     * fragment, and inject ignores the returned instance.
     */
    private NewPaymentFragment injectNewPaymentFragment(NewPaymentFragment instance) {
      NewPaymentFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      return instance;
    }

    private static final class GetAppStoreConfigProvider implements Provider<AppStoreConfig> {
      private final CommonAppStoresApi appStoreComponent;

      GetAppStoreConfigProvider(CommonAppStoresApi appStoreComponent) {
        this.appStoreComponent = appStoreComponent;
      }

      @Override
      public AppStoreConfig get() {
        // Throws a NullPointerException if the app store component returns null, so a null config
        // never reaches the module.
        return Preconditions.checkNotNullFromComponent(appStoreComponent.getAppStoreConfig());
      }
    }
  }
}

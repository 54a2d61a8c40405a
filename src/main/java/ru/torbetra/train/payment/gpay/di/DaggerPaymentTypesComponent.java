/*
 * Builds the payment-types object graph and injects it into PaymentTypesViewImpl. A caller gets a
 * factory from factory() and passes the server config, the HTTP and install-token factories and
 * both modules to create. That returns a component whose inject call fills the view's presenter.
 * Building the component only wires providers; nothing is made until inject first asks for the
 * presenter. That request pulls the Google Pay client and the train API interactor chain:
 * repository, pay API over OkHttp, install-token service and auth service. Each module-provided
 * object is cached, so one component yields one instance of each.
 */
package ru.torbetra.train.payment.gpay.di;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.common_app_stores.config.AppStoreConfig_Factory;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.legacy.model.AdditionalData;
import ru.torbetra.network.api.legacy.model.ApplicationData;
import ru.torbetra.network.api.legacy.model.DeviceData;
import ru.torbetra.network.api.token.InstallTokenService;
import ru.torbetra.network.api.token.InstallTokenServiceFactory;
import ru.torbetra.train.payment.di.NewPaymentModule;
import ru.torbetra.train.payment.di.NewPaymentModule_ProvideAdditionalDataFactory;
import ru.torbetra.train.payment.di.NewPaymentModule_ProvideApplicationDataFactory;
import ru.torbetra.train.payment.di.NewPaymentModule_ProvideAuthServiceFactory;
import ru.torbetra.train.payment.di.NewPaymentModule_ProvideDeviceDataFactory;
import ru.torbetra.train.payment.di.NewPaymentModule_ProvideGetInstallTokenServiceFactory;
import ru.torbetra.train.payment.di.NewPaymentModule_ProvideOkHttpClientFactory;
import ru.torbetra.train.payment.di.NewPaymentModule_ProvideTrainApiInteractorFactory;
import ru.torbetra.train.payment.di.NewPaymentModule_ProvideTrainApiPayFactory;
import ru.torbetra.train.payment.di.NewPaymentModule_ProvideTrainApiRepositoryFactory;
import ru.torbetra.train.payment.domain.TrainApiInteractor;
import ru.torbetra.train.payment.domain.TrainApiPay;
import ru.torbetra.train.payment.domain.TrainApiRepository;
import ru.torbetra.train.payment.gpay.presentation.PaymentTypesPresenter;
import ru.torbetra.train.payment.gpay.presentation.PaymentTypesViewImpl;
import ru.torbetra.train.payment.gpay.presentation.PaymentTypesViewImpl_MembersInjector;

public final class DaggerPaymentTypesComponent {
  private DaggerPaymentTypesComponent() {
  }

  /**
   * Returns a new factory on each call; each create on it yields an independent component with its
   * own cached instances.
   */
  public static PaymentTypesComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PaymentTypesComponent.Factory {
    @Override
    public PaymentTypesComponent create(ServerConfig serverConfig,
        OkHttpClientFactory okHttpClientFactory,
        InstallTokenServiceFactory installTokenServiceFactory, PaymentTypesModule module,
        NewPaymentModule newPaymentModule) {
      // A null argument throws NullPointerException here, before any provider is wired, instead of
      // failing later on the first inject.
      Preconditions.checkNotNull(serverConfig);
      Preconditions.checkNotNull(okHttpClientFactory);
      Preconditions.checkNotNull(installTokenServiceFactory);
      Preconditions.checkNotNull(module);
      Preconditions.checkNotNull(newPaymentModule);
      // The argument order differs from create's: the two modules come first, matching the
      // constructor's parameter list.
      return new PaymentTypesComponentImpl(module, newPaymentModule, serverConfig, okHttpClientFactory, installTokenServiceFactory);
    }
  }

  /**
   * Holds one provider per binding; those wrapped by DoubleCheck compute their value on the first
   * get and return that same object afterwards.
   */
  private static final class PaymentTypesComponentImpl implements PaymentTypesComponent {
    private final PaymentTypesComponentImpl paymentTypesComponentImpl = this;

    private Provider<PaymentTypesPresenter> providePaymentTypesPresenterProvider;

    private Provider<PaymentsClient> providePaymentsClientProvider;

    private Provider<AdditionalData> provideAdditionalDataProvider;

    private Provider<TrainApiPay> provideTrainApiPayProvider;

    private Provider<InstallTokenService> provideGetInstallTokenServiceProvider;

    private Provider<AuthService> provideAuthServiceProvider;

    private Provider<TrainApiInteractor> provideTrainApiInteractorProvider;

    private Provider<TrainApiRepository> provideTrainApiRepositoryProvider;

    private Provider<ApplicationData> provideApplicationDataProvider;

    private Provider<DeviceData> provideDeviceDataProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * These three wrap objects passed in by the caller as constant providers, so module factories
     * can depend on them like any other binding.
     */
    private Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

    private Provider<InstallTokenServiceFactory> installTokenServiceFactoryProvider;

    private Provider<ServerConfig> serverConfigProvider;

    private PaymentTypesComponentImpl(PaymentTypesModule paymentTypesModuleParam,
        NewPaymentModule newPaymentModuleParam, ServerConfig serverConfigParam,
        OkHttpClientFactory okHttpClientFactoryParam,
        InstallTokenServiceFactory installTokenServiceFactoryParam) {

      initialize(paymentTypesModuleParam, newPaymentModuleParam, serverConfigParam, okHttpClientFactoryParam, installTokenServiceFactoryParam);

    }

    /**
     * Assignments run in dependency order because each factory captures the provider objects it is
     * given at create time. Moving a line above the assignment of a provider it uses would give
     * that factory a null provider, which fails with NullPointerException when the presenter is
     * first requested.
     */
    private void initialize(final PaymentTypesModule paymentTypesModuleParam,
        final NewPaymentModule newPaymentModuleParam, final ServerConfig serverConfigParam,
        final OkHttpClientFactory okHttpClientFactoryParam,
        final InstallTokenServiceFactory installTokenServiceFactoryParam) {
      providePaymentsClientProvider = DoubleCheck.provider(PaymentTypesModule_ProvidePaymentsClientFactory.create(paymentTypesModuleParam));
      this.provideApplicationDataProvider = DoubleCheck.provider(NewPaymentModule_ProvideApplicationDataFactory.create(newPaymentModuleParam, AppStoreConfig_Factory.create()));
      this.provideDeviceDataProvider = DoubleCheck.provider(NewPaymentModule_ProvideDeviceDataFactory.create(newPaymentModuleParam));
      // Additional data combines the cached application and device data and feeds both the OkHttp
      // client and the install-token service, so both receive the same instance.
      this.provideAdditionalDataProvider = DoubleCheck.provider(NewPaymentModule_ProvideAdditionalDataFactory.create(newPaymentModuleParam, provideApplicationDataProvider, provideDeviceDataProvider));
      this.okHttpClientFactoryProvider = InstanceFactory.create(okHttpClientFactoryParam);
      this.provideOkHttpClientProvider = DoubleCheck.provider(NewPaymentModule_ProvideOkHttpClientFactory.create(newPaymentModuleParam, provideAdditionalDataProvider, okHttpClientFactoryProvider));
      this.serverConfigProvider = InstanceFactory.create(serverConfigParam);
      // The pay API is built from the cached OkHttp client and the caller's server config, so all
      // pay requests from this component share one HTTP client.
      this.provideTrainApiPayProvider = DoubleCheck.provider(NewPaymentModule_ProvideTrainApiPayFactory.create(newPaymentModuleParam, provideOkHttpClientProvider, serverConfigProvider));
      this.installTokenServiceFactoryProvider = InstanceFactory.create(installTokenServiceFactoryParam);
      this.provideGetInstallTokenServiceProvider = DoubleCheck.provider(NewPaymentModule_ProvideGetInstallTokenServiceFactory.create(newPaymentModuleParam, provideAdditionalDataProvider, serverConfigProvider, installTokenServiceFactoryProvider));
      this.provideAuthServiceProvider = DoubleCheck.provider(NewPaymentModule_ProvideAuthServiceFactory.create(newPaymentModuleParam));
      this.provideTrainApiRepositoryProvider = DoubleCheck.provider(NewPaymentModule_ProvideTrainApiRepositoryFactory.create(newPaymentModuleParam, provideTrainApiPayProvider, provideGetInstallTokenServiceProvider, provideAuthServiceProvider));
      this.provideTrainApiInteractorProvider = DoubleCheck.provider(NewPaymentModule_ProvideTrainApiInteractorFactory.create(newPaymentModuleParam, provideTrainApiRepositoryProvider));
      // The presenter is cached as well, so every view injected through the same component
      // receives one shared presenter.
      this.providePaymentTypesPresenterProvider = DoubleCheck.provider(PaymentTypesModule_ProvidePaymentTypesPresenterFactory.create(paymentTypesModuleParam, providePaymentsClientProvider, provideTrainApiInteractorProvider));
    }

    @Override
    public void inject(PaymentTypesViewImpl paymentTypesViewImpl) {
      injectPaymentTypesViewImpl(paymentTypesViewImpl);
    }

    /**
     * The get call builds the whole chain lazily on the first injection, and later injections
     * reuse the cached presenter. A provides method that returns null surfaces here as an
     * exception.
     */
    private PaymentTypesViewImpl injectPaymentTypesViewImpl(PaymentTypesViewImpl instance) {
      PaymentTypesViewImpl_MembersInjector.injectPresenter(instance, providePaymentTypesPresenterProvider.get());
      return instance;
    }
  }
}

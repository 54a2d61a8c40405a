/*
 * Builds the ApiService from NetworkModule out of three API clients, a RequestFacade and three
 * app-level services: locale, application info and config storage. The instance form holds the
 * module and one Provider per input, and resolves all seven in declaration order on every get().
 * The static provideApiService takes values that are already built and is the path the component
 * calls. Neither path caches its result.
 */
package ru.torbetra.avia.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.avia.core.data.network.ApiService;
import ru.torbetra.avia.core.data.network.RequestFacade;
import ru.torbetra.avia.core.data.network.parts.AviaApi;
import ru.torbetra.avia.core.data.network.parts.UserApi;
import ru.torbetra.avia.payment.data.PaymentApi;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.commontools.api.locale.LocaleService;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<UserApi> userApiProvider;

  private final Provider<AviaApi> aviaApiProvider;

  private final Provider<PaymentApi> paymentApiProvider;

  private final Provider<RequestFacade> requestFacadeProvider;

  private final Provider<LocaleService> localeServiceProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  private final Provider<ConfigStorage> configStorageProvider;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module,
      Provider<UserApi> userApiProvider, Provider<AviaApi> aviaApiProvider,
      Provider<PaymentApi> paymentApiProvider, Provider<RequestFacade> requestFacadeProvider,
      Provider<LocaleService> localeServiceProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<ConfigStorage> configStorageProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.aviaApiProvider = aviaApiProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.requestFacadeProvider = requestFacadeProvider;
    this.localeServiceProvider = localeServiceProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.configStorageProvider = configStorageProvider;
  }

  @Override
  public ApiService get() {
    // The seven Provider.get() calls run in argument order, userApi first and configStorage last;
    // an exception from any of them stops the rest, and the module is never reached. The providers
    // are independent, so the UserApi passed here need not be the one inside the RequestFacade.
    return provideApiService(module, userApiProvider.get(), aviaApiProvider.get(), paymentApiProvider.get(), requestFacadeProvider.get(), localeServiceProvider.get(), applicationInfoProvider.get(), configStorageProvider.get());
  }

  /**
   * Only wraps its arguments; no provider is touched until get() is called.
   */
  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module,
      Provider<UserApi> userApiProvider, Provider<AviaApi> aviaApiProvider,
      Provider<PaymentApi> paymentApiProvider, Provider<RequestFacade> requestFacadeProvider,
      Provider<LocaleService> localeServiceProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<ConfigStorage> configStorageProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, userApiProvider, aviaApiProvider, paymentApiProvider, requestFacadeProvider, localeServiceProvider, applicationInfoProvider, configStorageProvider);
  }

  /**
   * Passes the seven values through unchanged and in the same order to the module; a null result
   * throws NullPointerException instead of being returned.
   */
  public static ApiService provideApiService(NetworkModule instance, UserApi userApi,
      AviaApi aviaApi, PaymentApi paymentApi, RequestFacade requestFacade,
      LocaleService localeService, ApplicationInfoProvider applicationInfoProvider,
      ConfigStorage configStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(userApi, aviaApi, paymentApi, requestFacade, localeService, applicationInfoProvider, configStorage));
  }
}

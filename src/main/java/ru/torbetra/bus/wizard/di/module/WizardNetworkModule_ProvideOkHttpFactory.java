/*
 * Supplies the OkHttpClient by resolving an OkHttpClientFactory and passing it to the module's
 * provideOkHttp. Both get and the static method reject a null client. Any other binding that
 * depends on OkHttpClient, such as the route API, goes through here.
 */
package ru.torbetra.bus.wizard.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class WizardNetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final WizardNetworkModule module;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public WizardNetworkModule_ProvideOkHttpFactory(
      WizardNetworkModule module, Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.module = module;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // The client factory is resolved before the module call on every get. Without outside scoping,
    // each get may yield a different OkHttpClient.
    return provideOkHttp(module, okHttpClientFactoryProvider.get());
  }

  public static WizardNetworkModule_ProvideOkHttpFactory create(
      WizardNetworkModule module, Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new WizardNetworkModule_ProvideOkHttpFactory(module, okHttpClientFactoryProvider);
  }

  public static OkHttpClient provideOkHttp(
      WizardNetworkModule module, OkHttpClientFactory okHttpClientFactory) {
    return Preconditions.checkNotNullFromProvides(module.provideOkHttp(okHttpClientFactory));
  }
}

/*
 * Supplies a MindboxCustomerApi to Dagger. It fetches an OkHttpClientFactory and a ServerConfig
 * from its two providers and passes them to FunnelModule.Companion.provideMindboxCustomerApi.
 * Nothing is cached in this class, so every get() call resolves both providers again and returns
 * whatever the module method builds.
 */
package ru.torbetra.analytics.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.analytics.impl.funnel.mindbox.data.api.MindboxCustomerApi;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;

public final class FunnelModule_Companion_ProvideMindboxCustomerApiFactory implements Factory<MindboxCustomerApi> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public FunnelModule_Companion_ProvideMindboxCustomerApiFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<ServerConfig> serverConfigProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public MindboxCustomerApi get() {
    return provideMindboxCustomerApi(okHttpClientFactoryProvider.get(), serverConfigProvider.get());
  }

  public static FunnelModule_Companion_ProvideMindboxCustomerApiFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<ServerConfig> serverConfigProvider) {
    return new FunnelModule_Companion_ProvideMindboxCustomerApiFactory(okHttpClientFactoryProvider, serverConfigProvider);
  }

  public static MindboxCustomerApi provideMindboxCustomerApi(
      OkHttpClientFactory okHttpClientFactory, ServerConfig serverConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing API fails here at injection time rather than later at first use.
    return Preconditions.checkNotNullFromProvides(FunnelModule.Companion.provideMindboxCustomerApi(okHttpClientFactory, serverConfig));
  }
}

/*
 * Supplies Dagger with a TrainSalesDepthApi that CalendarModule.provideTrainSalesDepthApi builds
 * from an OkHttpClient and a ServerConfig, the same inputs used by the DateTypesApi factory. get()
 * pulls both from their providers and calls the static provideTrainSalesDepthApi. That method
 * calls the module and rejects null.
 */
package ru.torbetra.newcalendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.newcalendar.data.api.TrainSalesDepthApi;

public final class CalendarModule_ProvideTrainSalesDepthApiFactory implements Factory<TrainSalesDepthApi> {
  private final CalendarModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public CalendarModule_ProvideTrainSalesDepthApiFactory(CalendarModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public TrainSalesDepthApi get() {
    // The providers are queried on every get(), client first and then config, and the module
    // creates the API each time. Any sharing comes from the providers or the module.
    return provideTrainSalesDepthApi(module, okHttpClientProvider.get(), serverConfigProvider.get());
  }

  public static CalendarModule_ProvideTrainSalesDepthApiFactory create(CalendarModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider) {
    return new CalendarModule_ProvideTrainSalesDepthApiFactory(module, okHttpClientProvider, serverConfigProvider);
  }

  public static TrainSalesDepthApi provideTrainSalesDepthApi(CalendarModule instance,
      OkHttpClient okHttpClient, ServerConfig serverConfig) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null. This
    // applies both through get() and when the static method is called directly.
    return Preconditions.checkNotNullFromProvides(instance.provideTrainSalesDepthApi(okHttpClient, serverConfig));
  }
}

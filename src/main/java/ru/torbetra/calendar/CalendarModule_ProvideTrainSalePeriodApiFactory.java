/*
 * Dagger factory that yields a TrainSalePeriodApi by calling
 * CalendarModule.provideTrainSalePeriodApi with an OkHttpClient and a ServerConfig drawn from
 * their providers. Both providers are read at the moment get runs, so without a wrapper every call
 * would build a new API object; the calendar component wraps it in DoubleCheck to keep one per
 * component. The static provide method rejects a null result from the module.
 */
package ru.torbetra.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.calendar.data.train.TrainSalePeriodApi;
import ru.torbetra.network.api.config.ServerConfig;

public final class CalendarModule_ProvideTrainSalePeriodApiFactory implements Factory<TrainSalePeriodApi> {
  private final CalendarModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public CalendarModule_ProvideTrainSalePeriodApiFactory(CalendarModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public TrainSalePeriodApi get() {
    // The client and the config are fetched just before the module call, so any failure in the
    // dependency getters surfaces here.
    return provideTrainSalePeriodApi(module, okHttpClientProvider.get(), serverConfigProvider.get());
  }

  public static CalendarModule_ProvideTrainSalePeriodApiFactory create(CalendarModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider) {
    return new CalendarModule_ProvideTrainSalePeriodApiFactory(module, okHttpClientProvider, serverConfigProvider);
  }

  public static TrainSalePeriodApi provideTrainSalePeriodApi(CalendarModule instance,
      OkHttpClient okHttpClient, ServerConfig serverConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returned
    // null, so a null API never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideTrainSalePeriodApi(okHttpClient, serverConfig));
  }
}

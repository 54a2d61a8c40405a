/*
 * Supplies Dagger with a DateTypesApi built by CalendarModule.provideDateTypesApi from an
 * OkHttpClient and a ServerConfig. create stores the module and the two providers. Each get()
 * resolves the client and config, passes them to the static provideDateTypesApi, and that method
 * calls the module and rejects a null result.
 */
package ru.torbetra.newcalendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.newcalendar.data.api.DateTypesApi;

public final class CalendarModule_ProvideDateTypesApiFactory implements Factory<DateTypesApi> {
  private final CalendarModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  public CalendarModule_ProvideDateTypesApiFactory(CalendarModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverConfigProvider = serverConfigProvider;
  }

  @Override
  public DateTypesApi get() {
    // The client and config are fetched from their providers on every get(), and the module builds
    // the API again each time. This factory adds no caching.
    return provideDateTypesApi(module, okHttpClientProvider.get(), serverConfigProvider.get());
  }

  public static CalendarModule_ProvideDateTypesApiFactory create(CalendarModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ServerConfig> serverConfigProvider) {
    return new CalendarModule_ProvideDateTypesApiFactory(module, okHttpClientProvider, serverConfigProvider);
  }

  public static DateTypesApi provideDateTypesApi(CalendarModule instance, OkHttpClient okHttpClient,
      ServerConfig serverConfig) {
    // Throws NullPointerException if the module returns null, so the API is non-null wherever it
    // is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDateTypesApi(okHttpClient, serverConfig));
  }
}

/*
 * Supplies TransportCalendarPricesApi by calling the module's provideTransportApi with an
 * OkHttpClient, a ServerTypeProvider and a GsonConverterFactory. It takes the same three inputs as
 * the hotels API factory, and in the component both read the same providers, so the two APIs share
 * one client and one converter. Providers are resolved only inside get(), which delays building
 * the converter until an API is needed.
 */
package ru.torbetra.foundation.feature.prices.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import ru.torbetra.foundation.feature.prices.calendar.data.api.HotelsCalendarPricesApi;
import ru.torbetra.foundation.feature.prices.calendar.data.api.TransportCalendarPricesApi;
import ru.torbetra.foundation.feature.prices.calendar.data.formatter.HotelsDateFormatter;
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class PricesCalendarFeatureModule_ProvideTransportApiFactory implements Factory<TransportCalendarPricesApi> {
  private final PricesCalendarFeatureModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProviderProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public PricesCalendarFeatureModule_ProvideTransportApiFactory(PricesCalendarFeatureModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProviderProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProviderProvider = serverTypeProviderProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public TransportCalendarPricesApi get() {
    // Each get() asks the module again. Only the DoubleCheck wrapper in the component limits this
    // to one API per component.
    return provideTransportApi(module, okHttpClientProvider.get(), serverTypeProviderProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static PricesCalendarFeatureModule_ProvideTransportApiFactory create(PricesCalendarFeatureModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProviderProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new PricesCalendarFeatureModule_ProvideTransportApiFactory(module, okHttpClientProvider, serverTypeProviderProvider, gsonConverterFactoryProvider);
  }

  public static TransportCalendarPricesApi provideTransportApi(PricesCalendarFeatureModule instance,
      OkHttpClient okHttpClient,
      ServerTypeProvider serverTypeProvider,
      GsonConverterFactory gsonConverterFactory) {
    // If the module returns null, this throws a NullPointerException instead of letting null reach
    // the repo.
    return Preconditions.checkNotNullFromProvides(instance.provideTransportApi(okHttpClient, serverTypeProvider, gsonConverterFactory));
  }
}

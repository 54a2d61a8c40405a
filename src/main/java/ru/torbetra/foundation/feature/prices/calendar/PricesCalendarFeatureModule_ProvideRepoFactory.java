/*
 * Supplies PricesCalendarRepo by resolving the transport API, hotels API and HotelsDateFormatter
 * providers and passing the values to the module's provideRepo. Holding providers rather than
 * values keeps the repository's whole dependency chain unbuilt until a repo is first asked for.
 * The static provideRepo serves callers who already hold the three values.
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

public final class PricesCalendarFeatureModule_ProvideRepoFactory implements Factory<PricesCalendarRepo> {
  private final PricesCalendarFeatureModule module;

  private final Provider<TransportCalendarPricesApi> transportApiProvider;

  private final Provider<HotelsCalendarPricesApi> hotelsApiProvider;

  private final Provider<HotelsDateFormatter> hotelsDateFormatterProvider;

  public PricesCalendarFeatureModule_ProvideRepoFactory(PricesCalendarFeatureModule module,
      Provider<TransportCalendarPricesApi> transportApiProvider,
      Provider<HotelsCalendarPricesApi> hotelsApiProvider,
      Provider<HotelsDateFormatter> hotelsDateFormatterProvider) {
    this.module = module;
    this.transportApiProvider = transportApiProvider;
    this.hotelsApiProvider = hotelsApiProvider;
    this.hotelsDateFormatterProvider = hotelsDateFormatterProvider;
  }

  @Override
  public PricesCalendarRepo get() {
    // Resolving the two API providers here is what triggers building both APIs, and through them
    // the converter, on the component's first repo request. The formatter provider yields a new
    // formatter on each call.
    return provideRepo(module, transportApiProvider.get(), hotelsApiProvider.get(), hotelsDateFormatterProvider.get());
  }

  public static PricesCalendarFeatureModule_ProvideRepoFactory create(PricesCalendarFeatureModule module,
      Provider<TransportCalendarPricesApi> transportApiProvider,
      Provider<HotelsCalendarPricesApi> hotelsApiProvider,
      Provider<HotelsDateFormatter> hotelsDateFormatterProvider) {
    return new PricesCalendarFeatureModule_ProvideRepoFactory(module, transportApiProvider, hotelsApiProvider, hotelsDateFormatterProvider);
  }

  public static PricesCalendarRepo provideRepo(PricesCalendarFeatureModule instance,
      TransportCalendarPricesApi transportApi,
      HotelsCalendarPricesApi hotelsApi,
      HotelsDateFormatter hotelsDateFormatter) {
    // A null repo from the module fails here with a NullPointerException, so getPricesCalendarRepo
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepo(transportApi, hotelsApi, hotelsDateFormatter));
  }
}

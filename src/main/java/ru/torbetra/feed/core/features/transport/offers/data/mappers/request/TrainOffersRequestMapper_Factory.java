/*
 * Dagger factory for TrainOffersRequestMapper. It receives Providers for the AuthDataProvider,
 * AdvertisingIdProvider and TravelDateRequestFormatter the mapper is built from and defers calling
 * them until get(), which asks each Provider once and constructs a new mapper with the three
 * results.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.request;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.foundation.mappers.TravelDateRequestFormatter;
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainOffersRequestMapper_Factory implements Factory<TrainOffersRequestMapper> {
  // Providers rather than instances, so each get() receives whatever each Provider returns at that
  // call.
  private final Provider<AuthDataProvider> authDataProviderProvider;
  private final Provider<AdvertisingIdProvider> advertisingIdProviderProvider;
  private final Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider;

  public TrainOffersRequestMapper_Factory(Provider<AuthDataProvider> authDataProviderProvider,
      Provider<AdvertisingIdProvider> advertisingIdProviderProvider,
      Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider) {
    this.authDataProviderProvider = authDataProviderProvider;
    this.advertisingIdProviderProvider = advertisingIdProviderProvider;
    this.travelDateRequestFormatterProvider = travelDateRequestFormatterProvider;
  }

  @Override
  public TrainOffersRequestMapper get() {
    // Arguments follow the mapper constructor's order: auth data, advertising id, date formatter.
    return newInstance(authDataProviderProvider.get(), advertisingIdProviderProvider.get(), travelDateRequestFormatterProvider.get());
  }

  // Returns a new factory around the given Providers rather than a shared one.
  public static TrainOffersRequestMapper_Factory create(Provider<AuthDataProvider> authDataProviderProvider,
      Provider<AdvertisingIdProvider> advertisingIdProviderProvider,
      Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider) {
    return new TrainOffersRequestMapper_Factory(authDataProviderProvider, advertisingIdProviderProvider, travelDateRequestFormatterProvider);
  }

  // Lets a caller with ready instances build the mapper directly, bypassing the Providers.
  public static TrainOffersRequestMapper newInstance(AuthDataProvider authDataProvider, AdvertisingIdProvider advertisingIdProvider, TravelDateRequestFormatter travelDateRequestFormatter) {
    return new TrainOffersRequestMapper(authDataProvider, advertisingIdProvider, travelDateRequestFormatter);
  }
}

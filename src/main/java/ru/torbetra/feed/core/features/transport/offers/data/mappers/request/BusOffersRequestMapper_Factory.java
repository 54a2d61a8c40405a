/*
 * Builds BusOffersRequestMapper instances for Dagger from three injected Providers: auth data,
 * advertising id and the travel date request formatter. Nothing is resolved at construction; each
 * get() pulls a value from every Provider and passes them to newInstance(), so each call yields a
 * new mapper.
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
public final class BusOffersRequestMapper_Factory implements Factory<BusOffersRequestMapper> {
  private final Provider<AuthDataProvider> authDataProviderProvider;
  private final Provider<AdvertisingIdProvider> advertisingIdProviderProvider;
  private final Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider;

  // Keeps the Providers exactly as given; none is called here, so a dependency is not obtained
  // until get().
  public BusOffersRequestMapper_Factory(Provider<AuthDataProvider> authDataProviderProvider,
      Provider<AdvertisingIdProvider> advertisingIdProviderProvider,
      Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider) {
    this.authDataProviderProvider = authDataProviderProvider;
    this.advertisingIdProviderProvider = advertisingIdProviderProvider;
    this.travelDateRequestFormatterProvider = travelDateRequestFormatterProvider;
  }

  @Override
  public BusOffersRequestMapper get() {
    return newInstance(authDataProviderProvider.get(), advertisingIdProviderProvider.get(), travelDateRequestFormatterProvider.get());
  }

  // Wraps the given Providers in a new factory on each call; no factory instance is shared, unlike
  // the factories with no dependencies.
  public static BusOffersRequestMapper_Factory create(Provider<AuthDataProvider> authDataProviderProvider,
      Provider<AdvertisingIdProvider> advertisingIdProviderProvider,
      Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider) {
    return new BusOffersRequestMapper_Factory(authDataProviderProvider, advertisingIdProviderProvider, travelDateRequestFormatterProvider);
  }

  // Builds the mapper directly from ready instances, in the same argument order get() uses.
  public static BusOffersRequestMapper newInstance(AuthDataProvider authDataProvider, AdvertisingIdProvider advertisingIdProvider, TravelDateRequestFormatter travelDateRequestFormatter) {
    return new BusOffersRequestMapper(authDataProvider, advertisingIdProvider, travelDateRequestFormatter);
  }
}

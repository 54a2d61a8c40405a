/*
 * Dagger factory of AviaOffersRequestMapper, whose constructor takes an AuthDataProvider, an
 * AdvertisingIdProvider and a TravelDateRequestFormatter. The factory stores a javax.inject
 * Provider for each and resolves all three only when get() is called, producing a new mapper each
 * time.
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
public final class AviaOffersRequestMapper_Factory implements Factory<AviaOffersRequestMapper> {
  // One Provider per constructor parameter, final and assigned once by the constructor below.
  private final Provider<AuthDataProvider> authDataProviderProvider;
  private final Provider<AdvertisingIdProvider> advertisingIdProviderProvider;
  private final Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider;

  public AviaOffersRequestMapper_Factory(Provider<AuthDataProvider> authDataProviderProvider,
      Provider<AdvertisingIdProvider> advertisingIdProviderProvider,
      Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider) {
    this.authDataProviderProvider = authDataProviderProvider;
    this.advertisingIdProviderProvider = advertisingIdProviderProvider;
    this.travelDateRequestFormatterProvider = travelDateRequestFormatterProvider;
  }

  @Override
  public AviaOffersRequestMapper get() {
    // The three values are passed by position in the constructor's order, auth data, advertising
    // id, then date formatter, so this call and newInstance() must keep that order together.
    return newInstance(authDataProviderProvider.get(), advertisingIdProviderProvider.get(), travelDateRequestFormatterProvider.get());
  }

  // Makes a new factory around the given Providers on each call instead of handing out a shared
  // one.
  public static AviaOffersRequestMapper_Factory create(Provider<AuthDataProvider> authDataProviderProvider,
      Provider<AdvertisingIdProvider> advertisingIdProviderProvider,
      Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider) {
    return new AviaOffersRequestMapper_Factory(authDataProviderProvider, advertisingIdProviderProvider, travelDateRequestFormatterProvider);
  }

  // Static path for callers that already hold all three objects and need no Providers.
  public static AviaOffersRequestMapper newInstance(AuthDataProvider authDataProvider, AdvertisingIdProvider advertisingIdProvider, TravelDateRequestFormatter travelDateRequestFormatter) {
    return new AviaOffersRequestMapper(authDataProvider, advertisingIdProvider, travelDateRequestFormatter);
  }
}

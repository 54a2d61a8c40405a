/*
 * Builds MtpOffersRequestMapper objects for Dagger from four dependencies: auth data, advertising
 * id, a travel date formatter and a search id source. The factory keeps one Provider for each
 * dependency. get() asks each provider once and passes the four values through newInstance() to
 * the mapper constructor. create() is the static way to wrap the providers in a factory.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers.request;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.mappers.TravelDateRequestFormatter;
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;

public final class MtpOffersRequestMapper_Factory implements Factory<MtpOffersRequestMapper> {
  /**
   * The providers are stored without being resolved, so building the factory creates none of the
   * four dependencies. Nothing is fetched from them until get() runs.
   */
  private final Provider<AuthDataProvider> authDataProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  public MtpOffersRequestMapper_Factory(Provider<AuthDataProvider> authDataProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    this.authDataProvider = authDataProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.travelDateRequestFormatterProvider = travelDateRequestFormatterProvider;
    this.searchIdProvider = searchIdProvider;
  }

  @Override
  public MtpOffersRequestMapper get() {
    // Every call queries all four providers again and constructs a new mapper. Whether the
    // dependencies are shared between mappers depends on how those providers are bound. Arguments
    // go in constructor order: auth, advertising id, date formatter, search id.
    return newInstance(authDataProvider.get(), advertisingIdProvider.get(), travelDateRequestFormatterProvider.get(), searchIdProvider.get());
  }

  public static MtpOffersRequestMapper_Factory create(
      Provider<AuthDataProvider> authDataProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TravelDateRequestFormatter> travelDateRequestFormatterProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    return new MtpOffersRequestMapper_Factory(authDataProvider, advertisingIdProvider, travelDateRequestFormatterProvider, searchIdProvider);
  }

  /**
   * Builds the mapper directly from ready values, with no providers, and get() depends on it.
   */
  public static MtpOffersRequestMapper newInstance(AuthDataProvider authDataProvider,
      AdvertisingIdProvider advertisingIdProvider,
      TravelDateRequestFormatter travelDateRequestFormatter, SearchIdProvider searchIdProvider) {
    return new MtpOffersRequestMapper(authDataProvider, advertisingIdProvider, travelDateRequestFormatter, searchIdProvider);
  }
}

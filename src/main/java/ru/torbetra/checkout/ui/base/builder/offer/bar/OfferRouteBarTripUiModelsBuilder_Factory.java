/*
 * Builds OfferRouteBarTripUiModelsBuilder objects from two providers, one for a
 * TripDateTimeFormatter and one for a TripPlaceFormatter. The providers are stored at construction
 * and read only when get runs. The formatters are passed date-time first, then place.
 */
package ru.torbetra.checkout.ui.base.builder.offer.bar;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.ui.base.formatters.TripPlaceFormatter;
import ru.torbetra.checkout.ui.base.formatters.datetime.TripDateTimeFormatter;

public final class OfferRouteBarTripUiModelsBuilder_Factory implements Factory<OfferRouteBarTripUiModelsBuilder> {
  private final Provider<TripDateTimeFormatter> tripDateTimeFormatterProvider;

  private final Provider<TripPlaceFormatter> tripPlaceFormatterProvider;

  public OfferRouteBarTripUiModelsBuilder_Factory(
      Provider<TripDateTimeFormatter> tripDateTimeFormatterProvider,
      Provider<TripPlaceFormatter> tripPlaceFormatterProvider) {
    this.tripDateTimeFormatterProvider = tripDateTimeFormatterProvider;
    this.tripPlaceFormatterProvider = tripPlaceFormatterProvider;
  }

  @Override
  public OfferRouteBarTripUiModelsBuilder get() {
    // Each call asks both providers again and returns a new builder; whether the formatters
    // themselves are shared depends on what the providers return.
    return newInstance(tripDateTimeFormatterProvider.get(), tripPlaceFormatterProvider.get());
  }

  /**
   * Not cached like the dependency-free factories: each call wraps the given providers in a new
   * factory.
   */
  public static OfferRouteBarTripUiModelsBuilder_Factory create(
      Provider<TripDateTimeFormatter> tripDateTimeFormatterProvider,
      Provider<TripPlaceFormatter> tripPlaceFormatterProvider) {
    return new OfferRouteBarTripUiModelsBuilder_Factory(tripDateTimeFormatterProvider, tripPlaceFormatterProvider);
  }

  public static OfferRouteBarTripUiModelsBuilder newInstance(TripDateTimeFormatter tripDateTimeFormatter,
      TripPlaceFormatter tripPlaceFormatter) {
    return new OfferRouteBarTripUiModelsBuilder(tripDateTimeFormatter, tripPlaceFormatter);
  }
}

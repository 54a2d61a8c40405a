/*
 * Produces HotelInfoViewStateBuilder instances from a HotelDescriptionStateBuilderNew, a
 * rating-data formatter, the hotel details screen config and a hotel-type formatter. The providers
 * are stored at construction and resolved only when get runs, after which newInstance hands the
 * four values to the constructor in declaration order.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.details.hotels.presentation.hotel.HotelDetailsScreenConfig;
import ru.torbetra.feed.ratings.presentation.model.formatters.HotelOfferRatingDataFormatter;
import ru.torbetra.feed.solution.foundation.presentation.ui.formatters.HotelTypeFormatter;

public final class HotelInfoViewStateBuilder_Factory implements Factory<HotelInfoViewStateBuilder> {
  private final Provider<HotelDescriptionStateBuilderNew> descriptionStateBuilderProvider;

  private final Provider<HotelOfferRatingDataFormatter> dataFormatterProvider;

  /**
   * HotelDetailsViewModel_Factory and HotelToolbarViewStateBuilder_Factory also depend on
   * HotelDetailsScreenConfig. Whether they all receive one shared object depends on the provider
   * supplied to each.
   */
  private final Provider<HotelDetailsScreenConfig> hotelDetailsScreenConfigProvider;

  private final Provider<HotelTypeFormatter> hotelTypeFormatterProvider;

  public HotelInfoViewStateBuilder_Factory(
      Provider<HotelDescriptionStateBuilderNew> descriptionStateBuilderProvider,
      Provider<HotelOfferRatingDataFormatter> dataFormatterProvider,
      Provider<HotelDetailsScreenConfig> hotelDetailsScreenConfigProvider,
      Provider<HotelTypeFormatter> hotelTypeFormatterProvider) {
    this.descriptionStateBuilderProvider = descriptionStateBuilderProvider;
    this.dataFormatterProvider = dataFormatterProvider;
    this.hotelDetailsScreenConfigProvider = hotelDetailsScreenConfigProvider;
    this.hotelTypeFormatterProvider = hotelTypeFormatterProvider;
  }

  @Override
  public HotelInfoViewStateBuilder get() {
    // Resolves the four providers in order on every call, yielding a new builder each time.
    return newInstance(descriptionStateBuilderProvider.get(), dataFormatterProvider.get(), hotelDetailsScreenConfigProvider.get(), hotelTypeFormatterProvider.get());
  }

  public static HotelInfoViewStateBuilder_Factory create(
      Provider<HotelDescriptionStateBuilderNew> descriptionStateBuilderProvider,
      Provider<HotelOfferRatingDataFormatter> dataFormatterProvider,
      Provider<HotelDetailsScreenConfig> hotelDetailsScreenConfigProvider,
      Provider<HotelTypeFormatter> hotelTypeFormatterProvider) {
    // Only wraps the providers; no dependency is created here.
    return new HotelInfoViewStateBuilder_Factory(descriptionStateBuilderProvider, dataFormatterProvider, hotelDetailsScreenConfigProvider, hotelTypeFormatterProvider);
  }

  public static HotelInfoViewStateBuilder newInstance(
      HotelDescriptionStateBuilderNew descriptionStateBuilder,
      HotelOfferRatingDataFormatter dataFormatter, HotelDetailsScreenConfig hotelDetailsScreenConfig,
      HotelTypeFormatter hotelTypeFormatter) {
    // Usable directly when the four dependencies are already at hand, without any provider.
    return new HotelInfoViewStateBuilder(descriptionStateBuilder, dataFormatter, hotelDetailsScreenConfig, hotelTypeFormatter);
  }
}

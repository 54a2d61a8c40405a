/*
 * Wires HotelsFeedInformersAccommodationRequestBuilder into Dagger. The factory keeps providers
 * for the traveller builder and for the hotels search params builder, resolves both inside every
 * get, and passes them to newInstance in constructor order.
 */
package ru.torbetra.feed.solution.presentation.feed.model.informing;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.domain.offers.hotels.HotelsSearchParamsBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelsFeedInformersAccommodationRequestBuilder_Factory implements Factory<HotelsFeedInformersAccommodationRequestBuilder> {
  // Resolved anew in each get and used as the builder's traveller mapper.
  private final Provider<InformerTravelerBuilder> travelerBuilderProvider;

  // Supplies the HotelsSearchParamsBuilder that the request builder uses to derive destination and
  // dates.
  private final Provider<HotelsSearchParamsBuilder> hotelsSearchParamsBuilderProvider;

  public HotelsFeedInformersAccommodationRequestBuilder_Factory(
      Provider<InformerTravelerBuilder> travelerBuilderProvider,
      Provider<HotelsSearchParamsBuilder> hotelsSearchParamsBuilderProvider) {
    this.travelerBuilderProvider = travelerBuilderProvider;
    this.hotelsSearchParamsBuilderProvider = hotelsSearchParamsBuilderProvider;
  }

  @Override
  public HotelsFeedInformersAccommodationRequestBuilder get() {
    // Resolves the traveller builder first, then the hotels params builder, and produces a new
    // request builder per call.
    return newInstance(travelerBuilderProvider.get(), hotelsSearchParamsBuilderProvider.get());
  }

  public static HotelsFeedInformersAccommodationRequestBuilder_Factory create(
      Provider<InformerTravelerBuilder> travelerBuilderProvider,
      Provider<HotelsSearchParamsBuilder> hotelsSearchParamsBuilderProvider) {
    return new HotelsFeedInformersAccommodationRequestBuilder_Factory(travelerBuilderProvider, hotelsSearchParamsBuilderProvider);
  }

  // Direct path for callers that already hold both collaborators.
  public static HotelsFeedInformersAccommodationRequestBuilder newInstance(InformerTravelerBuilder travelerBuilder,
      HotelsSearchParamsBuilder hotelsSearchParamsBuilder) {
    return new HotelsFeedInformersAccommodationRequestBuilder(travelerBuilder, hotelsSearchParamsBuilder);
  }
}

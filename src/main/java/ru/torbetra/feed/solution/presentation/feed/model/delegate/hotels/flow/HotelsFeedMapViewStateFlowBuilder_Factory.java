/*
 * Supplies HotelsFeedMapViewStateFlowBuilder from five providers: the hotels map API, the price
 * formatter, the hotel offer item builder, the filters view state flow builder and the
 * representation selector items builder. create() and the constructor only store the providers.
 * get() resolves each one and passes the values to newInstance(), which calls the constructor in
 * its parameter order. Each get() builds a new flow builder, and nothing is cached here.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels.flow;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreMapApi;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.HotelsFeedRepresentationSelectorItemsBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.offer.FeedHotelOfferItemBuilder;
import ru.torbetra.foundation.solution.formatter.PriceFormatter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelsFeedMapViewStateFlowBuilder_Factory implements Factory<HotelsFeedMapViewStateFlowBuilder> {
  private final Provider<HotelsFeedCoreMapApi> mapApiProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<FeedHotelOfferItemBuilder> hotelOfferItemBuilderProvider;

  // The filters flow builder is itself a built type, resolved through this provider only when
  // get() runs.
  private final Provider<HotelsFeedFiltersViewStateFlowBuilder> filtersViewStateFlowBuilderProvider;

  private final Provider<HotelsFeedRepresentationSelectorItemsBuilder> representationSelectorItemsBuilderProvider;

  public HotelsFeedMapViewStateFlowBuilder_Factory(
      Provider<HotelsFeedCoreMapApi> mapApiProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedHotelOfferItemBuilder> hotelOfferItemBuilderProvider,
      Provider<HotelsFeedFiltersViewStateFlowBuilder> filtersViewStateFlowBuilderProvider,
      Provider<HotelsFeedRepresentationSelectorItemsBuilder> representationSelectorItemsBuilderProvider) {
    this.mapApiProvider = mapApiProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.hotelOfferItemBuilderProvider = hotelOfferItemBuilderProvider;
    this.filtersViewStateFlowBuilderProvider = filtersViewStateFlowBuilderProvider;
    this.representationSelectorItemsBuilderProvider = representationSelectorItemsBuilderProvider;
  }

  @Override
  public HotelsFeedMapViewStateFlowBuilder get() {
    // Every provider is asked again on each call. Whether two built instances share a dependency,
    // such as the map API, depends on how that provider is bound.
    return newInstance(mapApiProvider.get(), priceFormatterProvider.get(), hotelOfferItemBuilderProvider.get(), filtersViewStateFlowBuilderProvider.get(), representationSelectorItemsBuilderProvider.get());
  }

  public static HotelsFeedMapViewStateFlowBuilder_Factory create(
      Provider<HotelsFeedCoreMapApi> mapApiProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<FeedHotelOfferItemBuilder> hotelOfferItemBuilderProvider,
      Provider<HotelsFeedFiltersViewStateFlowBuilder> filtersViewStateFlowBuilderProvider,
      Provider<HotelsFeedRepresentationSelectorItemsBuilder> representationSelectorItemsBuilderProvider) {
    // Only wraps the five providers; nothing is resolved until get().
    return new HotelsFeedMapViewStateFlowBuilder_Factory(mapApiProvider, priceFormatterProvider, hotelOfferItemBuilderProvider, filtersViewStateFlowBuilderProvider, representationSelectorItemsBuilderProvider);
  }

  public static HotelsFeedMapViewStateFlowBuilder newInstance(HotelsFeedCoreMapApi mapApi,
      PriceFormatter priceFormatter,
      FeedHotelOfferItemBuilder hotelOfferItemBuilder,
      HotelsFeedFiltersViewStateFlowBuilder filtersViewStateFlowBuilder,
      HotelsFeedRepresentationSelectorItemsBuilder representationSelectorItemsBuilder) {
    // For callers that already have all five dependencies at hand.
    return new HotelsFeedMapViewStateFlowBuilder(mapApi, priceFormatter, hotelOfferItemBuilder, filtersViewStateFlowBuilder, representationSelectorItemsBuilder);
  }
}

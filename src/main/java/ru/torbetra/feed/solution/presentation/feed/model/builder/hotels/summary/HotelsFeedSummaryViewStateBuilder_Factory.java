/*
 * Supplies HotelsFeedSummaryViewStateBuilder objects, each wrapping a
 * HotelsFeedProductOffersSummaryViewStateBuilder from the stored provider. get() fetches that
 * builder and passes it through newInstance to the constructor, so resolving one summary builder
 * also resolves the product summary builder's three dependencies.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.summary;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelsFeedSummaryViewStateBuilder_Factory implements Factory<HotelsFeedSummaryViewStateBuilder> {
  private final Provider<HotelsFeedProductOffersSummaryViewStateBuilder> productSummaryBuilderProvider;

  public HotelsFeedSummaryViewStateBuilder_Factory(
      Provider<HotelsFeedProductOffersSummaryViewStateBuilder> productSummaryBuilderProvider) {
    this.productSummaryBuilderProvider = productSummaryBuilderProvider;
  }

  @Override
  public HotelsFeedSummaryViewStateBuilder get() {
    // No caching here: each call builds a new summary view state builder around whatever the
    // provider returns.
    return newInstance(productSummaryBuilderProvider.get());
  }

  public static HotelsFeedSummaryViewStateBuilder_Factory create(
      Provider<HotelsFeedProductOffersSummaryViewStateBuilder> productSummaryBuilderProvider) {
    return new HotelsFeedSummaryViewStateBuilder_Factory(productSummaryBuilderProvider);
  }

  public static HotelsFeedSummaryViewStateBuilder newInstance(HotelsFeedProductOffersSummaryViewStateBuilder productSummaryBuilder) {
    return new HotelsFeedSummaryViewStateBuilder(productSummaryBuilder);
  }
}

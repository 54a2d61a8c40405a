/*
 * Builds HotelsFeedSearchSummaryMapper from three collaborators: a hotel-type summary mapper, a
 * PriceMapper and a HotelSelectionInfoMapper. get resolves the three providers in constructor
 * order, and newInstance builds a new mapper from them.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelsFeedSearchSummaryMapper_Factory implements Factory<HotelsFeedSearchSummaryMapper> {
  private final Provider<HotelTypeSummaryMapper> summaryMapperProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  /**
   * HotelSelectionInfoMapper itself needs a PriceMapper. When HotelSelectionInfoMapper_Factory
   * backs this provider, one get here asks for a PriceMapper twice: once directly and once inside
   * the selection-info mapper.
   */
  private final Provider<HotelSelectionInfoMapper> selectionInfoMapperProvider;

  public HotelsFeedSearchSummaryMapper_Factory(
      Provider<HotelTypeSummaryMapper> summaryMapperProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<HotelSelectionInfoMapper> selectionInfoMapperProvider) {
    this.summaryMapperProvider = summaryMapperProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.selectionInfoMapperProvider = selectionInfoMapperProvider;
  }

  @Override
  public HotelsFeedSearchSummaryMapper get() {
    // The construction order is summary, then price, then selection info. Changing it means
    // changing newInstance and the constructor together.
    return newInstance(summaryMapperProvider.get(), priceMapperProvider.get(), selectionInfoMapperProvider.get());
  }

  public static HotelsFeedSearchSummaryMapper_Factory create(
      Provider<HotelTypeSummaryMapper> summaryMapperProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<HotelSelectionInfoMapper> selectionInfoMapperProvider) {
    return new HotelsFeedSearchSummaryMapper_Factory(summaryMapperProvider, priceMapperProvider, selectionInfoMapperProvider);
  }

  public static HotelsFeedSearchSummaryMapper newInstance(
      HotelTypeSummaryMapper summaryMapper, PriceMapper priceMapper,
      HotelSelectionInfoMapper selectionInfoMapper) {
    return new HotelsFeedSearchSummaryMapper(summaryMapper, priceMapper, selectionInfoMapper);
  }
}

/*
 * Produces HotelBookingReviewItemsBuilder objects by combining three sources: the data item
 * builder, an A/B campaigns manager and the hotel reviews config. Each get call reads all three
 * providers and builds a fresh instance through newInstance.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.builders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsConfig;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;

public final class HotelBookingReviewItemsBuilder_Factory implements Factory<HotelBookingReviewItemsBuilder> {
  private final Provider<HotelBookingReviewDataItemBuilder> dataItemBuilderProvider;

  /**
   * Kept as a Provider rather than an instance, so the manager is fetched at each get call instead
   * of when the factory is built.
   */
  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<HotelReviewsConfig> configProvider;

  public HotelBookingReviewItemsBuilder_Factory(
      Provider<HotelBookingReviewDataItemBuilder> dataItemBuilderProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<HotelReviewsConfig> configProvider) {
    this.dataItemBuilderProvider = dataItemBuilderProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public HotelBookingReviewItemsBuilder get() {
    // Nothing is cached here: two get calls give two distinct builders, though they may share
    // dependencies if the providers return the same objects.
    return newInstance(dataItemBuilderProvider.get(), abCampaignsManagerProvider.get(), configProvider.get());
  }

  public static HotelBookingReviewItemsBuilder_Factory create(
      Provider<HotelBookingReviewDataItemBuilder> dataItemBuilderProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider,
      Provider<HotelReviewsConfig> configProvider) {
    return new HotelBookingReviewItemsBuilder_Factory(dataItemBuilderProvider, abCampaignsManagerProvider, configProvider);
  }

  public static HotelBookingReviewItemsBuilder newInstance(
      HotelBookingReviewDataItemBuilder dataItemBuilder,
      SolutionAbCampaignsManager abCampaignsManager, HotelReviewsConfig config) {
    return new HotelBookingReviewItemsBuilder(dataItemBuilder, abCampaignsManager, config);
  }
}

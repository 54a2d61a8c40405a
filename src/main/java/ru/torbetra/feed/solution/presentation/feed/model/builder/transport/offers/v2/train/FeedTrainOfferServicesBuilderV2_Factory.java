/*
 * Supplies FeedTrainOfferServicesBuilderV2 objects, each wrapping a
 * FeedTrainTransitServicesUiModelBuilderV2. The one provider is stored at construction and asked
 * again on every get(), so a new services builder is produced per call.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedTrainOfferServicesBuilderV2_Factory implements Factory<FeedTrainOfferServicesBuilderV2> {
  private final Provider<FeedTrainTransitServicesUiModelBuilderV2> transitServicesBuilderProvider;

  public FeedTrainOfferServicesBuilderV2_Factory(
      Provider<FeedTrainTransitServicesUiModelBuilderV2> transitServicesBuilderProvider) {
    this.transitServicesBuilderProvider = transitServicesBuilderProvider;
  }

  @Override
  public FeedTrainOfferServicesBuilderV2 get() {
    // The transit-services builder is obtained at this point rather than when the factory is
    // created.
    return newInstance(transitServicesBuilderProvider.get());
  }

  public static FeedTrainOfferServicesBuilderV2_Factory create(
      Provider<FeedTrainTransitServicesUiModelBuilderV2> transitServicesBuilderProvider) {
    return new FeedTrainOfferServicesBuilderV2_Factory(transitServicesBuilderProvider);
  }

  /**
   * Direct construction path for callers that already have a transit-services builder.
   */
  public static FeedTrainOfferServicesBuilderV2 newInstance(
      FeedTrainTransitServicesUiModelBuilderV2 transitServicesBuilder) {
    return new FeedTrainOfferServicesBuilderV2(transitServicesBuilder);
  }
}

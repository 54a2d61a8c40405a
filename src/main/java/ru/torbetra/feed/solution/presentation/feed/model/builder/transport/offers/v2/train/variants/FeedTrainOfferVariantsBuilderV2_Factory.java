/*
 * Supplies FeedTrainOfferVariantsBuilderV2. It resolves a FeedTrainOfferVariantBuilderV2 from its
 * provider and passes it to newInstance, which calls the constructor. create wraps the provider in
 * a new factory.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.variants;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedTrainOfferVariantsBuilderV2_Factory implements Factory<FeedTrainOfferVariantsBuilderV2> {
  private final Provider<FeedTrainOfferVariantBuilderV2> variantsBuilderProvider;

  public FeedTrainOfferVariantsBuilderV2_Factory(
      Provider<FeedTrainOfferVariantBuilderV2> variantsBuilderProvider) {
    this.variantsBuilderProvider = variantsBuilderProvider;
  }

  @Override
  public FeedTrainOfferVariantsBuilderV2 get() {
    // The provider is queried on every call, so each product receives whatever instance it returns
    // at that moment.
    return newInstance(variantsBuilderProvider.get());
  }

  public static FeedTrainOfferVariantsBuilderV2_Factory create(
      Provider<FeedTrainOfferVariantBuilderV2> variantsBuilderProvider) {
    return new FeedTrainOfferVariantsBuilderV2_Factory(variantsBuilderProvider);
  }

  public static FeedTrainOfferVariantsBuilderV2 newInstance(FeedTrainOfferVariantBuilderV2 variantsBuilder) {
    return new FeedTrainOfferVariantsBuilderV2(variantsBuilder);
  }
}

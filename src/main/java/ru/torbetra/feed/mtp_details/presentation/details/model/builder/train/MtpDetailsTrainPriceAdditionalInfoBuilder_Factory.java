/*
 * Supplies MtpDetailsTrainPriceAdditionalInfoBuilder objects by resolving two providers each time
 * get is called: the general price additional info builder and the search params holder. It passes
 * them to the constructor in that order. create wraps the providers in a new factory, and
 * newInstance constructs directly from resolved values. Nothing is cached, so every get yields a
 * new train builder around whatever the providers currently return.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.train;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;
import ru.torbetra.feed.mtp_details.presentation.details.model.builder.MtpDetailsPriceAdditionalInfoBuilder;

public final class MtpDetailsTrainPriceAdditionalInfoBuilder_Factory implements Factory<MtpDetailsTrainPriceAdditionalInfoBuilder> {
  private final Provider<MtpDetailsPriceAdditionalInfoBuilder> priceAdditionalInfoBuilderProvider;

  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  public MtpDetailsTrainPriceAdditionalInfoBuilder_Factory(
      Provider<MtpDetailsPriceAdditionalInfoBuilder> priceAdditionalInfoBuilderProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    this.priceAdditionalInfoBuilderProvider = priceAdditionalInfoBuilderProvider;
    this.searchParamsHolderProvider = searchParamsHolderProvider;
  }

  @Override
  public MtpDetailsTrainPriceAdditionalInfoBuilder get() {
    // The base price builder is resolved before the search params holder. A null provider given to
    // the constructor surfaces as a NullPointerException here rather than at construction.
    return newInstance(priceAdditionalInfoBuilderProvider.get(), searchParamsHolderProvider.get());
  }

  public static MtpDetailsTrainPriceAdditionalInfoBuilder_Factory create(
      Provider<MtpDetailsPriceAdditionalInfoBuilder> priceAdditionalInfoBuilderProvider,
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    return new MtpDetailsTrainPriceAdditionalInfoBuilder_Factory(priceAdditionalInfoBuilderProvider, searchParamsHolderProvider);
  }

  public static MtpDetailsTrainPriceAdditionalInfoBuilder newInstance(
      MtpDetailsPriceAdditionalInfoBuilder priceAdditionalInfoBuilder,
      FeedSearchParamsHolder searchParamsHolder) {
    return new MtpDetailsTrainPriceAdditionalInfoBuilder(priceAdditionalInfoBuilder, searchParamsHolder);
  }
}

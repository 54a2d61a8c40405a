/*
 * Supplies FeedOfferOptionInfoContentConfigMapperV2, built around a FeedSearchParamsHolder from
 * the core solution package. get() resolves the holder through its provider and passes it to
 * newInstance, which calls the constructor. create builds the factory from that provider.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.option;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;

public final class FeedOfferOptionInfoContentConfigMapperV2_Factory implements Factory<FeedOfferOptionInfoContentConfigMapperV2> {
  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  public FeedOfferOptionInfoContentConfigMapperV2_Factory(
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    this.searchParamsHolderProvider = searchParamsHolderProvider;
  }

  @Override
  public FeedOfferOptionInfoContentConfigMapperV2 get() {
    // Whether every mapper sees the same holder depends on how the provider is scoped. This
    // factory only forwards what get() returns.
    return newInstance(searchParamsHolderProvider.get());
  }

  public static FeedOfferOptionInfoContentConfigMapperV2_Factory create(
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    return new FeedOfferOptionInfoContentConfigMapperV2_Factory(searchParamsHolderProvider);
  }

  public static FeedOfferOptionInfoContentConfigMapperV2 newInstance(
      FeedSearchParamsHolder searchParamsHolder) {
    return new FeedOfferOptionInfoContentConfigMapperV2(searchParamsHolder);
  }
}

/*
 * Supplies FeedOfferShimmerItemListBuilder to Dagger, wiring in a FeedLoadingBarItemBuilder from
 * the hotels loading package. create() stores the single Provider, and each get() resolves it and
 * passes it to newInstance, which calls the constructor.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedLoadingBarItemBuilder;

public final class FeedOfferShimmerItemListBuilder_Factory implements Factory<FeedOfferShimmerItemListBuilder> {
  /**
   * The only dependency. Because the factory holds this Provider, a new factory is made on each
   * create() call instead of being shared like the dependency-free factories.
   */
  private final Provider<FeedLoadingBarItemBuilder> loadingBarItemBuilderProvider;

  public FeedOfferShimmerItemListBuilder_Factory(
      Provider<FeedLoadingBarItemBuilder> loadingBarItemBuilderProvider) {
    this.loadingBarItemBuilderProvider = loadingBarItemBuilderProvider;
  }

  @Override
  public FeedOfferShimmerItemListBuilder get() {
    return newInstance(loadingBarItemBuilderProvider.get());
  }

  public static FeedOfferShimmerItemListBuilder_Factory create(
      Provider<FeedLoadingBarItemBuilder> loadingBarItemBuilderProvider) {
    return new FeedOfferShimmerItemListBuilder_Factory(loadingBarItemBuilderProvider);
  }

  public static FeedOfferShimmerItemListBuilder newInstance(
      FeedLoadingBarItemBuilder loadingBarItemBuilder) {
    return new FeedOfferShimmerItemListBuilder(loadingBarItemBuilder);
  }
}

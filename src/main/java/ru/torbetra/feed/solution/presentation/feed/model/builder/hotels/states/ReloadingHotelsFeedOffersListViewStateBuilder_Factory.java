/*
 * Supplies ReloadingHotelsFeedOffersListViewStateBuilder objects, each wired with a
 * FeedHotelOfferShimmerItemListBuilder and a FeedLoadingBarItemBuilder. It takes the same two
 * dependencies as the initial state factory, holding one provider for each. On each get() it asks
 * both providers for values and hands them to newInstance, which calls the constructor in the same
 * order.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.states;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedHotelOfferShimmerItemListBuilder;
import ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.loading.FeedLoadingBarItemBuilder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReloadingHotelsFeedOffersListViewStateBuilder_Factory implements Factory<ReloadingHotelsFeedOffersListViewStateBuilder> {
  // Resolution of the shimmer list builder is deferred until get() runs, which also pulls in the
  // shimmer item builder it depends on.
  private final Provider<FeedHotelOfferShimmerItemListBuilder> shimmerListBuilderProvider;

  private final Provider<FeedLoadingBarItemBuilder> loadingBarItemBuilderProvider;

  public ReloadingHotelsFeedOffersListViewStateBuilder_Factory(
      Provider<FeedHotelOfferShimmerItemListBuilder> shimmerListBuilderProvider,
      Provider<FeedLoadingBarItemBuilder> loadingBarItemBuilderProvider) {
    this.shimmerListBuilderProvider = shimmerListBuilderProvider;
    this.loadingBarItemBuilderProvider = loadingBarItemBuilderProvider;
  }

  @Override
  public ReloadingHotelsFeedOffersListViewStateBuilder get() {
    // Providers are queried left to right, shimmer list first; every call produces a new reloading
    // state builder.
    return newInstance(shimmerListBuilderProvider.get(), loadingBarItemBuilderProvider.get());
  }

  public static ReloadingHotelsFeedOffersListViewStateBuilder_Factory create(
      Provider<FeedHotelOfferShimmerItemListBuilder> shimmerListBuilderProvider,
      Provider<FeedLoadingBarItemBuilder> loadingBarItemBuilderProvider) {
    return new ReloadingHotelsFeedOffersListViewStateBuilder_Factory(shimmerListBuilderProvider, loadingBarItemBuilderProvider);
  }

  // Direct construction path for callers that already hold both dependencies, bypassing the
  // providers.
  public static ReloadingHotelsFeedOffersListViewStateBuilder newInstance(FeedHotelOfferShimmerItemListBuilder shimmerListBuilder,
      FeedLoadingBarItemBuilder loadingBarItemBuilder) {
    return new ReloadingHotelsFeedOffersListViewStateBuilder(shimmerListBuilder, loadingBarItemBuilder);
  }
}

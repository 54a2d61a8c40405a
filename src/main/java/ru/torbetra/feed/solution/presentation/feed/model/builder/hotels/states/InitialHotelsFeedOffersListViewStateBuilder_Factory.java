/*
 * Supplies InitialHotelsFeedOffersListViewStateBuilder objects, each wired with a shimmer list
 * builder and a loading bar item builder. The factory stores one provider for each, and get() asks
 * both for a value and passes them to newInstance in constructor order. The reloading state
 * factory takes exactly the same two dependencies, so both states are built from the same kinds of
 * parts.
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
public final class InitialHotelsFeedOffersListViewStateBuilder_Factory implements Factory<InitialHotelsFeedOffersListViewStateBuilder> {
  // Kept as a provider, not a built value, so resolving the shimmer list builder waits until get()
  // runs.
  private final Provider<FeedHotelOfferShimmerItemListBuilder> shimmerListBuilderProvider;

  private final Provider<FeedLoadingBarItemBuilder> loadingBarItemBuilderProvider;

  public InitialHotelsFeedOffersListViewStateBuilder_Factory(
      Provider<FeedHotelOfferShimmerItemListBuilder> shimmerListBuilderProvider,
      Provider<FeedLoadingBarItemBuilder> loadingBarItemBuilderProvider) {
    this.shimmerListBuilderProvider = shimmerListBuilderProvider;
    this.loadingBarItemBuilderProvider = loadingBarItemBuilderProvider;
  }

  @Override
  public InitialHotelsFeedOffersListViewStateBuilder get() {
    // The shimmer list builder is obtained before the loading bar builder because Java evaluates
    // arguments left to right; a new state builder results on each call.
    return newInstance(shimmerListBuilderProvider.get(), loadingBarItemBuilderProvider.get());
  }

  public static InitialHotelsFeedOffersListViewStateBuilder_Factory create(
      Provider<FeedHotelOfferShimmerItemListBuilder> shimmerListBuilderProvider,
      Provider<FeedLoadingBarItemBuilder> loadingBarItemBuilderProvider) {
    return new InitialHotelsFeedOffersListViewStateBuilder_Factory(shimmerListBuilderProvider, loadingBarItemBuilderProvider);
  }

  // Lets callers holding both dependencies build the state builder without providers.
  public static InitialHotelsFeedOffersListViewStateBuilder newInstance(FeedHotelOfferShimmerItemListBuilder shimmerListBuilder,
      FeedLoadingBarItemBuilder loadingBarItemBuilder) {
    return new InitialHotelsFeedOffersListViewStateBuilder(shimmerListBuilder, loadingBarItemBuilder);
  }
}

/*
 * Supplies HotelsFeedInitialRepresentationResolver from a provider of the feed search params
 * holder. get() resolves the holder and passes it to newInstance(), which calls the constructor
 * directly.
 */
package ru.torbetra.feed.solution.presentation.feed.model.delegate.hotels;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelsFeedInitialRepresentationResolver_Factory implements Factory<HotelsFeedInitialRepresentationResolver> {
  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  public HotelsFeedInitialRepresentationResolver_Factory(
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    this.searchParamsHolderProvider = searchParamsHolderProvider;
  }

  @Override
  public HotelsFeedInitialRepresentationResolver get() {
    // The holder is fetched on every call and no resolver is kept here, so each call yields a new
    // resolver.
    return newInstance(searchParamsHolderProvider.get());
  }

  public static HotelsFeedInitialRepresentationResolver_Factory create(
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    // Only stores the provider.
    return new HotelsFeedInitialRepresentationResolver_Factory(searchParamsHolderProvider);
  }

  public static HotelsFeedInitialRepresentationResolver newInstance(FeedSearchParamsHolder searchParamsHolder) {
    return new HotelsFeedInitialRepresentationResolver(searchParamsHolder);
  }
}

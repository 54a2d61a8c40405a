/*
 * Dagger factory for SearchScopeSingleAnalyticEventManagerImpl, whose only dependency is the feed
 * search params holder. Each get() builds a new manager with an empty sent-event set, so the
 * record is shared only among users that receive the same instance.
 */
package ru.torbetra.feed.solution.analytics.feed;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.core.solution.FeedSearchParamsHolder;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchScopeSingleAnalyticEventManagerImpl_Factory implements Factory<SearchScopeSingleAnalyticEventManagerImpl> {
  private final Provider<FeedSearchParamsHolder> searchParamsHolderProvider;

  public SearchScopeSingleAnalyticEventManagerImpl_Factory(
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    this.searchParamsHolderProvider = searchParamsHolderProvider;
  }

  @Override
  public SearchScopeSingleAnalyticEventManagerImpl get() {
    // The holder is resolved at each call, not when create() runs.
    return newInstance(searchParamsHolderProvider.get());
  }

  public static SearchScopeSingleAnalyticEventManagerImpl_Factory create(
      Provider<FeedSearchParamsHolder> searchParamsHolderProvider) {
    return new SearchScopeSingleAnalyticEventManagerImpl_Factory(searchParamsHolderProvider);
  }

  public static SearchScopeSingleAnalyticEventManagerImpl newInstance(FeedSearchParamsHolder searchParamsHolder) {
    return new SearchScopeSingleAnalyticEventManagerImpl(searchParamsHolder);
  }
}

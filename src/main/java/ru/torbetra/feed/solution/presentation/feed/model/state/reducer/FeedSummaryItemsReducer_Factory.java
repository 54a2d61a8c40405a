/*
 * Provides dependency-free FeedSummaryItemsReducer objects to Dagger. One factory is shared
 * through create, and every get builds a fresh reducer.
 */
package ru.torbetra.feed.solution.presentation.feed.model.state.reducer;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedSummaryItemsReducer_Factory implements Factory<FeedSummaryItemsReducer> {
  @Override
  public FeedSummaryItemsReducer get() {
    return newInstance();
  }

  public static FeedSummaryItemsReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedSummaryItemsReducer newInstance() {
    return new FeedSummaryItemsReducer();
  }

  // The holder delays building the factory until create first needs it.
  private static final class InstanceHolder {
    private static final FeedSummaryItemsReducer_Factory INSTANCE = new FeedSummaryItemsReducer_Factory();
  }
}

/*
 * Creates FeedProductSelectorsReducer instances for Dagger from a FeedSearchParams provider; get()
 * reads the provider anew on each call, so every new reducer receives whatever search params that
 * provider returns at that moment.
 */
package ru.torbetra.feed.solution.presentation.feed.model.state.reducer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedProductSelectorsReducer_Factory implements Factory<FeedProductSelectorsReducer> {
  private final Provider<FeedSearchParams> searchParamsProvider;

  public FeedProductSelectorsReducer_Factory(
      Provider<FeedSearchParams> searchParamsProvider) {
    this.searchParamsProvider = searchParamsProvider;
  }

  @Override
  public FeedProductSelectorsReducer get() {
    return newInstance(searchParamsProvider.get());
  }

  public static FeedProductSelectorsReducer_Factory create(
      Provider<FeedSearchParams> searchParamsProvider) {
    return new FeedProductSelectorsReducer_Factory(searchParamsProvider);
  }

  // Builds the reducer from already resolved search params, bypassing the provider; get() also
  // comes through here.
  public static FeedProductSelectorsReducer newInstance(FeedSearchParams searchParams) {
    return new FeedProductSelectorsReducer(searchParams);
  }
}

/*
 * Adapts a SearchIdWrapper into a SearchIdProvider through FeedModule.provideSearchIdProvider.
 * get() resolves the wrapper and delegates to the static method, which a caller holding a wrapper
 * can also call directly.
 */
package ru.torbetra.feed.integration.di.feed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;

public final class FeedModule_ProvideSearchIdProviderFactory implements Factory<SearchIdProvider> {
  private final Provider<SearchIdWrapper> searchIdWrapperProvider;

  public FeedModule_ProvideSearchIdProviderFactory(
      Provider<SearchIdWrapper> searchIdWrapperProvider) {
    this.searchIdWrapperProvider = searchIdWrapperProvider;
  }

  @Override
  public SearchIdProvider get() {
    return provideSearchIdProvider(searchIdWrapperProvider.get());
  }

  public static FeedModule_ProvideSearchIdProviderFactory create(
      Provider<SearchIdWrapper> searchIdWrapperProvider) {
    return new FeedModule_ProvideSearchIdProviderFactory(searchIdWrapperProvider);
  }

  public static SearchIdProvider provideSearchIdProvider(SearchIdWrapper searchIdWrapper) {
    // Rejects a null module result with NullPointerException, so code that takes this
    // SearchIdProvider can rely on it being non-null.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideSearchIdProvider(searchIdWrapper));
  }
}

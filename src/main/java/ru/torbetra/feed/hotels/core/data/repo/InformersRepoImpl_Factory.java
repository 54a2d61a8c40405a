/*
 * Builds InformersRepoImpl for Dagger from a CoroutineScope, the informers feature's CoreApi and a
 * SearchIdProvider. The three providers are captured at construction and resolved only when get()
 * is called. newInstance then passes the values straight to the repository constructor.
 */
package ru.torbetra.feed.hotels.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.feature.informers.InformersFeature;

public final class InformersRepoImpl_Factory implements Factory<InformersRepoImpl> {
  /**
   * The repository is handed whatever CoroutineScope the graph binds for this key. This factory
   * neither creates nor cancels scopes.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<InformersFeature.CoreApi> informersApiProvider;

  private final Provider<SearchIdProvider> searchIdProvider;

  public InformersRepoImpl_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<InformersFeature.CoreApi> informersApiProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.informersApiProvider = informersApiProvider;
    this.searchIdProvider = searchIdProvider;
  }

  @Override
  public InformersRepoImpl get() {
    // All three providers are resolved on every call, so each get() yields a separate repository.
    return newInstance(coroutineScopeProvider.get(), informersApiProvider.get(), searchIdProvider.get());
  }

  public static InformersRepoImpl_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<InformersFeature.CoreApi> informersApiProvider,
      Provider<SearchIdProvider> searchIdProvider) {
    return new InformersRepoImpl_Factory(coroutineScopeProvider, informersApiProvider, searchIdProvider);
  }

  /**
   * Parameter order (scope, informers API, search-id provider) must match the InformersRepoImpl
   * constructor, because values are forwarded by position.
   */
  public static InformersRepoImpl newInstance(CoroutineScope coroutineScope,
      InformersFeature.CoreApi informersApi, SearchIdProvider searchIdProvider) {
    return new InformersRepoImpl(coroutineScope, informersApi, searchIdProvider);
  }
}

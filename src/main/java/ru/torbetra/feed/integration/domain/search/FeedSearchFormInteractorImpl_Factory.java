/*
 * Supplies FeedSearchFormInteractorImpl instances through Dagger. create wraps the repo and mapper
 * providers. Each get() asks both providers for their current values and passes them to
 * newInstance, which calls the constructor directly. Nothing is cached here, so every get() builds
 * a new interactor.
 */
package ru.torbetra.feed.integration.domain.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.integration.domain.mappers.SearchDataMapper;
import ru.torbetra.search.data.SearchFormRepo;

public final class FeedSearchFormInteractorImpl_Factory implements Factory<FeedSearchFormInteractorImpl> {
  private final Provider<SearchFormRepo> repoProvider;

  private final Provider<SearchDataMapper> searchDataMapperProvider;

  public FeedSearchFormInteractorImpl_Factory(Provider<SearchFormRepo> repoProvider,
      Provider<SearchDataMapper> searchDataMapperProvider) {
    this.repoProvider = repoProvider;
    this.searchDataMapperProvider = searchDataMapperProvider;
  }

  @Override
  public FeedSearchFormInteractorImpl get() {
    // The repo is read before the mapper. Whether either value is shared across calls depends only
    // on the providers handed to create.
    return newInstance(repoProvider.get(), searchDataMapperProvider.get());
  }

  public static FeedSearchFormInteractorImpl_Factory create(
      Provider<SearchFormRepo> repoProvider, Provider<SearchDataMapper> searchDataMapperProvider) {
    return new FeedSearchFormInteractorImpl_Factory(repoProvider, searchDataMapperProvider);
  }

  public static FeedSearchFormInteractorImpl newInstance(SearchFormRepo repo,
      SearchDataMapper searchDataMapper) {
    return new FeedSearchFormInteractorImpl(repo, searchDataMapper);
  }
}

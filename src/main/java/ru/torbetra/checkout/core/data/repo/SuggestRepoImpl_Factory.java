/*
 * Creates SuggestRepoImpl instances from the suggest API, suggest cache and countries mapper providers.
 */
package ru.torbetra.checkout.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.api.SuggestApi;
import ru.torbetra.checkout.core.data.cache.SuggestCache;
import ru.torbetra.checkout.core.data.mappers.api.SuggestCountriesMapper;

/**
 * Supplies SuggestRepoImpl objects to Dagger from three providers: the suggest API, the suggest
 * cache and the countries mapper. get() resolves all three and passes them to newInstance in
 * constructor order, so each call builds a new repository. The cache provider decides whether
 * repositories built here see the same cached countries and typos.
 */
public final class SuggestRepoImpl_Factory implements Factory<SuggestRepoImpl> {
  private final Provider<SuggestApi> suggestApiProvider;

  private final Provider<SuggestCache> suggestCacheProvider;

  private final Provider<SuggestCountriesMapper> suggestCountriesMapperProvider;

  public SuggestRepoImpl_Factory(Provider<SuggestApi> suggestApiProvider, Provider<SuggestCache> suggestCacheProvider, Provider<SuggestCountriesMapper> suggestCountriesMapperProvider) {
    this.suggestApiProvider = suggestApiProvider;
    this.suggestCacheProvider = suggestCacheProvider;
    this.suggestCountriesMapperProvider = suggestCountriesMapperProvider;
  }

  @Override
  public SuggestRepoImpl get() {
    // The providers are asked on every get() rather than once at construction, so each dependency
    // is resolved only when a repository is requested.
    return newInstance(suggestApiProvider.get(), suggestCacheProvider.get(), suggestCountriesMapperProvider.get());
  }

  public static SuggestRepoImpl_Factory create(Provider<SuggestApi> suggestApiProvider, Provider<SuggestCache> suggestCacheProvider, Provider<SuggestCountriesMapper> suggestCountriesMapperProvider) {
    return new SuggestRepoImpl_Factory(suggestApiProvider, suggestCacheProvider, suggestCountriesMapperProvider);
  }

  public static SuggestRepoImpl newInstance(SuggestApi suggestApi, SuggestCache suggestCache, SuggestCountriesMapper suggestCountriesMapper) {
    return new SuggestRepoImpl(suggestApi, suggestCache, suggestCountriesMapper);
  }
}

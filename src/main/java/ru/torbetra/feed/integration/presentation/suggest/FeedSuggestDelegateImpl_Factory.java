/*
 * Builds FeedSuggestDelegateImpl objects from four providers. The constructor or create keeps
 * them, and get takes one value from each and passes them to newInstance, which calls the delegate
 * constructor. No instance is cached here, so whether the dependencies, mappers or converter are
 * shared between delegates is decided by the providers given.
 */
package ru.torbetra.feed.integration.presentation.suggest;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.feed.integration.di.suggest.FeedSuggestDependencies;
import ru.torbetra.feed.integration.domain.mappers.SearchDataMapper;
import ru.torbetra.feed.integration.domain.mappers.SuggestConfigMapper;
import ru.torbetra.search.data.mapper.SuggestedRouteToGeoPointConverter;

public final class FeedSuggestDelegateImpl_Factory implements Factory<FeedSuggestDelegateImpl> {
  private final Provider<FeedSuggestDependencies> dependenciesProvider;

  private final Provider<SuggestConfigMapper> configMapperProvider;

  private final Provider<SuggestedRouteToGeoPointConverter> suggestRouteToGeoPointConverterProvider;

  private final Provider<SearchDataMapper> searchDataMapperProvider;

  /**
   * Provider fields are kept as given; a null one fails only when get first calls it.
   */
  public FeedSuggestDelegateImpl_Factory(Provider<FeedSuggestDependencies> dependenciesProvider,
      Provider<SuggestConfigMapper> configMapperProvider,
      Provider<SuggestedRouteToGeoPointConverter> suggestRouteToGeoPointConverterProvider,
      Provider<SearchDataMapper> searchDataMapperProvider) {
    this.dependenciesProvider = dependenciesProvider;
    this.configMapperProvider = configMapperProvider;
    this.suggestRouteToGeoPointConverterProvider = suggestRouteToGeoPointConverterProvider;
    this.searchDataMapperProvider = searchDataMapperProvider;
  }

  @Override
  public FeedSuggestDelegateImpl get() {
    // All four providers are called eagerly and in field order on every get, before the delegate
    // is constructed; a provider that throws ends the call and no delegate is returned.
    return newInstance(dependenciesProvider.get(), configMapperProvider.get(), suggestRouteToGeoPointConverterProvider.get(), searchDataMapperProvider.get());
  }

  public static FeedSuggestDelegateImpl_Factory create(
      Provider<FeedSuggestDependencies> dependenciesProvider,
      Provider<SuggestConfigMapper> configMapperProvider,
      Provider<SuggestedRouteToGeoPointConverter> suggestRouteToGeoPointConverterProvider,
      Provider<SearchDataMapper> searchDataMapperProvider) {
    return new FeedSuggestDelegateImpl_Factory(dependenciesProvider, configMapperProvider, suggestRouteToGeoPointConverterProvider, searchDataMapperProvider);
  }

  /**
   * Takes values that are already resolved, for callers that build the delegate without going
   * through providers.
   */
  public static FeedSuggestDelegateImpl newInstance(FeedSuggestDependencies dependencies,
      SuggestConfigMapper configMapper,
      SuggestedRouteToGeoPointConverter suggestRouteToGeoPointConverter,
      SearchDataMapper searchDataMapper) {
    return new FeedSuggestDelegateImpl(dependencies, configMapper, suggestRouteToGeoPointConverter, searchDataMapper);
  }
}

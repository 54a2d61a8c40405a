/*
 * Creates TransportOffersParamsMapperImpl for Dagger from a SearchIdProvider. get() resolves that
 * provider on every call and passes it to newInstance, which calls the constructor, so each get()
 * builds a new mapper. Whether mappers share one SearchIdProvider is decided by that type's
 * binding, not here. create() wraps the provider the same way the constructor does.
 */
package ru.torbetra.feed.solution.domain.offers.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransportOffersParamsMapperImpl_Factory implements Factory<TransportOffersParamsMapperImpl> {
  private final Provider<SearchIdProvider> searchIdProviderProvider;

  public TransportOffersParamsMapperImpl_Factory(
      Provider<SearchIdProvider> searchIdProviderProvider) {
    this.searchIdProviderProvider = searchIdProviderProvider;
  }

  @Override
  public TransportOffersParamsMapperImpl get() {
    return newInstance(searchIdProviderProvider.get());
  }

  public static TransportOffersParamsMapperImpl_Factory create(
      Provider<SearchIdProvider> searchIdProviderProvider) {
    return new TransportOffersParamsMapperImpl_Factory(searchIdProviderProvider);
  }

  public static TransportOffersParamsMapperImpl newInstance(SearchIdProvider searchIdProvider) {
    return new TransportOffersParamsMapperImpl(searchIdProvider);
  }
}

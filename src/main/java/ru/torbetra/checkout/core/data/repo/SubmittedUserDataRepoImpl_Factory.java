/*
 * Builds SubmittedUserDataRepoImpl objects from the cart API, the cart cache, a
 * submitted-user-data mapper and the general error mapper. The constructor keeps the four
 * providers. get() resolves them in order and hands the values to newInstance, which calls the
 * constructor. create() is the static way to make the factory.
 */
package ru.torbetra.checkout.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.api.CartApi;
import ru.torbetra.checkout.core.data.cache.CartCache;
import ru.torbetra.checkout.core.data.mappers.error.GeneralErrorMapper;
import ru.torbetra.checkout.core.data.mappers.response.SubmittedUserDataMapper;

public final class SubmittedUserDataRepoImpl_Factory implements Factory<SubmittedUserDataRepoImpl> {
  private final Provider<CartApi> cartApiProvider;

  private final Provider<CartCache> cartCacheProvider;

  /**
   * The field name says only "mapper", but its type is SubmittedUserDataMapper. newInstance
   * forwards it to the constructor under that type.
   */
  private final Provider<SubmittedUserDataMapper> mapperProvider;

  private final Provider<GeneralErrorMapper> errorMapperProvider;

  public SubmittedUserDataRepoImpl_Factory(Provider<CartApi> cartApiProvider,
      Provider<CartCache> cartCacheProvider, Provider<SubmittedUserDataMapper> mapperProvider,
      Provider<GeneralErrorMapper> errorMapperProvider) {
    this.cartApiProvider = cartApiProvider;
    this.cartCacheProvider = cartCacheProvider;
    this.mapperProvider = mapperProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public SubmittedUserDataRepoImpl get() {
    // Each call resolves all four providers anew, from left to right. An exception from one
    // provider prevents the later ones from being called.
    return newInstance(cartApiProvider.get(), cartCacheProvider.get(), mapperProvider.get(), errorMapperProvider.get());
  }

  public static SubmittedUserDataRepoImpl_Factory create(Provider<CartApi> cartApiProvider,
      Provider<CartCache> cartCacheProvider, Provider<SubmittedUserDataMapper> mapperProvider,
      Provider<GeneralErrorMapper> errorMapperProvider) {
    return new SubmittedUserDataRepoImpl_Factory(cartApiProvider, cartCacheProvider, mapperProvider, errorMapperProvider);
  }

  /**
   * Builds the repository directly from resolved values. The argument order matches the fields:
   * API, cache, data mapper, error mapper.
   */
  public static SubmittedUserDataRepoImpl newInstance(CartApi cartApi, CartCache cartCache,
      SubmittedUserDataMapper submittedUserDataMapper, GeneralErrorMapper generalErrorMapper) {
    return new SubmittedUserDataRepoImpl(cartApi, cartCache, submittedUserDataMapper, generalErrorMapper);
  }
}

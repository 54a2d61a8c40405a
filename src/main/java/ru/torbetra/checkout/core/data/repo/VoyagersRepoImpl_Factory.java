/*
 * Builds VoyagersRepoImpl objects from eight dependencies: the cart API, the cart cache, the
 * voyager request and error mappers, a local storage of voyager models with its model mapper, a
 * validated-voyagers cache and a voyager slots data mapper. The constructor only stores one
 * Provider for each of them. get() resolves all eight in declaration order and passes the values
 * to newInstance, which calls the VoyagersRepoImpl constructor. create() is a static route to the
 * same factory constructor.
 */
package ru.torbetra.checkout.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.api.CartApi;
import ru.torbetra.checkout.core.data.cache.CartCache;
import ru.torbetra.checkout.core.data.cache.LocalStorage;
import ru.torbetra.checkout.core.data.cache.ValidatedVoyagersCache;
import ru.torbetra.checkout.core.data.cache.models.local_storage.VoyagersLocalStorageModel;
import ru.torbetra.checkout.core.data.mappers.api.VoyagerSlotsDataMapper;
import ru.torbetra.checkout.core.data.mappers.cache.LocalStorageModelMapper;
import ru.torbetra.checkout.core.data.mappers.error.VoyagersErrorMapper;
import ru.torbetra.checkout.core.data.mappers.request.VoyagersRequestMapper;

public final class VoyagersRepoImpl_Factory implements Factory<VoyagersRepoImpl> {
  private final Provider<CartApi> cartApiProvider;

  private final Provider<CartCache> cartCacheProvider;

  private final Provider<VoyagersRequestMapper> voyagersRequestMapperProvider;

  private final Provider<VoyagersErrorMapper> voyagersErrorMapperProvider;

  /**
   * Typed by the full generic LocalStorage<VoyagersLocalStorageModel>. It must therefore be bound
   * to voyager-model storage, separately from the customer-model storage that
   * CustomerRepoImpl_Factory requests.
   */
  private final Provider<LocalStorage<VoyagersLocalStorageModel>> localStorageProvider;

  /**
   * LocalStorageModelMapper is the same type that CustomerRepoImpl_Factory requests, so both
   * factories ask for it under the same binding.
   */
  private final Provider<LocalStorageModelMapper> localStorageMapperProvider;

  private final Provider<ValidatedVoyagersCache> validatedVoyagersCacheProvider;

  /**
   * The slots data mapper comes last in both the field order and the constructor order. Any new
   * dependency has to keep get(), create() and newInstance in the same order.
   */
  private final Provider<VoyagerSlotsDataMapper> voyagerSlotsDataMapperProvider;

  public VoyagersRepoImpl_Factory(Provider<CartApi> cartApiProvider,
      Provider<CartCache> cartCacheProvider,
      Provider<VoyagersRequestMapper> voyagersRequestMapperProvider,
      Provider<VoyagersErrorMapper> voyagersErrorMapperProvider,
      Provider<LocalStorage<VoyagersLocalStorageModel>> localStorageProvider,
      Provider<LocalStorageModelMapper> localStorageMapperProvider,
      Provider<ValidatedVoyagersCache> validatedVoyagersCacheProvider,
      Provider<VoyagerSlotsDataMapper> voyagerSlotsDataMapperProvider) {
    this.cartApiProvider = cartApiProvider;
    this.cartCacheProvider = cartCacheProvider;
    this.voyagersRequestMapperProvider = voyagersRequestMapperProvider;
    this.voyagersErrorMapperProvider = voyagersErrorMapperProvider;
    this.localStorageProvider = localStorageProvider;
    this.localStorageMapperProvider = localStorageMapperProvider;
    this.validatedVoyagersCacheProvider = validatedVoyagersCacheProvider;
    this.voyagerSlotsDataMapperProvider = voyagerSlotsDataMapperProvider;
  }

  @Override
  public VoyagersRepoImpl get() {
    // Java evaluates the eight arguments left to right. If one provider fails, the ones after it
    // are not called and no repository is created.
    return newInstance(cartApiProvider.get(), cartCacheProvider.get(), voyagersRequestMapperProvider.get(), voyagersErrorMapperProvider.get(), localStorageProvider.get(), localStorageMapperProvider.get(), validatedVoyagersCacheProvider.get(), voyagerSlotsDataMapperProvider.get());
  }

  public static VoyagersRepoImpl_Factory create(Provider<CartApi> cartApiProvider,
      Provider<CartCache> cartCacheProvider,
      Provider<VoyagersRequestMapper> voyagersRequestMapperProvider,
      Provider<VoyagersErrorMapper> voyagersErrorMapperProvider,
      Provider<LocalStorage<VoyagersLocalStorageModel>> localStorageProvider,
      Provider<LocalStorageModelMapper> localStorageMapperProvider,
      Provider<ValidatedVoyagersCache> validatedVoyagersCacheProvider,
      Provider<VoyagerSlotsDataMapper> voyagerSlotsDataMapperProvider) {
    return new VoyagersRepoImpl_Factory(cartApiProvider, cartCacheProvider, voyagersRequestMapperProvider, voyagersErrorMapperProvider, localStorageProvider, localStorageMapperProvider, validatedVoyagersCacheProvider, voyagerSlotsDataMapperProvider);
  }

  /**
   * Builds a VoyagersRepoImpl from values that are already resolved, with no providers. The
   * arguments are forwarded to the constructor in the order of the fields above.
   */
  public static VoyagersRepoImpl newInstance(CartApi cartApi, CartCache cartCache,
      VoyagersRequestMapper voyagersRequestMapper, VoyagersErrorMapper voyagersErrorMapper,
      LocalStorage<VoyagersLocalStorageModel> localStorage,
      LocalStorageModelMapper localStorageModelMapper,
      ValidatedVoyagersCache validatedVoyagersCache, VoyagerSlotsDataMapper voyagerSlotsDataMapper) {
    return new VoyagersRepoImpl(cartApi, cartCache, voyagersRequestMapper, voyagersErrorMapper, localStorage, localStorageModelMapper, validatedVoyagersCache, voyagerSlotsDataMapper);
  }
}

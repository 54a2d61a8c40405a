/*
 * Builds CustomerRepoImpl objects from nine dependencies: the cart API, the cart and customer
 * caches, the request, error and cache mappers, a customer local storage with its model mapper,
 * and a validated-customer cache. The constructor only stores one Provider per dependency, and
 * nothing is resolved until get() runs. get() asks every provider for its value, in the order of
 * the CustomerRepoImpl constructor parameters, and hands the values to newInstance, which does the
 * construction. create() is a static route to the same constructor.
 */
package ru.torbetra.checkout.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.api.CartApi;
import ru.torbetra.checkout.core.data.cache.CartCache;
import ru.torbetra.checkout.core.data.cache.CustomerCache;
import ru.torbetra.checkout.core.data.cache.LocalStorage;
import ru.torbetra.checkout.core.data.cache.ValidatedCustomerCache;
import ru.torbetra.checkout.core.data.cache.models.local_storage.CustomerLocalStorageModel;
import ru.torbetra.checkout.core.data.mappers.cache.CustomerCacheMapper;
import ru.torbetra.checkout.core.data.mappers.cache.LocalStorageModelMapper;
import ru.torbetra.checkout.core.data.mappers.error.CustomerErrorMapper;
import ru.torbetra.checkout.core.data.mappers.request.CustomerRequestMapper;

/**
 * The factory keeps no state besides the providers, so one factory can serve any number of get()
 * calls. Whether those calls share dependency objects depends on how each provider is bound, not
 * on this class.
 */
public final class CustomerRepoImpl_Factory implements Factory<CustomerRepoImpl> {
  private final Provider<CartApi> cartApiProvider;

  private final Provider<CartCache> cartCacheProvider;

  private final Provider<CustomerRequestMapper> customerRequestMapperProvider;

  private final Provider<CustomerErrorMapper> customerErrorMapperProvider;

  private final Provider<CustomerCache> customerCacheProvider;

  private final Provider<CustomerCacheMapper> customerCacheMapperProvider;

  /**
   * The provider is typed by the full generic LocalStorage<CustomerLocalStorageModel>, so it must
   * be bound to storage of customer models. VoyagersRepoImpl_Factory takes a LocalStorage of
   * voyager models through its own provider.
   */
  private final Provider<LocalStorage<CustomerLocalStorageModel>> localStorageProvider;

  private final Provider<LocalStorageModelMapper> localStorageMapperProvider;

  private final Provider<ValidatedCustomerCache> validatedCustomerCacheProvider;

  public CustomerRepoImpl_Factory(Provider<CartApi> cartApiProvider,
      Provider<CartCache> cartCacheProvider,
      Provider<CustomerRequestMapper> customerRequestMapperProvider,
      Provider<CustomerErrorMapper> customerErrorMapperProvider,
      Provider<CustomerCache> customerCacheProvider,
      Provider<CustomerCacheMapper> customerCacheMapperProvider,
      Provider<LocalStorage<CustomerLocalStorageModel>> localStorageProvider,
      Provider<LocalStorageModelMapper> localStorageMapperProvider,
      Provider<ValidatedCustomerCache> validatedCustomerCacheProvider) {
    this.cartApiProvider = cartApiProvider;
    this.cartCacheProvider = cartCacheProvider;
    this.customerRequestMapperProvider = customerRequestMapperProvider;
    this.customerErrorMapperProvider = customerErrorMapperProvider;
    this.customerCacheProvider = customerCacheProvider;
    this.customerCacheMapperProvider = customerCacheMapperProvider;
    this.localStorageProvider = localStorageProvider;
    this.localStorageMapperProvider = localStorageMapperProvider;
    this.validatedCustomerCacheProvider = validatedCustomerCacheProvider;
  }

  @Override
  public CustomerRepoImpl get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. If
    // one of them throws, the later ones are not called and no repository is built.
    return newInstance(cartApiProvider.get(), cartCacheProvider.get(), customerRequestMapperProvider.get(), customerErrorMapperProvider.get(), customerCacheProvider.get(), customerCacheMapperProvider.get(), localStorageProvider.get(), localStorageMapperProvider.get(), validatedCustomerCacheProvider.get());
  }

  public static CustomerRepoImpl_Factory create(Provider<CartApi> cartApiProvider,
      Provider<CartCache> cartCacheProvider,
      Provider<CustomerRequestMapper> customerRequestMapperProvider,
      Provider<CustomerErrorMapper> customerErrorMapperProvider,
      Provider<CustomerCache> customerCacheProvider,
      Provider<CustomerCacheMapper> customerCacheMapperProvider,
      Provider<LocalStorage<CustomerLocalStorageModel>> localStorageProvider,
      Provider<LocalStorageModelMapper> localStorageMapperProvider,
      Provider<ValidatedCustomerCache> validatedCustomerCacheProvider) {
    return new CustomerRepoImpl_Factory(cartApiProvider, cartCacheProvider, customerRequestMapperProvider, customerErrorMapperProvider, customerCacheProvider, customerCacheMapperProvider, localStorageProvider, localStorageMapperProvider, validatedCustomerCacheProvider);
  }

  /**
   * Takes values that are already resolved, so a CustomerRepoImpl can be built here without any
   * Provider. The nine values reach the constructor unchanged and in the same order.
   */
  public static CustomerRepoImpl newInstance(CartApi cartApi, CartCache cartCache,
      CustomerRequestMapper customerRequestMapper, CustomerErrorMapper customerErrorMapper,
      CustomerCache customerCache, CustomerCacheMapper customerCacheMapper,
      LocalStorage<CustomerLocalStorageModel> localStorage,
      LocalStorageModelMapper localStorageModelMapper,
      ValidatedCustomerCache validatedCustomerCache) {
    return new CustomerRepoImpl(cartApi, cartCache, customerRequestMapper, customerErrorMapper, customerCache, customerCacheMapper, localStorage, localStorageModelMapper, validatedCustomerCache);
  }
}

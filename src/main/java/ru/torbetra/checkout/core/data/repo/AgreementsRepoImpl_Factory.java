/*
 * Supplies AgreementsRepoImpl instances for dependency injection from a CartApi, a CartCache, two
 * agreement mappers, a request mapper and an error mapper. The factory stores six providers and
 * resolves none of them until get(), so building it only assigns fields and cannot fail. Each
 * get() fetches all six in constructor order and hands them to newInstance, the only call to the
 * repo's constructor. Whether repos from separate calls share one CartCache depends entirely on
 * what cartCacheProvider returns.
 */
package ru.torbetra.checkout.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.api.CartApi;
import ru.torbetra.checkout.core.data.cache.CartCache;
import ru.torbetra.checkout.core.data.mappers.AgreementGroupsMapper;
import ru.torbetra.checkout.core.data.mappers.api.AgreementMapper;
import ru.torbetra.checkout.core.data.mappers.error.AgreementsErrorMapper;
import ru.torbetra.checkout.core.data.mappers.request.AgreementsRequestMapper;

public final class AgreementsRepoImpl_Factory implements Factory<AgreementsRepoImpl> {
  private final Provider<CartApi> cartApiProvider;

  private final Provider<CartCache> cartCacheProvider;

  private final Provider<AgreementMapper> agreementMapperProvider;

  private final Provider<AgreementGroupsMapper> agreementGroupsMapperProvider;

  private final Provider<AgreementsRequestMapper> requestMapperProvider;

  private final Provider<AgreementsErrorMapper> errorMapperProvider;

  public AgreementsRepoImpl_Factory(Provider<CartApi> cartApiProvider,
      Provider<CartCache> cartCacheProvider, Provider<AgreementMapper> agreementMapperProvider,
      Provider<AgreementGroupsMapper> agreementGroupsMapperProvider,
      Provider<AgreementsRequestMapper> requestMapperProvider,
      Provider<AgreementsErrorMapper> errorMapperProvider) {
    this.cartApiProvider = cartApiProvider;
    this.cartCacheProvider = cartCacheProvider;
    this.agreementMapperProvider = agreementMapperProvider;
    this.agreementGroupsMapperProvider = agreementGroupsMapperProvider;
    this.requestMapperProvider = requestMapperProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  /**
   * Calling get() twice creates two repos and resolves every provider twice. Costly providers
   * therefore pay their cost on each call unless they cache their own results.
   */
  @Override
  public AgreementsRepoImpl get() {
    return newInstance(cartApiProvider.get(), cartCacheProvider.get(), agreementMapperProvider.get(), agreementGroupsMapperProvider.get(), requestMapperProvider.get(), errorMapperProvider.get());
  }

  public static AgreementsRepoImpl_Factory create(Provider<CartApi> cartApiProvider,
      Provider<CartCache> cartCacheProvider, Provider<AgreementMapper> agreementMapperProvider,
      Provider<AgreementGroupsMapper> agreementGroupsMapperProvider,
      Provider<AgreementsRequestMapper> requestMapperProvider,
      Provider<AgreementsErrorMapper> errorMapperProvider) {
    return new AgreementsRepoImpl_Factory(cartApiProvider, cartCacheProvider, agreementMapperProvider, agreementGroupsMapperProvider, requestMapperProvider, errorMapperProvider);
  }

  /**
   * Builds the repo directly from resolved dependencies and passes the arguments straight through,
   * in the order the repo's constructor declares them.
   */
  public static AgreementsRepoImpl newInstance(CartApi cartApi, CartCache cartCache,
      AgreementMapper agreementMapper, AgreementGroupsMapper agreementGroupsMapper,
      AgreementsRequestMapper requestMapper, AgreementsErrorMapper errorMapper) {
    return new AgreementsRepoImpl(cartApi, cartCache, agreementMapper, agreementGroupsMapper, requestMapper, errorMapper);
  }
}

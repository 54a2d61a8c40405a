/*
 * Supplies CouponRepoImpl instances for dependency injection from seven providers: a CartApi, a
 * CartCache, a CouponCache, a CouponInfoMapper, and coupon request, response and error mappers.
 * The constructor and create() only store these providers, so nothing is resolved until get()
 * runs. get() fetches all seven in constructor order and passes them to newInstance, the only
 * place that calls the repo's constructor.
 */
package ru.torbetra.checkout.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.api.CartApi;
import ru.torbetra.checkout.core.data.cache.CartCache;
import ru.torbetra.checkout.core.data.cache.CouponCache;
import ru.torbetra.checkout.core.data.mappers.api.CouponInfoMapper;
import ru.torbetra.checkout.core.data.mappers.error.CouponErrorMapper;
import ru.torbetra.checkout.core.data.mappers.request.CouponRequestMapper;
import ru.torbetra.checkout.core.data.mappers.response.ApplyCouponResponseMapper;

public final class CouponRepoImpl_Factory implements Factory<CouponRepoImpl> {
  private final Provider<CartApi> cartApiProvider;

  private final Provider<CartCache> cartCacheProvider;

  private final Provider<CouponCache> couponCacheProvider;

  private final Provider<CouponInfoMapper> couponInfoMapperProvider;

  private final Provider<CouponRequestMapper> couponRequestMapperProvider;

  /**
   * Typed as the ApplyCouponResponseMapper interface, so the implementation that arrives here
   * depends on the bindings that supply this provider.
   */
  private final Provider<ApplyCouponResponseMapper> couponResponseMapperProvider;

  private final Provider<CouponErrorMapper> couponErrorMapperProvider;

  public CouponRepoImpl_Factory(Provider<CartApi> cartApiProvider,
      Provider<CartCache> cartCacheProvider, Provider<CouponCache> couponCacheProvider,
      Provider<CouponInfoMapper> couponInfoMapperProvider,
      Provider<CouponRequestMapper> couponRequestMapperProvider,
      Provider<ApplyCouponResponseMapper> couponResponseMapperProvider,
      Provider<CouponErrorMapper> couponErrorMapperProvider) {
    this.cartApiProvider = cartApiProvider;
    this.cartCacheProvider = cartCacheProvider;
    this.couponCacheProvider = couponCacheProvider;
    this.couponInfoMapperProvider = couponInfoMapperProvider;
    this.couponRequestMapperProvider = couponRequestMapperProvider;
    this.couponResponseMapperProvider = couponResponseMapperProvider;
    this.couponErrorMapperProvider = couponErrorMapperProvider;
  }

  /**
   * Every call resolves each provider once and builds a fresh repo, so the repo gets whatever cart
   * and coupon caches their providers return at that moment. Repeated calls share caches only if
   * those providers return the same objects.
   */
  @Override
  public CouponRepoImpl get() {
    return newInstance(cartApiProvider.get(), cartCacheProvider.get(), couponCacheProvider.get(), couponInfoMapperProvider.get(), couponRequestMapperProvider.get(), couponResponseMapperProvider.get(), couponErrorMapperProvider.get());
  }

  public static CouponRepoImpl_Factory create(Provider<CartApi> cartApiProvider,
      Provider<CartCache> cartCacheProvider, Provider<CouponCache> couponCacheProvider,
      Provider<CouponInfoMapper> couponInfoMapperProvider,
      Provider<CouponRequestMapper> couponRequestMapperProvider,
      Provider<ApplyCouponResponseMapper> couponResponseMapperProvider,
      Provider<CouponErrorMapper> couponErrorMapperProvider) {
    return new CouponRepoImpl_Factory(cartApiProvider, cartCacheProvider, couponCacheProvider, couponInfoMapperProvider, couponRequestMapperProvider, couponResponseMapperProvider, couponErrorMapperProvider);
  }

  /**
   * Lets a caller pass dependencies that are already resolved and skip the providers. The
   * arguments go through unchanged, in constructor order.
   */
  public static CouponRepoImpl newInstance(CartApi cartApi, CartCache cartCache,
      CouponCache couponCache, CouponInfoMapper couponInfoMapper,
      CouponRequestMapper couponRequestMapper, ApplyCouponResponseMapper couponResponseMapper,
      CouponErrorMapper couponErrorMapper) {
    return new CouponRepoImpl(cartApi, cartCache, couponCache, couponInfoMapper, couponRequestMapper, couponResponseMapper, couponErrorMapper);
  }
}

/*
 * Builds PaymentRepoImpl objects from eleven dependencies: the cart API, four caches (cart,
 * coupon, bank info and SBP payment banks), request and response mappers, two error mappers, an
 * SBP bank mapper and a filter for installed SBP banks. The constructor stores one Provider per
 * dependency and resolves none of them. get() asks each provider for its value in declaration
 * order and passes the values to newInstance, which calls the PaymentRepoImpl constructor.
 * create() gives static access to the same constructor.
 */
package ru.torbetra.checkout.core.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.api.CartApi;
import ru.torbetra.checkout.core.data.cache.BanksInfoCache;
import ru.torbetra.checkout.core.data.cache.CartCache;
import ru.torbetra.checkout.core.data.cache.CouponCache;
import ru.torbetra.checkout.core.data.cache.SbpPaymentBanksCache;
import ru.torbetra.checkout.core.data.mappers.InstalledSbpBanksFilter;
import ru.torbetra.checkout.core.data.mappers.api.SbpBankMapper;
import ru.torbetra.checkout.core.data.mappers.error.GeneralErrorMapper;
import ru.torbetra.checkout.core.data.mappers.error.PaymentErrorMapper;
import ru.torbetra.checkout.core.data.mappers.request.PaymentRequestMapper;
import ru.torbetra.checkout.core.data.mappers.response.PaymentResponseMapper;

/**
 * The factory holds only providers. Each get() resolves all eleven again, so any sharing of caches
 * between repository instances comes from the provider bindings.
 */
public final class PaymentRepoImpl_Factory implements Factory<PaymentRepoImpl> {
  private final Provider<CartApi> cartApiProvider;

  private final Provider<CartCache> cartCacheProvider;

  private final Provider<CouponCache> couponCacheProvider;

  private final Provider<BanksInfoCache> banksInfoCacheProvider;

  /**
   * BanksInfoCache and SbpPaymentBanksCache are separate types, so they are bound and provided
   * separately even though both hold bank data.
   */
  private final Provider<SbpPaymentBanksCache> sbpPaymentBanksCacheProvider;

  private final Provider<PaymentRequestMapper> paymentRequestMapperProvider;

  private final Provider<PaymentResponseMapper> paymentResponseMapperProvider;

  /**
   * Two error mappers are injected: PaymentErrorMapper here and GeneralErrorMapper below. Each is
   * a distinct type with its own provider, and swapping them would not compile.
   */
  private final Provider<PaymentErrorMapper> paymentErrorMapperProvider;

  private final Provider<GeneralErrorMapper> generalErrorMapperProvider;

  private final Provider<SbpBankMapper> sbpBankMapperProvider;

  /**
   * InstalledSbpBanksFilter is resolved alongside SbpBankMapper. Both reach the repository as
   * separate constructor arguments.
   */
  private final Provider<InstalledSbpBanksFilter> installedSbpBanksFilterProvider;

  public PaymentRepoImpl_Factory(Provider<CartApi> cartApiProvider,
      Provider<CartCache> cartCacheProvider, Provider<CouponCache> couponCacheProvider,
      Provider<BanksInfoCache> banksInfoCacheProvider,
      Provider<SbpPaymentBanksCache> sbpPaymentBanksCacheProvider,
      Provider<PaymentRequestMapper> paymentRequestMapperProvider,
      Provider<PaymentResponseMapper> paymentResponseMapperProvider,
      Provider<PaymentErrorMapper> paymentErrorMapperProvider,
      Provider<GeneralErrorMapper> generalErrorMapperProvider,
      Provider<SbpBankMapper> sbpBankMapperProvider,
      Provider<InstalledSbpBanksFilter> installedSbpBanksFilterProvider) {
    this.cartApiProvider = cartApiProvider;
    this.cartCacheProvider = cartCacheProvider;
    this.couponCacheProvider = couponCacheProvider;
    this.banksInfoCacheProvider = banksInfoCacheProvider;
    this.sbpPaymentBanksCacheProvider = sbpPaymentBanksCacheProvider;
    this.paymentRequestMapperProvider = paymentRequestMapperProvider;
    this.paymentResponseMapperProvider = paymentResponseMapperProvider;
    this.paymentErrorMapperProvider = paymentErrorMapperProvider;
    this.generalErrorMapperProvider = generalErrorMapperProvider;
    this.sbpBankMapperProvider = sbpBankMapperProvider;
    this.installedSbpBanksFilterProvider = installedSbpBanksFilterProvider;
  }

  @Override
  public PaymentRepoImpl get() {
    // The eleven providers are queried left to right. If any one of them throws, the remaining
    // providers are skipped and the exception leaves get() before a repository exists.
    return newInstance(cartApiProvider.get(), cartCacheProvider.get(), couponCacheProvider.get(), banksInfoCacheProvider.get(), sbpPaymentBanksCacheProvider.get(), paymentRequestMapperProvider.get(), paymentResponseMapperProvider.get(), paymentErrorMapperProvider.get(), generalErrorMapperProvider.get(), sbpBankMapperProvider.get(), installedSbpBanksFilterProvider.get());
  }

  public static PaymentRepoImpl_Factory create(Provider<CartApi> cartApiProvider,
      Provider<CartCache> cartCacheProvider, Provider<CouponCache> couponCacheProvider,
      Provider<BanksInfoCache> banksInfoCacheProvider,
      Provider<SbpPaymentBanksCache> sbpPaymentBanksCacheProvider,
      Provider<PaymentRequestMapper> paymentRequestMapperProvider,
      Provider<PaymentResponseMapper> paymentResponseMapperProvider,
      Provider<PaymentErrorMapper> paymentErrorMapperProvider,
      Provider<GeneralErrorMapper> generalErrorMapperProvider,
      Provider<SbpBankMapper> sbpBankMapperProvider,
      Provider<InstalledSbpBanksFilter> installedSbpBanksFilterProvider) {
    return new PaymentRepoImpl_Factory(cartApiProvider, cartCacheProvider, couponCacheProvider, banksInfoCacheProvider, sbpPaymentBanksCacheProvider, paymentRequestMapperProvider, paymentResponseMapperProvider, paymentErrorMapperProvider, generalErrorMapperProvider, sbpBankMapperProvider, installedSbpBanksFilterProvider);
  }

  /**
   * Builds the repository from values that are already resolved. The eleven arguments are passed
   * to the constructor in the same order as the fields.
   */
  public static PaymentRepoImpl newInstance(CartApi cartApi, CartCache cartCache,
      CouponCache couponCache, BanksInfoCache banksInfoCache,
      SbpPaymentBanksCache sbpPaymentBanksCache, PaymentRequestMapper paymentRequestMapper,
      PaymentResponseMapper paymentResponseMapper, PaymentErrorMapper paymentErrorMapper,
      GeneralErrorMapper generalErrorMapper, SbpBankMapper sbpBankMapper,
      InstalledSbpBanksFilter installedSbpBanksFilter) {
    return new PaymentRepoImpl(cartApi, cartCache, couponCache, banksInfoCache, sbpPaymentBanksCache, paymentRequestMapper, paymentResponseMapper, paymentErrorMapper, generalErrorMapper, sbpBankMapper, installedSbpBanksFilter);
  }
}

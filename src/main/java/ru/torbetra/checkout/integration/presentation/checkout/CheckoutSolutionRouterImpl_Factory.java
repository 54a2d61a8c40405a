/*
 * Supplies CheckoutSolutionRouterImpl instances to Dagger, built from a CheckoutProductMapper and
 * a PromoCodeScreenConfigMapper. The constructor and create() only store the two providers, and no
 * mapper is resolved until get() runs.
 */
package ru.torbetra.checkout.integration.presentation.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.integration.domain.mappers.CheckoutProductMapper;
import ru.torbetra.checkout.integration.domain.mappers.PromoCodeScreenConfigMapper;

public final class CheckoutSolutionRouterImpl_Factory implements Factory<CheckoutSolutionRouterImpl> {
  private final Provider<CheckoutProductMapper> productMapperProvider;

  private final Provider<PromoCodeScreenConfigMapper> promoCodeScreenConfigMapperProvider;

  public CheckoutSolutionRouterImpl_Factory(Provider<CheckoutProductMapper> productMapperProvider,
      Provider<PromoCodeScreenConfigMapper> promoCodeScreenConfigMapperProvider) {
    this.productMapperProvider = productMapperProvider;
    this.promoCodeScreenConfigMapperProvider = promoCodeScreenConfigMapperProvider;
  }

  @Override
  public CheckoutSolutionRouterImpl get() {
    // The product mapper is resolved before the promo code mapper, matching the constructor's
    // parameter order, and each call yields a new router.
    return newInstance(productMapperProvider.get(), promoCodeScreenConfigMapperProvider.get());
  }

  public static CheckoutSolutionRouterImpl_Factory create(
      Provider<CheckoutProductMapper> productMapperProvider,
      Provider<PromoCodeScreenConfigMapper> promoCodeScreenConfigMapperProvider) {
    return new CheckoutSolutionRouterImpl_Factory(productMapperProvider, promoCodeScreenConfigMapperProvider);
  }

  /**
   * Static path for callers that already hold both mappers, skipping the providers. The argument
   * order must stay in step with the CheckoutSolutionRouterImpl constructor.
   */
  public static CheckoutSolutionRouterImpl newInstance(CheckoutProductMapper productMapper,
      PromoCodeScreenConfigMapper promoCodeScreenConfigMapper) {
    return new CheckoutSolutionRouterImpl(productMapper, promoCodeScreenConfigMapper);
  }
}

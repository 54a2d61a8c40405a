/*
 * Assembles ConfirmInteractorImpl from five providers: the coupon, payment and cart-change use
 * cases, the cart repository and the error result mapper. create and the constructor only store
 * the providers. get resolves all five at call time and passes them in a fixed order to
 * newInstance, which calls the interactor constructor. Each get therefore produces a new
 * interactor, while the sharing of its dependencies is left to how each provider is bound.
 */
package ru.torbetra.checkout.domain.confirm;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.domain.base.use_case.AcceptCouponUseCase;
import ru.torbetra.checkout.domain.base.use_case.CheckCartItemChangeUseCase;
import ru.torbetra.checkout.domain.base.use_case.CreatePaymentUseCase;
import ru.torbetra.checkout.domain.confirm.mapper.ConfirmErrorResultMapper;

public final class ConfirmInteractorImpl_Factory implements Factory<ConfirmInteractorImpl> {
  private final Provider<AcceptCouponUseCase> acceptCouponUseCaseProvider;

  private final Provider<CreatePaymentUseCase> createPaymentUseCaseProvider;

  private final Provider<CheckCartItemChangeUseCase> checkCartItemChangeUseCaseProvider;

  private final Provider<CartRepo> cartRepoProvider;

  private final Provider<ConfirmErrorResultMapper> errorResultMapperProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory never forces a
   * dependency to be created.
   */
  public ConfirmInteractorImpl_Factory(Provider<AcceptCouponUseCase> acceptCouponUseCaseProvider,
      Provider<CreatePaymentUseCase> createPaymentUseCaseProvider,
      Provider<CheckCartItemChangeUseCase> checkCartItemChangeUseCaseProvider,
      Provider<CartRepo> cartRepoProvider,
      Provider<ConfirmErrorResultMapper> errorResultMapperProvider) {
    this.acceptCouponUseCaseProvider = acceptCouponUseCaseProvider;
    this.createPaymentUseCaseProvider = createPaymentUseCaseProvider;
    this.checkCartItemChangeUseCaseProvider = checkCartItemChangeUseCaseProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.errorResultMapperProvider = errorResultMapperProvider;
  }

  @Override
  public ConfirmInteractorImpl get() {
    // The providers are read in the same order as the constructor parameters. If one of them
    // throws, no interactor is built, and the providers read before it have already been called.
    return newInstance(acceptCouponUseCaseProvider.get(), createPaymentUseCaseProvider.get(), checkCartItemChangeUseCaseProvider.get(), cartRepoProvider.get(), errorResultMapperProvider.get());
  }

  /**
   * Takes the same five providers in the same order as the constructor and only forwards them.
   */
  public static ConfirmInteractorImpl_Factory create(
      Provider<AcceptCouponUseCase> acceptCouponUseCaseProvider,
      Provider<CreatePaymentUseCase> createPaymentUseCaseProvider,
      Provider<CheckCartItemChangeUseCase> checkCartItemChangeUseCaseProvider,
      Provider<CartRepo> cartRepoProvider,
      Provider<ConfirmErrorResultMapper> errorResultMapperProvider) {
    return new ConfirmInteractorImpl_Factory(acceptCouponUseCaseProvider, createPaymentUseCaseProvider, checkCartItemChangeUseCaseProvider, cartRepoProvider, errorResultMapperProvider);
  }

  /**
   * The parameter order is coupon use case, payment use case, cart-change use case, cart repo,
   * then mapper, matching ConfirmInteractorImpl exactly.
   */
  public static ConfirmInteractorImpl newInstance(AcceptCouponUseCase acceptCouponUseCase,
      CreatePaymentUseCase createPaymentUseCase,
      CheckCartItemChangeUseCase checkCartItemChangeUseCase, CartRepo cartRepo,
      ConfirmErrorResultMapper errorResultMapper) {
    return new ConfirmInteractorImpl(acceptCouponUseCase, createPaymentUseCase, checkCartItemChangeUseCase, cartRepo, errorResultMapper);
  }
}

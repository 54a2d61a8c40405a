/*
 * Builds AnalyticParamsProviderImpl instances for Dagger from three providers: a cart repository,
 * a purchase-flow mapper and a checkout solution config. create only stores the providers and does
 * not call them. get resolves all three when it is called and passes them to newInstance, which is
 * the single place that calls the constructor.
 */
package ru.torbetra.checkout.analytics.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.analytics.base.mapper.PurchaseFlowMapper;
import ru.torbetra.checkout.core.domain.repo.CartRepo;
import ru.torbetra.checkout.solution.CheckoutSolutionConfig;

public final class AnalyticParamsProviderImpl_Factory implements Factory<AnalyticParamsProviderImpl> {
  private final Provider<CartRepo> cartRepoProvider;

  private final Provider<PurchaseFlowMapper> purchaseFlowMapperProvider;

  private final Provider<CheckoutSolutionConfig> solutionConfigProvider;

  public AnalyticParamsProviderImpl_Factory(Provider<CartRepo> cartRepoProvider,
      Provider<PurchaseFlowMapper> purchaseFlowMapperProvider,
      Provider<CheckoutSolutionConfig> solutionConfigProvider) {
    this.cartRepoProvider = cartRepoProvider;
    this.purchaseFlowMapperProvider = purchaseFlowMapperProvider;
    this.solutionConfigProvider = solutionConfigProvider;
  }

  @Override
  public AnalyticParamsProviderImpl get() {
    // Java evaluates arguments left to right, so the cart repo is fetched first, then the mapper,
    // then the config. Each call builds a fresh AnalyticParamsProviderImpl; whether the
    // dependencies are shared between calls is left to the providers.
    return newInstance(cartRepoProvider.get(), purchaseFlowMapperProvider.get(), solutionConfigProvider.get());
  }

  public static AnalyticParamsProviderImpl_Factory create(Provider<CartRepo> cartRepoProvider,
      Provider<PurchaseFlowMapper> purchaseFlowMapperProvider,
      Provider<CheckoutSolutionConfig> solutionConfigProvider) {
    return new AnalyticParamsProviderImpl_Factory(cartRepoProvider, purchaseFlowMapperProvider, solutionConfigProvider);
  }

  public static AnalyticParamsProviderImpl newInstance(CartRepo cartRepo,
      PurchaseFlowMapper purchaseFlowMapper, CheckoutSolutionConfig solutionConfig) {
    return new AnalyticParamsProviderImpl(cartRepo, purchaseFlowMapper, solutionConfig);
  }
}

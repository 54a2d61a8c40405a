/*
 * Supplies a CheckoutPaymentSolutionConfig by reading a PaymentScreenConfig from its provider on
 * each get() call and handing it to PaymentScreenModule.Companion.provideSolutionConfig. Callers
 * can either wrap a provider through create() or convert a config directly with the static method.
 */
package ru.torbetra.checkout.di.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionConfig;

public final class PaymentScreenModule_Companion_ProvideSolutionConfigFactory implements Factory<CheckoutPaymentSolutionConfig> {
  private final Provider<PaymentScreenConfig> configProvider;

  public PaymentScreenModule_Companion_ProvideSolutionConfigFactory(
      Provider<PaymentScreenConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CheckoutPaymentSolutionConfig get() {
    return provideSolutionConfig(configProvider.get());
  }

  public static PaymentScreenModule_Companion_ProvideSolutionConfigFactory create(
      Provider<PaymentScreenConfig> configProvider) {
    return new PaymentScreenModule_Companion_ProvideSolutionConfigFactory(configProvider);
  }

  public static CheckoutPaymentSolutionConfig provideSolutionConfig(PaymentScreenConfig config) {
    // If the module method returns null, this throws instead of letting the null be injected.
    return Preconditions.checkNotNullFromProvides(PaymentScreenModule.Companion.provideSolutionConfig(config));
  }
}

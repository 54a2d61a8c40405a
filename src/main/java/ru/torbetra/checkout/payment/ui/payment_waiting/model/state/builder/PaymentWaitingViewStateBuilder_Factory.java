/*
 * Builds PaymentWaitingViewStateBuilder, whose only dependency is PaymentWaitingScreenConfig. The
 * config provider is kept from construction and read on each get call, so every call returns a new
 * builder holding the config the provider gives at that moment.
 */
package ru.torbetra.checkout.payment.ui.payment_waiting.model.state.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.di.payment_waiting.PaymentWaitingScreenConfig;

public final class PaymentWaitingViewStateBuilder_Factory implements Factory<PaymentWaitingViewStateBuilder> {
  private final Provider<PaymentWaitingScreenConfig> configProvider;

  public PaymentWaitingViewStateBuilder_Factory(Provider<PaymentWaitingScreenConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public PaymentWaitingViewStateBuilder get() {
    return newInstance(configProvider.get());
  }

  /**
   * Returns a new factory on every call, since each one is tied to the config provider passed in.
   */
  public static PaymentWaitingViewStateBuilder_Factory create(
      Provider<PaymentWaitingScreenConfig> configProvider) {
    return new PaymentWaitingViewStateBuilder_Factory(configProvider);
  }

  public static PaymentWaitingViewStateBuilder newInstance(PaymentWaitingScreenConfig config) {
    return new PaymentWaitingViewStateBuilder(config);
  }
}

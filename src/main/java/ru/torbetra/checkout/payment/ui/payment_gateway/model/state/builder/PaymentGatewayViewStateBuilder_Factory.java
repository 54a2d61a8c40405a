/*
 * Builds PaymentGatewayViewStateBuilder from an ErrorViewStateBuilder and the
 * PaymentGatewayScreenConfig. The two providers are stored at construction and resolved on each
 * get call. The results go to newInstance, which produces a new builder per call.
 */
package ru.torbetra.checkout.payment.ui.payment_gateway.model.state.builder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.di.payment_gateway.PaymentGatewayScreenConfig;
import ru.torbetra.checkout.payment.ui.base.builder.ErrorViewStateBuilder;

public final class PaymentGatewayViewStateBuilder_Factory implements Factory<PaymentGatewayViewStateBuilder> {
  private final Provider<ErrorViewStateBuilder> errorViewStateBuilderProvider;

  private final Provider<PaymentGatewayScreenConfig> configProvider;

  public PaymentGatewayViewStateBuilder_Factory(
      Provider<ErrorViewStateBuilder> errorViewStateBuilderProvider,
      Provider<PaymentGatewayScreenConfig> configProvider) {
    this.errorViewStateBuilderProvider = errorViewStateBuilderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PaymentGatewayViewStateBuilder get() {
    // Both providers are read on every call, so a builder receives whatever config the config
    // provider returns at that moment, not a value captured when the factory was made.
    return newInstance(errorViewStateBuilderProvider.get(), configProvider.get());
  }

  public static PaymentGatewayViewStateBuilder_Factory create(
      Provider<ErrorViewStateBuilder> errorViewStateBuilderProvider,
      Provider<PaymentGatewayScreenConfig> configProvider) {
    return new PaymentGatewayViewStateBuilder_Factory(errorViewStateBuilderProvider, configProvider);
  }

  public static PaymentGatewayViewStateBuilder newInstance(
      ErrorViewStateBuilder errorViewStateBuilder, PaymentGatewayScreenConfig config) {
    return new PaymentGatewayViewStateBuilder(errorViewStateBuilder, config);
  }
}

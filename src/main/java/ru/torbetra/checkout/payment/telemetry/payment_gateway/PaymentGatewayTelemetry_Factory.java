/*
 * Supplies PaymentGatewayTelemetry by resolving a CheckoutPaymentTelemetry from its Provider on
 * every get call and wrapping it in a new PaymentGatewayTelemetry. create only stores the
 * provider. newInstance builds the object from a telemetry the caller already has.
 */
package ru.torbetra.checkout.payment.telemetry.payment_gateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.payment.telemetry.CheckoutPaymentTelemetry;

public final class PaymentGatewayTelemetry_Factory implements Factory<PaymentGatewayTelemetry> {
  private final Provider<CheckoutPaymentTelemetry> telemetryProvider;

  public PaymentGatewayTelemetry_Factory(Provider<CheckoutPaymentTelemetry> telemetryProvider) {
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public PaymentGatewayTelemetry get() {
    return newInstance(telemetryProvider.get());
  }

  public static PaymentGatewayTelemetry_Factory create(
      Provider<CheckoutPaymentTelemetry> telemetryProvider) {
    return new PaymentGatewayTelemetry_Factory(telemetryProvider);
  }

  public static PaymentGatewayTelemetry newInstance(CheckoutPaymentTelemetry telemetry) {
    return new PaymentGatewayTelemetry(telemetry);
  }
}

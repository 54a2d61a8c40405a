/*
 * Dagger factory for the mapper that turns ordered data failures into telemetry error ids; that
 * mapper relies on the general error mapper for general failures. create stores the general mapper
 * provider; get pulls one general mapper and passes it to newInstance, which constructs the
 * payment success mapper.
 */
package ru.torbetra.checkout.telemetry.payment_success.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.checkout.telemetry.base.mappers.GeneralErrorTelemetryScreenErrorIdMapper;

public final class PaymentSuccessTelemetryScreenErrorIdMapper_Factory implements Factory<PaymentSuccessTelemetryScreenErrorIdMapper> {
  private final Provider<GeneralErrorTelemetryScreenErrorIdMapper> generalErrorTelemetryScreenErrorIdMapperProvider;

  public PaymentSuccessTelemetryScreenErrorIdMapper_Factory(Provider<GeneralErrorTelemetryScreenErrorIdMapper> generalErrorTelemetryScreenErrorIdMapperProvider) {
    this.generalErrorTelemetryScreenErrorIdMapperProvider = generalErrorTelemetryScreenErrorIdMapperProvider;
  }

  @Override
  public PaymentSuccessTelemetryScreenErrorIdMapper get() {
    // One general mapper is drawn per get call, so each mapper built here keeps the general mapper
    // it was given at that moment.
    return newInstance(generalErrorTelemetryScreenErrorIdMapperProvider.get());
  }

  public static PaymentSuccessTelemetryScreenErrorIdMapper_Factory create(Provider<GeneralErrorTelemetryScreenErrorIdMapper> generalErrorTelemetryScreenErrorIdMapperProvider) {
    return new PaymentSuccessTelemetryScreenErrorIdMapper_Factory(generalErrorTelemetryScreenErrorIdMapperProvider);
  }

  public static PaymentSuccessTelemetryScreenErrorIdMapper newInstance(GeneralErrorTelemetryScreenErrorIdMapper generalErrorTelemetryScreenErrorIdMapper) {
    return new PaymentSuccessTelemetryScreenErrorIdMapper(generalErrorTelemetryScreenErrorIdMapper);
  }
}

/*
 * Dagger factory that builds the cart error mapper from a provider of the general error mapper.
 * create wraps the given provider in a new factory, and get asks that provider for a general
 * mapper and passes it to newInstance, which calls the constructor directly. Each get call builds
 * a new cart mapper from whatever the provider returns at that moment.
 */
package ru.torbetra.checkout.telemetry.base.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartErrorTelemetryScreenErrorIdMapper_Factory implements Factory<CartErrorTelemetryScreenErrorIdMapper> {
  private final Provider<GeneralErrorTelemetryScreenErrorIdMapper> generalErrorTelemetryScreenErrorIdMapperProvider;

  public CartErrorTelemetryScreenErrorIdMapper_Factory(Provider<GeneralErrorTelemetryScreenErrorIdMapper> generalErrorTelemetryScreenErrorIdMapperProvider) {
    this.generalErrorTelemetryScreenErrorIdMapperProvider = generalErrorTelemetryScreenErrorIdMapperProvider;
  }

  @Override
  public CartErrorTelemetryScreenErrorIdMapper get() {
    return newInstance(generalErrorTelemetryScreenErrorIdMapperProvider.get());
  }

  public static CartErrorTelemetryScreenErrorIdMapper_Factory create(Provider<GeneralErrorTelemetryScreenErrorIdMapper> generalErrorTelemetryScreenErrorIdMapperProvider) {
    return new CartErrorTelemetryScreenErrorIdMapper_Factory(generalErrorTelemetryScreenErrorIdMapperProvider);
  }

  public static CartErrorTelemetryScreenErrorIdMapper newInstance(GeneralErrorTelemetryScreenErrorIdMapper generalErrorTelemetryScreenErrorIdMapper) {
    return new CartErrorTelemetryScreenErrorIdMapper(generalErrorTelemetryScreenErrorIdMapper);
  }
}

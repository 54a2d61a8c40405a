/*
 * Builds OrderingTelemetryScreenErrorIdMapper instances for Dagger. The factory keeps a provider
 * of the general error mapper. On each get() it pulls a mapper from that provider and hands it to
 * newInstance, which calls the constructor.
 */
package ru.torbetra.checkout.telemetry.feature.ordering.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.telemetry.base.mappers.GeneralErrorTelemetryScreenErrorIdMapper;

public final class OrderingTelemetryScreenErrorIdMapper_Factory implements Factory<OrderingTelemetryScreenErrorIdMapper> {
  private final Provider<GeneralErrorTelemetryScreenErrorIdMapper> generalErrorMapperProvider;

  public OrderingTelemetryScreenErrorIdMapper_Factory(
      Provider<GeneralErrorTelemetryScreenErrorIdMapper> generalErrorMapperProvider) {
    this.generalErrorMapperProvider = generalErrorMapperProvider;
  }

  @Override
  public OrderingTelemetryScreenErrorIdMapper get() {
    // A new mapper is built on every call. Whether the general error mapper is shared between
    // calls depends on how its provider is scoped.
    return newInstance(generalErrorMapperProvider.get());
  }

  public static OrderingTelemetryScreenErrorIdMapper_Factory create(
      Provider<GeneralErrorTelemetryScreenErrorIdMapper> generalErrorMapperProvider) {
    return new OrderingTelemetryScreenErrorIdMapper_Factory(generalErrorMapperProvider);
  }

  public static OrderingTelemetryScreenErrorIdMapper newInstance(
      GeneralErrorTelemetryScreenErrorIdMapper generalErrorMapper) {
    return new OrderingTelemetryScreenErrorIdMapper(generalErrorMapper);
  }
}

/*
 * Dagger factory for the field mapper, which takes no dependencies: create hands out one shared
 * factory from the lazily loaded holder class, while each get builds a new mapper.
 */
package ru.torbetra.checkout.telemetry.base.mappers;

import dagger.internal.Factory;

public final class TelemetryFieldMapper_Factory implements Factory<TelemetryFieldMapper> {
  @Override
  public TelemetryFieldMapper get() {
    return newInstance();
  }

  public static TelemetryFieldMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TelemetryFieldMapper newInstance() {
    return new TelemetryFieldMapper();
  }

  private static final class InstanceHolder {
    private static final TelemetryFieldMapper_Factory INSTANCE = new TelemetryFieldMapper_Factory();
  }
}

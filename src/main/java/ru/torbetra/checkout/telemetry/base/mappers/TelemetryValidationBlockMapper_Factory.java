/*
 * Dagger factory for the validation block mapper, which takes no dependencies. create returns a
 * single shared factory held by a holder class that is set up on first access; each get call
 * constructs a new mapper through newInstance.
 */
package ru.torbetra.checkout.telemetry.base.mappers;

import dagger.internal.Factory;

public final class TelemetryValidationBlockMapper_Factory implements Factory<TelemetryValidationBlockMapper> {
  @Override
  public TelemetryValidationBlockMapper get() {
    return newInstance();
  }

  public static TelemetryValidationBlockMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TelemetryValidationBlockMapper newInstance() {
    return new TelemetryValidationBlockMapper();
  }

  private static final class InstanceHolder {
    private static final TelemetryValidationBlockMapper_Factory INSTANCE = new TelemetryValidationBlockMapper_Factory();
  }
}

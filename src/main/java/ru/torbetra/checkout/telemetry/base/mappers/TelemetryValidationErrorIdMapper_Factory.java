/*
 * Dagger factory for the validation error id mapper, whose constructor takes nothing. create
 * returns the factory kept in the holder class, which is made once when that class is first
 * loaded; get delegates to newInstance and builds a fresh mapper on each call.
 */
package ru.torbetra.checkout.telemetry.base.mappers;

import dagger.internal.Factory;

public final class TelemetryValidationErrorIdMapper_Factory implements Factory<TelemetryValidationErrorIdMapper> {
  @Override
  public TelemetryValidationErrorIdMapper get() {
    return newInstance();
  }

  public static TelemetryValidationErrorIdMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TelemetryValidationErrorIdMapper newInstance() {
    return new TelemetryValidationErrorIdMapper();
  }

  private static final class InstanceHolder {
    private static final TelemetryValidationErrorIdMapper_Factory INSTANCE = new TelemetryValidationErrorIdMapper_Factory();
  }
}

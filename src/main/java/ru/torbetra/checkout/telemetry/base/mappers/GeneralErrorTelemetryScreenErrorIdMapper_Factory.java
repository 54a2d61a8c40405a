/*
 * Dagger factory for the general error mapper, which needs no dependencies. create returns one
 * shared factory, which the holder class builds lazily on first use; get and newInstance each
 * construct a new mapper.
 */
package ru.torbetra.checkout.telemetry.base.mappers;

import dagger.internal.Factory;

public final class GeneralErrorTelemetryScreenErrorIdMapper_Factory implements Factory<GeneralErrorTelemetryScreenErrorIdMapper> {
  @Override
  public GeneralErrorTelemetryScreenErrorIdMapper get() {
    return newInstance();
  }

  public static GeneralErrorTelemetryScreenErrorIdMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeneralErrorTelemetryScreenErrorIdMapper newInstance() {
    return new GeneralErrorTelemetryScreenErrorIdMapper();
  }

  private static final class InstanceHolder {
    private static final GeneralErrorTelemetryScreenErrorIdMapper_Factory INSTANCE = new GeneralErrorTelemetryScreenErrorIdMapper_Factory();
  }
}

/*
 * Dagger factory for PushDataParserTelemetry, which has no dependencies; create() returns one shared factory,
 * and each get() builds a new instance.
 */
package ru.torbetra.common_app_stores_services.data.parser.telemetry;

import dagger.internal.Factory;

public final class PushDataParserTelemetry_Factory implements Factory<PushDataParserTelemetry> {
  @Override
  public PushDataParserTelemetry get() {
    return newInstance();
  }

  public static PushDataParserTelemetry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushDataParserTelemetry newInstance() {
    return new PushDataParserTelemetry();
  }

  private static final class InstanceHolder {
    private static final PushDataParserTelemetry_Factory INSTANCE = new PushDataParserTelemetry_Factory();
  }
}

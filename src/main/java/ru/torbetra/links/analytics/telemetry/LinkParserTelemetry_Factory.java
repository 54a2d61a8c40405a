/*
 * Supplies LinkParserTelemetry objects to Dagger: one shared factory object, created on first use,
 * whose get() builds a new telemetry object on every call.
 */
package ru.torbetra.links.analytics.telemetry;

import dagger.internal.Factory;

public final class LinkParserTelemetry_Factory implements Factory<LinkParserTelemetry> {
  @Override
  public LinkParserTelemetry get() {
    return newInstance();
  }

  public static LinkParserTelemetry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkParserTelemetry newInstance() {
    return new LinkParserTelemetry();
  }

  private static final class InstanceHolder {
    private static final LinkParserTelemetry_Factory INSTANCE = new LinkParserTelemetry_Factory();
  }
}

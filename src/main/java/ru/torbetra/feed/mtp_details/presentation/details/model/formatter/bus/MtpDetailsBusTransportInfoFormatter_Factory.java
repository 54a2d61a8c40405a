/*
 * Supplies MtpDetailsBusTransportInfoFormatter objects to Dagger; with no dependencies to hold, a
 * single stateless factory instance is handed out by every create() call.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.formatter.bus;

import dagger.internal.Factory;

public final class MtpDetailsBusTransportInfoFormatter_Factory implements Factory<MtpDetailsBusTransportInfoFormatter> {
  @Override
  public MtpDetailsBusTransportInfoFormatter get() {
    // Each call builds a fresh formatter, so callers never share one through this factory.
    return newInstance();
  }

  public static MtpDetailsBusTransportInfoFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpDetailsBusTransportInfoFormatter newInstance() {
    return new MtpDetailsBusTransportInfoFormatter();
  }

  /**
   * Class initialization builds INSTANCE lazily and only once.
   */
  private static final class InstanceHolder {
    private static final MtpDetailsBusTransportInfoFormatter_Factory INSTANCE = new MtpDetailsBusTransportInfoFormatter_Factory();
  }
}

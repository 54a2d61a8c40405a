/*
 * Supplies MtpDetailsAviaTransportInfoFormatter objects to Dagger; the formatter takes no
 * dependencies, so the factory holds no state and one shared factory serves every caller.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.formatter.avia;

import dagger.internal.Factory;

public final class MtpDetailsAviaTransportInfoFormatter_Factory implements Factory<MtpDetailsAviaTransportInfoFormatter> {
  @Override
  public MtpDetailsAviaTransportInfoFormatter get() {
    // Only the factory is shared; each call still builds a new formatter.
    return newInstance();
  }

  public static MtpDetailsAviaTransportInfoFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpDetailsAviaTransportInfoFormatter newInstance() {
    return new MtpDetailsAviaTransportInfoFormatter();
  }

  /**
   * The JVM creates INSTANCE once, on the first use of create().
   */
  private static final class InstanceHolder {
    private static final MtpDetailsAviaTransportInfoFormatter_Factory INSTANCE = new MtpDetailsAviaTransportInfoFormatter_Factory();
  }
}

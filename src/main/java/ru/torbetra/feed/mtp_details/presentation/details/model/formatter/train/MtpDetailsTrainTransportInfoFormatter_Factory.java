/*
 * Supplies MtpDetailsTrainTransportInfoFormatter objects to Dagger; the formatter has no
 * dependencies, so the factory keeps no fields and one shared instance serves all callers.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.formatter.train;

import dagger.internal.Factory;

public final class MtpDetailsTrainTransportInfoFormatter_Factory implements Factory<MtpDetailsTrainTransportInfoFormatter> {
  @Override
  public MtpDetailsTrainTransportInfoFormatter get() {
    // Each call returns a newly constructed formatter; nothing is cached.
    return newInstance();
  }

  public static MtpDetailsTrainTransportInfoFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpDetailsTrainTransportInfoFormatter newInstance() {
    return new MtpDetailsTrainTransportInfoFormatter();
  }

  /**
   * The JVM initializes INSTANCE once, on first use of create().
   */
  private static final class InstanceHolder {
    private static final MtpDetailsTrainTransportInfoFormatter_Factory INSTANCE = new MtpDetailsTrainTransportInfoFormatter_Factory();
  }
}

/*
 * Supplies MtpDetailsTrainCarTypeFormatter objects to Dagger; the formatter needs no arguments, so
 * create() always returns the same stateless factory.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.formatter.train;

import dagger.internal.Factory;

public final class MtpDetailsTrainCarTypeFormatter_Factory implements Factory<MtpDetailsTrainCarTypeFormatter> {
  @Override
  public MtpDetailsTrainCarTypeFormatter get() {
    // A new formatter comes back on every call.
    return newInstance();
  }

  public static MtpDetailsTrainCarTypeFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpDetailsTrainCarTypeFormatter newInstance() {
    return new MtpDetailsTrainCarTypeFormatter();
  }

  /**
   * INSTANCE is built once, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final MtpDetailsTrainCarTypeFormatter_Factory INSTANCE = new MtpDetailsTrainCarTypeFormatter_Factory();
  }
}

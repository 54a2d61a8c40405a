/*
 * Supplies dependency-free MtpDetailsTrainTransferBadgesBuilder objects; create returns one shared
 * factory, yet every get builds a new builder.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.train;

import dagger.internal.Factory;

public final class MtpDetailsTrainTransferBadgesBuilder_Factory implements Factory<MtpDetailsTrainTransferBadgesBuilder> {
  @Override
  public MtpDetailsTrainTransferBadgesBuilder get() {
    return newInstance();
  }

  public static MtpDetailsTrainTransferBadgesBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpDetailsTrainTransferBadgesBuilder newInstance() {
    return new MtpDetailsTrainTransferBadgesBuilder();
  }

  /**
   * JVM class initialisation creates INSTANCE once, on first access, without locking.
   */
  private static final class InstanceHolder {
    private static final MtpDetailsTrainTransferBadgesBuilder_Factory INSTANCE = new MtpDetailsTrainTransferBadgesBuilder_Factory();
  }
}

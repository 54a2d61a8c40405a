/*
 * Supplies MtpDetailsTransferBadgesBuilder, a class with no dependencies that
 * MtpDetailsTransferBuilder_Factory takes through a provider; this factory keeps no state, so
 * create() returns one shared instance.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder;

import dagger.internal.Factory;

public final class MtpDetailsTransferBadgesBuilder_Factory implements Factory<MtpDetailsTransferBadgesBuilder> {
  @Override
  public MtpDetailsTransferBadgesBuilder get() {
    return newInstance();
  }

  public static MtpDetailsTransferBadgesBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Every call makes a fresh badges builder, even though the factory itself is shared.
   */
  public static MtpDetailsTransferBadgesBuilder newInstance() {
    return new MtpDetailsTransferBadgesBuilder();
  }

  private static final class InstanceHolder {
    private static final MtpDetailsTransferBadgesBuilder_Factory INSTANCE = new MtpDetailsTransferBadgesBuilder_Factory();
  }
}

/*
 * Provides MtpDetailsAviaTransferBadgesBuilder, which takes no arguments. create() returns one
 * shared factory held in InstanceHolder, and every get() still constructs a new builder instead of
 * caching one.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia;

import dagger.internal.Factory;

public final class MtpDetailsAviaTransferBadgesBuilder_Factory implements Factory<MtpDetailsAviaTransferBadgesBuilder> {
  @Override
  public MtpDetailsAviaTransferBadgesBuilder get() {
    return newInstance();
  }

  public static MtpDetailsAviaTransferBadgesBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpDetailsAviaTransferBadgesBuilder newInstance() {
    return new MtpDetailsAviaTransferBadgesBuilder();
  }

  private static final class InstanceHolder {
    private static final MtpDetailsAviaTransferBadgesBuilder_Factory INSTANCE = new MtpDetailsAviaTransferBadgesBuilder_Factory();
  }
}

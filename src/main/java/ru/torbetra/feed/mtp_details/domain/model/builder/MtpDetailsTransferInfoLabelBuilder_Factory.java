/*
 * Gives Dagger a dependency-free factory for MtpDetailsTransferInfoLabelBuilder, with one shared
 * factory and a new builder per get call.
 */
package ru.torbetra.feed.mtp_details.domain.model.builder;

import dagger.internal.Factory;

public final class MtpDetailsTransferInfoLabelBuilder_Factory implements Factory<MtpDetailsTransferInfoLabelBuilder> {
  @Override
  public MtpDetailsTransferInfoLabelBuilder get() {
    return newInstance();
  }

  public static MtpDetailsTransferInfoLabelBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpDetailsTransferInfoLabelBuilder newInstance() {
    return new MtpDetailsTransferInfoLabelBuilder();
  }

  /**
   * The holder is initialized only on first access, which creates the shared factory lazily and
   * safely across threads.
   */
  private static final class InstanceHolder {
    private static final MtpDetailsTransferInfoLabelBuilder_Factory INSTANCE = new MtpDetailsTransferInfoLabelBuilder_Factory();
  }
}

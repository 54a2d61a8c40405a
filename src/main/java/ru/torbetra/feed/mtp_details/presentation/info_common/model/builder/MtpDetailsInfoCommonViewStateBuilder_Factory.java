/*
 * Stateless Dagger factory for MtpDetailsInfoCommonViewStateBuilder. create() always returns one
 * shared factory, while every get() builds a new builder through newInstance.
 */
package ru.torbetra.feed.mtp_details.presentation.info_common.model.builder;

import dagger.internal.Factory;

public final class MtpDetailsInfoCommonViewStateBuilder_Factory implements Factory<MtpDetailsInfoCommonViewStateBuilder> {
  @Override
  public MtpDetailsInfoCommonViewStateBuilder get() {
    return newInstance();
  }

  public static MtpDetailsInfoCommonViewStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpDetailsInfoCommonViewStateBuilder newInstance() {
    return new MtpDetailsInfoCommonViewStateBuilder();
  }

  /**
   * INSTANCE is created only when create() first loads this holder, and class initialization
   * yields exactly one instance even under concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final MtpDetailsInfoCommonViewStateBuilder_Factory INSTANCE = new MtpDetailsInfoCommonViewStateBuilder_Factory();
  }
}

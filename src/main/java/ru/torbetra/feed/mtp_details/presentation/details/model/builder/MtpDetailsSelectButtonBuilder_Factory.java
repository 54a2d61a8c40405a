/*
 * Provides MtpDetailsSelectButtonBuilder, which has no constructor dependencies, so the factory
 * holds nothing and one shared factory instance serves every create() call.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder;

import dagger.internal.Factory;

public final class MtpDetailsSelectButtonBuilder_Factory implements Factory<MtpDetailsSelectButtonBuilder> {
  @Override
  public MtpDetailsSelectButtonBuilder get() {
    return newInstance();
  }

  public static MtpDetailsSelectButtonBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpDetailsSelectButtonBuilder newInstance() {
    return new MtpDetailsSelectButtonBuilder();
  }

  /**
   * The JVM initializes this holder class once, on first use from create(), so INSTANCE is built
   * lazily and then shared.
   */
  private static final class InstanceHolder {
    private static final MtpDetailsSelectButtonBuilder_Factory INSTANCE = new MtpDetailsSelectButtonBuilder_Factory();
  }
}

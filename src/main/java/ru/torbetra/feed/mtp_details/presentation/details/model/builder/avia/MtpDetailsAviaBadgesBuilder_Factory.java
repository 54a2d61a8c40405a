/*
 * Supplies MtpDetailsAviaBadgesBuilder through Dagger's Factory interface. The builder takes no
 * dependencies, so one shared factory serves every caller, and each get() call still constructs a
 * fresh builder.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.avia;

import dagger.internal.Factory;

public final class MtpDetailsAviaBadgesBuilder_Factory implements Factory<MtpDetailsAviaBadgesBuilder> {
  @Override
  public MtpDetailsAviaBadgesBuilder get() {
    return newInstance();
  }

  public static MtpDetailsAviaBadgesBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpDetailsAviaBadgesBuilder newInstance() {
    return new MtpDetailsAviaBadgesBuilder();
  }

  private static final class InstanceHolder {
    private static final MtpDetailsAviaBadgesBuilder_Factory INSTANCE = new MtpDetailsAviaBadgesBuilder_Factory();
  }
}

/*
 * Hands out dependency-free MtpDetailsBusServicesBuilder instances through one shared factory
 * object that create returns.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.builder.bus;

import dagger.internal.Factory;

public final class MtpDetailsBusServicesBuilder_Factory implements Factory<MtpDetailsBusServicesBuilder> {
  @Override
  public MtpDetailsBusServicesBuilder get() {
    return newInstance();
  }

  public static MtpDetailsBusServicesBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpDetailsBusServicesBuilder newInstance() {
    return new MtpDetailsBusServicesBuilder();
  }

  /**
   * JVM class initialisation creates INSTANCE once, on the first create call, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final MtpDetailsBusServicesBuilder_Factory INSTANCE = new MtpDetailsBusServicesBuilder_Factory();
  }
}

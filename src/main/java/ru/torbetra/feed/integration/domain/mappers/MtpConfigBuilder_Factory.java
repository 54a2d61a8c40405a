/*
 * Supplies MtpConfigBuilder instances through the no-argument constructor. create() returns the
 * single shared factory, while get() builds a new builder per call.
 */
package ru.torbetra.feed.integration.domain.mappers;

import dagger.internal.Factory;

public final class MtpConfigBuilder_Factory implements Factory<MtpConfigBuilder> {
  @Override
  public MtpConfigBuilder get() {
    return newInstance();
  }

  public static MtpConfigBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MtpConfigBuilder newInstance() {
    return new MtpConfigBuilder();
  }

  private static final class InstanceHolder {
    private static final MtpConfigBuilder_Factory INSTANCE = new MtpConfigBuilder_Factory();
  }
}

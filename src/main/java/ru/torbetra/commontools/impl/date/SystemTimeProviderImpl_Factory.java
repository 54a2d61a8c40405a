/*
 * Dagger factory for SystemTimeProviderImpl, which takes no dependencies. create returns one
 * lazily built shared factory, while every get call constructs a new provider instance.
 */
package ru.torbetra.commontools.impl.date;

import dagger.internal.Factory;

public final class SystemTimeProviderImpl_Factory implements Factory<SystemTimeProviderImpl> {
  @Override
  public SystemTimeProviderImpl get() {
    return newInstance();
  }

  public static SystemTimeProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemTimeProviderImpl newInstance() {
    return new SystemTimeProviderImpl();
  }

  private static final class InstanceHolder {
    private static final SystemTimeProviderImpl_Factory INSTANCE = new SystemTimeProviderImpl_Factory();
  }
}

/*
 * Dagger factory for TodayDateProviderImpl, which takes no dependencies. create returns one lazily
 * built shared factory, while every get call constructs a new provider instance.
 */
package ru.torbetra.commontools.impl.date;

import dagger.internal.Factory;

public final class TodayDateProviderImpl_Factory implements Factory<TodayDateProviderImpl> {
  @Override
  public TodayDateProviderImpl get() {
    return newInstance();
  }

  public static TodayDateProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TodayDateProviderImpl newInstance() {
    return new TodayDateProviderImpl();
  }

  private static final class InstanceHolder {
    private static final TodayDateProviderImpl_Factory INSTANCE = new TodayDateProviderImpl_Factory();
  }
}

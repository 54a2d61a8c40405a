/*
 * Supplies TodayDateProviderImpl with no dependencies. One shared factory sits in InstanceHolder
 * and is created the first time create() touches that class, while each get() still builds a new
 * TodayDateProviderImpl.
 */
package ru.torbetra.feed.integration.core;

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

/*
 * Provides MetaInfoDataMapper, which needs no dependencies. create() always returns the same
 * lazily held factory, while get() and newInstance build a fresh mapper on each call.
 */
package ru.torbetra.checkout.ui.feature.ordering.mapper;

import dagger.internal.Factory;

public final class MetaInfoDataMapper_Factory implements Factory<MetaInfoDataMapper> {
  @Override
  public MetaInfoDataMapper get() {
    return newInstance();
  }

  public static MetaInfoDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MetaInfoDataMapper newInstance() {
    return new MetaInfoDataMapper();
  }

  private static final class InstanceHolder {
    private static final MetaInfoDataMapper_Factory INSTANCE = new MetaInfoDataMapper_Factory();
  }
}

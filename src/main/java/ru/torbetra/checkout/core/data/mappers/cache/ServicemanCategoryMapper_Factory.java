/*
 * Supplies ServicemanCategoryMapper objects for Dagger. Because the mapper takes no arguments,
 * create() always returns the single factory held in InstanceHolder, which is initialized on first
 * access, while get() builds a new mapper on every call.
 */
package ru.torbetra.checkout.core.data.mappers.cache;

import dagger.internal.Factory;

public final class ServicemanCategoryMapper_Factory implements Factory<ServicemanCategoryMapper> {
  @Override
  public ServicemanCategoryMapper get() {
    return newInstance();
  }

  public static ServicemanCategoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServicemanCategoryMapper newInstance() {
    return new ServicemanCategoryMapper();
  }

  private static final class InstanceHolder {
    private static final ServicemanCategoryMapper_Factory INSTANCE = new ServicemanCategoryMapper_Factory();
  }
}

/*
 * Supplies new SelectedProductMapper instances to Dagger without any dependencies to resolve.
 */
package ru.torbetra.new_search.data.mapper;

import dagger.internal.Factory;

public final class SelectedProductMapper_Factory implements Factory<SelectedProductMapper> {
  @Override
  public SelectedProductMapper get() {
    return newInstance();
  }

  public static SelectedProductMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedProductMapper newInstance() {
    return new SelectedProductMapper();
  }

  /**
   * The JVM initialises INSTANCE on the first use of create, giving one shared factory without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final SelectedProductMapper_Factory INSTANCE = new SelectedProductMapper_Factory();
  }
}

/*
 * Supplies Dagger with HotelsB2BMapper objects, which take no dependencies. create() returns one
 * shared factory, and get() builds a new mapper each time.
 */
package ru.torbetra.user_space.core.data.mappers.order.hotel;

import dagger.internal.Factory;

public final class HotelsB2BMapper_Factory implements Factory<HotelsB2BMapper> {
  @Override
  public HotelsB2BMapper get() {
    return newInstance();
  }

  public static HotelsB2BMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelsB2BMapper newInstance() {
    return new HotelsB2BMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built once, on first access to the holder.
     */
    private static final HotelsB2BMapper_Factory INSTANCE = new HotelsB2BMapper_Factory();
  }
}

/*
 * Creates TutuSupportContactMapper objects for Dagger. The mapper has no constructor arguments, so
 * create() always returns the same factory, built on first use through the holder class.
 */
package ru.torbetra.user_space.core.data.mappers.order.general;

import dagger.internal.Factory;

public final class TutuSupportContactMapper_Factory implements Factory<TutuSupportContactMapper> {
  @Override
  public TutuSupportContactMapper get() {
    return newInstance();
  }

  public static TutuSupportContactMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TutuSupportContactMapper newInstance() {
    return new TutuSupportContactMapper();
  }

  private static final class InstanceHolder {
    private static final TutuSupportContactMapper_Factory INSTANCE = new TutuSupportContactMapper_Factory();
  }
}

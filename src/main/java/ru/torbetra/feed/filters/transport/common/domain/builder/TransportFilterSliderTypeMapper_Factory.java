/*
 * Supplies TransportFilterSliderTypeMapper instances, which need no dependencies, through one shared
 * factory object.
 */
package ru.torbetra.feed.filters.transport.common.domain.builder;

import dagger.internal.Factory;

/**
 * The get() method calls newInstance, so each request yields a new
 * TransportFilterSliderTypeMapper. The create() method does not allocate; it returns the single
 * factory kept in InstanceHolder.
 */
public final class TransportFilterSliderTypeMapper_Factory implements Factory<TransportFilterSliderTypeMapper> {
  @Override
  public TransportFilterSliderTypeMapper get() {
    return newInstance();
  }

  public static TransportFilterSliderTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportFilterSliderTypeMapper newInstance() {
    return new TransportFilterSliderTypeMapper();
  }

  /**
   * The holder is initialized by the JVM once, on the first access from create(). This makes the
   * shared factory lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final TransportFilterSliderTypeMapper_Factory INSTANCE = new TransportFilterSliderTypeMapper_Factory();
  }
}

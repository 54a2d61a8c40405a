/*
 * Supplies TransportFilterOptionsGroupDataBuilder instances, which need no dependencies, through one shared
 * factory object.
 */
package ru.torbetra.feed.filters.transport.common.domain.builder;

import dagger.internal.Factory;

/**
 * Each get() returns a new TransportFilterOptionsGroupDataBuilder made by newInstance. So two
 * calls on the same factory give two separate builders, while create() always hands back the same
 * factory object.
 */
public final class TransportFilterOptionsGroupDataBuilder_Factory implements Factory<TransportFilterOptionsGroupDataBuilder> {
  @Override
  public TransportFilterOptionsGroupDataBuilder get() {
    return newInstance();
  }

  public static TransportFilterOptionsGroupDataBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportFilterOptionsGroupDataBuilder newInstance() {
    return new TransportFilterOptionsGroupDataBuilder();
  }

  /**
   * INSTANCE is built by class initialization on the first call to create(), the only reader of
   * this holder. That runs once even when threads race.
   */
  private static final class InstanceHolder {
    private static final TransportFilterOptionsGroupDataBuilder_Factory INSTANCE = new TransportFilterOptionsGroupDataBuilder_Factory();
  }
}

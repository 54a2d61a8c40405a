/*
 * Dagger factory for MetricaContextRepositoryImpl. Each get() constructs a new repository, while
 * create() returns one shared factory.
 */
package ru.torbetra.analytics.impl.userway.model.memory.context;

import dagger.internal.Factory;

public final class MetricaContextRepositoryImpl_Factory implements Factory<MetricaContextRepositoryImpl> {
  @Override
  public MetricaContextRepositoryImpl get() {
    return newInstance();
  }

  public static MetricaContextRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MetricaContextRepositoryImpl newInstance() {
    return new MetricaContextRepositoryImpl();
  }

  /**
   * The holder class loads only on the first create() call, so the shared factory is made lazily
   * without locking.
   */
  private static final class InstanceHolder {
    private static final MetricaContextRepositoryImpl_Factory INSTANCE = new MetricaContextRepositoryImpl_Factory();
  }
}

/*
 * Supplies DetailsConfigFactoryImpl objects, which take no dependencies.
 */
package ru.torbetra.avia.wizard.screens.details;

import dagger.internal.Factory;

public final class DetailsConfigFactoryImpl_Factory implements Factory<DetailsConfigFactoryImpl> {
  @Override
  public DetailsConfigFactoryImpl get() {
    // Each call constructs a new implementation; only the factory object itself is shared.
    return newInstance();
  }

  public static DetailsConfigFactoryImpl_Factory create() {
    // The holder class is initialized on first access, so the single factory is created lazily and
    // safely across threads by class loading.
    return InstanceHolder.INSTANCE;
  }

  public static DetailsConfigFactoryImpl newInstance() {
    return new DetailsConfigFactoryImpl();
  }

  private static final class InstanceHolder {
    private static final DetailsConfigFactoryImpl_Factory INSTANCE = new DetailsConfigFactoryImpl_Factory();
  }
}

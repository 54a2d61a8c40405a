/*
 * Creates UpsaleEmptyOptionMapper through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.mappers.api.upsale;

import dagger.internal.Factory;

/**
 * get() delegates to newInstance(), so each request yields a new UpsaleEmptyOptionMapper; only the
 * factory itself exists as a single instance.
 */
public final class UpsaleEmptyOptionMapper_Factory implements Factory<UpsaleEmptyOptionMapper> {
  @Override
  public UpsaleEmptyOptionMapper get() {
    return newInstance();
  }

  /**
   * INSTANCE lives in a nested holder class, so it is created when create() first reads it rather
   * than when this factory class is loaded.
   */
  public static UpsaleEmptyOptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpsaleEmptyOptionMapper newInstance() {
    return new UpsaleEmptyOptionMapper();
  }

  private static final class InstanceHolder {
    private static final UpsaleEmptyOptionMapper_Factory INSTANCE = new UpsaleEmptyOptionMapper_Factory();
  }
}

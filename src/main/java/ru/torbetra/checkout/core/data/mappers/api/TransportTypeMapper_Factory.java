/*
 * Creates TransportTypeMapper through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

/**
 * Each get() goes through newInstance(), so every request yields a separate TransportTypeMapper;
 * only this factory object is kept and shared.
 */
public final class TransportTypeMapper_Factory implements Factory<TransportTypeMapper> {
  @Override
  public TransportTypeMapper get() {
    return newInstance();
  }

  /**
   * Reading InstanceHolder.INSTANCE loads the holder class, so the single factory is built on the
   * first call to create(), not when this class loads.
   */
  public static TransportTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportTypeMapper newInstance() {
    return new TransportTypeMapper();
  }

  private static final class InstanceHolder {
    private static final TransportTypeMapper_Factory INSTANCE = new TransportTypeMapper_Factory();
  }
}

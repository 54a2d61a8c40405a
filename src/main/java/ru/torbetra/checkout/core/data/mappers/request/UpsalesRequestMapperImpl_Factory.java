/*
 * Creates UpsalesRequestMapperImpl through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.mappers.request;

import dagger.internal.Factory;

/**
 * Supplies UpsalesRequestMapperImpl objects to Dagger. The factory holds no state, so create()
 * returns one shared factory, while get() still builds a new mapper on each call.
 */
public final class UpsalesRequestMapperImpl_Factory implements Factory<UpsalesRequestMapperImpl> {
  @Override
  public UpsalesRequestMapperImpl get() {
    return newInstance();
  }

  public static UpsalesRequestMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpsalesRequestMapperImpl newInstance() {
    return new UpsalesRequestMapperImpl();
  }

  /**
   * The holder class creates the shared factory only when create() first reads INSTANCE, and JVM
   * class initialisation runs that once.
   */
  private static final class InstanceHolder {
    private static final UpsalesRequestMapperImpl_Factory INSTANCE = new UpsalesRequestMapperImpl_Factory();
  }
}

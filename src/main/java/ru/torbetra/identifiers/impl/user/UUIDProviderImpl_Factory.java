/*
 * Supplies UUIDProviderImpl objects to a Dagger graph. create hands back one shared factory, and
 * each get builds a fresh instance through newInstance.
 */
package ru.torbetra.identifiers.impl.user;

import dagger.internal.Factory;

public final class UUIDProviderImpl_Factory implements Factory<UUIDProviderImpl> {
  @Override
  public UUIDProviderImpl get() {
    return newInstance();
  }

  public static UUIDProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UUIDProviderImpl newInstance() {
    return new UUIDProviderImpl();
  }

  /**
   * The JVM builds the shared factory only when create first reads this holder.
   */
  private static final class InstanceHolder {
    private static final UUIDProviderImpl_Factory INSTANCE = new UUIDProviderImpl_Factory();
  }
}

/*
 * Supplies PopupDetailedInfoMapper objects, which take no dependencies. create() returns one
 * shared factory, and get() still builds a new mapper on every call.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

public final class PopupDetailedInfoMapper_Factory implements Factory<PopupDetailedInfoMapper> {
  @Override
  public PopupDetailedInfoMapper get() {
    return newInstance();
  }

  public static PopupDetailedInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopupDetailedInfoMapper newInstance() {
    return new PopupDetailedInfoMapper();
  }

  /**
   * Class loading defers creating the shared factory until create() first touches INSTANCE, and
   * the JVM initializes it only once.
   */
  private static final class InstanceHolder {
    private static final PopupDetailedInfoMapper_Factory INSTANCE = new PopupDetailedInfoMapper_Factory();
  }
}

/*
 * Provides DeepLinkPassengersMapper, which takes no dependencies.
 */
package ru.torbetra.links.data.mappers;

import dagger.internal.Factory;

public final class DeepLinkPassengersMapper_Factory implements Factory<DeepLinkPassengersMapper> {
  @Override
  public DeepLinkPassengersMapper get() {
    return newInstance();
  }

  public static DeepLinkPassengersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkPassengersMapper newInstance() {
    return new DeepLinkPassengersMapper();
  }

  /**
   * The nested holder defers creating the shared factory until create() is first called; JVM class
   * initialization makes that creation happen once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final DeepLinkPassengersMapper_Factory INSTANCE = new DeepLinkPassengersMapper_Factory();
  }
}

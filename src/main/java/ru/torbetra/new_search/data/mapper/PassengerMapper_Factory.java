/*
 * Supplies new PassengerMapper instances to Dagger; the mapper takes no dependencies, so one
 * stateless factory is shared through a lazily initialised holder class.
 */
package ru.torbetra.new_search.data.mapper;

import dagger.internal.Factory;

public final class PassengerMapper_Factory implements Factory<PassengerMapper> {
  @Override
  public PassengerMapper get() {
    return newInstance();
  }

  public static PassengerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassengerMapper newInstance() {
    return new PassengerMapper();
  }

  private static final class InstanceHolder {
    private static final PassengerMapper_Factory INSTANCE = new PassengerMapper_Factory();
  }
}

/*
 * Supplies PassengerRequirementsMapper to Dagger. It has no dependencies and needs no providers,
 * so create hands back a single shared factory and get builds a new mapper on each call.
 */
package ru.torbetra.train.seats.data.mappers;

import dagger.internal.Factory;

public final class PassengerRequirementsMapper_Factory implements Factory<PassengerRequirementsMapper> {
  @Override
  public PassengerRequirementsMapper get() {
    return newInstance();
  }

  public static PassengerRequirementsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassengerRequirementsMapper newInstance() {
    return new PassengerRequirementsMapper();
  }

  private static final class InstanceHolder {
    private static final PassengerRequirementsMapper_Factory INSTANCE = new PassengerRequirementsMapper_Factory();
  }
}

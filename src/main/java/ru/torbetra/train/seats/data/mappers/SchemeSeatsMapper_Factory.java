/*
 * Supplies SchemeSeatsMapper to Dagger through a stateless, shared factory. Both get and
 * newInstance yield a new mapper on each call.
 */
package ru.torbetra.train.seats.data.mappers;

import dagger.internal.Factory;

public final class SchemeSeatsMapper_Factory implements Factory<SchemeSeatsMapper> {
  @Override
  public SchemeSeatsMapper get() {
    return newInstance();
  }

  public static SchemeSeatsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchemeSeatsMapper newInstance() {
    return new SchemeSeatsMapper();
  }

  private static final class InstanceHolder {
    private static final SchemeSeatsMapper_Factory INSTANCE = new SchemeSeatsMapper_Factory();
  }
}

/*
 * Gives Dagger a factory for TravelDateRequestFormatterImpl. The factory itself is a single
 * instance from the nested holder, set up on the first create call, and each get or newInstance
 * makes a new formatter.
 */
package ru.torbetra.foundation.mappers;

import dagger.internal.Factory;

public final class TravelDateRequestFormatterImpl_Factory implements Factory<TravelDateRequestFormatterImpl> {
  @Override
  public TravelDateRequestFormatterImpl get() {
    return newInstance();
  }

  public static TravelDateRequestFormatterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TravelDateRequestFormatterImpl newInstance() {
    return new TravelDateRequestFormatterImpl();
  }

  private static final class InstanceHolder {
    private static final TravelDateRequestFormatterImpl_Factory INSTANCE = new TravelDateRequestFormatterImpl_Factory();
  }
}

/*
 * Supplies RateFormConfigResponseMapper objects with no dependencies. The factory itself is shared
 * through create, while each get or newInstance call returns a new mapper.
 */
package ru.torbetra.messenger.core.data.mapper.response;

import dagger.internal.Factory;

public final class RateFormConfigResponseMapper_Factory implements Factory<RateFormConfigResponseMapper> {
  @Override
  public RateFormConfigResponseMapper get() {
    return newInstance();
  }

  public static RateFormConfigResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RateFormConfigResponseMapper newInstance() {
    return new RateFormConfigResponseMapper();
  }

  /**
   * Loading this holder class on the first create call builds the one factory instance, and later
   * calls reuse it.
   */
  private static final class InstanceHolder {
    private static final RateFormConfigResponseMapper_Factory INSTANCE = new RateFormConfigResponseMapper_Factory();
  }
}

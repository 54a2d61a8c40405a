/*
 * Supplies a fresh TravelClassMapper on every get call, while create always hands back the single
 * factory kept in InstanceHolder.
 */
package ru.torbetra.new_search.data.mapper;

import dagger.internal.Factory;

public final class TravelClassMapper_Factory implements Factory<TravelClassMapper> {
  @Override
  public TravelClassMapper get() {
    return newInstance();
  }

  public static TravelClassMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Direct construction path for callers that do not go through the factory object.
   */
  public static TravelClassMapper newInstance() {
    return new TravelClassMapper();
  }

  private static final class InstanceHolder {
    private static final TravelClassMapper_Factory INSTANCE = new TravelClassMapper_Factory();
  }
}

/*
 * Supplies AllFlightsShowcaseBuilder instances for Dagger. get and newInstance build a new object
 * on every call, while create always hands out one shared factory that is initialised on first
 * use.
 */
package ru.torbetra.avia.seat.selection.domain;

import dagger.internal.Factory;

public final class AllFlightsShowcaseBuilder_Factory implements Factory<AllFlightsShowcaseBuilder> {
  @Override
  public AllFlightsShowcaseBuilder get() {
    return newInstance();
  }

  public static AllFlightsShowcaseBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllFlightsShowcaseBuilder newInstance() {
    return new AllFlightsShowcaseBuilder();
  }

  /**
   * The holder class defers building the single factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AllFlightsShowcaseBuilder_Factory INSTANCE = new AllFlightsShowcaseBuilder_Factory();
  }
}

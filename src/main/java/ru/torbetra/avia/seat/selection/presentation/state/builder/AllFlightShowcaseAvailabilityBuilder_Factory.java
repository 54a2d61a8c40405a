/*
 * Supplies AllFlightShowcaseAvailabilityBuilder, which takes no dependencies. create returns a
 * single factory that InstanceHolder creates on first use, and get builds a new builder on every
 * call.
 */
package ru.torbetra.avia.seat.selection.presentation.state.builder;

import dagger.internal.Factory;

public final class AllFlightShowcaseAvailabilityBuilder_Factory implements Factory<AllFlightShowcaseAvailabilityBuilder> {
  @Override
  public AllFlightShowcaseAvailabilityBuilder get() {
    return newInstance();
  }

  public static AllFlightShowcaseAvailabilityBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllFlightShowcaseAvailabilityBuilder newInstance() {
    return new AllFlightShowcaseAvailabilityBuilder();
  }

  private static final class InstanceHolder {
    /**
     * The instance is created when InstanceHolder is first loaded, and in this class only create
     * triggers that.
     */
    private static final AllFlightShowcaseAvailabilityBuilder_Factory INSTANCE = new AllFlightShowcaseAvailabilityBuilder_Factory();
  }
}

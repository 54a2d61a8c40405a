/*
 * Supplies VoyagerUppercaseChecker to Dagger with no dependencies; the one factory instance lives
 * in InstanceHolder and is created on the first create() call, while get() returns a newly
 * constructed checker each time.
 */
package ru.torbetra.checkout.ui.voyagers.model;

import dagger.internal.Factory;

public final class VoyagerUppercaseChecker_Factory implements Factory<VoyagerUppercaseChecker> {
  @Override
  public VoyagerUppercaseChecker get() {
    return newInstance();
  }

  public static VoyagerUppercaseChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagerUppercaseChecker newInstance() {
    return new VoyagerUppercaseChecker();
  }

  private static final class InstanceHolder {
    private static final VoyagerUppercaseChecker_Factory INSTANCE = new VoyagerUppercaseChecker_Factory();
  }
}

/*
 * Supplies CustomerNameSubstitutionChecker objects to Dagger. The checker's constructor takes
 * nothing, so create returns one factory kept in a holder class and built when first asked for.
 */
package ru.torbetra.checkout.domain.voyagers;

import dagger.internal.Factory;

public final class CustomerNameSubstitutionChecker_Factory implements Factory<CustomerNameSubstitutionChecker> {
  @Override
  public CustomerNameSubstitutionChecker get() {
    // Each get gives a new checker.
    return newInstance();
  }

  public static CustomerNameSubstitutionChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerNameSubstitutionChecker newInstance() {
    return new CustomerNameSubstitutionChecker();
  }

  private static final class InstanceHolder {
    private static final CustomerNameSubstitutionChecker_Factory INSTANCE = new CustomerNameSubstitutionChecker_Factory();
  }
}

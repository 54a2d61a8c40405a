/*
 * Builds CheckoutProductMapper for Dagger without dependencies; create returns one cached factory,
 * and get delegates to newInstance so both paths construct the mapper in exactly the same way.
 */
package ru.torbetra.checkout.integration.domain.mappers;

import dagger.internal.Factory;

public final class CheckoutProductMapper_Factory implements Factory<CheckoutProductMapper> {
  @Override
  public CheckoutProductMapper get() {
    return newInstance();
  }

  public static CheckoutProductMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutProductMapper newInstance() {
    return new CheckoutProductMapper();
  }

  private static final class InstanceHolder {
    private static final CheckoutProductMapper_Factory INSTANCE = new CheckoutProductMapper_Factory();
  }
}

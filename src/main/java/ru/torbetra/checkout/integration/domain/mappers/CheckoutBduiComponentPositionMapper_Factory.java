/*
 * Gives Dagger a no-argument factory for CheckoutBduiComponentPositionMapper; every get call
 * returns a new mapper, so callers never share a mapper instance through this factory.
 */
package ru.torbetra.checkout.integration.domain.mappers;

import dagger.internal.Factory;

public final class CheckoutBduiComponentPositionMapper_Factory implements Factory<CheckoutBduiComponentPositionMapper> {
  @Override
  public CheckoutBduiComponentPositionMapper get() {
    return newInstance();
  }

  public static CheckoutBduiComponentPositionMapper_Factory create() {
    // Always the same factory object; only the mapper it yields is new on each get.
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutBduiComponentPositionMapper newInstance() {
    return new CheckoutBduiComponentPositionMapper();
  }

  private static final class InstanceHolder {
    private static final CheckoutBduiComponentPositionMapper_Factory INSTANCE = new CheckoutBduiComponentPositionMapper_Factory();
  }
}

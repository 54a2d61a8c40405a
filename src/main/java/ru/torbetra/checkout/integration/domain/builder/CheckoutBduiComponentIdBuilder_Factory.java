/*
 * Supplies CheckoutBduiComponentIdBuilder instances to Dagger: get and newInstance both build a
 * new builder with no arguments, while create always hands back one shared factory.
 */
package ru.torbetra.checkout.integration.domain.builder;

import dagger.internal.Factory;

public final class CheckoutBduiComponentIdBuilder_Factory implements Factory<CheckoutBduiComponentIdBuilder> {
  @Override
  public CheckoutBduiComponentIdBuilder get() {
    return newInstance();
  }

  public static CheckoutBduiComponentIdBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutBduiComponentIdBuilder newInstance() {
    return new CheckoutBduiComponentIdBuilder();
  }

  /**
   * The nested holder class delays creating the shared factory until create is first called, and
   * JVM class initialization guarantees it is built only once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final CheckoutBduiComponentIdBuilder_Factory INSTANCE = new CheckoutBduiComponentIdBuilder_Factory();
  }
}

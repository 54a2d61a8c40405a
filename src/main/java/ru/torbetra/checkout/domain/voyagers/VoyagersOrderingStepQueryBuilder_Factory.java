/*
 * Creates VoyagersOrderingStepQueryBuilder objects with no dependencies. create() returns one
 * shared factory, while get() and newInstance() build a new builder on each call, which is what
 * the decorator factory above receives through its provider.
 */
package ru.torbetra.checkout.domain.voyagers;

import dagger.internal.Factory;

public final class VoyagersOrderingStepQueryBuilder_Factory implements Factory<VoyagersOrderingStepQueryBuilder> {
  @Override
  public VoyagersOrderingStepQueryBuilder get() {
    return newInstance();
  }

  public static VoyagersOrderingStepQueryBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoyagersOrderingStepQueryBuilder newInstance() {
    return new VoyagersOrderingStepQueryBuilder();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the single factory is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final VoyagersOrderingStepQueryBuilder_Factory INSTANCE = new VoyagersOrderingStepQueryBuilder_Factory();
  }
}

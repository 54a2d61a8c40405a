/*
 * Supplies ConfirmOrderingStepQueryBuilder objects: get and newInstance build a new instance each
 * time, and create returns one shared factory.
 */
package ru.torbetra.checkout.domain.confirm;

import dagger.internal.Factory;

public final class ConfirmOrderingStepQueryBuilder_Factory implements Factory<ConfirmOrderingStepQueryBuilder> {
  @Override
  public ConfirmOrderingStepQueryBuilder get() {
    return newInstance();
  }

  public static ConfirmOrderingStepQueryBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmOrderingStepQueryBuilder newInstance() {
    return new ConfirmOrderingStepQueryBuilder();
  }

  /**
   * Holds the shared factory, which is first built when create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ConfirmOrderingStepQueryBuilder_Factory INSTANCE = new ConfirmOrderingStepQueryBuilder_Factory();
  }
}

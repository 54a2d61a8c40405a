/*
 * Supplies ErrorStateBuilder objects with no dependencies. Every create() call returns one shared
 * factory.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder;

import dagger.internal.Factory;

public final class ErrorStateBuilder_Factory implements Factory<ErrorStateBuilder> {
  @Override
  public ErrorStateBuilder get() {
    // Each call returns a new builder. Only the factory is shared.
    return newInstance();
  }

  public static ErrorStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorStateBuilder newInstance() {
    return new ErrorStateBuilder();
  }

  /**
   * The holder defers building the factory until create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ErrorStateBuilder_Factory INSTANCE = new ErrorStateBuilder_Factory();
  }
}

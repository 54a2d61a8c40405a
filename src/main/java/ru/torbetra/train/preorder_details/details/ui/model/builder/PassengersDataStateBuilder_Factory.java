/*
 * Supplies PassengersDataStateBuilder objects, which take no constructor arguments. All create()
 * calls return one shared factory.
 */
package ru.torbetra.train.preorder_details.details.ui.model.builder;

import dagger.internal.Factory;

public final class PassengersDataStateBuilder_Factory implements Factory<PassengersDataStateBuilder> {
  @Override
  public PassengersDataStateBuilder get() {
    // A new builder is created on every call.
    return newInstance();
  }

  public static PassengersDataStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PassengersDataStateBuilder newInstance() {
    return new PassengersDataStateBuilder();
  }

  /**
   * The holder's static field is initialized once, the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final PassengersDataStateBuilder_Factory INSTANCE = new PassengersDataStateBuilder_Factory();
  }
}

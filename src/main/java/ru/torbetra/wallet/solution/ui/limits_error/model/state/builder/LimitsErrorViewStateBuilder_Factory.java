/*
 * Supplies LimitsErrorViewStateBuilder objects through Dagger's Factory interface: the single
 * factory returned by create() builds a new builder on each get(), because the builder's
 * constructor takes no arguments.
 */
package ru.torbetra.wallet.solution.ui.limits_error.model.state.builder;

import dagger.internal.Factory;

public final class LimitsErrorViewStateBuilder_Factory implements Factory<LimitsErrorViewStateBuilder> {
  @Override
  public LimitsErrorViewStateBuilder get() {
    return newInstance();
  }

  public static LimitsErrorViewStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LimitsErrorViewStateBuilder newInstance() {
    return new LimitsErrorViewStateBuilder();
  }

  /**
   * The JVM initializes this holder lazily and once, on the first create() call, so INSTANCE is
   * shared by every caller.
   */
  private static final class InstanceHolder {
    private static final LimitsErrorViewStateBuilder_Factory INSTANCE = new LimitsErrorViewStateBuilder_Factory();
  }
}

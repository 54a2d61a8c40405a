/*
 * Gives Dagger a shared, stateless factory whose get() builds a new RefundConditionsTitleFormatter
 * each time, with no constructor arguments.
 */
package ru.torbetra.user_space.presentation.order.hotel.model.formatters;

import dagger.internal.Factory;

public final class RefundConditionsTitleFormatter_Factory implements Factory<RefundConditionsTitleFormatter> {
  @Override
  public RefundConditionsTitleFormatter get() {
    return newInstance();
  }

  public static RefundConditionsTitleFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefundConditionsTitleFormatter newInstance() {
    return new RefundConditionsTitleFormatter();
  }

  /**
   * Lazy holder: INSTANCE is built when create() first touches this class, and class
   * initialization guarantees a single copy across threads.
   */
  private static final class InstanceHolder {
    private static final RefundConditionsTitleFormatter_Factory INSTANCE = new RefundConditionsTitleFormatter_Factory();
  }
}

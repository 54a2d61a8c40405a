/*
 * Supplies UserWayErrorNameFormatter to Dagger. The factory holds no state, so create() always
 * hands out the single InstanceHolder instance, while get() constructs a new formatter on each
 * call.
 */
package ru.torbetra.checkout.analytics.base.userway.formatter;

import dagger.internal.Factory;

public final class UserWayErrorNameFormatter_Factory implements Factory<UserWayErrorNameFormatter> {
  @Override
  public UserWayErrorNameFormatter get() {
    return newInstance();
  }

  public static UserWayErrorNameFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserWayErrorNameFormatter newInstance() {
    return new UserWayErrorNameFormatter();
  }

  private static final class InstanceHolder {
    private static final UserWayErrorNameFormatter_Factory INSTANCE = new UserWayErrorNameFormatter_Factory();
  }
}

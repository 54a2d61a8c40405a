/*
 * Supplies UserWaySexErrorIdFormatter to Dagger. Each get() call creates a new formatter through
 * newInstance(), and create() always returns the same factory, built lazily when InstanceHolder is
 * first accessed.
 */
package ru.torbetra.checkout.analytics.base.userway.formatter;

import dagger.internal.Factory;

public final class UserWaySexErrorIdFormatter_Factory implements Factory<UserWaySexErrorIdFormatter> {
  @Override
  public UserWaySexErrorIdFormatter get() {
    return newInstance();
  }

  public static UserWaySexErrorIdFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserWaySexErrorIdFormatter newInstance() {
    return new UserWaySexErrorIdFormatter();
  }

  private static final class InstanceHolder {
    private static final UserWaySexErrorIdFormatter_Factory INSTANCE = new UserWaySexErrorIdFormatter_Factory();
  }
}

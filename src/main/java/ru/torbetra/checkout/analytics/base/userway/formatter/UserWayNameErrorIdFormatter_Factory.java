/*
 * Supplies UserWayNameErrorIdFormatter to Dagger. get() builds a new formatter per call through
 * newInstance(), and create() returns the single shared factory that InstanceHolder creates on
 * first access.
 */
package ru.torbetra.checkout.analytics.base.userway.formatter;

import dagger.internal.Factory;

public final class UserWayNameErrorIdFormatter_Factory implements Factory<UserWayNameErrorIdFormatter> {
  @Override
  public UserWayNameErrorIdFormatter get() {
    return newInstance();
  }

  public static UserWayNameErrorIdFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserWayNameErrorIdFormatter newInstance() {
    return new UserWayNameErrorIdFormatter();
  }

  private static final class InstanceHolder {
    private static final UserWayNameErrorIdFormatter_Factory INSTANCE = new UserWayNameErrorIdFormatter_Factory();
  }
}

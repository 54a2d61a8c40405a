/*
 * Supplies UserWayEmailErrorIdFormatter to Dagger. create() returns one shared factory from
 * InstanceHolder, set up on that class's first use, and each get() call constructs a new
 * formatter.
 */
package ru.torbetra.checkout.analytics.base.userway.formatter;

import dagger.internal.Factory;

public final class UserWayEmailErrorIdFormatter_Factory implements Factory<UserWayEmailErrorIdFormatter> {
  @Override
  public UserWayEmailErrorIdFormatter get() {
    return newInstance();
  }

  public static UserWayEmailErrorIdFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserWayEmailErrorIdFormatter newInstance() {
    return new UserWayEmailErrorIdFormatter();
  }

  private static final class InstanceHolder {
    private static final UserWayEmailErrorIdFormatter_Factory INSTANCE = new UserWayEmailErrorIdFormatter_Factory();
  }
}

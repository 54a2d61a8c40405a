/*
 * Supplies UserWayBirthdayErrorIdFormatter to Dagger. get() builds a new formatter on every call
 * through newInstance(), while create() always returns the one factory stored in InstanceHolder,
 * which the JVM creates on first access.
 */
package ru.torbetra.checkout.analytics.base.userway.formatter;

import dagger.internal.Factory;

public final class UserWayBirthdayErrorIdFormatter_Factory implements Factory<UserWayBirthdayErrorIdFormatter> {
  @Override
  public UserWayBirthdayErrorIdFormatter get() {
    return newInstance();
  }

  public static UserWayBirthdayErrorIdFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserWayBirthdayErrorIdFormatter newInstance() {
    return new UserWayBirthdayErrorIdFormatter();
  }

  private static final class InstanceHolder {
    private static final UserWayBirthdayErrorIdFormatter_Factory INSTANCE = new UserWayBirthdayErrorIdFormatter_Factory();
  }
}

/*
 * Supplies UserWayPhoneErrorIdFormatter to Dagger. get() never caches and builds a new formatter
 * on each call, while create() returns the one factory instance held in InstanceHolder, made on
 * first load.
 */
package ru.torbetra.checkout.analytics.base.userway.formatter;

import dagger.internal.Factory;

public final class UserWayPhoneErrorIdFormatter_Factory implements Factory<UserWayPhoneErrorIdFormatter> {
  @Override
  public UserWayPhoneErrorIdFormatter get() {
    return newInstance();
  }

  public static UserWayPhoneErrorIdFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserWayPhoneErrorIdFormatter newInstance() {
    return new UserWayPhoneErrorIdFormatter();
  }

  private static final class InstanceHolder {
    private static final UserWayPhoneErrorIdFormatter_Factory INSTANCE = new UserWayPhoneErrorIdFormatter_Factory();
  }
}

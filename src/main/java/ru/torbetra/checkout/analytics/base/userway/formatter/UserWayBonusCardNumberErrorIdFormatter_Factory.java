/*
 * Supplies UserWayBonusCardNumberErrorIdFormatter to Dagger. The factory holds no state, so
 * create() shares one instance from InstanceHolder, created when that holder class is first
 * loaded, and each get() returns a newly built formatter.
 */
package ru.torbetra.checkout.analytics.base.userway.formatter;

import dagger.internal.Factory;

public final class UserWayBonusCardNumberErrorIdFormatter_Factory implements Factory<UserWayBonusCardNumberErrorIdFormatter> {
  @Override
  public UserWayBonusCardNumberErrorIdFormatter get() {
    return newInstance();
  }

  public static UserWayBonusCardNumberErrorIdFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserWayBonusCardNumberErrorIdFormatter newInstance() {
    return new UserWayBonusCardNumberErrorIdFormatter();
  }

  private static final class InstanceHolder {
    private static final UserWayBonusCardNumberErrorIdFormatter_Factory INSTANCE = new UserWayBonusCardNumberErrorIdFormatter_Factory();
  }
}

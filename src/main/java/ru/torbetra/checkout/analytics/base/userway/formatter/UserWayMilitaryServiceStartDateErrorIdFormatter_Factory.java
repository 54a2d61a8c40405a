/*
 * Supplies UserWayMilitaryServiceStartDateErrorIdFormatter with no dependencies. get and
 * newInstance each build a new formatter, while create always returns one shared factory.
 */
package ru.torbetra.checkout.analytics.base.userway.formatter;

import dagger.internal.Factory;

public final class UserWayMilitaryServiceStartDateErrorIdFormatter_Factory implements Factory<UserWayMilitaryServiceStartDateErrorIdFormatter> {
  @Override
  public UserWayMilitaryServiceStartDateErrorIdFormatter get() {
    return newInstance();
  }

  public static UserWayMilitaryServiceStartDateErrorIdFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserWayMilitaryServiceStartDateErrorIdFormatter newInstance() {
    return new UserWayMilitaryServiceStartDateErrorIdFormatter();
  }

  /**
   * The JVM initializes this holder only on the first use of create, so the shared factory is
   * built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final UserWayMilitaryServiceStartDateErrorIdFormatter_Factory INSTANCE = new UserWayMilitaryServiceStartDateErrorIdFormatter_Factory();
  }
}

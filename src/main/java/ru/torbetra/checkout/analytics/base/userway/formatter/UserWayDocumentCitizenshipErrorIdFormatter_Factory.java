/*
 * Supplies UserWayDocumentCitizenshipErrorIdFormatter to Dagger. Each get() call builds a new
 * formatter through newInstance(), and create() returns the single factory kept in InstanceHolder.
 * That holder's static field is set when the JVM first loads the class.
 */
package ru.torbetra.checkout.analytics.base.userway.formatter;

import dagger.internal.Factory;

public final class UserWayDocumentCitizenshipErrorIdFormatter_Factory implements Factory<UserWayDocumentCitizenshipErrorIdFormatter> {
  @Override
  public UserWayDocumentCitizenshipErrorIdFormatter get() {
    return newInstance();
  }

  public static UserWayDocumentCitizenshipErrorIdFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserWayDocumentCitizenshipErrorIdFormatter newInstance() {
    return new UserWayDocumentCitizenshipErrorIdFormatter();
  }

  private static final class InstanceHolder {
    private static final UserWayDocumentCitizenshipErrorIdFormatter_Factory INSTANCE = new UserWayDocumentCitizenshipErrorIdFormatter_Factory();
  }
}

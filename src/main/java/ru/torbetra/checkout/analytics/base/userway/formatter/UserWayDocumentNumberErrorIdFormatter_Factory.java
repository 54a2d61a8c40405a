/*
 * Supplies UserWayDocumentNumberErrorIdFormatter to Dagger through the Factory interface. get()
 * returns a new formatter from newInstance() on every call, and create() returns the one factory
 * instance that InstanceHolder builds when it is first loaded.
 */
package ru.torbetra.checkout.analytics.base.userway.formatter;

import dagger.internal.Factory;

public final class UserWayDocumentNumberErrorIdFormatter_Factory implements Factory<UserWayDocumentNumberErrorIdFormatter> {
  @Override
  public UserWayDocumentNumberErrorIdFormatter get() {
    return newInstance();
  }

  public static UserWayDocumentNumberErrorIdFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserWayDocumentNumberErrorIdFormatter newInstance() {
    return new UserWayDocumentNumberErrorIdFormatter();
  }

  private static final class InstanceHolder {
    private static final UserWayDocumentNumberErrorIdFormatter_Factory INSTANCE = new UserWayDocumentNumberErrorIdFormatter_Factory();
  }
}

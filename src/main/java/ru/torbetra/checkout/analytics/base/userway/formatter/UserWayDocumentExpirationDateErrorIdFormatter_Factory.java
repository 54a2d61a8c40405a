/*
 * Supplies UserWayDocumentExpirationDateErrorIdFormatter to Dagger. get() never reuses an object:
 * it builds a new formatter through newInstance() each time. create() returns one factory shared
 * by all callers, stored in InstanceHolder and built on the holder class's first load.
 */
package ru.torbetra.checkout.analytics.base.userway.formatter;

import dagger.internal.Factory;

public final class UserWayDocumentExpirationDateErrorIdFormatter_Factory implements Factory<UserWayDocumentExpirationDateErrorIdFormatter> {
  @Override
  public UserWayDocumentExpirationDateErrorIdFormatter get() {
    return newInstance();
  }

  public static UserWayDocumentExpirationDateErrorIdFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserWayDocumentExpirationDateErrorIdFormatter newInstance() {
    return new UserWayDocumentExpirationDateErrorIdFormatter();
  }

  private static final class InstanceHolder {
    private static final UserWayDocumentExpirationDateErrorIdFormatter_Factory INSTANCE = new UserWayDocumentExpirationDateErrorIdFormatter_Factory();
  }
}

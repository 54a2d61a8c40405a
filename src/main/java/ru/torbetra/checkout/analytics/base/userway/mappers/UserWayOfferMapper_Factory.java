/*
 * Supplies UserWayOfferMapper with no dependencies. Each get builds a new mapper, and create
 * always hands back the single factory kept in the holder.
 */
package ru.torbetra.checkout.analytics.base.userway.mappers;

import dagger.internal.Factory;

public final class UserWayOfferMapper_Factory implements Factory<UserWayOfferMapper> {
  @Override
  public UserWayOfferMapper get() {
    return newInstance();
  }

  public static UserWayOfferMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserWayOfferMapper newInstance() {
    return new UserWayOfferMapper();
  }

  private static final class InstanceHolder {
    private static final UserWayOfferMapper_Factory INSTANCE = new UserWayOfferMapper_Factory();
  }
}

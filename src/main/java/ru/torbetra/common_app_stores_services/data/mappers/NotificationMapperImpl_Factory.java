/*
 * Dagger factory for NotificationMapperImpl, which has no dependencies; create() returns one shared factory,
 * and each get() builds a new instance.
 */
package ru.torbetra.common_app_stores_services.data.mappers;

import dagger.internal.Factory;

public final class NotificationMapperImpl_Factory implements Factory<NotificationMapperImpl> {
  @Override
  public NotificationMapperImpl get() {
    return newInstance();
  }

  public static NotificationMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationMapperImpl newInstance() {
    return new NotificationMapperImpl();
  }

  private static final class InstanceHolder {
    private static final NotificationMapperImpl_Factory INSTANCE = new NotificationMapperImpl_Factory();
  }
}

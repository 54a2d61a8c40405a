/*
 * Creates NotificationsMapper through its no-argument constructor; the stateless factory is shared.
 */
package ru.torbetra.checkout.core.data.mappers.api;

import dagger.internal.Factory;

/**
 * The factory keeps no state, so one instance is shared. Each get still yields a new
 * NotificationsMapper.
 */
public final class NotificationsMapper_Factory implements Factory<NotificationsMapper> {
  @Override
  public NotificationsMapper get() {
    return newInstance();
  }

  public static NotificationsMapper_Factory create() {
    // Returns the holder's instance; repeated calls give the same object.
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsMapper newInstance() {
    return new NotificationsMapper();
  }

  private static final class InstanceHolder {
    /**
     * INSTANCE is created on the first create call, and JVM class initialization makes sure this
     * happens only once.
     */
    private static final NotificationsMapper_Factory INSTANCE = new NotificationsMapper_Factory();
  }
}

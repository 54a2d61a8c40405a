/*
 * Supplies the notification mapper to Dagger. create hands out one shared factory, while every get
 * or newInstance call builds a new mapper.
 */
package ru.torbetra.bus.wizard.data.notification.mapper;

import dagger.internal.Factory;

public final class BusOrderNotificationEntityToDomain_Factory implements Factory<BusOrderNotificationEntityToDomain> {
  @Override
  public BusOrderNotificationEntityToDomain get() {
    return newInstance();
  }

  public static BusOrderNotificationEntityToDomain_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusOrderNotificationEntityToDomain newInstance() {
    return new BusOrderNotificationEntityToDomain();
  }

  /**
   * The holder class builds the shared factory only when create first touches it, relying on the
   * JVM's one-time class initialisation.
   */
  private static final class InstanceHolder {
    private static final BusOrderNotificationEntityToDomain_Factory INSTANCE = new BusOrderNotificationEntityToDomain_Factory();
  }
}

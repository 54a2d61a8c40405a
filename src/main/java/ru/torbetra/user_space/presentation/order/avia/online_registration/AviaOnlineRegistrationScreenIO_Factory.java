/*
 * Produces a new AviaOnlineRegistrationScreenIO on every get() or newInstance() call, while
 * create() always returns the same factory.
 */
package ru.torbetra.user_space.presentation.order.avia.online_registration;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AviaOnlineRegistrationScreenIO_Factory implements Factory<AviaOnlineRegistrationScreenIO> {
  @Override
  public AviaOnlineRegistrationScreenIO get() {
    return newInstance();
  }

  public static AviaOnlineRegistrationScreenIO_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AviaOnlineRegistrationScreenIO newInstance() {
    return new AviaOnlineRegistrationScreenIO();
  }

  // The holder class defers building the shared factory until create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final AviaOnlineRegistrationScreenIO_Factory INSTANCE = new AviaOnlineRegistrationScreenIO_Factory();
  }
}

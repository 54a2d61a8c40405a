/*
 * Creates AviaOnlineRegistrationCoordinatorDelegate from a single AviaOnlineRegistrationScreenIO
 * provider. create() wraps the provider, and get() resolves it and forwards the result to
 * newInstance(), which calls the constructor.
 */
package ru.torbetra.user_space.presentation.order.avia.online_registration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AviaOnlineRegistrationCoordinatorDelegate_Factory implements Factory<AviaOnlineRegistrationCoordinatorDelegate> {
  private final Provider<AviaOnlineRegistrationScreenIO> ioProvider;

  public AviaOnlineRegistrationCoordinatorDelegate_Factory(
      Provider<AviaOnlineRegistrationScreenIO> ioProvider) {
    this.ioProvider = ioProvider;
  }

  // The IO provider is queried on every call, so each delegate gets whatever that provider returns
  // at that moment, whether a shared object or a new one.
  @Override
  public AviaOnlineRegistrationCoordinatorDelegate get() {
    return newInstance(ioProvider.get());
  }

  public static AviaOnlineRegistrationCoordinatorDelegate_Factory create(
      Provider<AviaOnlineRegistrationScreenIO> ioProvider) {
    return new AviaOnlineRegistrationCoordinatorDelegate_Factory(ioProvider);
  }

  public static AviaOnlineRegistrationCoordinatorDelegate newInstance(
      AviaOnlineRegistrationScreenIO io) {
    return new AviaOnlineRegistrationCoordinatorDelegate(io);
  }
}

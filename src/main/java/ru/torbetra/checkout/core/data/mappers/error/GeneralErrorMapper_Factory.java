/*
 * Creates GeneralErrorMapper instances from the NotificationsMapper provider.
 */
package ru.torbetra.checkout.core.data.mappers.error;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.checkout.core.data.mappers.api.NotificationsMapper;

/**
 * NotificationsMapper is GeneralErrorMapper's only dependency. It is used only to build the
 * buttons of modal details, but the provider is still read on every get().
 */
public final class GeneralErrorMapper_Factory implements Factory<GeneralErrorMapper> {
  private final Provider<NotificationsMapper> notificationsMapperProvider;

  public GeneralErrorMapper_Factory(Provider<NotificationsMapper> notificationsMapperProvider) {
    this.notificationsMapperProvider = notificationsMapperProvider;
  }

  @Override
  public GeneralErrorMapper get() {
    // Each get() produces a new GeneralErrorMapper that holds only the NotificationsMapper it
    // receives here.
    return newInstance(notificationsMapperProvider.get());
  }

  public static GeneralErrorMapper_Factory create(Provider<NotificationsMapper> notificationsMapperProvider) {
    // Returns a new factory per call. The error-mapper factories in this package take a
    // GeneralErrorMapper provider, not this factory type.
    return new GeneralErrorMapper_Factory(notificationsMapperProvider);
  }

  public static GeneralErrorMapper newInstance(NotificationsMapper notificationsMapper) {
    return new GeneralErrorMapper(notificationsMapper);
  }
}

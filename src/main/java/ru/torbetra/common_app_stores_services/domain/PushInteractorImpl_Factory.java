/*
 * Dagger factory for PushInteractorImpl: each get() reads every provider and builds a new instance.
 */
package ru.torbetra.common_app_stores_services.domain;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.app_stores_services_api.data.PushServiceRepo;
import ru.torbetra.app_stores_services_api.data.PushTokenRepo;
import ru.torbetra.common_app_stores_services.data.NotificationsRepo;
import ru.torbetra.common_app_stores_services.data.mappers.PushServiceMapper;

/**
 * Builds the push interactor from four dependencies: the push service and push token repositories,
 * the notifications repository and the mapper from pushes to notifications.
 */
public final class PushInteractorImpl_Factory implements Factory<PushInteractorImpl> {
  private final Provider<PushServiceRepo> pushServiceRepoProvider;

  private final Provider<PushTokenRepo> pushTokenRepoProvider;

  private final Provider<NotificationsRepo> notificationsRepoProvider;

  private final Provider<PushServiceMapper> mapperProvider;

  /**
   * Only stores the four providers; none of them is read until get().
   */
  public PushInteractorImpl_Factory(Provider<PushServiceRepo> pushServiceRepoProvider,
      Provider<PushTokenRepo> pushTokenRepoProvider,
      Provider<NotificationsRepo> notificationsRepoProvider,
      Provider<PushServiceMapper> mapperProvider) {
    this.pushServiceRepoProvider = pushServiceRepoProvider;
    this.pushTokenRepoProvider = pushTokenRepoProvider;
    this.notificationsRepoProvider = notificationsRepoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PushInteractorImpl get() {
    // Reads all four providers in constructor order on every call, so each interactor is new,
    // while whether the repositories and mapper are shared depends on their own bindings.
    return newInstance(pushServiceRepoProvider.get(), pushTokenRepoProvider.get(), notificationsRepoProvider.get(), mapperProvider.get());
  }

  public static PushInteractorImpl_Factory create(Provider<PushServiceRepo> pushServiceRepoProvider,
      Provider<PushTokenRepo> pushTokenRepoProvider,
      Provider<NotificationsRepo> notificationsRepoProvider,
      Provider<PushServiceMapper> mapperProvider) {
    // Returns a new factory on each call, with the providers in the same order.
    return new PushInteractorImpl_Factory(pushServiceRepoProvider, pushTokenRepoProvider, notificationsRepoProvider, mapperProvider);
  }

  public static PushInteractorImpl newInstance(PushServiceRepo pushServiceRepo, PushTokenRepo pushTokenRepo, NotificationsRepo notificationsRepo, PushServiceMapper mapper) {
    // Direct path for callers that already hold the four values; the mapper passed here is what
    // turns received pushes into stored notifications, as PushServiceMapperImpl does.
    return new PushInteractorImpl(pushServiceRepo, pushTokenRepo, notificationsRepo, mapper);
  }
}

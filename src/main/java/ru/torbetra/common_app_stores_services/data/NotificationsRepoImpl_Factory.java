/*
 * Dagger factory for NotificationsRepoImpl: each get() reads every provider and builds a new instance.
 */
package ru.torbetra.common_app_stores_services.data;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.torbetra.app_stores_services_api.data.db.NotificationsDao;
import ru.torbetra.common_app_stores_services.data.mappers.NotificationMapper;

/**
 * Supplies NotificationsRepoImpl from a notifications DAO and a notification mapper, and each
 * get() reads both providers and returns a new repository, so two results share only what the
 * providers themselves share.
 */
public final class NotificationsRepoImpl_Factory implements Factory<NotificationsRepoImpl> {
  private final Provider<NotificationsDao> daoProvider;

  private final Provider<NotificationMapper> mapperProvider;

  public NotificationsRepoImpl_Factory(Provider<NotificationsDao> daoProvider,
      Provider<NotificationMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public NotificationsRepoImpl get() {
    // The DAO is read before the mapper, and both go to newInstance in that order.
    return newInstance(daoProvider.get(), mapperProvider.get());
  }

  public static NotificationsRepoImpl_Factory create(Provider<NotificationsDao> daoProvider,
      Provider<NotificationMapper> mapperProvider) {
    return new NotificationsRepoImpl_Factory(daoProvider, mapperProvider);
  }

  /**
   * newInstance builds from values already in hand, with no providers involved.
   */
  public static NotificationsRepoImpl newInstance(NotificationsDao dao, NotificationMapper mapper) {
    return new NotificationsRepoImpl(dao, mapper);
  }
}

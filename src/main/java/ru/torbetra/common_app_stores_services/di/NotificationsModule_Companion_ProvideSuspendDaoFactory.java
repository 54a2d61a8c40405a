/*
 * Supplies the NotificationsDao from a Context through the Kotlin NotificationsModule companion's
 * provideSuspendDao, turning a null result into a NullPointerException. The API factory in this
 * package takes this DAO as an input.
 */
package ru.torbetra.common_app_stores_services.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.app_stores_services_api.data.db.NotificationsDao;

public final class NotificationsModule_Companion_ProvideSuspendDaoFactory implements Factory<NotificationsDao> {
  private final Provider<Context> contextProvider;

  public NotificationsModule_Companion_ProvideSuspendDaoFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsDao get() {
    // Calls the module method again on each get(); this class caches no DAO instance.
    return provideSuspendDao(contextProvider.get());
  }

  public static NotificationsModule_Companion_ProvideSuspendDaoFactory create(
      Provider<Context> contextProvider) {
    return new NotificationsModule_Companion_ProvideSuspendDaoFactory(contextProvider);
  }

  public static NotificationsDao provideSuspendDao(Context context) {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.provideSuspendDao(context));
  }
}

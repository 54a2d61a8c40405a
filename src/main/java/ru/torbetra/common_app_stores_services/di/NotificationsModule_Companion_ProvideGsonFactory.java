/*
 * Dagger factory for NotificationsModule.provideGson(): each get() reads the providers and calls the module,
 * rejecting a null result.
 */
package ru.torbetra.common_app_stores_services.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static NotificationsModule_Companion_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.provideGson());
  }

  private static final class InstanceHolder {
    private static final NotificationsModule_Companion_ProvideGsonFactory INSTANCE = new NotificationsModule_Companion_ProvideGsonFactory();
  }
}

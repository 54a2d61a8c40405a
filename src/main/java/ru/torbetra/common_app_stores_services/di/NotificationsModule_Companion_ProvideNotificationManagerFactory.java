/*
 * Dagger factory for NotificationsModule.provideNotificationManager(): each get() reads the providers and calls the module,
 * rejecting a null result.
 */
package ru.torbetra.common_app_stores_services.di;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides NotificationManagerCompat from a context by delegating to the module's companion
 * method.
 */
public final class NotificationsModule_Companion_ProvideNotificationManagerFactory implements Factory<NotificationManagerCompat> {
  private final Provider<Context> contextProvider;

  public NotificationsModule_Companion_ProvideNotificationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    // The context is read from its provider on each call, and the module is called again each
    // time.
    return provideNotificationManager(contextProvider.get());
  }

  public static NotificationsModule_Companion_ProvideNotificationManagerFactory create(Provider<Context> contextProvider) {
    // Each call returns a separate factory around the given provider.
    return new NotificationsModule_Companion_ProvideNotificationManagerFactory(contextProvider);
  }

  public static NotificationManagerCompat provideNotificationManager(Context context) {
    // A null from the module fails here with a NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.provideNotificationManager(context));
  }
}

/*
 * Dagger factory for NotificationsModule.provideNotificationChannelDelegate(): each get() reads the providers and calls the module,
 * rejecting a null result.
 */
package ru.torbetra.common_app_stores_services.di;

import androidx.core.app.NotificationManagerCompat;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.common_app_stores_services.data.notification.NotificationChannelDelegate;

/**
 * Turns a NotificationManagerCompat provider into notification channel delegates through the
 * module's companion method.
 */
public final class NotificationsModule_Companion_ProvideNotificationChannelDelegateFactory implements Factory<NotificationChannelDelegate> {
  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  /**
   * Stores the provider without reading it.
   */
  public NotificationsModule_Companion_ProvideNotificationChannelDelegateFactory(Provider<NotificationManagerCompat> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public NotificationChannelDelegate get() {
    // Every call reaches the module again, so unless the component scopes this binding, each
    // consumer gets its own delegate with its own notification id counter.
    return provideNotificationChannelDelegate(notificationManagerProvider.get());
  }

  public static NotificationsModule_Companion_ProvideNotificationChannelDelegateFactory create(Provider<NotificationManagerCompat> notificationManagerProvider) {
    // Returns a new factory per call, holding the given provider.
    return new NotificationsModule_Companion_ProvideNotificationChannelDelegateFactory(notificationManagerProvider);
  }

  public static NotificationChannelDelegate provideNotificationChannelDelegate(NotificationManagerCompat notificationManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive null for this binding.
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.provideNotificationChannelDelegate(notificationManager));
  }
}

/*
 * Supplies the PushNotificationIconProvider by resolving one ApplicationInfoProvider and passing
 * it to the Kotlin NotificationsModule companion method, whose result is null-checked. The API
 * factory in this package takes the resulting icon provider as its last input.
 */
package ru.torbetra.common_app_stores_services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.app_stores_services_api.delegate.PushNotificationIconProvider;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;

public final class NotificationsModule_Companion_ProvidePushNotificationIconProviderFactory implements Factory<PushNotificationIconProvider> {
  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  public NotificationsModule_Companion_ProvidePushNotificationIconProviderFactory(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    this.applicationInfoProvider = applicationInfoProvider;
  }

  @Override
  public PushNotificationIconProvider get() {
    // Resolves the ApplicationInfoProvider and calls the module method again on every call, as
    // nothing is cached in this class.
    return providePushNotificationIconProvider(applicationInfoProvider.get());
  }

  public static NotificationsModule_Companion_ProvidePushNotificationIconProviderFactory create(
      Provider<ApplicationInfoProvider> applicationInfoProvider) {
    return new NotificationsModule_Companion_ProvidePushNotificationIconProviderFactory(applicationInfoProvider);
  }

  public static PushNotificationIconProvider providePushNotificationIconProvider(
      ApplicationInfoProvider applicationInfoProvider) {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.providePushNotificationIconProvider(applicationInfoProvider));
  }
}

/*
 * Creates PushWorkerFactory instances for the dependency graph from seven collaborators: a
 * PushWorkerProxy, an activity class, a NotificationChannelDelegate, Gson, a
 * PushPreferencesDataSource, a MobileServicesAvailability and a PushNotificationIconProvider.
 * create() only stores the providers. Each get() resolves all seven, in constructor order, and
 * calls newInstance, which invokes the PushWorkerFactory constructor directly. Because the
 * providers are held rather than their values, nothing is resolved before get(), and each call
 * yields a new PushWorkerFactory.
 */
package ru.torbetra.common_app_stores_services.worker;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource;
import ru.torbetra.app_stores_services_api.delegate.PushNotificationIconProvider;
import ru.torbetra.common_app_stores.core.MobileServicesAvailability;
import ru.torbetra.common_app_stores_services.data.notification.NotificationChannelDelegate;
import ru.torbetra.common_app_stores_services.domain.PushWorkerProxy;

public final class PushWorkerFactory_Factory implements Factory<PushWorkerFactory> {
  /**
   * Yields the PushWorkerProxy that becomes the constructor's first argument.
   */
  private final Provider<PushWorkerProxy> pushWorkerDelegateProvider;

  /**
   * Yields a Class object rather than an instance; the bound activity type is passed through to
   * PushWorkerFactory unchanged.
   */
  private final Provider<Class<? extends AppCompatActivity>> pushHandlerActivityClassProvider;

  private final Provider<NotificationChannelDelegate> notificationChannelDelegateProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PushPreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider;

  private final Provider<PushNotificationIconProvider> pushNotificationIconProvider;

  public PushWorkerFactory_Factory(Provider<PushWorkerProxy> pushWorkerDelegateProvider,
      Provider<Class<? extends AppCompatActivity>> pushHandlerActivityClassProvider,
      Provider<NotificationChannelDelegate> notificationChannelDelegateProvider,
      Provider<Gson> gsonProvider, Provider<PushPreferencesDataSource> preferencesDataSourceProvider,
      Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider,
      Provider<PushNotificationIconProvider> pushNotificationIconProvider) {
    this.pushWorkerDelegateProvider = pushWorkerDelegateProvider;
    this.pushHandlerActivityClassProvider = pushHandlerActivityClassProvider;
    this.notificationChannelDelegateProvider = notificationChannelDelegateProvider;
    this.gsonProvider = gsonProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.mobileServicesAvailabilityProvider = mobileServicesAvailabilityProvider;
    this.pushNotificationIconProvider = pushNotificationIconProvider;
  }

  @Override
  public PushWorkerFactory get() {
    // All seven providers are resolved on every call, in the order of newInstance's parameters,
    // and a fresh PushWorkerFactory is returned each time.
    return newInstance(pushWorkerDelegateProvider.get(), pushHandlerActivityClassProvider.get(), notificationChannelDelegateProvider.get(), gsonProvider.get(), preferencesDataSourceProvider.get(), mobileServicesAvailabilityProvider.get(), pushNotificationIconProvider.get());
  }

  public static PushWorkerFactory_Factory create(
      Provider<PushWorkerProxy> pushWorkerDelegateProvider,
      Provider<Class<? extends AppCompatActivity>> pushHandlerActivityClassProvider,
      Provider<NotificationChannelDelegate> notificationChannelDelegateProvider,
      Provider<Gson> gsonProvider, Provider<PushPreferencesDataSource> preferencesDataSourceProvider,
      Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider,
      Provider<PushNotificationIconProvider> pushNotificationIconProvider) {
    return new PushWorkerFactory_Factory(pushWorkerDelegateProvider, pushHandlerActivityClassProvider, notificationChannelDelegateProvider, gsonProvider, preferencesDataSourceProvider, mobileServicesAvailabilityProvider, pushNotificationIconProvider);
  }

  /**
   * Unlike the module-method factories, the result is not null-checked, because a constructor call
   * cannot yield null; the arguments themselves are passed through without checks.
   */
  public static PushWorkerFactory newInstance(PushWorkerProxy pushWorkerDelegate,
      Class<? extends AppCompatActivity> pushHandlerActivityClass,
      NotificationChannelDelegate notificationChannelDelegate, Gson gson,
      PushPreferencesDataSource preferencesDataSource,
      MobileServicesAvailability mobileServicesAvailability,
      PushNotificationIconProvider pushNotificationIconProvider) {
    return new PushWorkerFactory(pushWorkerDelegate, pushHandlerActivityClass, notificationChannelDelegate, gson, preferencesDataSource, mobileServicesAvailability, pushNotificationIconProvider);
  }
}

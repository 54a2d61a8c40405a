/*
 * Dagger factory for PushServiceModule.provideAppStoreServicesApi(): each get() reads the providers and calls the module,
 * rejecting a null result.
 */
package ru.torbetra.app_stores_services_api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.torbetra.app_stores_services_api.delegate.PushNotificationDelegate;
import ru.torbetra.app_stores_services_api.delegate.PushTokenDelegate;

/**
 * Keeps no instance of its own: each get() resolves both delegates and asks the module again, so
 * any sharing of the result depends on how the component wraps this factory.
 */
public final class PushServiceModule_ProvideAppStoreServicesApiFactory implements Factory<AppStoreServicesApi> {
  private final Provider<PushNotificationDelegate> pushNotificationDelegateProvider;

  private final Provider<PushTokenDelegate> pushTokenDelegateProvider;

  /**
   * Providers are stored unresolved, so neither delegate is created until get() runs.
   */
  public PushServiceModule_ProvideAppStoreServicesApiFactory(Provider<PushNotificationDelegate> pushNotificationDelegateProvider,
      Provider<PushTokenDelegate> pushTokenDelegateProvider) {
    this.pushNotificationDelegateProvider = pushNotificationDelegateProvider;
    this.pushTokenDelegateProvider = pushTokenDelegateProvider;
  }

  @Override
  public AppStoreServicesApi get() {
    // Java evaluates arguments left to right, so the notification delegate is obtained before the
    // token delegate.
    return provideAppStoreServicesApi(pushNotificationDelegateProvider.get(), pushTokenDelegateProvider.get());
  }

  public static PushServiceModule_ProvideAppStoreServicesApiFactory create(Provider<PushNotificationDelegate> pushNotificationDelegateProvider,
      Provider<PushTokenDelegate> pushTokenDelegateProvider) {
    return new PushServiceModule_ProvideAppStoreServicesApiFactory(pushNotificationDelegateProvider, pushTokenDelegateProvider);
  }

  /**
   * Static so code that already holds both delegates can skip the providers; a null from the
   * module becomes a NullPointerException here instead of reaching the injection site.
   */
  public static AppStoreServicesApi provideAppStoreServicesApi(PushNotificationDelegate pushNotificationDelegate, PushTokenDelegate pushTokenDelegate) {
    return Preconditions.checkNotNullFromProvides(PushServiceModule.INSTANCE.provideAppStoreServicesApi(pushNotificationDelegate, pushTokenDelegate));
  }
}

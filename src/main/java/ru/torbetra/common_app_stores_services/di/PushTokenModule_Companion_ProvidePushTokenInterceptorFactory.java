/*
 * Supplies a PushTokenInterceptor built by PushTokenModule.Companion.providePushTokenInterceptor
 * from a MobileServicesAvailability. get() reads the availability from its provider on each call
 * and delegates to the static method. Code that already holds the availability can call that
 * static method directly.
 */
package ru.torbetra.common_app_stores_services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.common_app_stores.core.MobileServicesAvailability;
import ru.torbetra.common_app_stores_services.data.api.PushTokenInterceptor;

public final class PushTokenModule_Companion_ProvidePushTokenInterceptorFactory implements Factory<PushTokenInterceptor> {
  /**
   * Queried on every get(), so each interceptor is built from whatever availability the provider
   * yields at that moment.
   */
  private final Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider;

  public PushTokenModule_Companion_ProvidePushTokenInterceptorFactory(
      Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider) {
    this.mobileServicesAvailabilityProvider = mobileServicesAvailabilityProvider;
  }

  @Override
  public PushTokenInterceptor get() {
    return providePushTokenInterceptor(mobileServicesAvailabilityProvider.get());
  }

  public static PushTokenModule_Companion_ProvidePushTokenInterceptorFactory create(
      Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider) {
    return new PushTokenModule_Companion_ProvidePushTokenInterceptorFactory(mobileServicesAvailabilityProvider);
  }

  public static PushTokenInterceptor providePushTokenInterceptor(
      MobileServicesAvailability mobileServicesAvailability) {
    // A null from the module method throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(PushTokenModule.Companion.providePushTokenInterceptor(mobileServicesAvailability));
  }
}

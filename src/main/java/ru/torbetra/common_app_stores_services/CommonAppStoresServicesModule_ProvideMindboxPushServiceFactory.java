/*
 * Dagger factory for CommonAppStoresServicesModule.provideMindboxPushService(): each get() reads the providers and calls the module,
 * rejecting a null result.
 */
package ru.torbetra.common_app_stores_services;

import cloud.mindbox.mobile_sdk.pushes.MindboxPushService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import ru.torbetra.common_app_stores.core.MobileServicesAvailability;

/**
 * Supplies the list of push services for the messaging SDK by passing the device's services
 * availability to the module, and the list is rebuilt on each get().
 */
public final class CommonAppStoresServicesModule_ProvideMindboxPushServiceFactory implements Factory<List<MindboxPushService>> {
  private final Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider;

  /**
   * Holds only the provider, and nothing is read at construction.
   */
  public CommonAppStoresServicesModule_ProvideMindboxPushServiceFactory(Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider) {
    this.mobileServicesAvailabilityProvider = mobileServicesAvailabilityProvider;
  }

  @Override
  public List<MindboxPushService> get() {
    // The availability is fetched from its provider on each call and passed straight to the
    // module.
    return provideMindboxPushService(mobileServicesAvailabilityProvider.get());
  }

  public static CommonAppStoresServicesModule_ProvideMindboxPushServiceFactory create(Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider) {
    return new CommonAppStoresServicesModule_ProvideMindboxPushServiceFactory(mobileServicesAvailabilityProvider);
  }

  /**
   * A null list from the module throws NullPointerException, while an empty list passes, since
   * only null is checked.
   */
  public static List<MindboxPushService> provideMindboxPushService(MobileServicesAvailability mobileServicesAvailability) {
    return Preconditions.checkNotNullFromProvides(CommonAppStoresServicesModule.INSTANCE.provideMindboxPushService(mobileServicesAvailability));
  }
}

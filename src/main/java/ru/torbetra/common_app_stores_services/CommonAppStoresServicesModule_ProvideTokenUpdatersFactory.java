/*
 * Dagger factory for CommonAppStoresServicesModule.provideTokenUpdaters(): each get() reads the providers and calls the module,
 * rejecting a null result.
 */
package ru.torbetra.common_app_stores_services;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import ru.torbetra.app_stores_services_api.data.PushTokenRepo;
import ru.torbetra.app_stores_services_api.domain.AppStorePushTokenUpdater;
import ru.torbetra.common_app_stores.core.MobileServicesAvailability;

/**
 * Supplies the list of push token updaters by passing the application context, the token
 * repository and the services availability to the module, and each get() reads all three providers
 * and calls the module anew.
 */
public final class CommonAppStoresServicesModule_ProvideTokenUpdatersFactory implements Factory<List<AppStorePushTokenUpdater>> {
  private final Provider<Context> appContextProvider;

  private final Provider<PushTokenRepo> pushTokenRepoProvider;

  private final Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider;

  /**
   * Keeps the providers unresolved, so each get() sees what they give at that moment.
   */
  public CommonAppStoresServicesModule_ProvideTokenUpdatersFactory(Provider<Context> appContextProvider,
      Provider<PushTokenRepo> pushTokenRepoProvider,
      Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider) {
    this.appContextProvider = appContextProvider;
    this.pushTokenRepoProvider = pushTokenRepoProvider;
    this.mobileServicesAvailabilityProvider = mobileServicesAvailabilityProvider;
  }

  @Override
  public List<AppStorePushTokenUpdater> get() {
    // Providers are read in parameter order, context, repository, then availability, before the
    // module runs, so a failing provider stops the call before the module sees anything.
    return provideTokenUpdaters(appContextProvider.get(), pushTokenRepoProvider.get(), mobileServicesAvailabilityProvider.get());
  }

  /**
   * create only wraps the three providers, and none of them is read until get().
   */
  public static CommonAppStoresServicesModule_ProvideTokenUpdatersFactory create(Provider<Context> appContextProvider,
      Provider<PushTokenRepo> pushTokenRepoProvider,
      Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider) {
    return new CommonAppStoresServicesModule_ProvideTokenUpdatersFactory(appContextProvider, pushTokenRepoProvider, mobileServicesAvailabilityProvider);
  }

  /**
   * Only a null list is rejected, with NullPointerException, and an empty list is returned as is.
   */
  public static List<AppStorePushTokenUpdater> provideTokenUpdaters(Context appContext, PushTokenRepo pushTokenRepo, MobileServicesAvailability mobileServicesAvailability) {
    return Preconditions.checkNotNullFromProvides(CommonAppStoresServicesModule.INSTANCE.provideTokenUpdaters(appContext, pushTokenRepo, mobileServicesAvailability));
  }
}

/*
 * Builds the CommonAppStoresServicesInitializer for a Dagger graph from five inputs: the
 * application Context, the list of AppStorePushTokenUpdater, a list of MindboxPushService, the
 * mindbox configuration provider and the push preferences data source. get() resolves the five
 * providers in that order and hands the values to the static method. That method delegates to the
 * Kotlin NotificationsModule companion and rejects a null result. The object made here is the
 * first input of the API factory in the same package.
 */
package ru.torbetra.common_app_stores_services.di;

import android.content.Context;

import cloud.mindbox.mobile_sdk.pushes.MindboxPushService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource;
import ru.torbetra.app_stores_services_api.domain.AppStorePushTokenUpdater;
import ru.torbetra.common_app_stores_services.CommonAppStoresServicesInitializer;
import ru.torbetra.common_app_stores_services.worker.mindbox.MindboxConfigurationProvider;

public final class NotificationsModule_Companion_ProvideCommonAppStoresServicesInitializerFactory implements Factory<CommonAppStoresServicesInitializer> {
  /**
   * Typed as plain Context. Nothing here checks that the resolved value is the application
   * context; that rests on how this Provider is bound.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<List<AppStorePushTokenUpdater>> tokenUpdatersProvider;

  /**
   * Resolved as one list and passed on unchanged; an empty list is not rejected here.
   */
  private final Provider<List<MindboxPushService>> mindboxPushServicesProvider;

  private final Provider<MindboxConfigurationProvider> mindboxConfigurationProvider;

  private final Provider<PushPreferencesDataSource> pushPreferencesDataSourceProvider;

  public NotificationsModule_Companion_ProvideCommonAppStoresServicesInitializerFactory(
      Provider<Context> appContextProvider,
      Provider<List<AppStorePushTokenUpdater>> tokenUpdatersProvider,
      Provider<List<MindboxPushService>> mindboxPushServicesProvider,
      Provider<MindboxConfigurationProvider> mindboxConfigurationProvider,
      Provider<PushPreferencesDataSource> pushPreferencesDataSourceProvider) {
    this.appContextProvider = appContextProvider;
    this.tokenUpdatersProvider = tokenUpdatersProvider;
    this.mindboxPushServicesProvider = mindboxPushServicesProvider;
    this.mindboxConfigurationProvider = mindboxConfigurationProvider;
    this.pushPreferencesDataSourceProvider = pushPreferencesDataSourceProvider;
  }

  @Override
  public CommonAppStoresServicesInitializer get() {
    // Each call resolves all five providers again and calls the module method again, since this
    // factory holds no result.
    return provideCommonAppStoresServicesInitializer(appContextProvider.get(), tokenUpdatersProvider.get(), mindboxPushServicesProvider.get(), mindboxConfigurationProvider.get(), pushPreferencesDataSourceProvider.get());
  }

  public static NotificationsModule_Companion_ProvideCommonAppStoresServicesInitializerFactory create(
      Provider<Context> appContextProvider,
      Provider<List<AppStorePushTokenUpdater>> tokenUpdatersProvider,
      Provider<List<MindboxPushService>> mindboxPushServicesProvider,
      Provider<MindboxConfigurationProvider> mindboxConfigurationProvider,
      Provider<PushPreferencesDataSource> pushPreferencesDataSourceProvider) {
    return new NotificationsModule_Companion_ProvideCommonAppStoresServicesInitializerFactory(appContextProvider, tokenUpdatersProvider, mindboxPushServicesProvider, mindboxConfigurationProvider, pushPreferencesDataSourceProvider);
  }

  /**
   * A null result from the companion method becomes a NullPointerException through
   * checkNotNullFromProvides, instead of a null initializer.
   */
  public static CommonAppStoresServicesInitializer provideCommonAppStoresServicesInitializer(
      Context appContext, List<AppStorePushTokenUpdater> tokenUpdaters,
      List<MindboxPushService> mindboxPushServices,
      MindboxConfigurationProvider mindboxConfigurationProvider,
      PushPreferencesDataSource pushPreferencesDataSource) {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.provideCommonAppStoresServicesInitializer(appContext, tokenUpdaters, mindboxPushServices, mindboxConfigurationProvider, pushPreferencesDataSource));
  }
}

/*
 * Builds the CommonAppStoresServicesApi object for a Dagger graph from fourteen dependencies. Each
 * dependency is held as a javax.inject Provider and is resolved only when get() runs. The
 * constructor and the static create() just store the providers. get() resolves every one of them
 * in parameter order and passes the values to the static provideCommonAppStoresServicesApi, which
 * delegates to the Kotlin NotificationsModule companion and null-checks the result. The
 * initializer built by the sibling initializer factory is one input, so it must be resolvable
 * before this API can be built.
 */
package ru.torbetra.common_app_stores_services.di;

import androidx.work.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import ru.torbetra.app_stores_services_api.data.PushServiceRepo;
import ru.torbetra.app_stores_services_api.data.PushTokenRepo;
import ru.torbetra.app_stores_services_api.data.db.NotificationsDao;
import ru.torbetra.app_stores_services_api.data.parser.PushParser;
import ru.torbetra.app_stores_services_api.data.prefs.PushPreferencesDataSource;
import ru.torbetra.app_stores_services_api.data.push.PushTokenStorage;
import ru.torbetra.app_stores_services_api.delegate.PushNotificationIconProvider;
import ru.torbetra.app_stores_services_api.domain.AppStorePushTokenUpdater;
import ru.torbetra.app_stores_services_api.domain.PushInteractor;
import ru.torbetra.app_stores_services_api.provider.InstallReferrerInfoProvider;
import ru.torbetra.common_app_stores_services.CommonAppStoresServicesInitializer;
import ru.torbetra.common_app_stores_services.data.NotificationsRepo;
import ru.torbetra.common_app_stores_services.worker.mindbox.MindboxConfigurationProvider;

public final class NotificationsModule_Companion_ProvideCommonAppStoresServicesApiFactory implements Factory<CommonAppStoresServicesApi> {
  /**
   * The sibling factory
   * NotificationsModule_Companion_ProvideCommonAppStoresServicesInitializerFactory takes some of
   * the same inputs as this one: the token updaters, the mindbox configuration provider and the
   * push preferences. Whether both factories see the same instances depends on how those providers
   * are bound.
   */
  private final Provider<CommonAppStoresServicesInitializer> commonAppStoresServicesInitializerProvider;

  /**
   * Resolved as a whole list and passed through unchanged, so an empty list reaches the module
   * method as empty rather than being rejected here.
   */
  private final Provider<List<WorkerFactory>> pushWorkerFactoriesProvider;

  private final Provider<NotificationsRepo> notificationsRepoProvider;

  private final Provider<NotificationsDao> notificationsDaoProvider;

  /**
   * The field name repeats its value type's name. The field itself is the javax Provider, and
   * get() unwraps it to a MindboxConfigurationProvider. The same holds for
   * installReferrerInfoProvider and pushNotificationIconProvider below.
   */
  private final Provider<MindboxConfigurationProvider> mindboxConfigurationProvider;

  /**
   * Like the worker factory list, this class neither filters nor copies the list.
   */
  private final Provider<List<AppStorePushTokenUpdater>> pushTokenUpdatersProvider;

  private final Provider<PushServiceRepo> pushServiceRepoProvider;

  private final Provider<PushTokenRepo> pushTokenRepoProvider;

  private final Provider<PushTokenStorage> pushTokenStorageProvider;

  private final Provider<PushPreferencesDataSource> pushPreferencesDataSourceProvider;

  private final Provider<PushInteractor> pushInteractorProvider;

  private final Provider<PushParser> pushParserProvider;

  private final Provider<InstallReferrerInfoProvider> installReferrerInfoProvider;

  private final Provider<PushNotificationIconProvider> pushNotificationIconProvider;

  /**
   * Stores the fourteen providers without calling any of them, so creating this factory builds no
   * dependency and any failure appears only at get().
   */
  public NotificationsModule_Companion_ProvideCommonAppStoresServicesApiFactory(
      Provider<CommonAppStoresServicesInitializer> commonAppStoresServicesInitializerProvider,
      Provider<List<WorkerFactory>> pushWorkerFactoriesProvider,
      Provider<NotificationsRepo> notificationsRepoProvider,
      Provider<NotificationsDao> notificationsDaoProvider,
      Provider<MindboxConfigurationProvider> mindboxConfigurationProvider,
      Provider<List<AppStorePushTokenUpdater>> pushTokenUpdatersProvider,
      Provider<PushServiceRepo> pushServiceRepoProvider,
      Provider<PushTokenRepo> pushTokenRepoProvider,
      Provider<PushTokenStorage> pushTokenStorageProvider,
      Provider<PushPreferencesDataSource> pushPreferencesDataSourceProvider,
      Provider<PushInteractor> pushInteractorProvider, Provider<PushParser> pushParserProvider,
      Provider<InstallReferrerInfoProvider> installReferrerInfoProvider,
      Provider<PushNotificationIconProvider> pushNotificationIconProvider) {
    this.commonAppStoresServicesInitializerProvider = commonAppStoresServicesInitializerProvider;
    this.pushWorkerFactoriesProvider = pushWorkerFactoriesProvider;
    this.notificationsRepoProvider = notificationsRepoProvider;
    this.notificationsDaoProvider = notificationsDaoProvider;
    this.mindboxConfigurationProvider = mindboxConfigurationProvider;
    this.pushTokenUpdatersProvider = pushTokenUpdatersProvider;
    this.pushServiceRepoProvider = pushServiceRepoProvider;
    this.pushTokenRepoProvider = pushTokenRepoProvider;
    this.pushTokenStorageProvider = pushTokenStorageProvider;
    this.pushPreferencesDataSourceProvider = pushPreferencesDataSourceProvider;
    this.pushInteractorProvider = pushInteractorProvider;
    this.pushParserProvider = pushParserProvider;
    this.installReferrerInfoProvider = installReferrerInfoProvider;
    this.pushNotificationIconProvider = pushNotificationIconProvider;
  }

  @Override
  public CommonAppStoresServicesApi get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If one
    // throws, for instance the initializer provider, the later ones are never called and no API
    // object is built. Every call queries all fourteen again, because nothing here caches the
    // result.
    return provideCommonAppStoresServicesApi(commonAppStoresServicesInitializerProvider.get(), pushWorkerFactoriesProvider.get(), notificationsRepoProvider.get(), notificationsDaoProvider.get(), mindboxConfigurationProvider.get(), pushTokenUpdatersProvider.get(), pushServiceRepoProvider.get(), pushTokenRepoProvider.get(), pushTokenStorageProvider.get(), pushPreferencesDataSourceProvider.get(), pushInteractorProvider.get(), pushParserProvider.get(), installReferrerInfoProvider.get(), pushNotificationIconProvider.get());
  }

  public static NotificationsModule_Companion_ProvideCommonAppStoresServicesApiFactory create(
      Provider<CommonAppStoresServicesInitializer> commonAppStoresServicesInitializerProvider,
      Provider<List<WorkerFactory>> pushWorkerFactoriesProvider,
      Provider<NotificationsRepo> notificationsRepoProvider,
      Provider<NotificationsDao> notificationsDaoProvider,
      Provider<MindboxConfigurationProvider> mindboxConfigurationProvider,
      Provider<List<AppStorePushTokenUpdater>> pushTokenUpdatersProvider,
      Provider<PushServiceRepo> pushServiceRepoProvider,
      Provider<PushTokenRepo> pushTokenRepoProvider,
      Provider<PushTokenStorage> pushTokenStorageProvider,
      Provider<PushPreferencesDataSource> pushPreferencesDataSourceProvider,
      Provider<PushInteractor> pushInteractorProvider, Provider<PushParser> pushParserProvider,
      Provider<InstallReferrerInfoProvider> installReferrerInfoProvider,
      Provider<PushNotificationIconProvider> pushNotificationIconProvider) {
    return new NotificationsModule_Companion_ProvideCommonAppStoresServicesApiFactory(commonAppStoresServicesInitializerProvider, pushWorkerFactoriesProvider, notificationsRepoProvider, notificationsDaoProvider, mindboxConfigurationProvider, pushTokenUpdatersProvider, pushServiceRepoProvider, pushTokenRepoProvider, pushTokenStorageProvider, pushPreferencesDataSourceProvider, pushInteractorProvider, pushParserProvider, installReferrerInfoProvider, pushNotificationIconProvider);
  }

  /**
   * Lets a caller that already holds the fourteen values build the API directly, without any
   * Provider. checkNotNullFromProvides throws a NullPointerException if the companion method
   * returns null, so get() never hands out null.
   */
  public static CommonAppStoresServicesApi provideCommonAppStoresServicesApi(
      CommonAppStoresServicesInitializer commonAppStoresServicesInitializer,
      List<WorkerFactory> pushWorkerFactories, NotificationsRepo notificationsRepo,
      NotificationsDao notificationsDao, MindboxConfigurationProvider mindboxConfigurationProvider,
      List<AppStorePushTokenUpdater> pushTokenUpdaters, PushServiceRepo pushServiceRepo,
      PushTokenRepo pushTokenRepo, PushTokenStorage pushTokenStorage,
      PushPreferencesDataSource pushPreferencesDataSource, PushInteractor pushInteractor,
      PushParser pushParser, InstallReferrerInfoProvider installReferrerInfoProvider,
      PushNotificationIconProvider pushNotificationIconProvider) {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.provideCommonAppStoresServicesApi(commonAppStoresServicesInitializer, pushWorkerFactories, notificationsRepo, notificationsDao, mindboxConfigurationProvider, pushTokenUpdaters, pushServiceRepo, pushTokenRepo, pushTokenStorage, pushPreferencesDataSource, pushInteractor, pushParser, installReferrerInfoProvider, pushNotificationIconProvider));
  }
}

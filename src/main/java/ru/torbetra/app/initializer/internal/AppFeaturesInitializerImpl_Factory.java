/*
 * Builds AppFeaturesInitializerImpl for Dagger from eight providers: an AbCampaignsInitializer, an
 * AppConfigInitializerAssistedFactory, a UserUuidInitializer, the Application, a UserUuidCache, a
 * SystemEnvironment, an AppFeatureInitializerCoroutineScope and MobileServicesAvailability. The
 * campaigns and user UUID initializers arrive as finished objects. The app config initializer
 * arrives as an assisted factory instead, because AppConfigInitializerImpl needs Extras supplied
 * by the caller and has no provider-only get. get resolves every provider and newInstance passes
 * the values to the constructor in field order.
 */
package ru.torbetra.app.initializer.internal;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.app.di.AppConfigInitializerAssistedFactory;
import ru.torbetra.app.initializer.AbCampaignsInitializer;
import ru.torbetra.common_app_stores.core.MobileServicesAvailability;
import ru.torbetra.commontools.api.system.SystemEnvironment;
import ru.torbetra.identifiers.api.user.UserUuidCache;

public final class AppFeaturesInitializerImpl_Factory implements Factory<AppFeaturesInitializerImpl> {
  private final Provider<AbCampaignsInitializer> abCampaignsInitializerProvider;

  /**
   * Supplies a factory rather than an AppConfigInitializer, so the code holding it chooses the
   * Extras when it creates one instead of at injection time.
   */
  private final Provider<AppConfigInitializerAssistedFactory> appConfigAssistedFactoryProvider;

  private final Provider<UserUuidInitializer> userUuidInitializerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UserUuidCache> userUuidCacheProvider;

  private final Provider<SystemEnvironment> systemEnvironmentProvider;

  /**
   * The coroutine scope is injected like any other dependency, so its lifetime is governed by the
   * provider, not by this factory.
   */
  private final Provider<AppFeatureInitializerCoroutineScope> coroutineScopeProvider;

  private final Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider;

  public AppFeaturesInitializerImpl_Factory(
      Provider<AbCampaignsInitializer> abCampaignsInitializerProvider,
      Provider<AppConfigInitializerAssistedFactory> appConfigAssistedFactoryProvider,
      Provider<UserUuidInitializer> userUuidInitializerProvider,
      Provider<Application> applicationProvider, Provider<UserUuidCache> userUuidCacheProvider,
      Provider<SystemEnvironment> systemEnvironmentProvider,
      Provider<AppFeatureInitializerCoroutineScope> coroutineScopeProvider,
      Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider) {
    this.abCampaignsInitializerProvider = abCampaignsInitializerProvider;
    this.appConfigAssistedFactoryProvider = appConfigAssistedFactoryProvider;
    this.userUuidInitializerProvider = userUuidInitializerProvider;
    this.applicationProvider = applicationProvider;
    this.userUuidCacheProvider = userUuidCacheProvider;
    this.systemEnvironmentProvider = systemEnvironmentProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.mobileServicesAvailabilityProvider = mobileServicesAvailabilityProvider;
  }

  /**
   * Resolves all eight providers on each call and returns a new AppFeaturesInitializerImpl. The
   * factory keeps no instance of its own.
   */
  @Override
  public AppFeaturesInitializerImpl get() {
    return newInstance(abCampaignsInitializerProvider.get(), appConfigAssistedFactoryProvider.get(), userUuidInitializerProvider.get(), applicationProvider.get(), userUuidCacheProvider.get(), systemEnvironmentProvider.get(), coroutineScopeProvider.get(), mobileServicesAvailabilityProvider.get());
  }

  public static AppFeaturesInitializerImpl_Factory create(
      Provider<AbCampaignsInitializer> abCampaignsInitializerProvider,
      Provider<AppConfigInitializerAssistedFactory> appConfigAssistedFactoryProvider,
      Provider<UserUuidInitializer> userUuidInitializerProvider,
      Provider<Application> applicationProvider, Provider<UserUuidCache> userUuidCacheProvider,
      Provider<SystemEnvironment> systemEnvironmentProvider,
      Provider<AppFeatureInitializerCoroutineScope> coroutineScopeProvider,
      Provider<MobileServicesAvailability> mobileServicesAvailabilityProvider) {
    return new AppFeaturesInitializerImpl_Factory(abCampaignsInitializerProvider, appConfigAssistedFactoryProvider, userUuidInitializerProvider, applicationProvider, userUuidCacheProvider, systemEnvironmentProvider, coroutineScopeProvider, mobileServicesAvailabilityProvider);
  }

  /**
   * Direct constructor call with resolved values. Parameter order mirrors the fields, with
   * abCampaignsInitializer first and mobileServicesAvailability last.
   */
  public static AppFeaturesInitializerImpl newInstance(
      AbCampaignsInitializer abCampaignsInitializer,
      AppConfigInitializerAssistedFactory appConfigAssistedFactory,
      UserUuidInitializer userUuidInitializer, Application application, UserUuidCache userUuidCache,
      SystemEnvironment systemEnvironment, AppFeatureInitializerCoroutineScope coroutineScope,
      MobileServicesAvailability mobileServicesAvailability) {
    return new AppFeaturesInitializerImpl(abCampaignsInitializer, appConfigAssistedFactory, userUuidInitializer, application, userUuidCache, systemEnvironment, coroutineScope, mobileServicesAvailability);
  }
}

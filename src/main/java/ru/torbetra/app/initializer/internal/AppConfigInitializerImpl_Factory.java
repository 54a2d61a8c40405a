/*
 * Creates AppConfigInitializerImpl from one value the caller supplies, an
 * AppConfigInitializer.Extras, plus eight dependencies taken from providers. Unlike the
 * neighbouring factories it does not implement Factory, because get needs that extra argument and
 * a no-argument get could not supply it. create stores the providers, get resolves them at call
 * time, and newInstance passes everything to the constructor with extras first.
 */
package ru.torbetra.app.initializer.internal;

import android.app.Application;

import javax.inject.Provider;

import ru.torbetra.app.initializer.AppConfigInitializer;
import ru.torbetra.appconfig.api.domain.AppConfigurator;
import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.commontools.api.locale.LocaleService;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.identifiers.api.user.UserUuidCache;
import ru.torbetra.network.api.auth.AuthService;

public final class AppConfigInitializerImpl_Factory {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<LocaleService> localeServiceProvider;

  private final Provider<AppConfigurator> appConfiguratorProvider;

  private final Provider<UserUuidCache> userUuidCacheProvider;

  private final Provider<ApplicationInfoProvider> applicationInfoProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Only stores the providers. None is resolved until get runs, so building the factory does not
   * touch AuthService, Application or any other dependency.
   */
  public AppConfigInitializerImpl_Factory(Provider<AuthService> authServiceProvider,
      Provider<Application> applicationProvider, Provider<LocaleService> localeServiceProvider,
      Provider<AppConfigurator> appConfiguratorProvider,
      Provider<UserUuidCache> userUuidCacheProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.authServiceProvider = authServiceProvider;
    this.applicationProvider = applicationProvider;
    this.localeServiceProvider = localeServiceProvider;
    this.appConfiguratorProvider = appConfiguratorProvider;
    this.userUuidCacheProvider = userUuidCacheProvider;
    this.applicationInfoProvider = applicationInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Each call resolves all eight providers and builds a new AppConfigInitializerImpl around the
   * given extras. Calling it twice with different Extras yields two separate initializers, each
   * holding its own Extras.
   */
  public AppConfigInitializerImpl get(AppConfigInitializer.Extras extras) {
    return newInstance(extras, authServiceProvider.get(), applicationProvider.get(), localeServiceProvider.get(), appConfiguratorProvider.get(), userUuidCacheProvider.get(), applicationInfoProvider.get(), analyticsProvider.get(), dispatchersProvider.get());
  }

  /**
   * Same as calling the constructor: it only wraps the providers and resolves nothing.
   */
  public static AppConfigInitializerImpl_Factory create(
      Provider<AuthService> authServiceProvider, Provider<Application> applicationProvider,
      Provider<LocaleService> localeServiceProvider,
      Provider<AppConfigurator> appConfiguratorProvider,
      Provider<UserUuidCache> userUuidCacheProvider,
      Provider<ApplicationInfoProvider> applicationInfoProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new AppConfigInitializerImpl_Factory(authServiceProvider, applicationProvider, localeServiceProvider, appConfiguratorProvider, userUuidCacheProvider, applicationInfoProvider, analyticsProvider, dispatchersProvider);
  }

  /**
   * Extras comes first and the eight resolved services follow in the same order as the fields.
   * Since all nine parameter types differ, a wrong order fails to compile rather than silently
   * mixing up values.
   */
  public static AppConfigInitializerImpl newInstance(AppConfigInitializer.Extras extras,
      AuthService authService, Application application, LocaleService localeService,
      AppConfigurator appConfigurator, UserUuidCache userUuidCache,
      ApplicationInfoProvider applicationInfoProvider, Analytics analytics,
      DispatchersProvider dispatchersProvider) {
    return new AppConfigInitializerImpl(extras, authService, application, localeService, appConfigurator, userUuidCache, applicationInfoProvider, analytics, dispatchersProvider);
  }
}

/*
 * Creates NewSearchFormSolutionDependencies from sixteen providers covering context, geo mapping,
 * analytics, A/B campaigns, dispatchers, an HTTP client and its factory, auth, server config and
 * type, locale, dates, installation tokens, resources, the solution IO and system time. create
 * stores the providers, and get resolves all of them and passes the results to newInstance.
 * newInstance calls the constructor directly, so code holding plain values can skip providers
 * entirely. Nothing is cached: each get() resolves all sixteen providers again and returns a new
 * object.
 */
package ru.torbetra.new_search.solution;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.commontools.api.datetime.TodayDateProvider;
import ru.torbetra.foundation.mappers.GeoTypeMapper;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.network.api.token.InstallationTokenProxyFactory;

/**
 * Uses javax.inject.Provider for its inputs, so any standard provider, including a caching one,
 * can be passed in.
 */
public final class NewSearchFormSolutionDependencies_Factory implements Factory<NewSearchFormSolutionDependencies> {
  /**
   * Each field holds the provider for one constructor argument. They are kept in constructor order
   * because get() passes the results positionally.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GeoTypeMapper> geoTypeMapperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * The ready client and the client factory arrive as separate providers, and this class does not
   * relate the two.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<TodayDateProvider> todayDateProvider;

  private final Provider<FoundationServerTypeProvider> serverTypeProvider;

  private final Provider<InstallationTokenProxyFactory> installationTokenProxyFactoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<NewSearchFormSolutionIO> newSearchFormSolutionIOProvider;

  private final Provider<SystemTimeProvider> systemTimeProvider;

  /**
   * Only stores references. No provider is called and no null check is made, so a null provider
   * fails only when get() runs.
   */
  public NewSearchFormSolutionDependencies_Factory(Provider<Context> contextProvider,
      Provider<GeoTypeMapper> geoTypeMapperProvider, Provider<Analytics> analyticsProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<AuthService> authServiceProvider,
      Provider<ServerConfig> serverConfigProvider, Provider<LocaleProvider> localeProvider,
      Provider<TodayDateProvider> todayDateProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<InstallationTokenProxyFactory> installationTokenProxyFactoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<NewSearchFormSolutionIO> newSearchFormSolutionIOProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    this.contextProvider = contextProvider;
    this.geoTypeMapperProvider = geoTypeMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.authServiceProvider = authServiceProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.localeProvider = localeProvider;
    this.todayDateProvider = todayDateProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.installationTokenProxyFactoryProvider = installationTokenProxyFactoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.newSearchFormSolutionIOProvider = newSearchFormSolutionIOProvider;
    this.systemTimeProvider = systemTimeProvider;
  }

  @Override
  public NewSearchFormSolutionDependencies get() {
    // Calls each provider's get() left to right in constructor order, so one that throws stops
    // resolution of all later ones. The results go unchanged to newInstance, and each call yields
    // a new NewSearchFormSolutionDependencies unless the caller wraps this factory in a caching
    // provider.
    return newInstance(contextProvider.get(), geoTypeMapperProvider.get(), analyticsProvider.get(), abCampaignsManagerProvider.get(), dispatchersProvider.get(), okHttpClientProvider.get(), okHttpClientFactoryProvider.get(), authServiceProvider.get(), serverConfigProvider.get(), localeProvider.get(), todayDateProvider.get(), serverTypeProvider.get(), installationTokenProxyFactoryProvider.get(), resourceManagerProvider.get(), newSearchFormSolutionIOProvider.get(), systemTimeProvider.get());
  }

  /**
   * Static wrapper around the constructor. Each call returns a new factory bound to the given
   * providers.
   */
  public static NewSearchFormSolutionDependencies_Factory create(
      Provider<Context> contextProvider, Provider<GeoTypeMapper> geoTypeMapperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<AuthService> authServiceProvider,
      Provider<ServerConfig> serverConfigProvider, Provider<LocaleProvider> localeProvider,
      Provider<TodayDateProvider> todayDateProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider,
      Provider<InstallationTokenProxyFactory> installationTokenProxyFactoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<NewSearchFormSolutionIO> newSearchFormSolutionIOProvider,
      Provider<SystemTimeProvider> systemTimeProvider) {
    return new NewSearchFormSolutionDependencies_Factory(contextProvider, geoTypeMapperProvider, analyticsProvider, abCampaignsManagerProvider, dispatchersProvider, okHttpClientProvider, okHttpClientFactoryProvider, authServiceProvider, serverConfigProvider, localeProvider, todayDateProvider, serverTypeProvider, installationTokenProxyFactoryProvider, resourceManagerProvider, newSearchFormSolutionIOProvider, systemTimeProvider);
  }

  /**
   * Parameter order here must match the NewSearchFormSolutionDependencies constructor exactly,
   * because the values are passed positionally. Names such as dispatchersProvider, localeProvider
   * and serverTypeProvider denote resolved values here, not providers.
   */
  public static NewSearchFormSolutionDependencies newInstance(Context context,
      GeoTypeMapper geoTypeMapper, Analytics analytics, AbCampaignsManager abCampaignsManager,
      DispatchersProvider dispatchersProvider, OkHttpClient okHttpClient,
      OkHttpClientFactory okHttpClientFactory, AuthService authService, ServerConfig serverConfig,
      LocaleProvider localeProvider, TodayDateProvider todayDateProvider,
      FoundationServerTypeProvider serverTypeProvider,
      InstallationTokenProxyFactory installationTokenProxyFactory,
      ResourceManager resourceManager, NewSearchFormSolutionIO newSearchFormSolutionIO,
      SystemTimeProvider systemTimeProvider) {
    // Passes every argument as is, with no null checks, so any validation rests with the
    // constructor.
    return new NewSearchFormSolutionDependencies(context, geoTypeMapper, analytics, abCampaignsManager, dispatchersProvider, okHttpClient, okHttpClientFactory, authService, serverConfig, localeProvider, todayDateProvider, serverTypeProvider, installationTokenProxyFactory, resourceManager, newSearchFormSolutionIO, systemTimeProvider);
  }
}

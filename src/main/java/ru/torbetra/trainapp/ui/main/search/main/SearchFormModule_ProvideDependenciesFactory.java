/*
 * Builds SearchFormSolutionDependencies from SearchFormModule and ten injected inputs. The
 * constructor and create() only store providers. get() resolves every provider at call time, in
 * parameter order, and passes the values to the module's provideDependencies, whose null result is
 * rejected with a NullPointerException. Nothing is kept between calls, so each get() yields a new
 * object and asks every provider again; the component wraps this factory in DoubleCheck so that
 * happens once.
 */
package ru.torbetra.trainapp.ui.main.search.main;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.appconfig.api.domain.ConfigStorage;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.network.api.auth.AuthService;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.network.api.provider.FoundationServerTypeProvider;
import ru.torbetra.network.api.token.InstallationTokenProxyFactory;
import ru.torbetra.search.solution.SearchFormSolutionDependencies;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFormModule_ProvideDependenciesFactory implements Factory<SearchFormSolutionDependencies> {
  private final SearchFormModule module;

  // Supplies an already built client; the next field supplies the client factory itself, and the
  // module receives both.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<AbCampaignsManager> abCampaignsManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<ConfigStorage> configStorageProvider;

  private final Provider<InstallationTokenProxyFactory> installationTokenProxyFactoryProvider;

  private final Provider<FoundationServerTypeProvider> serverTypeProvider;

  // A null provider is accepted here without error; the failure would surface as a
  // NullPointerException only when get() dereferences it.
  public SearchFormModule_ProvideDependenciesFactory(SearchFormModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider, Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider, Provider<AuthService> authServiceProvider,
      Provider<ServerConfig> serverConfigProvider, Provider<ConfigStorage> configStorageProvider,
      Provider<InstallationTokenProxyFactory> installationTokenProxyFactoryProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.authServiceProvider = authServiceProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.configStorageProvider = configStorageProvider;
    this.installationTokenProxyFactoryProvider = installationTokenProxyFactoryProvider;
    this.serverTypeProvider = serverTypeProvider;
  }

  // All ten provider reads run before the module is entered, so a failing input aborts the call
  // without the module running. Behind DoubleCheck, a later request retries, since nothing was
  // cached.
  @Override
  public SearchFormSolutionDependencies get() {
    return provideDependencies(module, okHttpClientProvider.get(), okHttpClientFactoryProvider.get(), abCampaignsManagerProvider.get(), contextProvider.get(), analyticsProvider.get(), authServiceProvider.get(), serverConfigProvider.get(), configStorageProvider.get(), installationTokenProxyFactoryProvider.get(), serverTypeProvider.get());
  }

  // Same as the constructor; the component obtains the factory through this method.
  public static SearchFormModule_ProvideDependenciesFactory create(SearchFormModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<AbCampaignsManager> abCampaignsManagerProvider, Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider, Provider<AuthService> authServiceProvider,
      Provider<ServerConfig> serverConfigProvider, Provider<ConfigStorage> configStorageProvider,
      Provider<InstallationTokenProxyFactory> installationTokenProxyFactoryProvider,
      Provider<FoundationServerTypeProvider> serverTypeProvider) {
    return new SearchFormModule_ProvideDependenciesFactory(module, okHttpClientProvider, okHttpClientFactoryProvider, abCampaignsManagerProvider, contextProvider, analyticsProvider, authServiceProvider, serverConfigProvider, configStorageProvider, installationTokenProxyFactoryProvider, serverTypeProvider);
  }

  // Lets a caller that already holds resolved values skip the providers; a null return from the
  // module is turned into a NullPointerException.
  public static SearchFormSolutionDependencies provideDependencies(SearchFormModule instance,
      OkHttpClient okHttpClient, OkHttpClientFactory okHttpClientFactory,
      AbCampaignsManager abCampaignsManager, Context context, Analytics analytics,
      AuthService authService, ServerConfig serverConfig, ConfigStorage configStorage,
      InstallationTokenProxyFactory installationTokenProxyFactory,
      FoundationServerTypeProvider serverTypeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDependencies(okHttpClient, okHttpClientFactory, abCampaignsManager, context, analytics, authService, serverConfig, configStorage, installationTokenProxyFactory, serverTypeProvider));
  }
}

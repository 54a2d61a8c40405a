/*
 * Wraps the activity module's provideDependencies method as a Dagger factory. It holds twelve
 * providers for the context, Gson, OkHttp factory, analytics, server config and type, resources,
 * locale, auth data, currency, dispatchers and IO. On get it takes one value from each and passes
 * them, in the same order, to the module's single INSTANCE. Nothing is cached here, so each get
 * calls every provider again and makes a new dependencies object unless the caller wraps this
 * factory in a caching provider.
 */
package ru.torbetra.train.preorder_details.details.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.core.currency.CurrencyService;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;
import ru.torbetra.network.api.config.ServerConfig;
import ru.torbetra.network.api.http.OkHttpClientFactory;
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsDependencies;
import ru.torbetra.train.preorder_details.details.ui.model.config.TrainPreorderDetailsIO;

public final class TrainPreorderDetailsActivityModule_ProvideDependenciesFactory implements Factory<TrainPreorderDetailsDependencies> {
  /**
   * Each field stores the provider given to the constructor without a null check, so a null
   * provider fails only when get calls it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ServerConfig> serverConfigProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<AuthDataProvider> authDataProvider;

  private final Provider<CurrencyService> currencyServiceProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<TrainPreorderDetailsIO> trainPreorderDetailsIOProvider;

  public TrainPreorderDetailsActivityModule_ProvideDependenciesFactory(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<LocaleProvider> localeProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<CurrencyService> currencyServiceProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<TrainPreorderDetailsIO> trainPreorderDetailsIOProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.serverConfigProvider = serverConfigProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.localeProvider = localeProvider;
    this.authDataProvider = authDataProvider;
    this.currencyServiceProvider = currencyServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.trainPreorderDetailsIOProvider = trainPreorderDetailsIOProvider;
  }

  /**
   * Each of the twelve providers is called exactly once per get, in parameter order. A provider
   * that throws stops the call before the module method runs.
   */
  @Override
  public TrainPreorderDetailsDependencies get() {
    return provideDependencies(contextProvider.get(), gsonProvider.get(), okHttpClientFactoryProvider.get(), analyticsProvider.get(), serverConfigProvider.get(), serverTypeProvider.get(), resourceManagerProvider.get(), localeProvider.get(), authDataProvider.get(), currencyServiceProvider.get(), dispatchersProvider.get(), trainPreorderDetailsIOProvider.get());
  }

  public static TrainPreorderDetailsActivityModule_ProvideDependenciesFactory create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<Analytics> analyticsProvider, Provider<ServerConfig> serverConfigProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<LocaleProvider> localeProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<CurrencyService> currencyServiceProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<TrainPreorderDetailsIO> trainPreorderDetailsIOProvider) {
    return new TrainPreorderDetailsActivityModule_ProvideDependenciesFactory(contextProvider, gsonProvider, okHttpClientFactoryProvider, analyticsProvider, serverConfigProvider, serverTypeProvider, resourceManagerProvider, localeProvider, authDataProvider, currencyServiceProvider, dispatchersProvider, trainPreorderDetailsIOProvider);
  }

  /**
   * This is static so a caller that already holds the twelve values can build the dependencies
   * object without creating providers or a factory instance.
   */
  public static TrainPreorderDetailsDependencies provideDependencies(Context context, Gson gson,
      OkHttpClientFactory okHttpClientFactory, Analytics analytics, ServerConfig serverConfig,
      ServerTypeProvider serverTypeProvider, ResourceManager resourceManager,
      LocaleProvider localeProvider, AuthDataProvider authDataProvider,
      CurrencyService currencyService, DispatchersProvider dispatchersProvider,
      TrainPreorderDetailsIO trainPreorderDetailsIO) {
    // The module's result is checked here. A null return throws a NullPointerException at this
    // point instead of reaching the component that asked for the dependencies.
    return Preconditions.checkNotNullFromProvides(TrainPreorderDetailsActivityModule.INSTANCE.provideDependencies(context, gson, okHttpClientFactory, analytics, serverConfig, serverTypeProvider, resourceManager, localeProvider, authDataProvider, currencyService, dispatchersProvider, trainPreorderDetailsIO));
  }
}

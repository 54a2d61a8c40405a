/*
 * Builds RatingsScreenDependencies for a Dagger graph by handing eight resolved values to
 * FeedSolutionScreenDependenciesModule.provideRatingsDependencies. Providers, including the
 * OkHttpClient provider, are only stored at construction and are queried on every get(). The
 * static provideRatingsDependencies forwards the values to the module and turns a null result into
 * an exception.
 */
package ru.torbetra.feed.solution.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.feed.ratings.contract.RatingsScreenDependencies;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

/**
 * Keeps no result between calls, so each get() asks the module for a fresh
 * RatingsScreenDependencies.
 */
public final class FeedSolutionScreenDependenciesModule_ProvideRatingsDependenciesFactory implements Factory<RatingsScreenDependencies> {
  private final FeedSolutionScreenDependenciesModule module;

  /**
   * The HTTP client is obtained from the graph, not built here; whether calls share one client
   * depends on how that binding is scoped.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Here searchIdProvider comes before abCampaignsManagerProvider, unlike the hotel filters
   * factory; the order follows this module method's own signature.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  public FeedSolutionScreenDependenciesModule_ProvideRatingsDependenciesFactory(
      FeedSolutionScreenDependenciesModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Analytics> analyticsProvider, Provider<LocaleProvider> localeProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<SearchIdProvider> searchIdProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.localeProvider = localeProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.searchIdProvider = searchIdProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public RatingsScreenDependencies get() {
    // Each provider is read exactly once per call, in declaration order; an exception from any of
    // them aborts the call before the module runs.
    return provideRatingsDependencies(module, okHttpClientProvider.get(), analyticsProvider.get(), localeProvider.get(), resourceManagerProvider.get(), serverTypeProvider.get(), dispatchersProvider.get(), searchIdProvider.get(), abCampaignsManagerProvider.get());
  }

  /**
   * Same as the constructor; exists so callers can build the factory without naming the
   * constructor, and resolves nothing up front.
   */
  public static FeedSolutionScreenDependenciesModule_ProvideRatingsDependenciesFactory create(
      FeedSolutionScreenDependenciesModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Analytics> analyticsProvider, Provider<LocaleProvider> localeProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ServerTypeProvider> serverTypeProvider,
      Provider<DispatchersProvider> dispatchersProvider, Provider<SearchIdProvider> searchIdProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    return new FeedSolutionScreenDependenciesModule_ProvideRatingsDependenciesFactory(module, okHttpClientProvider, analyticsProvider, localeProvider, resourceManagerProvider, serverTypeProvider, dispatchersProvider, searchIdProvider, abCampaignsManagerProvider);
  }

  /**
   * Lets a caller that already holds the resolved values invoke the module binding directly,
   * bypassing the providers.
   */
  public static RatingsScreenDependencies provideRatingsDependencies(
      FeedSolutionScreenDependenciesModule instance, OkHttpClient okHttpClient, Analytics analytics,
      LocaleProvider localeProvider, ResourceManager resourceManager,
      ServerTypeProvider serverTypeProvider, DispatchersProvider dispatchers,
      SearchIdProvider searchIdProvider, SolutionAbCampaignsManager abCampaignsManager) {
    // A null return from the module method causes checkNotNullFromProvides to throw a
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingsDependencies(okHttpClient, analytics, localeProvider, resourceManager, serverTypeProvider, dispatchers, searchIdProvider, abCampaignsManager));
  }
}

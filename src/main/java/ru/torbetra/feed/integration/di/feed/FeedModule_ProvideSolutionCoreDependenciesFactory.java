/*
 * Collects eleven platform and service objects into one FeedCoreDependencies through
 * FeedModule.provideSolutionCoreDependencies. These are the OkHttp client, search id, today's
 * date, auth data, advertising id, server type, locale, Android ConnectivityManager, resources,
 * push token and A/B campaign manager. get() resolves every provider eagerly on each call and
 * passes the values on, so the bundle reflects what each provider yields at that moment. The
 * parameters are positional across the constructor, create and both provide methods. All eleven
 * types differ, so reordering them in one place causes a compile error rather than a miswiring.
 */
package ru.torbetra.feed.integration.di.feed;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.feed.core.solution.FeedCoreDependencies;
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider;
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider;
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider;
import ru.torbetra.foundation.solution.provider.AuthDataProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.PushTokenProvider;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class FeedModule_ProvideSolutionCoreDependenciesFactory implements Factory<FeedCoreDependencies> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Same SearchIdProvider type that FeedModule_ProvideSearchIdProviderFactory produces from a
   * SearchIdWrapper.
   */
  private final Provider<SearchIdProvider> searchIdProvider;

  private final Provider<TodayDateProvider> todayDateProvider;

  private final Provider<AuthDataProvider> authDataProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<ServerTypeProvider> serverTypeProvider;

  private final Provider<LocaleProvider> localeProvider;

  /**
   * An Android system service handle, resolved on every get() call like the other ten
   * dependencies.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Same PushTokenProvider type that FeedModule_ProvidePushTokenProviderFactory builds from a
   * PushTokenRepo.
   */
  private final Provider<PushTokenProvider> pushTokenProvider;

  private final Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider;

  public FeedModule_ProvideSolutionCoreDependenciesFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<SearchIdProvider> searchIdProvider,
      Provider<TodayDateProvider> todayDateProvider, Provider<AuthDataProvider> authDataProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<ServerTypeProvider> serverTypeProvider, Provider<LocaleProvider> localeProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<PushTokenProvider> pushTokenProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.searchIdProvider = searchIdProvider;
    this.todayDateProvider = todayDateProvider;
    this.authDataProvider = authDataProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.serverTypeProvider = serverTypeProvider;
    this.localeProvider = localeProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.pushTokenProvider = pushTokenProvider;
    this.abCampaignsManagerProvider = abCampaignsManagerProvider;
  }

  @Override
  public FeedCoreDependencies get() {
    // All eleven providers are called left to right before the module method runs. None of them is
    // lazy, so building the bundle forces every dependency to be created, the OkHttpClient
    // included. If any provider throws, the providers after it are skipped and no bundle is built.
    return provideSolutionCoreDependencies(okHttpClientProvider.get(), searchIdProvider.get(), todayDateProvider.get(), authDataProvider.get(), advertisingIdProvider.get(), serverTypeProvider.get(), localeProvider.get(), connectivityManagerProvider.get(), resourceManagerProvider.get(), pushTokenProvider.get(), abCampaignsManagerProvider.get());
  }

  public static FeedModule_ProvideSolutionCoreDependenciesFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<SearchIdProvider> searchIdProvider,
      Provider<TodayDateProvider> todayDateProvider, Provider<AuthDataProvider> authDataProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<ServerTypeProvider> serverTypeProvider, Provider<LocaleProvider> localeProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<PushTokenProvider> pushTokenProvider,
      Provider<SolutionAbCampaignsManager> abCampaignsManagerProvider) {
    // Returns a new factory each call. The providers are only stored, so nothing is resolved until
    // get().
    return new FeedModule_ProvideSolutionCoreDependenciesFactory(okHttpClientProvider, searchIdProvider, todayDateProvider, authDataProvider, advertisingIdProvider, serverTypeProvider, localeProvider, connectivityManagerProvider, resourceManagerProvider, pushTokenProvider, abCampaignsManagerProvider);
  }

  public static FeedCoreDependencies provideSolutionCoreDependencies(OkHttpClient okHttpClient,
      SearchIdProvider searchIdProvider, TodayDateProvider todayDateProvider,
      AuthDataProvider authDataProvider, AdvertisingIdProvider advertisingIdProvider,
      ServerTypeProvider serverTypeProvider, LocaleProvider localeProvider,
      ConnectivityManager connectivityManager, ResourceManager resourceManager,
      PushTokenProvider pushTokenProvider, SolutionAbCampaignsManager abCampaignsManager) {
    // Throws NullPointerException when the module returns null, so a FeedCoreDependencies obtained
    // from this factory is never null.
    return Preconditions.checkNotNullFromProvides(FeedModule.INSTANCE.provideSolutionCoreDependencies(okHttpClient, searchIdProvider, todayDateProvider, authDataProvider, advertisingIdProvider, serverTypeProvider, localeProvider, connectivityManager, resourceManager, pushTokenProvider, abCampaignsManager));
  }
}

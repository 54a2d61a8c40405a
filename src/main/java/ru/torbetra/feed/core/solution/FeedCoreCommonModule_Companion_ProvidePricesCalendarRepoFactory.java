/*
 * Dagger factory for PricesCalendarRepo. get() reads a client and the server type provider, then
 * the module method builds a PricesCalendarFeature with them and returns its repo.
 */
package ru.torbetra.feed.core.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class FeedCoreCommonModule_Companion_ProvidePricesCalendarRepoFactory implements Factory<PricesCalendarRepo> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ServerTypeProvider> serverTypeProviderProvider;

  public FeedCoreCommonModule_Companion_ProvidePricesCalendarRepoFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProviderProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.serverTypeProviderProvider = serverTypeProviderProvider;
  }

  @Override
  public PricesCalendarRepo get() {
    // Each call builds a new feature and so a new repo; the @Singleton on the module method keeps
    // it to one per component.
    return providePricesCalendarRepo(okHttpClientProvider.get(), serverTypeProviderProvider.get());
  }

  public static FeedCoreCommonModule_Companion_ProvidePricesCalendarRepoFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ServerTypeProvider> serverTypeProviderProvider) {
    return new FeedCoreCommonModule_Companion_ProvidePricesCalendarRepoFactory(okHttpClientProvider, serverTypeProviderProvider);
  }

  public static PricesCalendarRepo providePricesCalendarRepo(OkHttpClient okHttpClient, ServerTypeProvider serverTypeProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(FeedCoreCommonModule.Companion.providePricesCalendarRepo(okHttpClient, serverTypeProvider));
  }
}

/*
 * Dagger factory for the @FeedOkHttpClient client. get() pulls the base client and the
 * internet-check interceptor from their providers and passes them to the module method, which
 * derives a new client from the base one.
 */
package ru.torbetra.feed.core.solution;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor;

public final class FeedCoreCommonModule_Companion_ProvideCustomOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Supplies the base client to derive from; as OkHttp's newBuilder does, the derived client
   * shares its connection pool and dispatcher.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<InternetCheckInterceptor> internetCheckInterceptorProvider;

  public FeedCoreCommonModule_Companion_ProvideCustomOkHttpClientFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<InternetCheckInterceptor> internetCheckInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.internetCheckInterceptorProvider = internetCheckInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are read on each call, and each call yields a new client. Keeping one per
    // component comes from the module's @Singleton.
    return provideCustomOkHttpClient(okHttpClientProvider.get(), internetCheckInterceptorProvider.get());
  }

  public static FeedCoreCommonModule_Companion_ProvideCustomOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<InternetCheckInterceptor> internetCheckInterceptorProvider) {
    return new FeedCoreCommonModule_Companion_ProvideCustomOkHttpClientFactory(okHttpClientProvider, internetCheckInterceptorProvider);
  }

  /**
   * The interceptor is appended after the base client's own application interceptors: with two
   * already there, the check runs third.
   */
  public static OkHttpClient provideCustomOkHttpClient(OkHttpClient okHttpClient, InternetCheckInterceptor internetCheckInterceptor) {
    return Preconditions.checkNotNullFromProvides(FeedCoreCommonModule.Companion.provideCustomOkHttpClient(okHttpClient, internetCheckInterceptor));
  }
}

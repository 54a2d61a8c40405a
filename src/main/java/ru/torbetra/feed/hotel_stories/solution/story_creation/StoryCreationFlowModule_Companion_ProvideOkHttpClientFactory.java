/*
 * Supplies an OkHttpClient for the story creation flow, which the module companion builds from
 * another OkHttpClient and an InternetCheckInterceptor. get resolves the base client first and
 * then the interceptor. It passes both to the static provide method, which rejects a null result.
 */
package ru.torbetra.feed.hotel_stories.solution.story_creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor;

public final class StoryCreationFlowModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * This must resolve to a client other than the one this factory supplies, or the graph would
   * depend on itself.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<InternetCheckInterceptor> internetCheckInterceptorProvider;

  public StoryCreationFlowModule_Companion_ProvideOkHttpClientFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<InternetCheckInterceptor> internetCheckInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.internetCheckInterceptorProvider = internetCheckInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(okHttpClientProvider.get(), internetCheckInterceptorProvider.get());
  }

  public static StoryCreationFlowModule_Companion_ProvideOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<InternetCheckInterceptor> internetCheckInterceptorProvider) {
    return new StoryCreationFlowModule_Companion_ProvideOkHttpClientFactory(okHttpClientProvider, internetCheckInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClient okHttpClient,
      InternetCheckInterceptor internetCheckInterceptor) {
    // Callers that already hold both values can build the client through this static method
    // without a factory instance. A null result from the companion throws.
    return Preconditions.checkNotNullFromProvides(StoryCreationFlowModule.Companion.provideOkHttpClient(okHttpClient, internetCheckInterceptor));
  }
}

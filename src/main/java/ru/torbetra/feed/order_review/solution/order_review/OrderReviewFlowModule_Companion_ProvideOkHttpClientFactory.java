/*
 * Produces the OkHttpClient for the order review API. It hands an incoming OkHttpClient and the
 * InternetCheckInterceptor to the module's companion method. ProvideOrderReviewApiFactory in this
 * package takes a client of this type.
 */
package ru.torbetra.feed.order_review.solution.order_review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor;

public final class OrderReviewFlowModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * This client is an input, not this factory's own output. If this Provider pointed back at this
   * factory, get() would recurse without end.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<InternetCheckInterceptor> internetCheckInterceptorProvider;

  public OrderReviewFlowModule_Companion_ProvideOkHttpClientFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<InternetCheckInterceptor> internetCheckInterceptorProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.internetCheckInterceptorProvider = internetCheckInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The incoming client is resolved before the interceptor. A null result from the module method
    // throws a NullPointerException.
    return provideOkHttpClient(okHttpClientProvider.get(), internetCheckInterceptorProvider.get());
  }

  public static OrderReviewFlowModule_Companion_ProvideOkHttpClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<InternetCheckInterceptor> internetCheckInterceptorProvider) {
    return new OrderReviewFlowModule_Companion_ProvideOkHttpClientFactory(okHttpClientProvider, internetCheckInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClient okHttpClient,
      InternetCheckInterceptor internetCheckInterceptor) {
    return Preconditions.checkNotNullFromProvides(OrderReviewFlowModule.Companion.provideOkHttpClient(okHttpClient, internetCheckInterceptor));
  }
}

/*
 * Supplies an InternetCheckInterceptor for the order review network stack. The module's companion
 * method builds it from the Android ConnectivityManager.
 */
package ru.torbetra.feed.order_review.solution.order_review;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.network.interceptor.InternetCheckInterceptor;

public final class OrderReviewFlowModule_Companion_ProvideInternetCheckInterceptorFactory implements Factory<InternetCheckInterceptor> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public OrderReviewFlowModule_Companion_ProvideInternetCheckInterceptorFactory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public InternetCheckInterceptor get() {
    // The ConnectivityManager is fetched on every get() and passed straight through. This factory
    // keeps neither the manager nor the interceptor.
    return provideInternetCheckInterceptor(connectivityManagerProvider.get());
  }

  public static OrderReviewFlowModule_Companion_ProvideInternetCheckInterceptorFactory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new OrderReviewFlowModule_Companion_ProvideInternetCheckInterceptorFactory(connectivityManagerProvider);
  }

  public static InternetCheckInterceptor provideInternetCheckInterceptor(
      ConnectivityManager connectivityManager) {
    // Throws a NullPointerException when the module method returns null, so
    // ProvideOkHttpClientFactory never receives a null interceptor from this binding.
    return Preconditions.checkNotNullFromProvides(OrderReviewFlowModule.Companion.provideInternetCheckInterceptor(connectivityManager));
  }
}

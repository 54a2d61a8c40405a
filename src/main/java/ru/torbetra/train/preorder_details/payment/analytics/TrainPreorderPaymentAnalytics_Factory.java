/*
 * Builds a TrainPreorderPaymentAnalytics from an Analytics and a TrainPreorderPaymentConfig. get()
 * pulls a fresh value from both providers on every call and passes them to newInstance, which can
 * also be called directly with ready objects. Nothing is cached here, so any sharing of the result
 * depends on how the owning component wraps this factory.
 */
package ru.torbetra.train.preorder_details.payment.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.train.preorder_details.payment.ui.config.TrainPreorderPaymentConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrainPreorderPaymentAnalytics_Factory implements Factory<TrainPreorderPaymentAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<TrainPreorderPaymentConfig> configProvider;

  public TrainPreorderPaymentAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<TrainPreorderPaymentConfig> configProvider) {
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TrainPreorderPaymentAnalytics get() {
    // Both providers are read again on each call, so each call yields a new analytics object.
    return newInstance(analyticsProvider.get(), configProvider.get());
  }

  public static TrainPreorderPaymentAnalytics_Factory create(
      Provider<Analytics> analyticsProvider, Provider<TrainPreorderPaymentConfig> configProvider) {
    return new TrainPreorderPaymentAnalytics_Factory(analyticsProvider, configProvider);
  }

  public static TrainPreorderPaymentAnalytics newInstance(Analytics analytics,
      TrainPreorderPaymentConfig config) {
    return new TrainPreorderPaymentAnalytics(analytics, config);
  }
}

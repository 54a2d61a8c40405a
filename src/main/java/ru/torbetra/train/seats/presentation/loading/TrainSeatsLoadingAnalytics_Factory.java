/*
 * Assembles TrainSeatsLoadingAnalytics for Dagger from an Analytics provider and a
 * TrainSeatsSolutionConfig provider. create() stores the pair. get() resolves both and passes them
 * through newInstance to the constructor, in the order analytics then config.
 */
package ru.torbetra.train.seats.presentation.loading;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig;

public final class TrainSeatsLoadingAnalytics_Factory implements Factory<TrainSeatsLoadingAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<TrainSeatsSolutionConfig> trainSeatsSolutionConfigProvider;

  public TrainSeatsLoadingAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<TrainSeatsSolutionConfig> trainSeatsSolutionConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.trainSeatsSolutionConfigProvider = trainSeatsSolutionConfigProvider;
  }

  @Override
  public TrainSeatsLoadingAnalytics get() {
    // Both dependencies are fetched on each call. If either provider throws, construction stops
    // before the analytics object exists.
    return newInstance(analyticsProvider.get(), trainSeatsSolutionConfigProvider.get());
  }

  public static TrainSeatsLoadingAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<TrainSeatsSolutionConfig> trainSeatsSolutionConfigProvider) {
    return new TrainSeatsLoadingAnalytics_Factory(analyticsProvider, trainSeatsSolutionConfigProvider);
  }

  public static TrainSeatsLoadingAnalytics newInstance(Analytics analytics,
      TrainSeatsSolutionConfig trainSeatsSolutionConfig) {
    return new TrainSeatsLoadingAnalytics(analytics, trainSeatsSolutionConfig);
  }
}

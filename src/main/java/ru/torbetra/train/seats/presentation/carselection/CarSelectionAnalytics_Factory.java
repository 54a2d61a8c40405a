/*
 * Supplies CarSelectionAnalytics objects through Dagger's Factory interface by holding three
 * providers and resolving them only when an instance is requested. Each get() pulls the solution
 * config, the Analytics service and the DefaultUserWayParamsBuilder, then hands them to
 * newInstance, which calls the constructor. The static create() only wraps the constructor, and
 * newInstance can be called directly when the three dependencies are already at hand.
 */
package ru.torbetra.train.seats.presentation.carselection;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.train.seats.analytics.DefaultUserWayParamsBuilder;
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig;

public final class CarSelectionAnalytics_Factory implements Factory<CarSelectionAnalytics> {
  /**
   * Kept as a provider rather than a value, so nothing is resolved when the factory is built, and
   * a null provider fails only at the first get().
   */
  private final Provider<TrainSeatsSolutionConfig> trainSeatsSolutionConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DefaultUserWayParamsBuilder> defaultUserWayParamsBuilderProvider;

  public CarSelectionAnalytics_Factory(Provider<TrainSeatsSolutionConfig> trainSeatsSolutionConfigProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DefaultUserWayParamsBuilder> defaultUserWayParamsBuilderProvider) {
    this.trainSeatsSolutionConfigProvider = trainSeatsSolutionConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.defaultUserWayParamsBuilderProvider = defaultUserWayParamsBuilderProvider;
  }

  @Override
  public CarSelectionAnalytics get() {
    // Builds a fresh object on every call, because this class stores no instance.
    return newInstance(trainSeatsSolutionConfigProvider.get(), analyticsProvider.get(), defaultUserWayParamsBuilderProvider.get());
  }

  public static CarSelectionAnalytics_Factory create(
      Provider<TrainSeatsSolutionConfig> trainSeatsSolutionConfigProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DefaultUserWayParamsBuilder> defaultUserWayParamsBuilderProvider) {
    return new CarSelectionAnalytics_Factory(trainSeatsSolutionConfigProvider, analyticsProvider, defaultUserWayParamsBuilderProvider);
  }

  public static CarSelectionAnalytics newInstance(TrainSeatsSolutionConfig trainSeatsSolutionConfig,
      Analytics analytics, DefaultUserWayParamsBuilder defaultUserWayParamsBuilder) {
    return new CarSelectionAnalytics(trainSeatsSolutionConfig, analytics, defaultUserWayParamsBuilder);
  }
}

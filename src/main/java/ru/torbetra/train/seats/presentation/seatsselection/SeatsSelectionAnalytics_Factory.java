/*
 * Creates SeatsSelectionAnalytics instances from three stored providers: a config, an Analytics
 * sink and a DefaultUserWayParamsBuilder. Each get() pulls one value from every provider and
 * passes them, in that order, to newInstance, which calls the constructor directly.
 */
package ru.torbetra.train.seats.presentation.seatsselection;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.train.seats.analytics.DefaultUserWayParamsBuilder;
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig;

public final class SeatsSelectionAnalytics_Factory implements Factory<SeatsSelectionAnalytics> {
  private final Provider<TrainSeatsSolutionConfig> trainSeatsSolutionConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DefaultUserWayParamsBuilder> defaultUserWayParamsBuilderProvider;

  public SeatsSelectionAnalytics_Factory(
      Provider<TrainSeatsSolutionConfig> trainSeatsSolutionConfigProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DefaultUserWayParamsBuilder> defaultUserWayParamsBuilderProvider) {
    this.trainSeatsSolutionConfigProvider = trainSeatsSolutionConfigProvider;
    this.analyticsProvider = analyticsProvider;
    this.defaultUserWayParamsBuilderProvider = defaultUserWayParamsBuilderProvider;
  }

  /**
   * Queries all three providers again on every call and builds a new object each time. The factory
   * caches nothing, so any sharing of dependencies depends on the providers.
   */
  @Override
  public SeatsSelectionAnalytics get() {
    return newInstance(trainSeatsSolutionConfigProvider.get(), analyticsProvider.get(), defaultUserWayParamsBuilderProvider.get());
  }

  /**
   * Only wraps the providers; none of them is queried until get() runs.
   */
  public static SeatsSelectionAnalytics_Factory create(
      Provider<TrainSeatsSolutionConfig> trainSeatsSolutionConfigProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DefaultUserWayParamsBuilder> defaultUserWayParamsBuilderProvider) {
    return new SeatsSelectionAnalytics_Factory(trainSeatsSolutionConfigProvider, analyticsProvider, defaultUserWayParamsBuilderProvider);
  }

  /**
   * Builds the object without providers for callers that already hold the dependencies. The
   * arguments go positionally to the constructor.
   */
  public static SeatsSelectionAnalytics newInstance(TrainSeatsSolutionConfig trainSeatsSolutionConfig,
      Analytics analytics, DefaultUserWayParamsBuilder defaultUserWayParamsBuilder) {
    return new SeatsSelectionAnalytics(trainSeatsSolutionConfig, analytics, defaultUserWayParamsBuilder);
  }
}

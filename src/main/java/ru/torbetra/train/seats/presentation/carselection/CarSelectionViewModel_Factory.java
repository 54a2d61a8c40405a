/*
 * Assembles CarSelectionViewModel from six providers: the train seats solution config, the
 * screen's CarSelectionConfig, the view-state builder, the reducer, the screen IO object and the
 * screen analytics. Nothing is resolved when the factory is constructed. Each get() asks every
 * provider once, left to right in constructor order, and passes the results to newInstance, which
 * calls the view model's constructor. The view model and the coordinator delegate both take a
 * CarSelectionScreenIO, so the provider bound here decides whether they talk through the same
 * object; this class does not.
 */
package ru.torbetra.train.seats.presentation.carselection;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.train.seats.presentation.carselection.builder.CarSelectionViewStateBuilder;
import ru.torbetra.train.seats.presentation.carselection.reducer.CarSelectionReducer;
import ru.torbetra.train.seats.solution.TrainSeatsSolutionConfig;

public final class CarSelectionViewModel_Factory implements Factory<CarSelectionViewModel> {
  private final Provider<TrainSeatsSolutionConfig> solutionConfigProvider;

  private final Provider<CarSelectionConfig> configProvider;

  private final Provider<CarSelectionViewStateBuilder> viewStateBuilderProvider;

  private final Provider<CarSelectionReducer> viewStateReducerProvider;

  private final Provider<CarSelectionScreenIO> ioProvider;

  private final Provider<CarSelectionAnalytics> analyticsProvider;

  public CarSelectionViewModel_Factory(Provider<TrainSeatsSolutionConfig> solutionConfigProvider,
      Provider<CarSelectionConfig> configProvider,
      Provider<CarSelectionViewStateBuilder> viewStateBuilderProvider,
      Provider<CarSelectionReducer> viewStateReducerProvider,
      Provider<CarSelectionScreenIO> ioProvider,
      Provider<CarSelectionAnalytics> analyticsProvider) {
    this.solutionConfigProvider = solutionConfigProvider;
    this.configProvider = configProvider;
    this.viewStateBuilderProvider = viewStateBuilderProvider;
    this.viewStateReducerProvider = viewStateReducerProvider;
    this.ioProvider = ioProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CarSelectionViewModel get() {
    // The arguments follow the constructor's parameter order, and all six types differ, so a swap
    // fails to compile. All six are resolved on every call, even if the view model never uses one.
    return newInstance(solutionConfigProvider.get(), configProvider.get(), viewStateBuilderProvider.get(), viewStateReducerProvider.get(), ioProvider.get(), analyticsProvider.get());
  }

  public static CarSelectionViewModel_Factory create(
      Provider<TrainSeatsSolutionConfig> solutionConfigProvider,
      Provider<CarSelectionConfig> configProvider,
      Provider<CarSelectionViewStateBuilder> viewStateBuilderProvider,
      Provider<CarSelectionReducer> viewStateReducerProvider,
      Provider<CarSelectionScreenIO> ioProvider,
      Provider<CarSelectionAnalytics> analyticsProvider) {
    return new CarSelectionViewModel_Factory(solutionConfigProvider, configProvider, viewStateBuilderProvider, viewStateReducerProvider, ioProvider, analyticsProvider);
  }

  public static CarSelectionViewModel newInstance(TrainSeatsSolutionConfig solutionConfig,
      CarSelectionConfig config, CarSelectionViewStateBuilder viewStateBuilder,
      CarSelectionReducer viewStateReducer, CarSelectionScreenIO io,
      CarSelectionAnalytics analytics) {
    return new CarSelectionViewModel(solutionConfig, config, viewStateBuilder, viewStateReducer, io, analytics);
  }
}

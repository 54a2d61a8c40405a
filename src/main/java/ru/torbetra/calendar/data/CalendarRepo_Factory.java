/*
 * Generated Dagger factory of CalendarRepo: builds the repo over the train sale-period data source.
 */
package ru.torbetra.calendar.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.calendar.data.train.TrainSalePeriodDataSource;

/**
 * Dagger reaches CalendarRepo through this factory, and its get() builds a new repo on every call.
 */
public final class CalendarRepo_Factory implements Factory<CalendarRepo> {
  private final Provider<TrainSalePeriodDataSource> trainSalePeriodDataSourceProvider;

  public CalendarRepo_Factory(
      Provider<TrainSalePeriodDataSource> trainSalePeriodDataSourceProvider) {
    this.trainSalePeriodDataSourceProvider = trainSalePeriodDataSourceProvider;
  }

  @Override
  public CalendarRepo get() {
    // The data source provider is asked at call time, not when the factory is made.
    return newInstance(trainSalePeriodDataSourceProvider.get());
  }

  public static CalendarRepo_Factory create(
      Provider<TrainSalePeriodDataSource> trainSalePeriodDataSourceProvider) {
    return new CalendarRepo_Factory(trainSalePeriodDataSourceProvider);
  }

  /**
   * Builds the repo directly from a data source already in hand, without the provider.
   */
  public static CalendarRepo newInstance(
      TrainSalePeriodDataSource trainSalePeriodDataSource) {
    return new CalendarRepo(trainSalePeriodDataSource);
  }
}

/*
 * Generated Dagger factory of TrainSalePeriodDataSource: builds the data source over the sale-period API.
 */
package ru.torbetra.calendar.data.train;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger builds the sale period data source through this factory, a new instance on every get().
 */
public final class TrainSalePeriodDataSource_Factory implements Factory<TrainSalePeriodDataSource> {
  private final Provider<TrainSalePeriodApi> apiProvider;

  public TrainSalePeriodDataSource_Factory(
      Provider<TrainSalePeriodApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TrainSalePeriodDataSource get() {
    // The API is taken from its provider at call time.
    return newInstance(apiProvider.get());
  }

  public static TrainSalePeriodDataSource_Factory create(
      Provider<TrainSalePeriodApi> apiProvider) {
    return new TrainSalePeriodDataSource_Factory(apiProvider);
  }

  /**
   * Builds directly from an API already in hand.
   */
  public static TrainSalePeriodDataSource newInstance(
      TrainSalePeriodApi api) {
    return new TrainSalePeriodDataSource(api);
  }
}

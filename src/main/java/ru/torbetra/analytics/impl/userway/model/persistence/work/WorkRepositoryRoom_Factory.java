/*
 * A Dagger Factory that builds a new WorkRepositoryRoom on every get call, pulling the
 * MetricaDataBase from its provider at that moment rather than when the factory is made.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.work;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.analytics.impl.userway.model.persistence.common.MetricaDataBase;

public final class WorkRepositoryRoom_Factory implements Factory<WorkRepositoryRoom> {
  private final Provider<MetricaDataBase> metricaDataBaseProvider;

  public WorkRepositoryRoom_Factory(Provider<MetricaDataBase> metricaDataBaseProvider) {
    this.metricaDataBaseProvider = metricaDataBaseProvider;
  }

  @Override
  public WorkRepositoryRoom get() {
    return newInstance(metricaDataBaseProvider.get());
  }

  public static WorkRepositoryRoom_Factory create(
      Provider<MetricaDataBase> metricaDataBaseProvider) {
    return new WorkRepositoryRoom_Factory(metricaDataBaseProvider);
  }

  /**
   * Static entry point for callers that already hold the database, skipping the provider.
   */
  public static WorkRepositoryRoom newInstance(MetricaDataBase metricaDataBase) {
    return new WorkRepositoryRoom(metricaDataBase);
  }
}

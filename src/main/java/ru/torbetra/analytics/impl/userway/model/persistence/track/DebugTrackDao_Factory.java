/*
 * Builds DebugTrackDao objects for Dagger: each get() asks the MetricaDataBase provider for the
 * database and hands it to the constructor, while newInstance() builds directly from a database
 * the caller already has.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.analytics.impl.userway.model.persistence.common.MetricaDataBase;

public final class DebugTrackDao_Factory implements Factory<DebugTrackDao> {
  private final Provider<MetricaDataBase> dbProvider;

  public DebugTrackDao_Factory(Provider<MetricaDataBase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DebugTrackDao get() {
    return newInstance(dbProvider.get());
  }

  public static DebugTrackDao_Factory create(Provider<MetricaDataBase> dbProvider) {
    return new DebugTrackDao_Factory(dbProvider);
  }

  public static DebugTrackDao newInstance(MetricaDataBase db) {
    return new DebugTrackDao(db);
  }
}

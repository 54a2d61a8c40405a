/*
 * Creates TrackRepositoryRoom objects for Dagger from three providers: the MetricaDataBase, a
 * DebugTrackDao and a TrackRepositoryTelemetry. create() only stores the providers. get() asks all
 * three, in that order, on every call, so whether repositories share a database, DAO or telemetry
 * object depends on those providers. newInstance() builds straight from values that are already
 * resolved.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.track;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.analytics.impl.userway.model.persistence.common.MetricaDataBase;

public final class TrackRepositoryRoom_Factory implements Factory<TrackRepositoryRoom> {
  private final Provider<MetricaDataBase> dataBaseProvider;

  private final Provider<DebugTrackDao> debugDaoProvider;

  private final Provider<TrackRepositoryTelemetry> telemetryProvider;

  public TrackRepositoryRoom_Factory(Provider<MetricaDataBase> dataBaseProvider,
      Provider<DebugTrackDao> debugDaoProvider, Provider<TrackRepositoryTelemetry> telemetryProvider) {
    this.dataBaseProvider = dataBaseProvider;
    this.debugDaoProvider = debugDaoProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public TrackRepositoryRoom get() {
    // If the providers are unscoped, each repository built here gets its own DebugTrackDao and
    // telemetry object.
    return newInstance(dataBaseProvider.get(), debugDaoProvider.get(), telemetryProvider.get());
  }

  public static TrackRepositoryRoom_Factory create(Provider<MetricaDataBase> dataBaseProvider,
      Provider<DebugTrackDao> debugDaoProvider, Provider<TrackRepositoryTelemetry> telemetryProvider) {
    return new TrackRepositoryRoom_Factory(dataBaseProvider, debugDaoProvider, telemetryProvider);
  }

  public static TrackRepositoryRoom newInstance(MetricaDataBase dataBase, DebugTrackDao debugDao,
      TrackRepositoryTelemetry telemetry) {
    return new TrackRepositoryRoom(dataBase, debugDao, telemetry);
  }
}

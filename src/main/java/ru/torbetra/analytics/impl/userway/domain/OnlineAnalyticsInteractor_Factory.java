/*
 * Builds OnlineAnalyticsInteractor instances for Dagger's object graph from nine javax.inject
 * providers. The graph calls create once with the providers, then calls get whenever an interactor
 * is needed. get resolves every provider at that moment and hands the results to newInstance,
 * which invokes the constructor. Nothing is cached here, so each get yields a new interactor.
 * Whether its dependencies are shared depends on how each provider is scoped.
 */
package ru.torbetra.analytics.impl.userway.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.analytics.impl.userway.domain.executor.task.TaskExecutor;
import ru.torbetra.analytics.impl.userway.domain.worker.manager.AnalyticWorkManager;
import ru.torbetra.analytics.impl.userway.model.mapper.Mapper;
import ru.torbetra.analytics.impl.userway.model.memory.track.Track;
import ru.torbetra.analytics.impl.userway.model.persistence.storage.KeyValueStorage;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepository;
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkRepository;
import ru.torbetra.analytics.impl.userway.repo.UserWayRepo;
import ru.torbetra.analytics.impl.userway.utils.provider.connection.NetworkConnectionProvider;
import ru.torbetra.analytics.impl.userway.utils.provider.device.DeviceInfoProvider;

public final class OnlineAnalyticsInteractor_Factory implements Factory<OnlineAnalyticsInteractor> {
  /**
   * Providers are kept unresolved so that dependencies are obtained at get time, not when the
   * factory is built.
   */
  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<WorkRepository> workRepositoryProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  private final Provider<UserWayRepo> userWayRepoProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<NetworkConnectionProvider> connectionProvider;

  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  private final Provider<AnalyticWorkManager> analyticWorkManagerProvider;

  /**
   * The provider is typed on Track to TrackPersistence, so only a binding with exactly that
   * generic signature satisfies it.
   */
  private final Provider<Mapper<Track, TrackPersistence>> trackPersistenceMapperProvider;

  public OnlineAnalyticsInteractor_Factory(
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<WorkRepository> workRepositoryProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<UserWayRepo> userWayRepoProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<NetworkConnectionProvider> connectionProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<AnalyticWorkManager> analyticWorkManagerProvider,
      Provider<Mapper<Track, TrackPersistence>> trackPersistenceMapperProvider) {
    // Each field mirrors one constructor parameter. get forwards the resolved values by position
    // to newInstance and then to the interactor constructor, so swapping two same-typed slots
    // would silently miswire dependencies.
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.workRepositoryProvider = workRepositoryProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.userWayRepoProvider = userWayRepoProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.connectionProvider = connectionProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticWorkManagerProvider = analyticWorkManagerProvider;
    this.trackPersistenceMapperProvider = trackPersistenceMapperProvider;
  }

  @Override
  public OnlineAnalyticsInteractor get() {
    // Resolves all nine providers in declaration order on every call, and a provider that throws
    // aborts construction before the interactor exists. Example: calling get twice yields two
    // distinct interactors, though both may receive the same repository object if that provider is
    // scoped.
    return newInstance(trackRepositoryProvider.get(), workRepositoryProvider.get(), keyValueStorageProvider.get(), userWayRepoProvider.get(), taskExecutorProvider.get(), connectionProvider.get(), deviceInfoProvider.get(), analyticWorkManagerProvider.get(), trackPersistenceMapperProvider.get());
  }

  public static OnlineAnalyticsInteractor_Factory create(
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<WorkRepository> workRepositoryProvider,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<UserWayRepo> userWayRepoProvider,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<NetworkConnectionProvider> connectionProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<AnalyticWorkManager> analyticWorkManagerProvider,
      Provider<Mapper<Track, TrackPersistence>> trackPersistenceMapperProvider) {
    // Static entry point used when wiring the graph; it does the same as the public constructor.
    return new OnlineAnalyticsInteractor_Factory(trackRepositoryProvider, workRepositoryProvider, keyValueStorageProvider, userWayRepoProvider, taskExecutorProvider, connectionProvider, deviceInfoProvider, analyticWorkManagerProvider, trackPersistenceMapperProvider);
  }

  public static OnlineAnalyticsInteractor newInstance(TrackRepository trackRepository,
      WorkRepository workRepository, KeyValueStorage keyValueStorage, UserWayRepo userWayRepo,
      TaskExecutor taskExecutor, NetworkConnectionProvider connectionProvider,
      DeviceInfoProvider deviceInfoProvider, AnalyticWorkManager analyticWorkManager,
      Mapper<Track, TrackPersistence> trackPersistenceMapper) {
    // Lets callers that already hold concrete dependencies build an interactor directly, bypassing
    // providers; the argument order must match the interactor constructor.
    return new OnlineAnalyticsInteractor(trackRepository, workRepository, keyValueStorage, userWayRepo, taskExecutor, connectionProvider, deviceInfoProvider, analyticWorkManager, trackPersistenceMapper);
  }
}

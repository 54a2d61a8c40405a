/*
 * Dagger Factory for OfflineAnalyticsInteractor. It keeps four providers, and each get call
 * resolves all of them and passes the instances to newInstance, which calls the interactor's
 * constructor in the same order. Although the interactor class is annotated Singleton, this
 * factory itself creates a new instance on every get, so any caching must come from whatever holds
 * the factory.
 */
package ru.torbetra.analytics.impl.userway.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.analytics.impl.userway.domain.executor.task.TaskExecutor;
import ru.torbetra.analytics.impl.userway.model.mapper.TrackMapper;
import ru.torbetra.analytics.impl.userway.model.persistence.storage.KeyValueStorage;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepository;

public final class OfflineAnalyticsInteractor_Factory implements Factory<OfflineAnalyticsInteractor> {
  /**
   * Held unresolved until get, so constructing the factory creates no repository, executor, mapper
   * or storage.
   */
  private final Provider<TrackRepository> trackRepositoryProvider;

  private final Provider<TaskExecutor> taskExecutorProvider;

  private final Provider<TrackMapper> trackMapperProvider;

  private final Provider<KeyValueStorage> keyValueStorageProvider;

  public OfflineAnalyticsInteractor_Factory(Provider<TrackRepository> trackRepositoryProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<TrackMapper> trackMapperProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.taskExecutorProvider = taskExecutorProvider;
    this.trackMapperProvider = trackMapperProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public OfflineAnalyticsInteractor get() {
    return newInstance(trackRepositoryProvider.get(), taskExecutorProvider.get(), trackMapperProvider.get(), keyValueStorageProvider.get());
  }

  public static OfflineAnalyticsInteractor_Factory create(
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<TaskExecutor> taskExecutorProvider, Provider<TrackMapper> trackMapperProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    return new OfflineAnalyticsInteractor_Factory(trackRepositoryProvider, taskExecutorProvider, trackMapperProvider, keyValueStorageProvider);
  }

  /**
   * Direct construction path from resolved instances; get uses it too.
   */
  public static OfflineAnalyticsInteractor newInstance(TrackRepository trackRepository,
      TaskExecutor taskExecutor, TrackMapper trackMapper, KeyValueStorage keyValueStorage) {
    return new OfflineAnalyticsInteractor(trackRepository, taskExecutor, trackMapper, keyValueStorage);
  }
}

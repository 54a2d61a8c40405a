/*
 * Offline AnalyticInteractor that only stores data locally and never sends anything. provideTrack
 * maps each track and writes it to the track repository on the task executor, logging any failure,
 * and updateAuthToken writes the token to key-value storage under a fixed key. Configuration and
 * session finishing are ignored, and sendUserInfo always throws.
 */
package ru.torbetra.analytics.impl.userway.domain;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.torbetra.analytics.impl.userway.Logger;
import ru.torbetra.analytics.impl.userway.domain.executor.task.FailureTask;
import ru.torbetra.analytics.impl.userway.domain.executor.task.TaskExecutor;
import ru.torbetra.analytics.impl.userway.model.mapper.TrackMapper;
import ru.torbetra.analytics.impl.userway.model.memory.configuration.Configuration;
import ru.torbetra.analytics.impl.userway.model.memory.track.Track;
import ru.torbetra.analytics.impl.userway.model.persistence.storage.KeyValueStorage;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepository;

@Singleton
public class OfflineAnalyticsInteractor implements AnalyticInteractor {

  private final TrackRepository trackRepository;
  private final TaskExecutor taskExecutor;
  private final TrackMapper trackMapper;
  private final KeyValueStorage keyValueStorage;

  @Inject
  public OfflineAnalyticsInteractor(
      final TrackRepository trackRepository,
      final TaskExecutor taskExecutor,
      final TrackMapper trackMapper, KeyValueStorage keyValueStorage) {
    this.trackRepository = trackRepository;
    this.taskExecutor = taskExecutor;
    this.trackMapper = trackMapper;
    this.keyValueStorage = keyValueStorage;
  }

  @Override
  public void provideConfiguration(final Configuration configuration) {
    //do nothing
  }

  @Override
  public void updateAuthToken(String token) {
    keyValueStorage.putString("last_actual_tutuid_access_token", token);
  }

  @Override
  public void provideTrack(final Track track) {
    // The write runs through the task executor rather than on the caller's thread. A failure is
    // only logged, so the track is lost with no retry.
    taskExecutor.applyTask(new FailureTask() {
      @Override
      public void execute() {
        trackRepository.putTrack(trackMapper.map(track));
      }

      @Override
      public void onError(Throwable e) {
        Logger.INSTANCE.logError("OfflineAnalyticsInteractor provideTrack", e);
      }
    });
  }

  @Override
  public void sendUserInfo() {
    // Callers must not use this in offline mode: it throws IllegalStateException on every call.
    throw new IllegalStateException("Method sendUserInfo not implements");
  }

  @Override
  public void finishSession() {
    //do nothing
  }
}

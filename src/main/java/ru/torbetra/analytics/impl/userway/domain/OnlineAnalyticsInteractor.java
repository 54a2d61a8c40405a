/*
 * Stores analytics tracks locally and uploads them in packages once enough have built up, keeping
 * pending jobs as stored works while offline. provideConfiguration must be called first: it sets
 * the shared configuration field and replays the stored works, both now and on every reconnect.
 * provideTrack and sendUserInfo throw until it has run. Sending runs on the task executor, and a
 * failure either stores a work for the next replay or hands a timed retry to the analytic work
 * manager, depending on connectivity and error type. Stored works carry type strings that
 * executeWorkBy dispatches on.
 */
package ru.torbetra.analytics.impl.userway.domain;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.torbetra.analytics.impl.userway.Logger;
import ru.torbetra.analytics.impl.userway.domain.executor.task.FailureTask;
import ru.torbetra.analytics.impl.userway.domain.executor.task.TaskExecutor;
import ru.torbetra.analytics.impl.userway.domain.worker.manager.AnalyticWorkManager;
import ru.torbetra.analytics.impl.userway.model.mapper.Mapper;
import ru.torbetra.analytics.impl.userway.model.memory.configuration.Configuration;
import ru.torbetra.analytics.impl.userway.model.memory.track.Track;
import ru.torbetra.analytics.impl.userway.model.persistence.storage.KeyValueStorage;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepository;
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkPersistence;
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkRepository;
import ru.torbetra.analytics.impl.userway.network.executor.RequestResult;
import ru.torbetra.analytics.impl.userway.network.request.request.DataEventRequest;
import ru.torbetra.analytics.impl.userway.network.request.request.DeviceInfoRequest;
import ru.torbetra.analytics.impl.userway.repo.UserWayRepo;
import ru.torbetra.analytics.impl.userway.utils.converter.GsonProvider;
import ru.torbetra.analytics.impl.userway.utils.error.ConfigurationsNotInitializeException;
import ru.torbetra.analytics.impl.userway.utils.error.TracksUploadFailedException;
import ru.torbetra.analytics.impl.userway.utils.provider.connection.NetworkConnectionProvider;
import ru.torbetra.analytics.impl.userway.utils.provider.device.DeviceInfo;
import ru.torbetra.analytics.impl.userway.utils.provider.device.DeviceInfoProvider;

@Singleton
public final class OnlineAnalyticsInteractor implements AnalyticInteractor {

  private static final String TAG = "OnlineAnalyticsInteractor";

  private final TrackRepository trackRepository;
  private final WorkRepository workRepository;
  private final KeyValueStorage keyValueStorage;
  private final UserWayRepo userWayRepo;
  private final TaskExecutor taskExecutor;
  private final NetworkConnectionProvider connectionProvider;
  private final DeviceInfoProvider deviceInfoProvider;
  private final AnalyticWorkManager analyticWorkManager;
  private final Mapper<Track, TrackPersistence> trackPersistenceMapper;

  /**
   * Null until provideConfiguration runs; every upload path reads it and throws
   * ConfigurationsNotInitializeException while it is null.
   */
  private Configuration configuration = null;

  @Inject
  public OnlineAnalyticsInteractor(
      final TrackRepository trackRepository,
      final WorkRepository workRepository,
      final KeyValueStorage keyValueStorage,
      final UserWayRepo userWayRepo,
      final TaskExecutor taskExecutor,
      final NetworkConnectionProvider connectionProvider,
      final DeviceInfoProvider deviceInfoProvider,
      final AnalyticWorkManager analyticWorkManager,
      final Mapper<Track, TrackPersistence> trackPersistenceMapper) {
    this.trackRepository = trackRepository;
    this.workRepository = workRepository;
    this.keyValueStorage = keyValueStorage;
    this.userWayRepo = userWayRepo;
    this.taskExecutor = taskExecutor;
    this.connectionProvider = connectionProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.analyticWorkManager = analyticWorkManager;
    this.trackPersistenceMapper = trackPersistenceMapper;
  }

  @Override
  public void provideConfiguration(final Configuration newConfiguration) {
    Logger.INSTANCE.log(TAG, "provideConfiguration() called with: newConfiguration = [" + newConfiguration + "]", null);
    this.configuration = newConfiguration;
    workRepository.deleteTemplate();
    // The periodic upload timer is only scheduled when the configured period is positive; zero or
    // a negative period disables it.
    if (this.configuration.getUploadPeriodicTime() > 0) {
      rescheduleUploadTimer(this.configuration);
    }
    runWorksExecute(this.configuration);
    // Each reconnect replays all stored works, so tracks and device info queued while offline get
    // sent. The listener reads the field at callback time, so a later configuration is used, not
    // the one passed here.
    connectionProvider.observeStateConnection(connected -> {
      if (connected) {
        runWorksExecute(this.configuration);
      }
    });
  }

  @Override
  public void updateAuthToken(String token) {
    keyValueStorage.putString("last_actual_tutuid_access_token", token);
  }

  @Override
  public void finishSession() {
    //do nothing
  }

  @Override
  public void provideTrack(final Track track) {
    // Checked on the caller's thread before scheduling, so a missing configuration reaches the
    // caller as an exception rather than going through onError.
    if (this.configuration == null) {
      throw new ConfigurationsNotInitializeException();
    }
    taskExecutor.applyTask(new FailureTask() {
      @Override
      public void execute() throws Exception {
        trackRepository.putTrack(trackPersistenceMapper.map(track));
        Logger.INSTANCE.log(TAG,
            String.format("provideTrack: isConnected %s and tracks count: %d",
                connectionProvider.isConnected(),
                trackRepository.countNotTried()), null);
        // Offline: the track stays stored, and a first-upload work is queued so that the next
        // replay of works runs the upload loop.
        if (!connectionProvider.isConnected()) {
          WorkPersistence work = WorkPersistence.createCommonWork(
              "type_upload_first");
          workRepository.insert(work);
        } else {
          // Online: the upload loop runs through applyDistinctTaskSync. If an exception propagates
          // out of execute, onError routes it through handleTrackUploadError.
          taskExecutor.applyDistinctTaskSync(() -> runUploadLoop());
        }
      }

      @Override
      public void onError(Throwable e) {
        handleTrackUploadError(e);
      }
    });
  }

  @Override
  public void sendUserInfo() {
    if (this.configuration == null) {
      throw new ConfigurationsNotInitializeException();
    }
    taskExecutor.applyTask(new FailureTask() {
      @Override
      public void execute() throws Exception {
        // Offline: device info is not sent now but stored as a work that the next replay of works
        // sends through runSendUserInfo.
        if (!connectionProvider.isConnected()) {
          workRepository.insert(WorkPersistence.createCommonWork("type_fail_device_info"));
        } else {
          runSendUserInfo(configuration);
        }
      }

      @Override
      public void onError(Throwable e) {
        handleInfoUploadError(e, configuration);
      }
    });
  }

  /**
   * Builds device info from the configured platform and checkable applications and sends it. A
   * false result does not throw; it schedules a retry through the analytic work manager with the
   * configured retry time. Exceptions from the send propagate to the caller's error handler.
   */
  private void runSendUserInfo(final Configuration configuration) throws Exception {
    final DeviceInfo deviceInfo = deviceInfoProvider.generateDeviceInfo(
        configuration.getPlatformName(),
        configuration.getCheckableApplications()
    );
    final DeviceInfoRequest deviceInfoRequest = new DeviceInfoRequest(
        deviceInfo,
        configuration.getSessionId(),
        configuration.getApplicationType(),
        configuration.getApplicationVersion()
    );
    boolean isSuccess = userWayRepo.sendDeviceInfo(deviceInfoRequest).getResult();
    if (!isSuccess) {
      String[] applications = new String[configuration.getCheckableApplications().size()];
      for (int i = 0; i < configuration.getCheckableApplications().size(); i++) {
        applications[i] = configuration.getCheckableApplications().get(i);
      }
      analyticWorkManager.addFailedDeviceInfoWork(
          configuration.getPlatformName(),
          configuration.getSessionId(),
          configuration.getApplicationType(),
          configuration.getApplicationVersion(),
          configuration.getRetryTime(),
          applications);
    }
  }

  /**
   * A ConnectException stores a device-info work to be replayed locally; any other error is logged
   * and handed to the work manager as a timed retry.
   */
  private void handleInfoUploadError(Throwable e, Configuration configuration) {
    if (e instanceof ConnectException) {
      // Нет связи с сервером при первой отправке.
      workRepository.insert(WorkPersistence.createCommonWork("type_fail_device_info"));
    } else {
      Logger.INSTANCE.logError("InfoUploadError", e);

      final String[] applications = new String[configuration.getCheckableApplications().size()];
      for (int i = 0; i < configuration.getCheckableApplications().size(); i++) {
        applications[i] = configuration.getCheckableApplications().get(i);
      }

      analyticWorkManager.addFailedDeviceInfoWork(
          configuration.getPlatformName(),
          configuration.getSessionId(),
          configuration.getApplicationType(),
          configuration.getApplicationVersion(),
          configuration.getRetryTime(),
          applications
      );
    }
  }

  /**
   * Sends packages while the number of untried tracks is at least the buffer size. Example: with
   * buffer size 10, package size 4 and 10 untried tracks, one package of 4 is sent. If those
   * tracks leave the untried count, the loop then sees 6 and stops. The loop only ends when
   * uploads lower that count.
   */
  private void runUploadLoop() throws Exception {
    if (this.configuration == null) {
      throw new ConfigurationsNotInitializeException();
    }
    while (trackRepository.countNotTried() >= configuration.getBufferSize()) {
      uploadPackageBy();
    }
  }

  private void uploadPackageBy() throws Exception {
    if (this.configuration == null) {
      throw new ConfigurationsNotInitializeException();
    }

    // Tracks for one request are fetched by the configured package size, and the request carries
    // the session, the platform and the current time.
    final List<TrackPersistence> packageTracks =
        trackRepository.getTracksPackageBy(configuration.getPackageSize());

    final DataEventRequest dataEventRequest = new DataEventRequest(
        packageTracks,
        configuration.getSessionId(),
        configuration.getPlatformName(),
        System.currentTimeMillis()
    );

    final RequestResult<List<TrackPersistence>> result;
    // Any send failure is wrapped together with the package, so handleTrackUploadError can retry
    // exactly these tracks.
    try {
      result = userWayRepo.sendDataEvents(dataEventRequest);
    } catch (Exception e) {
      throw new TracksUploadFailedException(packageTracks, e);
    }
    if (configuration.getUploadPeriodicTime() > 0) {
      rescheduleUploadTimer(configuration);
    }

    // The result lists tracks to send again. Example: in a package of 5 with 2 returned, those 2
    // get their try count raised and are scheduled for retry, and the other 3 are deleted as
    // delivered.
    if (!result.getResult().isEmpty()) {
      List<TrackPersistence> retryTracks = new ArrayList<>(result.getResult());
      packageTracks.removeAll(retryTracks);
      scheduleRetryUploadPackage(retryTracks);
    }
    trackRepository.deleteTracksPackage(packageTracks);
  }

  private void scheduleRetryUploadPackage(final List<TrackPersistence> restTracks) {
    if (this.configuration == null) {
      throw new ConfigurationsNotInitializeException();
    }
    trackRepository.updateTracksWithIncrementTry(restTracks, configuration.getTryLimit());

    String[] tracksIds = new String[restTracks.size()];
    for (int i = 0; i < restTracks.size(); i++) {
      tracksIds[i] = restTracks.get(i).getId();
    }

    // Offline, the ids are stored in a retry work to replay later. Online, the retry goes straight
    // to the work manager, with the final flag false here and true when replayed from a stored
    // work.
    if (!connectionProvider.isConnected()) {
      WorkPersistence work = WorkPersistence.createRetryWork("type_upload_retry", tracksIds);
      workRepository.insert(work);
    } else {
      analyticWorkManager.addFailedTracksWork(
          configuration.getPlatformName(),
          configuration.getSessionId(),
          configuration.getRetryTime(),
              tracksIds,
          configuration.getTryLimit(),
          false
      );
    }
  }

  private void handleTrackUploadError(Throwable throwable) {
    if (throwable instanceof ConnectException) {
      // Нет связи с сервером при первой отправке.
      WorkPersistence work = WorkPersistence.createCommonWork("type_upload_first");
      workRepository.insert(work);
    } else if (throwable instanceof TracksUploadFailedException) {
      TracksUploadFailedException e = (TracksUploadFailedException) throwable;
      scheduleRetryUploadPackage(e.getTracks());
    } else {
      Logger.INSTANCE.logError("TrackUploadError", throwable);
    }
  }

  private void rescheduleUploadTimer(final Configuration configuration) {
    if (configuration.getUploadPeriodicTime() > 0) {
      analyticWorkManager.rescheduleUploadTimerWork(
          configuration.getPlatformName(),
          configuration.getSessionId(),
          configuration.getTryLimit(),
          configuration.getPackageSize(),
          configuration.getRetryTime(),
          configuration.getUploadPeriodicTime()
      );
    }
  }

  private void runWorksExecute(final Configuration configuration) {
    taskExecutor.applyTask(() -> executeAllWorks(configuration));
  }

  /**
   * Synchronized, so a replay triggered by a reconnect and one triggered by provideConfiguration
   * never process the works at the same time. Each work has its own try, so one failure is logged
   * without stopping the rest.
   */
  private synchronized void executeAllWorks(final Configuration configuration) {
    for (WorkPersistence w : workRepository.findAll()) {
      try {
        executeWorkBy(w, configuration);
      } catch (Exception e) {
        Logger.INSTANCE.logError("executeAllWorks", e);
      }
    }
  }

  private void executeWorkBy(final WorkPersistence work, final Configuration configuration) {
    // Each work is deleted before it runs, so a failing one is not replayed as it stands; the
    // error handlers insert a new work where a retry is wanted. Works of unknown type are just
    // deleted, as the switch has no default.
    workRepository.delete(work);
    switch (work.getType()) {
      case "type_upload_timer":
        rescheduleUploadTimer(configuration);
        break;
      case "type_upload_first":
        try {
          runUploadLoop();
        } catch (Exception e) {
          handleTrackUploadError(e);
        }
        break;
      case "type_upload_retry":
        // The retry ids come back as a JSON string array under this key. A value that is not a
        // String throws ClassCastException, which executeAllWorks logs.
        final String tracksJson = work.getData().get("argument_tasks_id");
        String[] tracksId = GsonProvider.provide().fromJson(tracksJson, String[].class);
        analyticWorkManager.addFailedTracksWork(
            configuration.getPlatformName(),
            configuration.getSessionId(),
            configuration.getRetryTime(),
            tracksId,
            configuration.getTryLimit(),
            true
        );
        break;
      case "type_fail_device_info":
        try {
          runSendUserInfo(configuration);
        } catch (Exception e) {
          handleInfoUploadError(e, configuration);
        }
        break;
    }
  }
}

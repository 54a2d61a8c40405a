/*
 * Periodic upload of the tracker: sends the stored tracks that no upload has tried yet, package by
 * package. Tracks the server refuses get one more try counted and go to FailedTracksWorker; without
 * a connection the timer work is kept until the connection is back.
 */
package ru.torbetra.analytics.impl.userway.domain.worker.request;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import ru.torbetra.analytics.impl.userway.Logger;
import ru.torbetra.analytics.impl.userway.dependency.TutuMetricaComponent;
import ru.torbetra.analytics.impl.userway.dependency.WorkerContainer;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepository;
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkPersistence;
import ru.torbetra.analytics.impl.userway.network.request.request.DataEventRequest;

/**
 * Takes all its settings from the work's input Data under the EXTRA_ keys below.
 */
public class UploadPackagesWorker extends Worker {
    public static final String EXTRA_SESSION_ID = "extra_session_id";
    public static final String EXTRA_PLATFORM_NAME = "extra_platform_name";
    public static final String EXTRA_RETRY_LIMIT = "extra_retry_limit";
    public static final String EXTRA_PACKAGE_LIMIT = "extra_package_limit";
    /**
     * Delay in milliseconds that is passed on as the timeMs of the failed-tracks work.
     */
    public static final String EXTRA_RETRY_PACKAGE_TIME = "extra_retry_package_time";
    public static final String TAG = "UploadPackagesWorker";

    private final WorkerContainer workerContainer;

    public UploadPackagesWorker(
            @NonNull Context appContext,
            @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        // Dependencies come from the component for the Application. The cast throws
        // ClassCastException if the context WorkManager passes is not the Application.
        workerContainer = TutuMetricaComponent.Companion.initAndGet((Application) appContext).getWorkerContainer();
    }

    @NonNull
    @Override
    public Result doWork() {
        Data data = getInputData();
        String sessionId = data.getString(EXTRA_SESSION_ID);
        String platformName = data.getString(EXTRA_PLATFORM_NAME);
        // A default of -1 marks a missing value, and the check below rejects it.
        int retryLimit = data.getInt(EXTRA_RETRY_LIMIT, -1);
        int packageLimit = data.getInt(EXTRA_PACKAGE_LIMIT, -1);
        long retryTimeMs = data.getLong(EXTRA_RETRY_PACKAGE_TIME, -1);
        // Bad input ends the work as failure before any storage or network access. The retry and
        // package limits must be at least 1, while a retry time of 0 passes.
        if (sessionId == null || sessionId.isEmpty() || platformName == null
                || retryLimit <= 0 || packageLimit <= 0 || retryTimeMs < 0) {
            return Result.failure();
        }

        // Offline, a pending upload-timer row goes into the works table and the work fails,
        // instead of asking WorkManager to retry.
        if (!workerContainer.getConnectionProvider().isConnected()) {
            workerContainer.getWorkRepository().insert(
                    WorkPersistence.createCommonWork(WorkPersistence.TYPE_UPLOAD_TIMER));
            return Result.failure();
        }

        TrackRepository repository = workerContainer.getTrackRepository();
        try {
            // Fetches packages sized by packageLimit until none come back or a package has refused
            // tracks.
            List<TrackPersistence> tracks = repository.getTracksPackageBy(packageLimit);
            while (!tracks.isEmpty()) {
                DataEventRequest request =
                        new DataEventRequest(tracks, sessionId, platformName, System.currentTimeMillis());
                List<TrackPersistence> failedTracks =
                        new ArrayList<>(workerContainer.getUserWayRepo().sendDataEvents(request).getResult());
                List<TrackPersistence> sentTracks = new ArrayList<>(tracks);
                // Package minus refused tracks, matched by TrackPersistence equality: with 100
                // tracks sent and 3 refused, 97 are deleted.
                sentTracks.removeAll(failedTracks);
                // Accepted tracks are deleted before retry handling, so a later run does not send
                // them again.
                repository.deleteTracksPackage(sentTracks);
                if (!failedTracks.isEmpty()) {
                    retryLater(platformName, sessionId, failedTracks, retryLimit, retryTimeMs);
                    // Stops after the first package with refusals; tracks still stored wait for a
                    // later run.
                    break;
                }
                tracks = repository.getTracksPackageBy(packageLimit);
            }
        } catch (ConnectException e) {
            workerContainer.getWorkRepository().insert(
                    WorkPersistence.createCommonWork(WorkPersistence.TYPE_UPLOAD_TIMER));
            return Result.failure();
        } catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e);
            return Result.failure();
        }
        return Result.success();
    }

    private void retryLater(String platformName,
                            String sessionId,
                            List<TrackPersistence> failedTracks,
                            int retryLimit,
                            long retryTimeMs) {
        // Raises each refused track's try count, with retryLimit passed along.
        workerContainer.getTrackRepository().updateTracksWithIncrementTry(failedTracks, retryLimit);
        // Only the ids go to the retry work, not the rows.
        String[] tracksIds = new String[failedTracks.size()];
        for (int i = 0; i < failedTracks.size(); i++) {
            tracksIds[i] = failedTracks.get(i).getId();
        }
        // runNow is false and retryTimeMs is passed as timeMs, so the retry runs later.
        workerContainer.getAnalyticWorkManager().addFailedTracksWork(platformName,
                sessionId,
                retryTimeMs,
                tracksIds,
                retryLimit,
                false);
    }
}

/*
 * Retries uploading stored analytics tracks whose earlier send failed, as a WorkManager job.
 * doWork reads the session, platform, track ids, retry limit and delay from its input, loads the
 * matching tracks from TrackRepository and sends them with UserWayRepo. Tracks the send returns
 * are stored again with a raised try count and rescheduled through AnalyticWorkManager after the
 * retry delay, and the rest are deleted. Bad input drops the tracks or sends an error report. With
 * no network a retry work entry goes to WorkRepository instead of calling the server.
 */
package ru.torbetra.analytics.impl.userway.domain.worker.request;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.torbetra.analytics.impl.userway.Logger;
import ru.torbetra.analytics.impl.userway.dependency.TutuMetricaComponent;
import ru.torbetra.analytics.impl.userway.dependency.WorkerContainer;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence;
import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackRepository;
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkPersistence;
import ru.torbetra.analytics.impl.userway.network.request.request.DataEventRequest;

public class FailedTracksWorker extends Worker {

    public static final String EXTRA_SESSION_ID = "extra_session_id";
    public static final String EXTRA_PLATFORM_NAME = "extra_platform_name";
    public static final String EXTRA_TRACKS_LIST = "extra_tracks_list";
    public static final String EXTRA_RETRY_TIME = "extra_retry_time";
    public static final String EXTRA_TRY_LIMIT = "extra_retry_limit";

    public static final String TAG = "InvalidPackageWorker";

    private final WorkerContainer workerContainer;

    public FailedTracksWorker(
            @NonNull Context appContext,
            @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        workerContainer = TutuMetricaComponent.Companion.initAndGet((Application) appContext).getWorkerContainer();
    }

    @NonNull
    @Override
    public Result doWork() {

        Data data = getInputData();

        // All five keys written by addFailedTracksWork must be present, or the job fails without
        // touching storage.
        if (!(data.getKeyValueMap().containsKey(EXTRA_SESSION_ID)
                && data.getKeyValueMap().containsKey(EXTRA_PLATFORM_NAME)
                && data.getKeyValueMap().containsKey(EXTRA_TRACKS_LIST)
                && data.getKeyValueMap().containsKey(EXTRA_RETRY_TIME)
                && data.getKeyValueMap().containsKey(EXTRA_TRY_LIMIT))) {
            return Result.failure();
        }

        String sessionId = data.getString(EXTRA_SESSION_ID);
        String platformName = data.getString(EXTRA_PLATFORM_NAME);
        String[] trackArray = data.getStringArray(EXTRA_TRACKS_LIST);
        TrackRepository repository = workerContainer.getTrackRepository();
        List<TrackPersistence> trackInvalidList = null;
        if (trackArray != null) {
            // Tracks are looked up by id; a null id array leaves the list null, and it is replaced
            // by an empty one below.
            trackInvalidList = repository.getTracksByIds(Arrays.asList(trackArray));
        }
        // Defaults of -1 make a missing value fail the checks below, since retryLimit must be
        // positive and retryTimeMs non-negative.
        int retryLimit = data.getInt(EXTRA_TRY_LIMIT, -1);
        long retryTimeMs = data.getLong(EXTRA_RETRY_TIME, -1);

        if (sessionId == null) {
            sessionId = "";
        }
        if (platformName == null) {
            platformName = "";
        }
        if (trackInvalidList == null) {
            trackInvalidList = new ArrayList<>();
        }

        // Example: retryLimit 0 with three stored tracks deletes those tracks and fails. An empty
        // track list instead sends an error report, since there is nothing to delete.
        if (retryLimit <= 0
                || sessionId.isEmpty()
                || trackInvalidList.isEmpty()
                || retryTimeMs < 0) {

            if (!trackInvalidList.isEmpty()) {
                repository.deleteFailedTracksPackage(trackInvalidList);
            } else {
                // Runs on the io scheduler without being awaited: the job returns failure at once,
                // and the outcome is only logged.
                workerContainer.getUserWayErrorRepo().sendError()
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean errorUserWayResponse) {
                                Logger.INSTANCE.log(TAG, "success = " + errorUserWayResponse, null);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                Logger.INSTANCE.logError("FailedTracksPackageWorker error", throwable);
                            }
                        });
            }
            return Result.failure();
        }

        // Offline: the original id array is persisted as retry work and the server is not called.
        if (!workerContainer.getConnectionProvider().isConnected()) {
            String[] finalTrackArray = trackArray;
            WorkPersistence work =
                    WorkPersistence.createRetryWork("type_upload_retry", finalTrackArray);
            workerContainer.getWorkRepository().insert(work);
            return Result.failure();
        }

        try {
            List<TrackPersistence> uploadedTracks = uploadPackage(platformName,
                    sessionId,
                    trackInvalidList);

            // The returned list is treated as the tracks to retry; it is copied so the removeAll
            // and re-store below work on a list of their own.
            List<TrackPersistence> invalidatedPackage = new ArrayList<>(uploadedTracks);

            // Example: 5 tracks sent and 2 returned leaves 3 in trackInvalidList to delete and 2
            // to retry. When the counts are equal nothing is removed, so every sent track is
            // deleted here and then stored again by invalidatePackage.
            if (trackInvalidList.size() != invalidatedPackage.size()) {
                trackInvalidList.removeAll(invalidatedPackage);
            }

            // Deletion comes before invalidatePackage, which puts the retried tracks back, so a
            // track in both lists ends up stored.
            repository.deleteTracksPackage(trackInvalidList);


            if (!invalidatedPackage.isEmpty()) {
                invalidatePackage(platformName,
                        invalidatedPackage,
                        sessionId,
                        retryLimit,
                        retryTimeMs);
            }

        } catch (ConnectException e) {
            // Connection lost mid-send: the whole original id batch is saved as retry work, as in
            // the offline branch.
            e.printStackTrace();
            WorkPersistence work =
                    WorkPersistence.createRetryWork("type_upload_retry", trackArray);
            workerContainer.getWorkRepository().insert(work);
            return Result.failure();
        } catch (Exception e) {
            // Any other error requeues the full batch, raising each track's try count.
            invalidatePackage(platformName,
                    trackInvalidList,
                    sessionId,
                    retryLimit,
                    retryTimeMs);

            return Result.failure();
        }
        return Result.success();
    }

    private List<TrackPersistence> uploadPackage(String platformName,
                                                 String sessionId,
                                                 List<TrackPersistence> trackList) throws Exception {

        DataEventRequest request =
                new DataEventRequest(trackList, sessionId, platformName, System.currentTimeMillis());

        // The result is used as the list of tracks to retry; exceptions propagate to doWork's
        // handlers.
        return workerContainer.getUserWayRepo().sendDataEvents(request).getResult();
    }

    private void invalidatePackage(String platform,
                                   List<TrackPersistence> trackPackage,
                                   String sessionId,
                                   int retryLimit,
                                   long retryTimeMs) {

        // Tracks are written back first so that the try-count update finds them, including ones
        // just deleted in doWork.
        workerContainer.getTrackRepository().putAllTrack(trackPackage);
        // чтобы инкрементировалось количество попыток
        workerContainer.getTrackRepository().updateTracksWithIncrementTry(trackPackage, retryLimit);


        // Ids are collected in list order to become the input of the next attempt.
        String[] invalidatedTracks = new String[trackPackage.size()];
        for (int i = 0; i < trackPackage.size(); i++) {
            invalidatedTracks[i] = trackPackage.get(i).getId();
        }

        // runNow is false, so the next attempt waits retryTimeMs, and 30000 delays it about thirty
        // seconds. An empty package schedules nothing.
        if (!trackPackage.isEmpty()) {
            workerContainer.getAnalyticWorkManager().addFailedTracksWork(platform,
                    sessionId,
                    retryTimeMs,
                    invalidatedTracks,
                    retryLimit,
                    false);
        }
    }
}

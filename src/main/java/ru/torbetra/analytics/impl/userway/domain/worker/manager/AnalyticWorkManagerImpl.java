/*
 * Schedules the analytics retry and upload jobs as one-time WorkManager requests. Each method
 * packs its arguments into a Data bundle under the keys the target worker reads back. It then tags
 * the request and enqueues it through the WorkManager obtained from the injected context. Failed
 * track batches go to FailedTracksWorker, failed device info to FailDataInfoWorker and package
 * upload to UploadPackagesWorker. None of them use unique work, so repeated calls queue repeated
 * jobs.
 */
package ru.torbetra.analytics.impl.userway.domain.worker.manager;

import android.content.Context;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.torbetra.analytics.impl.userway.domain.worker.request.FailDataInfoWorker;
import ru.torbetra.analytics.impl.userway.domain.worker.request.FailedTracksWorker;
import ru.torbetra.analytics.impl.userway.domain.worker.request.UploadPackagesWorker;

public final class AnalyticWorkManagerImpl implements AnalyticWorkManager {

    /**
     * Used only to look up the WorkManager instance on each call.
     */
    private final Context applicationContext;

    @Inject
    public AnalyticWorkManagerImpl(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Override
    public void addFailedTracksWork(String platformName,
                                    String sessionId,
                                    long timeMs,
                                    String[] trackId,
                                    int retryLimit,
                                    boolean runNow) {

        // FailedTracksWorker fails at once unless all five keys are present, so none may be
        // dropped here. timeMs is stored as the retry time and, when the run is delayed, also
        // serves as the initial delay.
        Data data = new Data.Builder()
                .putString(FailedTracksWorker.EXTRA_SESSION_ID, sessionId)
                .putString(FailedTracksWorker.EXTRA_PLATFORM_NAME, platformName)
                .putInt(FailedTracksWorker.EXTRA_TRY_LIMIT, retryLimit)
                .putLong(FailedTracksWorker.EXTRA_RETRY_TIME, timeMs)
                .putStringArray(FailedTracksWorker.EXTRA_TRACKS_LIST, trackId)
                .build();

        // runNow skips the initial delay; otherwise the job waits timeMs, so 60000 starts it about
        // a minute later, subject to WorkManager's scheduling.
        if (runNow) {
            WorkManager.getInstance(applicationContext).enqueue(
                    new OneTimeWorkRequest.Builder(FailedTracksWorker.class)
                            .addTag(FailedTracksWorker.TAG)
                            .setInputData(data)
                            .build()
            );
        } else {
            WorkManager.getInstance(applicationContext).enqueue(
                    new OneTimeWorkRequest.Builder(FailedTracksWorker.class)
                            .setInitialDelay(timeMs, TimeUnit.MILLISECONDS)
                            .addTag(FailedTracksWorker.TAG)
                            .setInputData(data)
                            .build()
            );
        }
    }

    @Override
    public void addFailedDeviceInfoWork(String platformName,
                                        String sessionId,
                                        String applicationType,
                                        String applicationVersion,
                                        long timeMs,
                                        String[] appInfoArray) {
        // FailDataInfoWorker requires all five keys, and an empty version, session or type makes
        // it fail when it runs.
        Data data = new Data.Builder()
                .putString(FailDataInfoWorker.EXTRA_SESSION_ID, sessionId)
                .putString(FailDataInfoWorker.EXTRA_PLATFORM_NAME, platformName)
                .putString(FailDataInfoWorker.EXTRA_APPLICATION_TYPE, applicationType)
                .putString(FailDataInfoWorker.EXTRA_APPLICATION_VERSION, applicationVersion)
                .putStringArray(FailDataInfoWorker.EXTRA_APPLICATIONS, appInfoArray)
                .build();

        // Here timeMs is used only as the initial delay and is not stored in the data bundle.
        WorkManager.getInstance(applicationContext).enqueue(
                new OneTimeWorkRequest.Builder(FailDataInfoWorker.class)
                        .addTag(FailDataInfoWorker.TAG)
                        .setInitialDelay(timeMs, TimeUnit.MILLISECONDS)
                        .setInputData(data)
                        .build()
        );
    }

    @Override
    public void rescheduleUploadTimerWork(String platformName,
                                          String sessionId,
                                          int retryLimit,
                                          int trackConstraint,
                                          long retryPeriodTimeMs,
                                          long uploadDelay) {

        // Keys are string literals rather than constants, so they must match exactly what
        // UploadPackagesWorker reads; trackConstraint travels under the package-limit key.
        Data.Builder data = new Data.Builder()
                .putString("extra_session_id", sessionId)
                .putString("extra_platform_name", platformName)
                .putInt("extra_retry_limit", retryLimit)
                .putInt("extra_package_limit", trackConstraint)
                .putLong("extra_retry_package_time", retryPeriodTimeMs);

        // uploadDelay sets when the upload runs, while retryPeriodTimeMs is only passed along in
        // the data for the worker.
        WorkManager.getInstance(applicationContext).enqueue(
                new OneTimeWorkRequest.Builder(UploadPackagesWorker.class)
                        .addTag("UploadPackagesWorker")
                        .setInitialDelay(uploadDelay, TimeUnit.MILLISECONDS)
                        .setInputData(data.build())
                        .build()
        );
    }
}

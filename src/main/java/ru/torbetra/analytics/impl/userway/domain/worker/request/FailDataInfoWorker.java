/*
 * Retries sending device and application info to the analytics backend as a WorkManager job. The
 * constructor takes its dependencies from the WorkerContainer of the application-wide component.
 * doWork checks that every input key exists and turns null values into empty defaults. It then
 * builds DeviceInfo through DeviceInfoProvider and sends it via UserWayRepo. A false send result
 * or an unexpected error reschedules the same job through AnalyticWorkManager, while a
 * ConnectException is recorded in WorkRepository instead.
 */
package ru.torbetra.analytics.impl.userway.domain.worker.request;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.net.ConnectException;
import java.util.Arrays;
import java.util.Map;

import ru.torbetra.analytics.impl.userway.dependency.TutuMetricaComponent;
import ru.torbetra.analytics.impl.userway.dependency.WorkerContainer;
import ru.torbetra.analytics.impl.userway.model.persistence.work.WorkPersistence;
import ru.torbetra.analytics.impl.userway.network.request.request.DeviceInfoRequest;
import ru.torbetra.analytics.impl.userway.utils.provider.device.DeviceInfo;
import ru.torbetra.analytics.impl.userway.utils.provider.device.DeviceInfoProvider;

public class FailDataInfoWorker extends Worker {

    /**
     * These key values must stay in step with AnalyticWorkManagerImpl, which writes them; the
     * session and platform keys share their values with FailedTracksWorker's keys.
     */
    public static final String EXTRA_SESSION_ID = "extra_session_id";
    public static final String EXTRA_PLATFORM_NAME = "extra_platform_name";
    public static final String EXTRA_APPLICATION_TYPE = "extra_application_type";
    public static final String EXTRA_APPLICATION_VERSION = "extra_application_version";
    public static final String EXTRA_APPLICATIONS = "extra_applications";
    public static final String TAG = "FailDataInfoWorker";

    private final WorkerContainer workerContainer;

    public FailDataInfoWorker(
            @NonNull Context appContext,
            @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        // The cast needs the context WorkManager passes in to be an Application, else construction
        // throws ClassCastException.
        workerContainer = TutuMetricaComponent.Companion.initAndGet((Application) appContext).getWorkerContainer();
    }


    @NonNull
    @Override
    public Result doWork() {

        Data data = getInputData();
        Map<String, Object> map = data.getKeyValueMap();

        // A missing key ends the job as failed before any lookup or network call.
        if (!(map.containsKey(EXTRA_SESSION_ID)
                && map.containsKey(EXTRA_APPLICATIONS)
                && map.containsKey(EXTRA_PLATFORM_NAME)
                && map.containsKey(EXTRA_APPLICATION_TYPE)
                && map.containsKey(EXTRA_APPLICATION_VERSION))) {
            return Result.failure();
        }

        String sessionId = data.getString(EXTRA_SESSION_ID);
        String platformName = data.getString(EXTRA_PLATFORM_NAME);
        if (platformName == null) {
            platformName = "";
        }
        String appVersion = data.getString(EXTRA_APPLICATION_VERSION);
        String type = data.getString(EXTRA_APPLICATION_TYPE);
        String layout = "";

        String[] appInfoArray = data.getStringArray(EXTRA_APPLICATIONS);

        DeviceInfoProvider provider = workerContainer.getDeviceInfoProvider();
        DeviceInfo deviceInfo = null;
        // DeviceInfo stays null when the app list is null, and it is built before the array is
        // defaulted below, so the request then carries null device info.
        if (appInfoArray != null) {
            deviceInfo = provider.generateDeviceInfo(platformName, Arrays.asList(appInfoArray));
        }
        if (appVersion == null) {
            appVersion = "";
        }
        if (sessionId == null) {
            sessionId = "";
        }
        if (type == null) {
            type = layout;
        }
        if (appInfoArray == null) {
            appInfoArray = new String[]{};
        }
        // Empty version, session or type, including nulls turned into empty strings above, end the
        // job without upload; a null type becomes layout's empty value and fails here.
        if (appVersion.isEmpty()
                || sessionId.isEmpty()
                || type.isEmpty()) {
            return Result.failure();
        }

        // Offline runs store a common work entry of this type and end as failed.
        if (!workerContainer.getConnectionProvider().isConnected()) {
            workerContainer.getWorkRepository().insert(
                    WorkPersistence.createCommonWork("type_fail_device_info"));
            return Result.failure();
        }

        try {
            // A false result queues another job with the same inputs, and this run still returns
            // success.
            if (!uploadBufferBy(deviceInfo, sessionId, appVersion, type)) {
                workerContainer.getAnalyticWorkManager()
                        .addFailedDeviceInfoWork(platformName,
                                sessionId,
                                type,
                                appVersion,
                                System.currentTimeMillis(),
                                appInfoArray);
            }
        } catch (ConnectException e) {
            // No connection at send time: a common work entry of this type is stored, and the
            // method falls through to success.
            workerContainer.getWorkRepository().insert(
                    WorkPersistence.createCommonWork("type_fail_device_info"));
        } catch (Exception e) {
            // Any other error queues another attempt with the same inputs and also marks this run
            // failed.
            workerContainer.getAnalyticWorkManager()
                    .addFailedDeviceInfoWork(platformName,
                            sessionId,
                            type,
                            appVersion,
                            System.currentTimeMillis(),
                            appInfoArray);
            return Result.failure();
        }
        return Result.success();
    }


    private Boolean uploadBufferBy(DeviceInfo deviceInfo,
                                   String trackingSessionId,
                                   String version,
                                   String appType) throws Exception {

        DeviceInfoRequest request = new DeviceInfoRequest(deviceInfo, trackingSessionId, appType, version);

        // Blocking call on the worker thread; its exceptions propagate to doWork's handlers.
        return workerContainer.getUserWayRepo().sendDeviceInfo(request).getResult();
    }
}

/*
 * Schedules the tracker's background uploads: failed tracks, failed device info and the periodic
 * upload.
 */
package ru.torbetra.analytics.impl.userway.domain.worker.manager;

public interface AnalyticWorkManager {
  void addFailedTracksWork(String platformName, String sessionId, long timeMs, String[] trackId,
      int retryLimit, boolean runNow);

  void addFailedDeviceInfoWork(String platformName, String sessionId, String applicationType,
      String applicationVersion, long timeMs, String[] appInfoArray);

  void rescheduleUploadTimerWork(String platformName, String sessionId, int retryLimit,
      int trackConstraint, long retryPeriodTimeMs, long uploadDelay);
}

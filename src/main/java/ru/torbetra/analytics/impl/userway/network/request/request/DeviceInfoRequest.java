/*
 * Immutable holder for the data that UserWayRepoImpl.sendDeviceInfo flattens into one form: the
 * device info map and its installed app list, plus the session id, application type and version.
 * FIELD_SESSION_ID becomes a plain field, while FIELD_CLIENT_INFO prefixes every device entry as
 * clientInfo[key].
 */
package ru.torbetra.analytics.impl.userway.network.request.request;

import ru.torbetra.analytics.impl.userway.utils.provider.device.DeviceInfo;

public final class DeviceInfoRequest {

  public static final String FIELD_SESSION_ID = "session_id";
  public static final String FIELD_CLIENT_INFO = "clientInfo";

  private final DeviceInfo deviceInfo;
  private final String sessionId;
  private final String applicationType;
  private final String applicationVersion;

  public DeviceInfoRequest(final DeviceInfo deviceInfo, String sessionId, String applicationType,
      String applicationVersion) {
    this.deviceInfo = deviceInfo;
    this.sessionId = sessionId;
    this.applicationType = applicationType;
    this.applicationVersion = applicationVersion;
  }

  public String getApplicationVersion() {
    return applicationVersion;
  }

  public String getApplicationType() {
    return applicationType;
  }

  public DeviceInfo getDeviceInfo() {
    return deviceInfo;
  }

  public String getSessionId() {
    return sessionId;
  }
}

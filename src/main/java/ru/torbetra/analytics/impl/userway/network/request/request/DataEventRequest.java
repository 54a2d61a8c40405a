/*
 * Immutable holder for one batch upload: the stored tracks plus the session id, application type
 * and send time. UserWayRepoImpl.sendDataEvents passes it to the form-data builder and, on a
 * partial failure, filters its tracks by id. The FIELD_ constants are form keys, and FIELD_APP is
 * also reused as the app key of the client info map in sendDeviceInfo.
 */
package ru.torbetra.analytics.impl.userway.network.request.request;

import java.util.List;

import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence;

public final class DataEventRequest {

  public static final String FIELD_SESSION_ID = "session_id";
  public static final String FIELD_SEND_TIME = "sendTimeMs";
  public static final String FIELD_APP = "app";

  /**
   * An empty list makes sendDataEvents return at once, with no network call.
   */
  private final List<TrackPersistence> tracks;

  private final String sessionId;

  private final String applicationType;

  private final Long time;

  public DataEventRequest(final List<TrackPersistence> tracks,
      final String sessionId, final String applicationType, final Long time) {
    this.tracks = tracks;
    this.sessionId = sessionId;
    this.applicationType = applicationType;
    this.time = time;
  }

  public List<TrackPersistence> getTracks() {
    return tracks;
  }

  public String getSessionId() {
    return sessionId;
  }

  public String getApplicationType() {
    return applicationType;
  }

  public Long getTime() {
    return time;
  }
}

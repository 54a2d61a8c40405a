/*
 * Gson-mapped error object from the server's JSON reply, with the type string under "type" and the
 * ids of rejected events under "fail_events". UserWayRepoImpl matches those ids against
 * TrackPersistence ids so that it keeps only the failed tracks.
 */
package ru.torbetra.analytics.impl.userway.network.request.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SendDataError {

  @SerializedName("type")
  private String type;

  /**
   * An empty list makes sendDataEvents treat every track in the batch as failed, because no
   * filtering happens.
   */
  @SerializedName("fail_events")
  private List<String> tracksId;

  public SendDataError(final String type, final List<String> tracksId) {
    this.type = type;
    this.tracksId = tracksId;
  }

  public String getType() {
    return type;
  }

  public void setType(final String type) {
    this.type = type;
  }

  public List<String> getTracksId() {
    return tracksId;
  }

  public void setTracksId(final List<String> tracksId) {
    this.tracksId = tracksId;
  }

  @Override
  public String toString() {
    return "SendDataError{" +
        "type='" + type + '\'' +
        ", tracksId=" + tracksId +
        '}';
  }
}

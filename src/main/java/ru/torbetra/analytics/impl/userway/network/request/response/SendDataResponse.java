/*
 * Gson-mapped top-level reply for both send calls: result holds the status string, and error holds
 * details when the status is not RESULT_SUCCESS. Both repo methods compare result with
 * RESULT_SUCCESS, and only sendDataEvents reads error.
 */
package ru.torbetra.analytics.impl.userway.network.request.response;

import com.google.gson.annotations.SerializedName;

public final class SendDataResponse {

  /**
   * The received result is compared with equals, so the match is case sensitive.
   */
  public static final String RESULT_SUCCESS = "OK";

  @SerializedName("result")
  private String result;

  @SerializedName("error")
  private SendDataError error;

  public SendDataResponse(final String result, final SendDataError error) {
    this.result = result;
    this.error = error;
  }

  public String getResult() {
    return result;
  }

  public void setResult(final String result) {
    this.result = result;
  }

  public SendDataError getError() {
    return error;
  }

  public void setError(final SendDataError error) {
    this.error = error;
  }

  @Override
  public String toString() {
    return "SendDataResponse{" +
        "result='" + result + '\'' +
        ", error=" + error +
        '}';
  }
}

/*
 * Sends analytics data to the server as HTTP POST forms and turns the JSON reply into a
 * RequestResult. sendDataEvents posts a batch of stored tracks through the form-data builder and
 * returns the tracks that still count as failed. sendDeviceInfo flattens device details into
 * bracketed form keys and returns whether the server accepted them. Both use the injected
 * RequestConsumer for the POST, parse the body with the Gson from GsonProvider and build the url
 * from the same base. An AccessTokenNotReadyException is caught and printed, which leaves the
 * failure result, and other exceptions propagate to the caller.
 */
package ru.torbetra.analytics.impl.userway.repo;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Response;

import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence;
import ru.torbetra.analytics.impl.userway.network.executor.RequestConsumer;
import ru.torbetra.analytics.impl.userway.network.executor.RequestResult;
import ru.torbetra.analytics.impl.userway.network.request.builder.DataEventRequestNetworkFormDataBuilder;
import ru.torbetra.analytics.impl.userway.network.request.request.DataEventRequest;
import ru.torbetra.analytics.impl.userway.network.request.request.DeviceInfoRequest;
import ru.torbetra.analytics.impl.userway.network.request.response.SendDataError;
import ru.torbetra.analytics.impl.userway.network.request.response.SendDataResponse;
import ru.torbetra.analytics.impl.userway.utils.converter.GsonProvider;
import ru.torbetra.analytics.impl.userway.utils.error.AccessTokenNotReadyException;

public final class UserWayRepoImpl implements UserWayRepo {

  private final RequestConsumer<Response> requestExecutor;
  private final DataEventRequestNetworkFormDataBuilder formDataBuilder;

  @Inject
  public UserWayRepoImpl(
      final RequestConsumer<Response> requestExecutor,
      final DataEventRequestNetworkFormDataBuilder formDataBuilder) {
    this.requestExecutor = requestExecutor;
    this.formDataBuilder = formDataBuilder;
  }

  @Override
  public RequestResult<List<TrackPersistence>> sendDataEvents(final DataEventRequest request) throws Exception {
    // The result starts as the whole batch, so any path that does not narrow or clear it reports
    // every track as failed.
    List<TrackPersistence> failedPersistences = request.getTracks();
    // An empty batch returns an empty failure list without touching the network.
    if(failedPersistences.isEmpty()) return new RequestResult<List<TrackPersistence>>(Collections.emptyList());

    final String url = getBaseUrl() + getDefaultEventPath();
    try {
      // If the post throws AccessTokenNotReadyException, the catch below prints it and the whole
      // batch is returned.
      Response postResponse = requestExecutor.post(url, formDataBuilder.build(request));
      // A non-2xx status or a missing body goes to the else branch and returns the whole batch as
      // failed.
      if(postResponse.isSuccessful() && postResponse.body() != null) {
        Gson gson = GsonProvider.provide();
        SendDataResponse sendDataResponse = gson.fromJson(postResponse.body().string(),
            SendDataResponse.class);
        // A RESULT_SUCCESS reply means the server took every track, so the failure list is empty.
        if(sendDataResponse.getResult().equals(SendDataResponse.RESULT_SUCCESS)) {
          return new RequestResult<List<TrackPersistence>>(Collections.<TrackPersistence>emptyList());
        } else {
          SendDataError sendDataError = sendDataResponse.getError();
          // With no error object, or a missing or empty fail_events list, nothing is filtered and
          // the code falls through to return the whole batch.
          if (sendDataError != null && sendDataError.getTracksId() != null
              && !sendDataError.getTracksId().isEmpty()) {
            // only the tracks reported by the server as failed are returned
            failedPersistences = new ArrayList<>();
            // For example, a batch with ids a, b and c and a reply with fail_events [b] yields a
            // list holding only b. The order follows request.getTracks, and ids the server lists
            // that match no track are ignored.
            for(TrackPersistence trackPersistence : request.getTracks()) {
              if(sendDataError.getTracksId().contains(trackPersistence.getId())) {
                failedPersistences.add(trackPersistence);
              }
            }

            return new RequestResult<List<TrackPersistence>>(failedPersistences);
          }
        }
      } else {
        if (postResponse.body() != null) {
          postResponse.body().close();
        }
        return new RequestResult<List<TrackPersistence>>(failedPersistences);
      }
    } catch (AccessTokenNotReadyException e) {
      e.printStackTrace();
    }

    // This line is reached after a caught AccessTokenNotReadyException or an error reply with no
    // usable ids, and both report the full batch.
    return new RequestResult<List<TrackPersistence>>(failedPersistences);
  }

  @Override
  public RequestResult<Boolean> sendDeviceInfo(final DeviceInfoRequest request) throws Exception {
    final String url = getBaseUrl() + getDeviceInfoPath();

    // The map from toMap is written to below, so it must accept puts. The app and app_version keys
    // overwrite any same-named entries from the device info.
    final Map<String, String> clientInfoMap = request.getDeviceInfo().toMap();
    clientInfoMap.put(DataEventRequest.FIELD_APP, request.getApplicationType());
    clientInfoMap.put("app_version", request.getApplicationVersion());

    // The fields form flat form data: session_id plus one clientInfo[key] entry per map entry, for
    // example clientInfo[app_version] for the version.
    final Map<String, String> fields = new HashMap<>();
    fields.put(DeviceInfoRequest.FIELD_SESSION_ID, request.getSessionId());

    final String clientInfo = DeviceInfoRequest.FIELD_CLIENT_INFO;
    for (final Map.Entry<String, String> entry : clientInfoMap.entrySet()) {
      fields.put(clientInfo + "[" + entry.getKey() + "]", entry.getValue());
    }

    // Each installed app becomes an indexed key, so apps [x, y] give clientInfo[apps_installed][0]
    // = x and clientInfo[apps_installed][1] = y. A null or empty list adds nothing.
    final List<String> installedApps = request.getDeviceInfo().getApplications();
    if(installedApps != null && !installedApps.isEmpty()) {
      for(int i = 0; i < installedApps.size(); ++i) {
        fields.put(clientInfo + "[apps_installed][" + i + "]", installedApps.get(i));
      }
    }
    try {
      Response postResponse = requestExecutor.post(url, fields);
      // Only a 2xx reply with a body whose result equals RESULT_SUCCESS gives TRUE; the error
      // field is not read here.
      if(postResponse.isSuccessful() && postResponse.body() != null) {
        Gson gson = GsonProvider.provide();
        SendDataResponse sendDataResponse = gson.fromJson(postResponse.body().string(),
            SendDataResponse.class);
        if(sendDataResponse.getResult().equals(SendDataResponse.RESULT_SUCCESS)) {
          return new RequestResult<Boolean>(Boolean.TRUE);
        }
      } else if (postResponse.body() != null) {
        postResponse.body().close();
      }
    } catch (AccessTokenNotReadyException e) {
      e.printStackTrace();
    }
    // Any other outcome, including a caught AccessTokenNotReadyException, gives FALSE.
    return new RequestResult<Boolean>(Boolean.FALSE);
  }

  /**
   * This is the shared base for both endpoints, and the path methods are appended to it.
   */
  private String getBaseUrl() {
    return "https://api-an.example" + "/userway";
  }

  private String getDefaultEventPath() {
    return "/sendEvent";
  }

  private String getDeviceInfoPath() {
    return "/sendClientInfo";
  }
}

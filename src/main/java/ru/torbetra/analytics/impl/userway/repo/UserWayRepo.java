/*
 * Sends track packages and the device info to the user-way server.
 */
package ru.torbetra.analytics.impl.userway.repo;

import java.util.List;

import ru.torbetra.analytics.impl.userway.model.persistence.track.TrackPersistence;
import ru.torbetra.analytics.impl.userway.network.executor.RequestResult;
import ru.torbetra.analytics.impl.userway.network.request.request.DataEventRequest;
import ru.torbetra.analytics.impl.userway.network.request.request.DeviceInfoRequest;

public interface UserWayRepo {
  /**
   * Returns the tracks that the server did not take.
   */
  RequestResult<List<TrackPersistence>> sendDataEvents(DataEventRequest request) throws Exception;

  RequestResult<Boolean> sendDeviceInfo(DeviceInfoRequest request) throws Exception;
}

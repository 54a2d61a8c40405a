/*
 * Binder stub that receives analytics calls through the ITutuMetricBinder interface and forwards
 * each one unchanged to OnlineAnalyticsInteractor. Tracks, configuration, the device-info request
 * and auth token updates all go straight through. No queuing or thread switch happens here, so the
 * interactor runs on the thread that delivered the binder call.
 */
package ru.torbetra.analytics.impl.userway.service;

import android.os.RemoteException;

import javax.inject.Inject;

import ru.torbetra.analytics.impl.userway.ITutuMetricBinder;
import ru.torbetra.analytics.impl.userway.domain.OnlineAnalyticsInteractor;
import ru.torbetra.analytics.impl.userway.model.memory.configuration.Configuration;
import ru.torbetra.analytics.impl.userway.model.memory.track.Track;

public final class TutuMetricBinder extends ITutuMetricBinder.Stub {

  private final OnlineAnalyticsInteractor analyticsInteractor;

  @Inject
  TutuMetricBinder(final OnlineAnalyticsInteractor analyticsInteractor) {
    this.analyticsInteractor = analyticsInteractor;
  }

  //Метод принятия трекинга через binder и передачи его в интерактор
  @Override
  public void bindTrack(final Track track) throws RemoteException {
    analyticsInteractor.provideTrack(track);
  }

  @Override
  public void bindConfiguration(final Configuration configuration) throws RemoteException {
    analyticsInteractor.provideConfiguration(configuration);
  }

  /**
   * The binder's sendDeviceInfo maps to the interactor's sendUserInfo, so a search for one name
   * will not find the other.
   */
  @Override
  public void sendDeviceInfo() throws RemoteException {
    analyticsInteractor.sendUserInfo();
  }

  @Override
  public void updateAuthToken(final String token) throws RemoteException {
    analyticsInteractor.updateAuthToken(token);
  }
}

/*
 * What the tracker's service side does with the configuration, tracks, the device info request and
 * the auth token.
 */
package ru.torbetra.analytics.impl.userway.domain;

import ru.torbetra.analytics.impl.userway.model.memory.configuration.Configuration;
import ru.torbetra.analytics.impl.userway.model.memory.track.Track;

public interface AnalyticInteractor {
  void provideConfiguration(Configuration configuration);

  void updateAuthToken(String token);

  void provideTrack(Track track);

  void sendUserInfo();

  void finishSession();
}

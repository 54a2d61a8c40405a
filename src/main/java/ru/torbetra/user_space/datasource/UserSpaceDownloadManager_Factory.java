/*
 * Builds UserSpaceDownloadManager for Dagger by pairing the Android platform DownloadManager with
 * a UserSpaceTutuIdTokenProvider. The factory holds both providers and resolves them on each get.
 * It then passes the two results through newInstance to the constructor.
 */
package ru.torbetra.user_space.datasource;

import android.app.DownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.user_space.core.domain.provider.UserSpaceTutuIdTokenProvider;

public final class UserSpaceDownloadManager_Factory implements Factory<UserSpaceDownloadManager> {
  private final Provider<DownloadManager> downloadManagerProvider;

  /**
   * Despite its name, this field is a Dagger Provider; calling get on it returns the
   * UserSpaceTutuIdTokenProvider object that the manager receives.
   */
  private final Provider<UserSpaceTutuIdTokenProvider> tutuIdTokenProvider;

  public UserSpaceDownloadManager_Factory(Provider<DownloadManager> downloadManagerProvider,
      Provider<UserSpaceTutuIdTokenProvider> tutuIdTokenProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.tutuIdTokenProvider = tutuIdTokenProvider;
  }

  @Override
  public UserSpaceDownloadManager get() {
    return newInstance(downloadManagerProvider.get(), tutuIdTokenProvider.get());
  }

  public static UserSpaceDownloadManager_Factory create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<UserSpaceTutuIdTokenProvider> tutuIdTokenProvider) {
    return new UserSpaceDownloadManager_Factory(downloadManagerProvider, tutuIdTokenProvider);
  }

  public static UserSpaceDownloadManager newInstance(DownloadManager downloadManager,
      UserSpaceTutuIdTokenProvider tutuIdTokenProvider) {
    return new UserSpaceDownloadManager(downloadManager, tutuIdTokenProvider);
  }
}

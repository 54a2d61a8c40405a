/*
 * Assembles a PlayInAppUpdateRequester from the Play Core AppUpdateManager, the in-app update
 * analytics and the InAppUpdateIO, all read from providers when get runs. In
 * DaggerInAppUpdatesComponent each of the three providers is a DoubleCheck, so repeated gets reuse
 * the same manager, analytics and IO while still returning a fresh requester. That component also
 * wraps this factory in its own DoubleCheck, and that wrapper is what keeps a single requester per
 * component.
 */
package ru.torbetra.inappupdate;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.inappupdate.analytics.InAppUpdateAnalytics;

public final class PlayInAppUpdateRequester_Factory implements Factory<PlayInAppUpdateRequester> {
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<InAppUpdateAnalytics> analyticsProvider;

  private final Provider<InAppUpdateIO> inAppUpdateIOProvider;

  public PlayInAppUpdateRequester_Factory(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<InAppUpdateAnalytics> analyticsProvider,
      Provider<InAppUpdateIO> inAppUpdateIOProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.inAppUpdateIOProvider = inAppUpdateIOProvider;
  }

  @Override
  public PlayInAppUpdateRequester get() {
    // The argument order must match the PlayInAppUpdateRequester constructor: manager, then
    // analytics, then IO.
    return newInstance(appUpdateManagerProvider.get(), analyticsProvider.get(), inAppUpdateIOProvider.get());
  }

  public static PlayInAppUpdateRequester_Factory create(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<InAppUpdateAnalytics> analyticsProvider,
      Provider<InAppUpdateIO> inAppUpdateIOProvider) {
    return new PlayInAppUpdateRequester_Factory(appUpdateManagerProvider, analyticsProvider, inAppUpdateIOProvider);
  }

  public static PlayInAppUpdateRequester newInstance(AppUpdateManager appUpdateManager,
      InAppUpdateAnalytics analytics, InAppUpdateIO inAppUpdateIO) {
    return new PlayInAppUpdateRequester(appUpdateManager, analytics, inAppUpdateIO);
  }
}

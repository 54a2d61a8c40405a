/*
 * Builds AttachmentViewerAnalyticsUserWaySource for Dagger; its one dependency is a
 * UserWayAnalyticsTracker. The factory stores the tracker Provider, and get() resolves it on every
 * call and builds a new source through newInstance(). create() wraps a provider in a factory
 * without calling it.
 */
package ru.torbetra.messenger.analytics.viewer.userway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.analytics.base.userway.UserWayAnalyticsTracker;

public final class AttachmentViewerAnalyticsUserWaySource_Factory implements Factory<AttachmentViewerAnalyticsUserWaySource> {
  private final Provider<UserWayAnalyticsTracker> analyticsTrackerProvider;

  public AttachmentViewerAnalyticsUserWaySource_Factory(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AttachmentViewerAnalyticsUserWaySource get() {
    return newInstance(analyticsTrackerProvider.get());
  }

  public static AttachmentViewerAnalyticsUserWaySource_Factory create(
      Provider<UserWayAnalyticsTracker> analyticsTrackerProvider) {
    return new AttachmentViewerAnalyticsUserWaySource_Factory(analyticsTrackerProvider);
  }

  public static AttachmentViewerAnalyticsUserWaySource newInstance(
      UserWayAnalyticsTracker analyticsTracker) {
    // This is a single-argument constructor call, so any change to the source's constructor must
    // also be made here and in get().
    return new AttachmentViewerAnalyticsUserWaySource(analyticsTracker);
  }
}

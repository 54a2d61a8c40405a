/*
 * Builds AttachmentViewerAnalyticsImpl for Dagger; it depends on a MessengerAnalyticsScope and an
 * AttachmentViewerAnalyticsUserWaySource. Both arrive as Providers held in final fields, and
 * nothing is resolved until get(). get() pulls the scope and then the source and passes them to
 * newInstance() for the constructor call. create() and the public constructor are two equal ways
 * to make the factory.
 */
package ru.torbetra.messenger.analytics.viewer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.analytics.base.MessengerAnalyticsScope;
import ru.torbetra.messenger.analytics.viewer.userway.AttachmentViewerAnalyticsUserWaySource;

public final class AttachmentViewerAnalyticsImpl_Factory implements Factory<AttachmentViewerAnalyticsImpl> {
  private final Provider<MessengerAnalyticsScope> analyticsScopeProvider;

  private final Provider<AttachmentViewerAnalyticsUserWaySource> userWaySourceProvider;

  public AttachmentViewerAnalyticsImpl_Factory(
      Provider<MessengerAnalyticsScope> analyticsScopeProvider,
      Provider<AttachmentViewerAnalyticsUserWaySource> userWaySourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public AttachmentViewerAnalyticsImpl get() {
    // Builds a new analytics object on each call; the providers decide whether the scope and
    // source behind it are shared.
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get());
  }

  public static AttachmentViewerAnalyticsImpl_Factory create(
      Provider<MessengerAnalyticsScope> analyticsScopeProvider,
      Provider<AttachmentViewerAnalyticsUserWaySource> userWaySourceProvider) {
    return new AttachmentViewerAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider);
  }

  public static AttachmentViewerAnalyticsImpl newInstance(
      MessengerAnalyticsScope analyticsScope,
      AttachmentViewerAnalyticsUserWaySource userWaySource) {
    return new AttachmentViewerAnalyticsImpl(analyticsScope, userWaySource);
  }
}

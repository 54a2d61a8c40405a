/*
 * Builds ChatAnalyticsImpl for Dagger, which needs a MessengerAnalyticsScope and a
 * ChatAnalyticsUserWaySource. A Provider for each is kept in a final field. get() resolves the
 * scope first, then the user-way source, and passes them in that order to the constructor through
 * newInstance().
 */
package ru.torbetra.messenger.analytics.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.torbetra.messenger.analytics.base.MessengerAnalyticsScope;
import ru.torbetra.messenger.analytics.chat.userway.ChatAnalyticsUserWaySource;

public final class ChatAnalyticsImpl_Factory implements Factory<ChatAnalyticsImpl> {
  private final Provider<MessengerAnalyticsScope> analyticsScopeProvider;

  private final Provider<ChatAnalyticsUserWaySource> userWaySourceProvider;

  public ChatAnalyticsImpl_Factory(Provider<MessengerAnalyticsScope> analyticsScopeProvider,
      Provider<ChatAnalyticsUserWaySource> userWaySourceProvider) {
    this.analyticsScopeProvider = analyticsScopeProvider;
    this.userWaySourceProvider = userWaySourceProvider;
  }

  @Override
  public ChatAnalyticsImpl get() {
    // The argument order must match newInstance; swapping the two providers would not compile,
    // because their types differ.
    return newInstance(analyticsScopeProvider.get(), userWaySourceProvider.get());
  }

  public static ChatAnalyticsImpl_Factory create(
      Provider<MessengerAnalyticsScope> analyticsScopeProvider,
      Provider<ChatAnalyticsUserWaySource> userWaySourceProvider) {
    return new ChatAnalyticsImpl_Factory(analyticsScopeProvider, userWaySourceProvider);
  }

  public static ChatAnalyticsImpl newInstance(MessengerAnalyticsScope analyticsScope,
      ChatAnalyticsUserWaySource userWaySource) {
    return new ChatAnalyticsImpl(analyticsScope, userWaySource);
  }
}
